/*
 * Works as a date field. A click builds a fresh dialog with a calendar and puts a red dot on every
 * day found in eventDays. When a day is picked, the date is written into this text, the dialog
 * closes, and the same string goes to the listener. eventDays is the only state shared between the
 * setters and the dialog. The decorator reads it when the calendar opens, so it should be filled
 * first.
 */
package com.valsazo.yyx.feature.monitor.historymonitor;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.valsazo.yyx.databinding.DialogCalendarBinding;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * Day picker of the history screen: a text that opens a calendar (dialog_calendar) in which the
 * days holding data carry a dot. The picked day is shown and reported as "yyyy-MM-dd".
 */
public class CalendarDateView extends AppCompatTextView {
    /**
     * Filled by copying in setEventDays rather than keeping the caller's list, so later changes to
     * that list do not reach it.
     */
    private final List<CalendarDay> eventDays = new ArrayList<>();
    private ChooseDateListener chooseDateListener;

    public CalendarDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> showCalendar());
    }

    public void setChooseDateListener(ChooseDateListener chooseDateListener) {
        this.chooseDateListener = chooseDateListener;
    }

    public void setEventDays(List<CalendarDay> days) {
        // Replaces the marked days rather than adding to them: an empty list removes all dots. A
        // null list is not accepted, because addAll throws.
        eventDays.clear();
        eventDays.addAll(days);
    }

    /** Forgets the marked days and the picked one. */
    public void clear() {
        // Clears the dots and the shown text but keeps the listener.
        eventDays.clear();
        setText("");
    }

    private boolean isEventDay(CalendarDay day) {
        for (CalendarDay d : eventDays) {
            // Compares the underlying date values, so two CalendarDay objects for the same day
            // match even when they are different instances. The search is linear in the number of
            // marked days.
            if (d.getDate().equals(day.getDate())) {
                return true;
            }
        }
        return false;
    }

    private void showCalendar() {
        DialogCalendarBinding binding = DialogCalendarBinding.inflate(LayoutInflater.from(getContext()));
        AlertDialog dialog = new AlertDialog.Builder(getContext()).setView(binding.getRoot()).create();
        binding.calendarView.addDecorator(new DayViewDecorator() {
            @Override
            public boolean shouldDecorate(CalendarDay day) {
                return isEventDay(day);
            }

            @Override
            public void decorate(DayViewFacade view) {
                // Each marked day gets a red DotSpan of radius 6.
                view.addSpan(new DotSpan(6, Color.RED));
            }
        });
        binding.calendarView.setOnDateChangedListener((widget, date, selected) -> {
            // The date's toString yields the ISO year-month-day form, which is both shown and
            // passed on.
            String day = date.getDate().toString();
            setText(day);
            dialog.dismiss();
            // The listener is optional; without one, a pick only updates the text.
            if (chooseDateListener != null) {
                chooseDateListener.callBack(day);
            }
        });
        dialog.show();
    }

    public interface ChooseDateListener {
        void callBack(String date);
    }
}
