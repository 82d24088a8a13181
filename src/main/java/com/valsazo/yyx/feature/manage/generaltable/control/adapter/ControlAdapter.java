/*
 * Binds ControlItemBean rows that show flow and valve target and measured values, an auto or
 * manual label, and a checkbox named after the point and coloured by status. Ticks are kept in a
 * set of point ids rather than in the views, so they survive row recycling: the checkbox listener
 * edits the set, and each bind restores the box from it. Taps on the condition view pass the point
 * id to the registered OnConditionClickListener, if one is set.
 */
package com.valsazo.yyx.feature.manage.generaltable.control.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.valsazo.yyx.R;
import com.valsazo.yyx.databinding.ItemListControlBinding;
import com.valsazo.yyx.feature.manage.generaltable.control.OnConditionClickListener;
import com.valsazo.yyx.feature.manage.generaltable.control.bean.ControlItemBean;
import com.valsazo.yyx.feature.manage.generaltable.control.bean.FlowBean;
import com.lanlevio.appframework.base.baseadapter.BaseRecyclerViewAdapter;
import com.lanlevio.appframework.base.baseadapter.BaseRecyclerViewHolder;
import com.lanlevio.appframework.utils.BaseTools;
import com.lanlevio.appframework.utils.PerfectClickListener;
import com.lanlevio.appframework.utils.StringUtils;

import java.util.HashSet;
import java.util.Set;

public class ControlAdapter extends BaseRecyclerViewAdapter<ControlItemBean> {
    /**
     * Point ids of ticked rows; because this is a set, ticking one point repeatedly stores it
     * once.
     */
    private Set<String> checkedDatas = new HashSet<>();
    private String[] prefix = {"SLT-D"};
    private OnConditionClickListener onConditionClickListener;

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_list_control);
    }

    /**
     * Empties only the set; checkboxes already on screen keep their state until their rows are
     * bound again.
     */
    public void clearChecked() {
        checkedDatas.clear();
    }

    /**
     * Returns the live set, so later ticks and clearChecked show up through the caller's
     * reference.
     */
    public Set<String> getCheckedDatas() {
        return checkedDatas;
    }

    public void setOnConditionClickListener(OnConditionClickListener onConditionClickListener) {
        this.onConditionClickListener = onConditionClickListener;
    }

    private class ViewHolder extends BaseRecyclerViewHolder<ControlItemBean, ItemListControlBinding> {

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(final ControlItemBean object, int position) {
            FlowBean liuliang = object.getLiuliang();
            if (liuliang != null) {
                float wish = liuliang.getWish();
                float last = liuliang.getLast();
                // One fractional digit is requested below 1000 and none from 1000 up, so 950.5 is
                // formatted with one decimal and 1234.6 with none; ',' is passed as the final
                // argument.
                binding.flowTheoreticalValue.setText(BaseTools.formatNumber(wish, wish < 1000 ? 1 : 0, false, ','));
                binding.flowMeasurements.setText(BaseTools.formatNumber(last, last < 1000 ? 1 : 0, false, ','));
            } else {
                binding.flowTheoreticalValue.setText("");
                binding.flowMeasurements.setText("");
            }

            FlowBean dianliu = object.getDianliu();
            if (dianliu != null) {
                float wish2 = dianliu.getWish();
                float last2 = dianliu.getLast();
                binding.valveTheoreticalValue.setText(BaseTools.formatNumber(wish2, wish2 < 1000 ? 1 : 0, false, ','));
                binding.valveMeasurements.setText(BaseTools.formatNumber(last2, last2 < 1000 ? 1 : 0, false, ','));
            } else {
                binding.valveTheoreticalValue.setText("");
                binding.valveMeasurements.setText("");
            }

            binding.status.setText(object.isAuto() ? "自动" : "手动");
            binding.checkbox.setText(StringUtils.removePrefix(object.getPointName(), prefix));
            // Only status 0 turns the name red; any other value shows green.
            if (object.getStatus() == 0) {
                binding.checkbox.setTextColor(Color.RED);
            } else {
                binding.checkbox.setTextColor(Color.GREEN);
            }

            binding.viewCondition.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (onConditionClickListener != null) {
                        onConditionClickListener.onConditionClick(object.getPointId());
                    }
                }
            });

            // Attached before the setChecked calls below, so the programmatic change updates this
            // row's point id, not the id of the item the recycled holder showed before. Adding an
            // id that is present, or removing one that is absent, leaves the set unchanged.
            binding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    checkedDatas.add(object.getPointId());
                } else {
                    checkedDatas.remove(object.getPointId());
                }
            });

            if (checkedDatas.contains(object.getPointId())) {
                binding.checkbox.setChecked(true);
            } else {
                binding.checkbox.setChecked(false);
            }
        }
    }
}
