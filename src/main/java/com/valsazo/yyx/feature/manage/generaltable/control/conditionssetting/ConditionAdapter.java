/*
 * Shows the flow rules as an editable list, with one row bound to each FlowCondition through data
 * binding. Each bind attaches three click handlers. The stage and direction rows pass their views
 * to DialogBuild pickers. The delete icon removes that row's rule from the adapter's data and
 * redraws the whole list.
 */
package com.valsazo.yyx.feature.manage.generaltable.control.conditionssetting;

import android.view.ViewGroup;

import com.valsazo.yyx.R;
import com.valsazo.yyx.databinding.ItemListConditionBinding;
import com.valsazo.yyx.feature.manage.generaltable.control.bean.FlowCondition;
import com.valsazo.yyx.utils.DialogBuild;
import com.lanlevio.appframework.base.baseadapter.BaseRecyclerViewAdapter;
import com.lanlevio.appframework.base.baseadapter.BaseRecyclerViewHolder;

public class ConditionAdapter extends BaseRecyclerViewAdapter<FlowCondition> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(viewGroup, R.layout.item_list_condition);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<FlowCondition, ItemListConditionBinding> {

        public ViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        public void onBindViewHolder(FlowCondition condition, int position) {
            binding.setCondition(condition);
            // Listeners are set again on every bind, replacing those left from a recycled row's
            // earlier item, so each click acts on the rule currently shown.
            binding.rlLevel.setOnClickListener(v -> {
                DialogBuild.showLevelItems(v, binding.level);
            });
            binding.rlLiuliangType.setOnClickListener(v -> {
                DialogBuild.showLiuliangTypeItems(v, binding.liuliangType);
            });
            binding.ivDelete.setOnClickListener(v -> {
                // Passes the rule object captured at bind time rather than a position, so earlier
                // deletions cannot shift which rule is removed; notifyDataSetChanged then redraws
                // every row.
                ConditionAdapter.this.remove(condition);
                ConditionAdapter.this.notifyDataSetChanged();
            });
        }

    }
}
