/*
 * Number-entry row for a debug dialog. init inflates the layout and writes each value typed into
 * the picker into the inherited data bean as a string. initName sets the label, resets the picker
 * to 1 and shows a minutes unit for one specific parameter.
 */
package com.valsazo.yyx.view;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import cn.com.cesgroup.numpickerview.NumberPickerView;

import com.valsazo.yyx.R;
import com.valsazo.yyx.databinding.DialogItemNumberBinding;

public class NumberModule extends DebugModule {

    private DialogItemNumberBinding binding;

    public NumberModule(Context context) {
        super(context);
    }

    @Override
    protected void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_item_number, this, true);
        // The picker's minimum is 1. Only afterTextChanged acts, and edits are dropped until data
        // is assigned.
        binding.number.setMinDefaultNum(1).setOnInputNumberListener(new NumberPickerView.OnInputNumberListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(data != null){
                    data.setValue(s.toString());
                }
            }
        });
    }

    @Override
    protected void initName(String name) {
        if (binding != null) {
            binding.param.setText(name);
            // The picker starts at 1 for every name bound here.
            binding.number.setCurrentNum(1);

            // Reads data without a null check, so data must be set before initName runs.
            if ("时间间隔".equals(data.getParam())) {
                binding.unit.setText("分钟");
            }
        }
    }
}
