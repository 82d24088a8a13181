/*
 * Stand-in for material-calendarview 2.x's (com.prolificinteractive.materialcalendarview, not
 * served at that version) MaterialCalendarView: a plain grid of the current month. A tap selects
 * one day, or drops it when it is the only selected day. In range mode a tap on another day while
 * one is selected selects every day between the two and reports the range instead. Decorators
 * put their dots under the days they pick.
 */
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import org.threeten.bp.LocalDate;

import java.util.ArrayList;
import java.util.List;

public class MaterialCalendarView extends View {
    public static final int SELECTION_MODE_RANGE = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Fixed to the month current at construction, while the library's view pages through other
     * months.
     */
    private final LocalDate month = LocalDate.now().withDayOfMonth(1);
    private final List<CalendarDay> selectedDates = new ArrayList<>();
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    /**
     * Any mode but range acts as single selection here, even 0, which the library treats as no
     * selection.
     */
    private int selectionMode;
    private OnDateSelectedListener onDateSelectedListener;
    private OnRangeSelectedListener onRangeSelectedListener;

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectionMode(int mode) {
        selectionMode = mode;
        selectedDates.clear();
        invalidate();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        onDateSelectedListener = listener;
    }

    public void setOnRangeSelectedListener(OnRangeSelectedListener listener) {
        onRangeSelectedListener = listener;
    }

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        invalidate();
    }

    /** The selected days, earliest first. */
    public List<CalendarDay> getSelectedDates() {
        return new ArrayList<>(selectedDates);
    }

    private void onDayTapped(LocalDate day) {
        boolean single = selectedDates.size() == 1;
        boolean same = single && selectedDates.get(0).getDate().equals(day);
        if (selectionMode == SELECTION_MODE_RANGE && single && !same) {
            LocalDate first = selectedDates.get(0).getDate();
            selectedDates.clear();
            LocalDate to = day.isAfter(first) ? day : first;
            for (LocalDate d = day.isAfter(first) ? first : day; !d.isAfter(to); d = d.plusDays(1)) {
                selectedDates.add(CalendarDay.from(d));
            }
            invalidate();
            if (onRangeSelectedListener != null) {
                onRangeSelectedListener.onRangeSelected(this, getSelectedDates());
            }
            return;
        }
        selectedDates.clear();
        if (!same) {
            selectedDates.add(CalendarDay.from(day));
        }
        invalidate();
        if (onDateSelectedListener != null) {
            onDateSelectedListener.onDateSelected(this, CalendarDay.from(day), !same);
        }
    }

    /** Grid index of the month's first day, weeks starting on Sunday; row 0 holds the month. */
    private int firstCell() {
        // Weeks always start on Sunday here, while the library by default takes the first weekday
        // from the device locale.
        return 7 + month.getDayOfWeek().getValue() % 7;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthSpec);
        setMeasuredDimension(width, resolveSize(width, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() / 7f;
        float h = getHeight() / 7f;
        paint.setTextSize(h / 3);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.DKGRAY);
        // Row 0 holds only this text, without the library's header arrows and weekday names.
        canvas.drawText(month.getYear() + "-" + month.getMonthValue(), getWidth() / 2f, h * 0.6f, paint);
        for (int i = 0; i < month.lengthOfMonth(); i++) {
            LocalDate day = month.plusDays(i);
            int cell = firstCell() + i;
            float x = (cell % 7 + 0.5f) * w;
            float y = (cell / 7 + 0.5f) * h;
            boolean selected = false;
            for (CalendarDay d : selectedDates) {
                selected |= d.getDate().equals(day);
            }
            if (selected) {
                paint.setColor(Color.rgb(0x33, 0x99, 0xFF));
                canvas.drawCircle(x, y, Math.min(w, h) / 2.5f, paint);
            }
            for (DayViewDecorator decorator : decorators) {
                if (decorator.shouldDecorate(CalendarDay.from(day))) {
                    DayViewFacade facade = new DayViewFacade();
                    decorator.decorate(facade);
                    for (Object span : facade.spans) {
                        // Only DotSpan is drawn and any other span is ignored, while the library
                        // applies a decorator's spans to the day's label.
                        if (span instanceof DotSpan) {
                            paint.setColor(((DotSpan) span).color);
                            canvas.drawCircle(x, y + h / 3, ((DotSpan) span).radius, paint);
                        }
                    }
                }
            }
            paint.setColor(selected ? Color.WHITE : Color.DKGRAY);
            canvas.drawText(String.valueOf(i + 1), x, y + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0 && getHeight() > 0) {
            int cell = (int) (event.getY() * 7 / getHeight()) * 7 + (int) (event.getX() * 7 / getWidth());
            int index = cell - firstCell();
            if (index >= 0 && index < month.lengthOfMonth()) {
                onDayTapped(month.plusDays(index));
            }
        }
        return true;
    }

    public interface OnDateSelectedListener {
        void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
    }

    public interface OnRangeSelectedListener {
        void onRangeSelected(MaterialCalendarView widget, List<CalendarDay> dates);
    }
}
