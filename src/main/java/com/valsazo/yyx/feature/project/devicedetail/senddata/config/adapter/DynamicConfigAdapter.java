/*
 * Binds each ConfigItemBean of a RecyclerView list to an item_list_config row. The bean goes to
 * the data binding, and its formula details and formula parameters are each joined into multi-line
 * text. The edit and delete views forward clicks to listeners set through the two setters. The
 * listeners are read when a click happens, so setting them after items are bound still takes
 * effect; with no listener set, a click does nothing.
 */
package com.valsazo.yyx.feature.project.devicedetail.senddata.config.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.valsazo.yyx.R;
import com.valsazo.yyx.databinding.ItemListConfigBinding;
import com.valsazo.yyx.feature.project.devicedetail.senddata.bean.ConfFormulaBean;
import com.valsazo.yyx.feature.project.devicedetail.senddata.bean.ConfigItemBean;
import com.valsazo.yyx.feature.project.devicedetail.senddata.bean.DeviceParamFormulasBean;
import com.valsazo.yyx.feature.project.devicedetail.senddata.bean.ParamConstantsBean;
import com.valsazo.yyx.feature.project.devicedetail.senddata.config.interfaces.OnDeleteClickListener;
import com.valsazo.yyx.feature.project.devicedetail.senddata.config.interfaces.OnEditClickListener;
import com.lanlevio.appframework.base.baseadapter.BaseRecyclerViewAdapter;
import com.lanlevio.appframework.base.baseadapter.BaseRecyclerViewHolder;
import com.lanlevio.appframework.utils.PerfectClickListener;
import com.lanlevio.appframework.utils.StringUtils;

import java.util.List;

public class DynamicConfigAdapter extends BaseRecyclerViewAdapter<ConfigItemBean> {

    private OnEditClickListener onEditClickListener;
    private OnDeleteClickListener onDeleteClickListener;

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_list_config);
    }

    public void setOnEditClickListener(OnEditClickListener listener) {
        this.onEditClickListener = listener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.onDeleteClickListener = listener;
    }

    private class ViewHolder extends BaseRecyclerViewHolder<ConfigItemBean, ItemListConfigBinding> {

        public ViewHolder(ViewGroup parent, int resId) {
            super(parent, resId);
        }

        @Override
        public void onBindViewHolder(ConfigItemBean object, int position) {
            binding.setConfig(object);
            // Each formula detail becomes one line "resultSign=formula", with a null part written
            // as empty and null details skipped. For example, signs a and b with formulas x+1 and
            // y give "a=x+1\nb=y". A missing ConfFormula or detail list leaves the text empty.
            ConfFormulaBean confBean = object.getConfFormula();
            if (confBean != null) {
                if (confBean.getFormulaDetails() != null) {
                    List<DeviceParamFormulasBean> formulasBeans = confBean.getFormulaDetails();
                    StringBuilder builder = new StringBuilder();
                    for (DeviceParamFormulasBean bean : formulasBeans) {
                        if(bean != null){
                            builder.append(bean.getResultSign() != null ? bean.getResultSign() : "");
                            builder.append("=");
                            builder.append(bean.getFormula() != null ? bean.getFormula() : "");
                            builder.append("\n");
                        }
                    }
                    // Cuts the newline added after the last line. The length check keeps an empty
                    // builder, from an empty or all-null list, from being cut at index -1.
                    if (builder.length() > 0) {
                        binding.formula.setText(builder.substring(0, builder.length() - 1));
                    } else {
                        binding.formula.setText("");
                    }
                } else {
                    binding.formula.setText("");
                }
            } else {
                binding.formula.setText("");
            }

            // Posted so it runs on the UI thread after this bind returns, against the text set
            // above. The result of StringUtils.autoSplitText replaces that text only when it is
            // not empty.
            binding.formula.post(() -> {
                String finalStrParam = StringUtils.autoSplitText(binding.formula);
                if(!TextUtils.isEmpty(finalStrParam)){
                    binding.formula.setText(finalStrParam);
                }
            });

            // Parameters are joined the same way as "name=value" lines; for example, a constant k
            // with value 2 gives "k=2". A null list leaves the text empty.
            List<ParamConstantsBean> keyValueBeans = object.getChannelFormulaParamList();
            if (keyValueBeans != null) {
                StringBuilder builder = new StringBuilder();
                for (ParamConstantsBean kvBean : keyValueBeans) {
                    builder.append(kvBean.getName() != null ? kvBean.getName() : "")
                            .append("=").append(kvBean.getValue() != null ? kvBean.getValue() : "");
                    builder.append("\n");
                }
                if (builder.length() > 0) {
                    binding.param.setText(builder.substring(0, builder.length() - 1));
                } else {
                    binding.param.setText("");
                }
            } else {
                binding.param.setText("");
            }

            binding.edit.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (onEditClickListener != null) {
                        onEditClickListener.onEditClick(object);
                    }
                }
            });
            // The delete listener gets only the item's id, while the edit listener gets the whole
            // bean.
            binding.ivDelete.setOnClickListener(v -> {
                if (onDeleteClickListener != null) {
                    onDeleteClickListener.onDeleteClick(object.getId());
                }
            });
        }
    }
}
