/*
 * On each month change, asks the activity for that month's schedule counts, then selects the new
 * date and moves currentDayDecorator onto it.
 */
package com.meltatia.activity.platform.schedule;

import android.util.Log;

import com.meltatia.view.camera.utils.TimeUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

class CalendarMonthChangeListener implements OnMonthChangedListener {
    final ScheActivity activity;

    CalendarMonthChangeListener(ScheActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        Log.i("cur month:", date.getDate().toString());
        //请求当月对应的日程个数
        activity.requestMonthCounts(TimeUtils.formatToString(date.getDate()).substring(0, 10));
        activity.calendarView.setSelectedDate(date.getDate());
        activity.currentDayDecorator.setDate(date.getDate());
    }
}
