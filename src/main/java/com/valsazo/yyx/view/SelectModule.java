/*
 * Dropdown row in a debug dialog that stores the selected position as a string. Its options are
 * either plain strings from the item list, set in initName, or sensor entries, set by
 * initRelatedInputs. With a sensor list, each selection also pushes the chosen sensor to every
 * InputModule registered through addInput.
 */
package com.valsazo.yyx.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.valsazo.yyx.R;
import com.valsazo.yyx.databinding.DialogItemSelectBinding;
import com.valsazo.yyx.feature.project.devicedetail.senddata.adapter.SensorSpinnerAdapter;
import com.valsazo.yyx.feature.project.devicedetail.senddata.bean.SensorInfoBean;

import java.util.ArrayList;
import java.util.List;

public class SelectModule extends DebugModule {

    private DialogItemSelectBinding binding;
    /**
     * Created on the first addInput call; it stays null when no inputs are linked.
     */
    private List<InputModule> relatedInputs;

    public SelectModule(Context context) {
        super(context);
    }

    @Override
    protected void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_item_select, this, true);
        binding.select.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (data != null) {
                    // Stores the index and not the item text, so the third item stores "2".
                    data.setValue(String.valueOf(position));

                    // The size check stops a position beyond the sensor list from being read.
                    if (relatedInputs != null && data.getSensorInfoList() != null && data.getSensorInfoList().size() > position) {
                        SensorInfoBean sensorInfoBean = data.getSensorInfoList().get(position);
                        if (sensorInfoBean != null) {
                            for (InputModule inputModule : relatedInputs) {
                                inputModule.setSensor(sensorInfoBean);
                            }
                        }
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
            binding.param.setText(name);

            // When a sensor list exists, no adapter is set here, and initRelatedInputs must fill
            // the dropdown. data must be non-null at this point.
            if (data.getSensorInfoList() == null) {
                StringSpinnerAdapter adapter = new StringSpinnerAdapter();
                adapter.setData(data.getItemList());
                binding.select.setAdapter(adapter);
            }
        }
    }

    public void addInput(InputModule inputModule) {
        if (relatedInputs == null) {
            relatedInputs = new ArrayList<>();
        }
        // Duplicates are not filtered, so an input added twice receives each sensor twice.
        relatedInputs.add(inputModule);
    }

    /**
     * Needs both binding and data set, and replaces any adapter already present with one over the
     * sensor list.
     */
    public void initRelatedInputs(){
        SensorSpinnerAdapter adapter = new SensorSpinnerAdapter();
        adapter.setData(data.getSensorInfoList());
        binding.select.setAdapter(adapter);
    }
}
