/*
 * Builds a time-of-day parameter row for a DebugModule. init inflates the row and sets up the
 * picker, and each picked date is stored in the shared data object as text in the HH:mm:ss
 * pattern. initName writes the label once the binding exists.
 */
package com.valsazo.yyx.view;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.valsazo.yyx.R;
import com.valsazo.yyx.databinding.DialogItemTimeBinding;
import com.lanlevio.appframework.custom_view.MyDatePicker.bean.DateType;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Time-of-day row: the value is the picked time as HH:mm:ss.
 */
public class TimeModule extends DebugModule {

    private static final String format = "HH:mm:ss";

    private DialogItemTimeBinding binding;

    public TimeModule(Context context) {
        super(context);
    }

    @Override
    protected void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_item_time, this, true);
        // The picker is set to a full date-time type, but the shared format keeps only the time
        // part both on screen and in the stored value.
        binding.time.setType(DateType.TYPE_YMDHMS);
        binding.time.setFormat(format);
        binding.time.setChooseDateListener(date -> {
            if (data != null) {
                // A pick of 14:05:09 stores "14:05:09"; a null date clears the value to null.
                // Edits are dropped while no data object is attached.
                data.setValue(date != null ? new SimpleDateFormat(format, Locale.CHINA).format(date) : null);
            }
        });
    }

    @Override
    protected void initName(String name) {
        if (binding != null) {
            binding.param.setText(name);
        }
    }
}
