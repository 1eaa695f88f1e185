/*
 * Marks one CalendarDay: shouldDecorate matches it by equals, and decorate adds a bold span and a
 * colour span. setDate only changes the stored day and does not itself ask the calendar to redraw.
 */
package com.meltatia.view.calender;

import android.graphics.Typeface;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Date;

/**
 * Shows one day (today until setDate moves it) in bold and in the given color.
 */
public class OneDayDecorator implements DayViewDecorator {
    private final int color;
    /**
     * Taken once, when the decorator is constructed.
     */
    private CalendarDay date = CalendarDay.today();

    public OneDayDecorator(int color) {
        this.color = color;
    }

    public void setDate(Date date) {
        this.date = CalendarDay.from(date);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // The null check keeps a missing date from matching any day.
        return date != null && day.equals(date);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new StyleSpan(Typeface.BOLD));
        view.addSpan(new ForegroundColorSpan(color));
    }
}
