/*
 * Draws one row of the device tree: a data-bound header with an icon, a label and an expand arrow.
 * For devices with a product, the label is a status dot colored by gatherStatus followed by the
 * name and code. For other devices it is a point icon and the plain name. The arrow toggles the
 * node through the tree view, and toggle swaps its drawable.
 */
package com.valsazo.yyx.feature.project.devicedetail;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valsazo.yyx.R;
import com.valsazo.yyx.databinding.LayoutSelectableHeaderBinding;
import com.valsazo.yyx.feature.project.devicedetail.bean.DeviceSelfBean;
import com.valsazo.yyx.feature.project.devicedetail.bean.DeviceTreeNodeBean;
import com.valsazo.yyx.view.IconTreeItem;
import com.lanlevio.appframework.custom_view.AndroidTreeView.model.TreeNode;
import com.lanlevio.appframework.utils.Utils;

public class DeviceDetailHeaderHolder extends TreeNode.BaseNodeViewHolder<IconTreeItem<DeviceTreeNodeBean>> {

    /**
     * Holds the binding from the latest createNodeView call, which toggle uses to reach the arrow.
     */
    private LayoutSelectableHeaderBinding bindingView;

    public DeviceDetailHeaderHolder(Context context) {
        super(context);
    }

    @Override
    public View createNodeView(final TreeNode node, IconTreeItem<DeviceTreeNodeBean> value) {
        bindingView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_selectable_header, null, false);
        bindingView.icon.setVisibility(View.VISIBLE);

        DeviceSelfBean device = value.getData().getDevice();
        if (device != null) {
            if (device.getProduct() != null) {
                bindingView.icon.setVisibility(View.GONE);
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                ForegroundColorSpan colorSpan;
                // A gatherStatus of 1 gives a green dot; any other value gives red.
                if (device.getGatherStatus() == 1) {
                    colorSpan = new ForegroundColorSpan(Utils.getApp().getResources().getColor(R.color.green));
                } else {
                    colorSpan = new ForegroundColorSpan(Utils.getApp().getResources().getColor(R.color.red));
                }
                // The span covers only the first character, the dot, so the name and code that
                // follow keep the default text color.
                ssb.append("●").setSpan(colorSpan, 0, 1, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
                String name = "";
                if (device.getDeviceName() != null) {
                    name = device.getDeviceName();
                }
                // Prefers manuId and falls back to deviceCode. With name "Pump", no manuId and
                // deviceCode "D7", the label reads ●Pump-D7; with neither code it ends in a bare
                // dash.
                String code = "";
                if (device.getManuId() != null) {
                    code = device.getManuId();
                } else if (device.getDeviceCode() != null) {
                    code = device.getDeviceCode();
                }
                ssb.append(name).append("-").append(code);
                bindingView.nodeValue.setText(ssb);
            } else {
                bindingView.icon.setImageResource(R.drawable.ic_point);

                bindingView.nodeValue.setText(device.getDeviceName());
            }
        }

        // INVISIBLE rather than GONE keeps the arrow's space in leaf rows.
        if (node.isLeaf()) {
            bindingView.arrowIcon.setVisibility(View.INVISIBLE);
        }
        bindingView.arrowIcon.setOnClickListener(v -> tView.toggleNode(node));
        return bindingView.getRoot();
    }

    @Override
    public void toggle(boolean active) {
        bindingView.arrowIcon.setImageResource(
                active ? R.drawable.ic_arrow_down_blue : R.drawable.ic_arrow_right_blue);
    }

}
