/*
 * Renders each formula parameter as a list row of a sign plus four text cells (upper-left and
 * upper-right, lower-left and lower-right), filled according to the parameter's origin type and,
 * within that, its phy type. onCreateViewHolder inflates the row layout into the private
 * ViewHolder, and the base adapter is expected to call onBindViewHolder with each list item.
 * Because holders are recycled, every bind first restores the lower cells to visible and then lets
 * each branch set text and hide what it does not use.
 */
package com.valsazo.yyx.feature.pointinfo.pointmanage.pointformula;

import android.view.View;
import android.view.ViewGroup;

import com.valsazo.yyx.R;
import com.valsazo.yyx.databinding.ItemParamConfigBinding;
import com.valsazo.yyx.feature.project.pointsdetail.pointchart.bean.FormulaParam;
import com.lanlevio.appframework.base.baseadapter.BaseRecyclerViewAdapter;
import com.lanlevio.appframework.base.baseadapter.BaseRecyclerViewHolder;
import com.lanlevio.appframework.utils.StringUtils;

public class FormulaParamAdapter extends BaseRecyclerViewAdapter<FormulaParam> {
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_param_config);
    }
    /**
     * Holds one inflated row; binding exposes the row's views and is rebound for a different
     * parameter each time the row is reused.
     */
    private static class ViewHolder extends BaseRecyclerViewHolder<FormulaParam, ItemParamConfigBinding>{
        public ViewHolder(ViewGroup parent, int id) {
            super(parent, id);
        }

        @Override
        public void onBindViewHolder(FormulaParam param, int position) {
            binding.sign.setText(param.getSign());
            // Both lower cells are made visible on every bind because the constant branch, the
            // empty-phy-type branches and the empty-origin branch hide them, and a recycled row
            // would otherwise keep them hidden for a parameter that needs them.
            binding.tvLeftDown.setVisibility(View.VISIBLE);
            binding.tvRightDown.setVisibility(View.VISIBLE);
            if(!StringUtils.isEmpty(param.getOriginType())){
                switch (param.getOriginType()){
                    // A constant has no second line, so only its value is shown on top and the
                    // lower row is hidden.
                    case "constant":
                        binding.tvLeftUp.setText("系统常量");
                        binding.tvRightUp.setText(param.getValue());
                        binding.tvLeftDown.setVisibility(View.GONE);
                        binding.tvRightDown.setVisibility(View.GONE);
                        break;
                    case "timedifferent":
                        binding.tvLeftUp.setText("时差");
                        // The phy type here picks the unit label (minute, hour, day or month); an
                        // empty phy type clears the upper-right text so a recycled row does not
                        // keep an old unit.
                        if(!StringUtils.isEmpty(param.getPhyType())){
                            switch (param.getPhyType()){
                                case "minute":
                                    binding.tvRightUp.setText("分");
                                    break;
                                case "hour":
                                    binding.tvRightUp.setText("时");
                                    break;
                                case "day":
                                    binding.tvRightUp.setText("日");
                                    break;
                                case "month":
                                    binding.tvRightUp.setText("月");
                                    break;
                            }
                        }else {
                            binding.tvRightUp.setText(null);
                        }
                        // Nulls become empty strings before concatenation, because Java would
                        // otherwise print the word "null", for example "被减数:null" instead of
                        // "被减数:".
                        String value = param.getValue() != null ? param.getValue() : "";
                        String value1 = param.getValue1() != null ? param.getValue1() : "";
                        binding.tvLeftDown.setText("被减数:" + value);
                        binding.tvRightDown.setText("减数:" + value1);
                        break;
                    case "point":
                        binding.tvLeftUp.setText("应用数据");
                        // For application data the upper-right shows the origin id, and the
                        // lower-right defaults to the phy text, which the two fixed-time cases
                        // below replace.
                        binding.tvRightUp.setText(param.getOriginId());
                        binding.tvRightDown.setText(param.getPhy());
                        if(!StringUtils.isEmpty(param.getPhyType())){
                            switch (param.getPhyType()){
                                case "current":
                                    binding.tvLeftDown.setText("本次时间");
                                    break;
                                case "last":
                                    binding.tvLeftDown.setText("上次时间");
                                    break;
                                case "phy":
                                    binding.tvLeftDown.setText("物理量");
                                    break;
                                case "lastInterval":
                                    binding.tvLeftDown.setText("上次固定时间");
                                    // Fixed-time cases join value and phy with one space, so a
                                    // value of "5" and phy "x" gives "5 x", and a missing value
                                    // gives " x".
                                    String lastValue = param.getValue() != null ? param.getValue() : "";
                                    String lastIntervalPhy = param.getPhy() != null ? param.getPhy() : "";
                                    binding.tvRightDown.setText(lastValue + " " + lastIntervalPhy);
                                    break;
                                case "currentInterval":
                                    binding.tvLeftDown.setText("本次固定时间");
                                    String currentValue = param.getValue() != null ? param.getValue() : "";
                                    String currentIntervalPhy = param.getPhy() != null ? param.getPhy() : "";
                                    binding.tvRightDown.setText(currentValue + " " + currentIntervalPhy);
                                    break;
                                case "dayinterval":
                                    binding.tvLeftDown.setText("每天时间间隔");
                                    break;
                                case "hourinterval":
                                    binding.tvLeftDown.setText("每小时时间间隔");
                                    break;
                            }
                        }else {
                            // Without a phy type there is nothing to qualify the source, so the
                            // whole lower row is cleared and hidden.
                            binding.tvLeftDown.setText(null);
                            binding.tvLeftDown.setVisibility(View.GONE);
                            binding.tvRightDown.setVisibility(View.GONE);
                        }
                        break;
                    case "device":
                        binding.tvLeftUp.setText("测量数据");
                        binding.tvRightUp.setText(param.getOriginId());
                        // Measured data uses a smaller set of phy types than application data; it
                        // also accepts a zero-point value.
                        if(!StringUtils.isEmpty(param.getPhyType())){
                            switch (param.getPhyType()){
                                case "phy":
                                    binding.tvLeftDown.setText("物理量");
                                    break;
                                case "zero":
                                    binding.tvLeftDown.setText("零点值");
                                    break;
                                case "dayinterval":
                                    binding.tvLeftDown.setText("每天时间间隔");
                                    break;
                                case "hourinterval":
                                    binding.tvLeftDown.setText("每小时时间间隔");
                                    break;
                            }
                        }else {
                            binding.tvLeftDown.setText(null);
                            binding.tvLeftDown.setVisibility(View.GONE);
                            binding.tvRightDown.setVisibility(View.GONE);
                        }
                        // Set after the switch, so the lower-right shows phy in every device case,
                        // including when the lower row has just been hidden.
                        binding.tvRightDown.setText(param.getPhy());
                        break;
                }
            }else {
                // A parameter with no origin type gets all four cells blanked and the lower row
                // hidden, so no text from a recycled row remains.
                binding.tvLeftUp.setText(null);
                binding.tvRightUp.setText(null);
                binding.tvLeftDown.setText(null);
                binding.tvRightDown.setText(null);
                binding.tvLeftDown.setVisibility(View.GONE);
                binding.tvRightDown.setVisibility(View.GONE);
            }
        }
    }
}
