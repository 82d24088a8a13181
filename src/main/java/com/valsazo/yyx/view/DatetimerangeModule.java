/*
 * A debug-parameter row with start and end pickers that stores the range in the bound bean as
 * "start,end" at minute precision. Each picker's listener reads the other picker's current date
 * and rebuilds the whole value, leaving any missing side empty: one bound gives "start," or
 * ",end", and none gives null. When both are set and the start would be after the end, the picker
 * just changed is cleared, a toast is shown and only the other bound is kept.
 */
package com.valsazo.yyx.view;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.valsazo.yyx.R;
import com.valsazo.yyx.databinding.DialogItemDatetimerangeBinding;
import com.lanlevio.appframework.custom_view.MyDatePicker.bean.DateType;
import com.lanlevio.appframework.utils.ToastUtil;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DatetimerangeModule extends DebugModule {

    private static final String format = "yyyy-MM-dd HH:mm";
    /**
     * One formatter per thread, since SimpleDateFormat is not thread-safe.
     */
    private static ThreadLocal<SimpleDateFormat> DateLocal = new ThreadLocal<>();

    private DialogItemDatetimerangeBinding binding;


    public static SimpleDateFormat getDateFormat() {
        if (null == DateLocal.get()) {
            DateLocal.set(new SimpleDateFormat(format, Locale.CHINA));
        }
        return DateLocal.get();
    }

    public DatetimerangeModule(Context context) {
        super(context);
    }

    @Override
    protected void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_item_datetimerange, this, true);
        binding.startTime.setType(DateType.TYPE_YMDHM);
        binding.startTime.setFormat(format);
        binding.startTime.setChooseDateListener(date -> {
            if (data != null) {
                Date date2 = binding.endTime.getDate();
                // This local hides the pattern field of the same name, so inside the listener
                // "format" means the formatter.
                Format format = getDateFormat();
                if (date != null && date2 != null) {
                    String str1 = format.format(date);
                    String str2 = format.format(date2);
                    // Comparing the formatted strings works as a time comparison because every
                    // field of the pattern is zero-padded to a fixed width. Seconds are dropped,
                    // so two equal minutes count as a valid range.
                    if (str1.compareTo(str2) > 0) {
                        ToastUtil.showToast("开始时间不能大于结束时间");
                        // Clearing the start picker and storing ",end" keeps the bean consistent
                        // with what the pickers now show.
                        binding.startTime.setDate(null);
                        data.setValue("," + str2);
                    } else {
                        data.setValue(str1 + "," + str2);
                    }
                } else {
                    if (date != null) {
                        data.setValue(getDateFormat().format(date) + ",");
                    } else {
                        if (date2 != null) {
                            data.setValue("," + getDateFormat().format(date2));
                        } else {
                            data.setValue(null);
                        }
                    }
                }
            }
        });
        binding.endTime.setType(DateType.TYPE_YMDHM);
        binding.endTime.setFormat(format);
        binding.endTime.setChooseDateListener(date -> {
            if (data != null) {
                Date date1 = binding.startTime.getDate();
                Format format = getDateFormat();
                if (date1 != null && date != null) {
                    String str1 = format.format(date1);
                    String str2 = format.format(date);
                    // Mirrors the start check: an end before the start is cleared and only
                    // "start," is kept.
                    if (str1.compareTo(str2) > 0) {
                        ToastUtil.showToast("结束时间不能小于开始时间");
                        binding.endTime.setDate(null);
                        data.setValue(str1 + ",");
                    } else {
                        data.setValue(str1 + "," + str2);
                    }
                } else {
                    // With no start set, a new end alone gives ",end". Clearing the end falls back
                    // to "start," or to null.
                    if (date != null) {
                        data.setValue("," + getDateFormat().format(date));
                    } else {
                        if (date1 != null) {
                            data.setValue(getDateFormat().format(date1) + ",");
                        } else {
                            data.setValue(null);
                        }
                    }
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
