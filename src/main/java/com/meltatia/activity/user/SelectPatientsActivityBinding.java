/*
 * View binding for SelectPatientsActivity. The required segment tab layout at tl_1 goes to seg and
 * the required FrameLayout at fl_interview goes to fl. unbind sets both fields and the target to
 * null, and a second unbind throws IllegalStateException.
 */
package com.meltatia.activity.user;

import com.meltatia.R;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.flyco.tablayout.SegmentTabLayout;

public class SelectPatientsActivityBinding<T extends SelectPatientsActivity> implements Unbinder {
  protected T target;

  public SelectPatientsActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.seg = finder.findRequiredViewAsType(source, R.id.tl_1, "field 'seg'", SegmentTabLayout.class);
    target.fl = finder.findRequiredViewAsType(source, R.id.fl_interview, "field 'fl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.seg = null;
    target.fl = null;

    this.target = null;
  }
}
