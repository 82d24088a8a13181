/*
 * Builds a text-input parameter row for a DebugModule. init inflates the row into this view and
 * attaches a watcher that copies every edit into the shared data object, and initName writes the
 * label. setSensor writes a sensor's type code into the box, and through the same watcher that
 * code also becomes the value.
 */
package com.valsazo.yyx.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.valsazo.yyx.R;
import com.valsazo.yyx.databinding.DialogItemInputBinding;
import com.valsazo.yyx.feature.project.devicedetail.senddata.bean.SensorInfoBean;

/**
 * Text row: what is typed is the value. A linked SelectModule fills in the type code of the
 * sensor picked there.
 */
public class InputModule extends DebugModule {

    private DialogItemInputBinding binding;

    public InputModule(Context context) {
        super(context);
    }

    @Override
    protected void init(Context context) {
        // Passing this with attachToRoot true makes the inflated layout a child of the module
        // itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_item_input, this, true);
        binding.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits made while no data object is attached stay on screen only and are not
                // stored.
                if (data != null) {
                    data.setValue(s.toString());
                }
            }
        });
    }

    @Override
    protected void initName(String name) {
        // binding is null until init has run, and a name given before then is dropped.
        if (binding != null) {
            binding.param.setText(name);
        }
    }

    public void setSensor(SensorInfoBean sensor) {
        // setText fires the watcher above, so the type code is stored exactly as if it had been
        // typed; init must already have run.
        binding.input.setText(sensor.getSensorTypeCode());
    }
}
