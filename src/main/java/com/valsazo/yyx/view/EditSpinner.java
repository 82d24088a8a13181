package com.valsazo.yyx.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * An edit box with a drop-down list: typing filters the list, a tap opens it, and a picked item
 * becomes the text, after the item listener has seen the pick.
 */
public class EditSpinner extends AppCompatAutoCompleteTextView {
    private CharSequence picked;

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

    @Override
    protected void replaceText(CharSequence text) {
        if (isPerformingCompletion() && getOnItemClickListener() != null) picked = text;
        else super.replaceText(text);
    }

    @Override
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        super.setOnItemClickListener(listener == null ? null : (parent, view, position, id) -> {
            listener.onItemClick(parent, view, position, id);
            if (picked != null) {
                setText(picked, false);
                setSelection(length());
                picked = null;
            }
        });
    }
}
