/*
 * Butterknife-style binder for ScheActivity: the constructor fills calendarView, lv and
 * llHaveAgenda from their resource ids and fails if a view is missing or of another type. unbind()
 * clears those fields.
 */
package com.meltatia.activity.platform.schedule;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.meltatia.view.MyListView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class ScheActivityBinder<T extends ScheActivity> implements Unbinder {
  protected T target;

  public ScheActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.calendarView = finder.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", MaterialCalendarView.class);
    target.lv = finder.findRequiredViewAsType(source, R.id.lv, "field 'lv'", MyListView.class);
    target.llHaveAgenda = finder.findRequiredViewAsType(source, R.id.ll_haveAgenda, "field 'llHaveAgenda'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind() finds target already null and throws IllegalStateException; target is
    // nulled last to make that detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.calendarView = null;
    target.lv = null;
    target.llHaveAgenda = null;


    this.target = null;
  }
}
