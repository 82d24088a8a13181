/*
 * Shows a date as text and opens a date-picker dialog when clicked. Each click rebuilds the dialog
 * from the current type, format and date, so it opens at the last chosen value. Confirming stores
 * the date, renders it with the current pattern and passes it to the optional listener. Getters
 * return the raw date or copies cut down to the day or to the pattern's precision.
 */
package com.lanlevio.appframework.custom_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanlevio.appframework.custom_view.MyDatePicker.DatePickDialog;
import com.lanlevio.appframework.custom_view.MyDatePicker.bean.DateType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTextView extends AppCompatTextView {

    /**
     * Last confirmed date. It is null until one is picked or set, and null shows as empty text.
     */
    private Date date;
    private DatePickDialog dialog;
    private DateType type = DateType.TYPE_YMD;
    private String mFormat = "yyyy-MM-dd";
    private Context mContext;
    private ChooseDateListener chooseDateListener;

    public DateTextView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public void setChooseDateListener(ChooseDateListener chooseDateListener) {
        this.chooseDateListener = chooseDateListener;
    }

    public DateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public DateTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        // Builds a dialog during construction so that setType and setFormat have one to update
        // before the first click.
        initDialog(mContext, date);
        setOnClickListener(v -> {
            // Rebuilt on each click so the dialog picks up the latest date, type and format.
            initDialog(mContext, date);
            dialog.show();
        });
    }

    private void initDialog(Context context, Date date) {
        dialog = new DatePickDialog(context);
        dialog.setYearLimt(30);
        dialog.setTitle("选择时间");
        dialog.setType(type);
        dialog.setMessageFormat(mFormat);
        dialog.setStartDate(date);
        dialog.setHasReset(true);
        dialog.setOnChangeLisener(null);
        // The text is updated before the listener runs, so the callback sees the view already
        // showing the new date.
        dialog.setOnSureLisener(date1 -> {
            setDate(date1);
            if (null != chooseDateListener)
                chooseDateListener.callBack(date1);
        });
    }

    public void setType(DateType type) {
        if (null != dialog) {
            dialog.setType(type);
            this.type = type;
        }
    }

    public DateType getType() {
        return type;
    }

    public String getFormat() {
        return mFormat;
    }

    public void setFormat(String format) {
        this.mFormat = format;
        dialog.setMessageFormat(format);
    }

    public void setDate(Date date) {
        this.date = date;
        if (null != date)
            setText(new SimpleDateFormat(mFormat, Locale.CHINA).format(date));
        else
            setText("");
    }

    public Date getDate() {
        return date;
    }

    public Date getDateNoTime() {
        // Formatting to day precision and parsing back drops the time, so 14:30 becomes 00:00 of
        // the same day.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String dateStr = format.format(date);
        try {
            return format.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Falls back to the current time if parsing fails.
        return new Date();
    }

    public Date getCompareDate() {
        // Round-trips through mFormat, so the result keeps only the fields the pattern shows. With
        // yyyy-MM-dd that is the day alone.
        SimpleDateFormat format = new SimpleDateFormat(mFormat, Locale.CHINA);
        if (null != date) {
            try {
                return format.parse(format.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    public interface ChooseDateListener {
        void callBack(Date date);
    }

}
