package com.lanlevio.appframework.utils;

import android.widget.AdapterView;

/**
 * An item-selected listener where only the selection has to be handled.
 */
public abstract class MyItemSelectedListener implements AdapterView.OnItemSelectedListener {
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
