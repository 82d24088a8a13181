package com.lanlevio.appframework.utils;

import android.text.TextWatcher;

/**
 * A text watcher where only afterTextChanged has to be written.
 */
public abstract class TextChangedListener implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
