/*
 * Matches every day and gives each a StateListDrawable as its selection drawable. That drawable is
 * a gray_deep oval in the checked state and transparent otherwise.
 */
package com.meltatia.view.calender;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import com.meltatia.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

/**
 * Gives every day the same selection look: a filled dark circle when the day is selected, under
 * the orange-green number ScheActivity gives that day.
 */
public class MySelectorDecorator implements DayViewDecorator {
    /**
     * Used only to read the colour resource.
     */
    private final Activity context;

    public MySelectorDecorator(Activity context) {
        this.context = context;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return true;
    }

    @Override
    public void decorate(DayViewFacade view) {
        // Each call builds its own drawables, so no two day views share one drawable object.
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(context.getResources().getColor(R.color.gray_deep));
        StateListDrawable selector = new StateListDrawable();
        selector.addState(new int[]{android.R.attr.state_checked}, circle);
        // An empty state set matches any state, and StateListDrawable uses the first matching
        // entry, so this fallback must be added after the checked entry.
        selector.addState(new int[]{}, new ColorDrawable(0));
        view.setSelectionDrawable(selector);
    }
}
