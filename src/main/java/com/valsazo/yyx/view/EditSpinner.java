package com.valsazo.yyx.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * An edit box with a drop-down list: typing filters the list, a tap opens it, and a picked item
 * becomes the text.
 */
public class EditSpinner extends AppCompatAutoCompleteTextView {

    public EditSpinner(Context context) {
        this(context, null);
    }

    public EditSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setThreshold(1);
        setOnClickListener(v -> {
            if (getAdapter() != null) showDropDown();
        });
    }
}
