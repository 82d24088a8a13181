/*
 * A debug-parameter row with one date-time picker. Each chosen date is written into the bound
 * command-parameter bean as text in the form yyyy-MM-dd HH:mm:ss, and clearing the picker stores
 * null.
 */
package com.valsazo.yyx.view;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.valsazo.yyx.R;
import com.valsazo.yyx.databinding.DialogItemDatetimeBinding;
import com.lanlevio.appframework.custom_view.MyDatePicker.bean.DateType;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DatetimeModule extends DebugModule {

    private static final String format = "yyyy-MM-dd HH:mm:ss";
    /**
     * SimpleDateFormat is not thread-safe, so each thread lazily gets its own instance.
     */
    private static ThreadLocal<SimpleDateFormat> DateLocal = new ThreadLocal<>();

    private DialogItemDatetimeBinding binding;


    public static SimpleDateFormat getDateFormat() {
        if (null == DateLocal.get()) {
            DateLocal.set(new SimpleDateFormat(format, Locale.CHINA));
        }
        return DateLocal.get();
    }

    public DatetimeModule(Context context) {
        super(context);
    }

    @Override
    protected void init(Context context) {
        // This runs from DebugModule's constructor, so binding exists before setData calls
        // initName.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_item_datetime, this, true);
        binding.dateTime.setType(DateType.TYPE_YMDHMS);
        binding.dateTime.setFormat(format);
        binding.dateTime.setChooseDateListener(date -> {
            // A choice made before setData supplies a bean is dropped.
            if (data != null) {
                if (date != null) {
                    data.setValue(getDateFormat().format(date));
                } else {
                    data.setValue(null);
                }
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
