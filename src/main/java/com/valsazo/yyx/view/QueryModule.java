/*
 * Dropdown row in the send-data debug dialog whose options are looked up by parent macro code
 * through the view model. The constructor observes that lookup for the activity's lifecycle, and
 * each emission installs a new adapter. Choosing an item writes that item's macro code into the
 * inherited data bean.
 */
package com.valsazo.yyx.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.valsazo.yyx.R;
import com.valsazo.yyx.databinding.DialogItemSelectBinding;
import com.valsazo.yyx.feature.project.devicedetail.senddata.SendDataActivity;
import com.valsazo.yyx.feature.project.devicedetail.senddata.SendDataViewModel;
import com.valsazo.yyx.feature.project.projectedit.adapter.TypeSpinnerAdapter;
import com.valsazo.yyx.feature.project.projectedit.bean.TypeBean;

public class QueryModule extends DebugModule {

    private DialogItemSelectBinding binding;

    public QueryModule(SendDataActivity activity, SendDataViewModel viewModel, String parentMacroCode) {
        super(activity);
        if (viewModel != null) {
            // A null parent code is queried as an empty string. Each non-null result builds a
            // fresh adapter over the new list.
            viewModel.findByParentMacroCode(parentMacroCode == null ? "" : parentMacroCode).observe(activity, data -> {
                if (data != null && binding != null) {
                    TypeSpinnerAdapter adapter = new TypeSpinnerAdapter();
                    adapter.setData(data);
                    binding.select.setAdapter(adapter);
                }
            });
        }
    }

    @Override
    protected void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_item_select, this, true);
        binding.select.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(data != null){
                    // Items that are not TypeBean leave the value unchanged. The spinner also
                    // reports its initial selection, so the first item's code can be stored
                    // without any user action.
                    if (parent.getItemAtPosition(position) instanceof TypeBean) {
                        data.setValue(((TypeBean) parent.getItemAtPosition(position)).getMacroCode());
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected void initName(String name) {
        if (binding != null) {
            // Sets only the label; the options come from the observer in the constructor.
            binding.param.setText(name);
        }
    }
}
