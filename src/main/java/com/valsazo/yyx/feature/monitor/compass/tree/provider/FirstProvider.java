/*
 * Renders the group rows (view type 1) of the compass tree and turns a tap into expand or
 * collapse. A full bind sets the title and snaps the arrow to its final angle. A tap calls
 * expandOrCollapse with payload 272, and the adapter then rebinds through the payload overload,
 * which animates the arrow instead of rebuilding the row. The arrow sits at 90 degrees when the
 * node is expanded and at 0 when it is collapsed.
 */
package com.valsazo.yyx.feature.monitor.compass.tree.provider;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valsazo.yyx.R;
import com.valsazo.yyx.feature.monitor.compass.tree.node.FirstNode;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class FirstProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_compass_group;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode data) {
        FirstNode node = (FirstNode) data;

        helper.setText(R.id.tv_item_compass_group, node.getTitle());

        helper.setImageResource(R.id.iv_item_compass_group, R.drawable.ic_arrow_right);
        // No animation on a full bind, so recycled rows show the right angle at once.
        setArrowSpin(helper, data, false);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull BaseNode data, @NotNull List<?> payloads) {
        // Only the payload value that onClick passes starts the animated spin; any other payload
        // leaves the row untouched.
        for (Object object : payloads) {
            if (object instanceof Integer && (int) object == 272) {
                setArrowSpin(helper, data, true);
            }
        }
    }

    private void setArrowSpin(@NotNull BaseViewHolder helper, @NotNull BaseNode data, boolean isAnimate) {
        FirstNode entity = (FirstNode) data;
        ImageView imageView = helper.getView(R.id.iv_item_compass_group);
        // The target angle follows the node's current isExpanded state; animated turns take 200 ms
        // with deceleration.
        if (entity.isExpanded()) {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation((float) 90.0).start();
            } else {
                imageView.setRotation((float) 90.0);
            }
        } else if (isAnimate) {
            ViewCompat.animate(imageView).setDuration(200)
                    .setInterpolator(new DecelerateInterpolator())
                    .rotation((float) 0.0).start();
        } else {
            imageView.setRotation((float) 0.0);
        }
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, @NotNull BaseNode data, int position) {
        getAdapter().expandOrCollapse(position, true, true, 272);
    }
}
