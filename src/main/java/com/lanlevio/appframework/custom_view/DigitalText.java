package com.lanlevio.appframework.custom_view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view for measured values, in a fixed-width face so that digits line up.
 */
public class DigitalText extends AppCompatTextView {

    public DigitalText(Context context) {
        this(context, null);
    }

    public DigitalText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.MONOSPACE);
    }
}
