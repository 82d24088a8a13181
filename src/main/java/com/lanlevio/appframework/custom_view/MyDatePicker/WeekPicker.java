/*
 * Shows a wheel of week-of-year labels for the current year and reports the selection as a
 * zero-based index. Weeks start on Monday, and week 1 is the first full Monday-to-Sunday week, so
 * a year has 52 or 53 weeks. Call setCurPosition before init, which finds the wheel, fills the
 * labels and selects the stored position. getItemHeight and getCurrWeekPosition need init to have
 * run. Wheel changes go to the registered OnChangeWeekLisener.
 */
package com.lanlevio.appframework.custom_view.MyDatePicker;

import android.content.Context;
import android.util.AttributeSet;

import com.lanlevio.appframework.R;
import com.lanlevio.appframework.custom_view.MyDatePicker.view.WheelView;

import java.util.Calendar;
import java.util.Date;

public class WeekPicker extends BaseWheelPick {

    private static final String TAG = WeekPicker.class.getSimpleName();

    private WheelView weekView;
    private String[] weeks;

    /**
     * Stays -1 until setCurPosition runs; init selects this index on the wheel.
     */
    private int curPosition = -1;

    public WeekPicker(Context context) {
        super(context);
    }

    public WeekPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public void setCurPosition(int curPosition) {
        // -1 means the current week, shifted to a zero-based index: week 10 gives 9.
        curPosition = curPosition == -1 ? getWeekest(new Date()) - 1 : curPosition;
        this.curPosition = curPosition;
    }
	public int getWeekest(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setFirstDayOfWeek(Calendar.MONDAY);
		//设置周一是第一天
		cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
		// Week 1 begins on the year's first Monday. Earlier January days fall in the previous
		// year's last week, so results run from 1 to 53.
		cal.setMinimalDaysInFirstWeek(7);
		cal.setTime(date);
		int weekOfYear = cal.get(Calendar.WEEK_OF_YEAR);
		return weekOfYear;
	}

    public void init() {
        weekView = (WheelView) findViewById(R.id.week);
        weeks = getWeeks();
        setWheelListener(weekView, weeks, false);
        weekView.setCurrentItem(curPosition);
    }

    @Override
    protected int getLayout() {
        return R.layout.layout_week_picker;
    }

    @Override
    protected int getItemHeight() {
        return weekView.getItemHeight();
    }


    private OnChangeWeekLisener mOnChangeWeekLisener;

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {

        String currText = weeks[wheel.getCurrentItem()];
        if (this.mOnChangeWeekLisener != null) {
            // Listeners get the zero-based index; add 1 for the week label number.
            this.mOnChangeWeekLisener.onChanged(wheel.getCurrentItem());
        }
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {

    }

    @Override
    public void onScrollingFinished(WheelView wheel) {

    }

    @Override
    protected void setData(Object[] datas) {

    }

    public void setOnChangeWeekLisener(OnChangeWeekLisener onChangeWeekLisener) {
        this.mOnChangeWeekLisener = onChangeWeekLisener;
    }

    public int getCurrWeekPosition() {
        // Needs init to have run, since weekView is null before it.
        return weekView.getCurrentItem();
    }

    /**
     * Returns one label per week of the current week's year (52 or 53), numbered from 1. Index i
     * shows week i + 1.
     */
    private String[] getWeeks() {
        Calendar cal = Calendar.getInstance();
        // The current week belongs to the year that holds its Monday, whose Dec 31 lies in its last week.
        cal.add(Calendar.DAY_OF_MONTH, -((cal.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        cal.set(Calendar.MONTH, Calendar.DECEMBER);
        cal.set(Calendar.DAY_OF_MONTH, 31);
        // Dec 31's week number equals the label count, for example 53 in a year with 53 Mondays.
        String[] weeks = new String[getWeekest(cal.getTime())];
        for (int i = 0; i < weeks.length; i++)
            weeks[i] = "第 " + (i + 1) + " 周";
        return weeks;
    }

}
