/*
 * Builds the row view for each node of the points tree: the element's name, plus an arrow that
 * expands or collapses the node. The arrow's icon follows the node's state.
 */
package com.valsazo.yyx.feature.project.pointsdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valsazo.yyx.R;
import com.valsazo.yyx.databinding.LayoutSelectableHeaderBinding;
import com.valsazo.yyx.feature.project.pointsdetail.bean.CanvasElementsBean;
import com.valsazo.yyx.view.IconTreeItem;
import com.lanlevio.appframework.custom_view.AndroidTreeView.model.TreeNode;

public class PointsDetailHeaderHolder extends TreeNode.BaseNodeViewHolder<IconTreeItem<CanvasElementsBean>> {

    private LayoutSelectableHeaderBinding bindingView;

    public PointsDetailHeaderHolder(Context context) {
        super(context);
    }

    @Override
    public View createNodeView(TreeNode node, IconTreeItem<CanvasElementsBean> item) {
        bindingView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_selectable_header, null, false);
        bindingView.nodeValue.setText(item.getData().getName());

        // Leaves get INVISIBLE rather than GONE, so the arrow's space is kept and their names line
        // up with rows that show an arrow.
        if (node.isLeaf()) {
            bindingView.arrowIcon.setVisibility(View.INVISIBLE);
        }

        bindingView.arrowIcon.setOnClickListener(view -> tView.toggleNode(node));

        return bindingView.getRoot();
    }

    @Override
    public void toggle(boolean active) {
        // Shows the down arrow when the node is active and the right arrow otherwise.
        bindingView.arrowIcon.setImageResource(active ? R.drawable.ic_arrow_down_blue : R.drawable.ic_arrow_right_blue);
    }
}
