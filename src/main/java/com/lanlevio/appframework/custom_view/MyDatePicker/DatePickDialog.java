/*
 * Reads its settings when it builds its view in onCreate. One Calendar holds the chosen moment.
 * fillWheels writes each wheel's labels and position from the Calendar. Each wheel's change
 * listener writes the new value back, clamps the day, refills the wheels when the month length
 * changes and refreshes the message. The first entries of FIELDS and UNITS, one per wheel, match
 * the wheels from left to right.
 */
package com.lanlevio.appframework.custom_view.MyDatePicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevio.appframework.custom_view.MyDatePicker.bean.DateType;
import com.lanlevio.appframework.custom_view.MyDatePicker.view.WheelView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A dialog picking a date on wheels (year, month, day, and hour, minute, second as the type asks),
 * starting at the start date or now, with the years yearLimit either side of it. The chosen date
 * shows under the title in the message format. 确定 hands it to the sure listener; 重置, when
 * enabled, hands null.
 */
public class DatePickDialog extends Dialog {

    /**
     * Index i of FIELDS and UNITS belongs to wheel i. The day field sits at index 2, and the
     * change listener reads that wheel directly.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private int yearLimit = 10;
    private String title = "选择时间";
    private DateType type = DateType.TYPE_YMDHMS;
    private String messageFormat = "yyyy-MM-dd HH:mm:ss";
    private Date startDate;
    private boolean hasReset;
    private OnChangeLisener onChangeLisener;
    private OnSureLisener onSureLisener;
    private final Calendar calendar = Calendar.getInstance();
    /**
     * Year shown by the first entry of the year wheel; a year-wheel index maps to firstYear plus
     * that index.
     */
    private int firstYear;
    private WheelView[] wheels;
    private TextView message;

    public DatePickDialog(Context context) {
        super(context);
    }

    public void setYearLimt(int yearLimit) {
        this.yearLimit = yearLimit;
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = String.valueOf(title);
    }

    public void setType(DateType type) {
        this.type = type;
    }

    public void setMessageFormat(String messageFormat) {
        this.messageFormat = messageFormat;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setHasReset(boolean hasReset) {
        this.hasReset = hasReset;
    }

    public void setOnChangeLisener(OnChangeLisener onChangeLisener) {
        this.onChangeLisener = onChangeLisener;
    }

    public void setOnSureLisener(OnSureLisener onSureLisener) {
        this.onSureLisener = onSureLisener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        calendar.setTime(startDate != null ? startDate : new Date());
        // Milliseconds are cleared so the reported date holds no fraction of a second.
        calendar.set(Calendar.MILLISECOND, 0);
        firstYear = calendar.get(Calendar.YEAR) - yearLimit;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(24, 24, 24, 24);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(17);
        titleView.setTextColor(0xFF333333);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);
        message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        message.setTextColor(0xFF1E6FD9);
        root.addView(message);

        LinearLayout wheelRow = new LinearLayout(context);
        wheelRow.setGravity(Gravity.CENTER);
        // TYPE_YMD gives 3 wheels, TYPE_YMDHM gives 5, and any other type gives all 6. Every type
        // keeps the day wheel at index 2.
        int count = type == DateType.TYPE_YMD ? 3 : type == DateType.TYPE_YMDHM ? 5 : 6;
        wheels = new WheelView[count];
        for (int i = 0; i < count; i++) {
            wheels[i] = new WheelView(context);
            wheelRow.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheelRow);
        // Runs before the change listeners are added, so placing the wheels on the start date does
        // not go through them.
        fillWheels();
        for (int i = 0; i < count; i++) {
            final int field = FIELDS[i];
            wheels[i].addChangingListener((wheel, oldValue, newValue) -> {
                // Month length before the change, compared afterwards to see whether the day wheel
                // needs new items.
                int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                // Sets day 1 first, so changing the year or month does not roll into the next
                // month. Example: from 31 January, choosing February sets 1 February. The day then
                // becomes min(31, 28) = 28 in a common year, the month length falls from 31 to 28,
                // and the wheels refill.
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                // Maps the wheel index to a value: year adds firstYear, and day adds 1 because
                // days start at 1. Month, hour, minute and second use the index as it is, because
                // Calendar counts them from 0.
                calendar.set(field, field == Calendar.YEAR ? firstYear + newValue : field == Calendar.DAY_OF_MONTH ? newValue + 1 : newValue);
                if (field != Calendar.DAY_OF_MONTH) {
                    calendar.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].getCurrentItem() + 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
                }
                if (max != calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    fillWheels();
                }
                showMessage();
                if (onChangeLisener != null) {
                    onChangeLisener.onChanged(calendar.getTime());
                }
            });
        }

        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(button("取消", v -> dismiss()));
        if (hasReset) {
            buttons.addView(button("重置", v -> sure(null)));
        }
        buttons.addView(button("确定", v -> sure(calendar.getTime())));
        root.addView(buttons);
        setContentView(root);
        showMessage();
    }

    /** Puts each field's values on its wheel and makes the calendar's value current. */
    private void fillWheels() {
        for (int i = 0; i < wheels.length; i++) {
            int field = FIELDS[i];
            int first = field == Calendar.YEAR ? firstYear : field == Calendar.DAY_OF_MONTH ? 1 : 0;
            // Years span yearLimit on each side of the start year, so a limit of 10 gives 21
            // entries. Other fields run from their minimum to the calendar's current maximum, such
            // as 24 hours or the month's 28 to 31 days.
            int size = field == Calendar.YEAR ? yearLimit * 2 + 1 : calendar.getActualMaximum(field) + 1 - (field == Calendar.DAY_OF_MONTH ? 1 : 0);
            String[] items = new String[size];
            for (int j = 0; j < size; j++) {
                // Calendar months count from 0, so their labels add 1 to show 01 to 12.
                int value = first + j + (field == Calendar.MONTH ? 1 : 0);
                items[j] = String.format(Locale.CHINA, field == Calendar.YEAR ? "%d%s" : "%02d%s", value, UNITS[i]);
            }
            wheels[i].setItems(items);
            int current = calendar.get(field) - first;
            // Only a wheel that is not already on the calendar's value is moved.
            if (wheels[i].getCurrentItem() != current) {
                wheels[i].setCurrentItem(current);
            }
        }
    }

    private void showMessage() {
        message.setText(new SimpleDateFormat(messageFormat, Locale.CHINA).format(calendar.getTime()));
    }

    private Button button(String text, android.view.View.OnClickListener listener) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(listener);
        button.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    /**
     * The listener gets null from the reset button and the calendar's time from the confirm
     * button; the dialog closes either way.
     */
    private void sure(Date date) {
        if (onSureLisener != null) {
            onSureLisener.onSure(date);
        }
        dismiss();
    }
}
