/*
 * Binds InterviewActivity's seg tab layout and fl frame layout by id in the constructor; unbind
 * clears both fields and its own target. A missing or wrongly typed view fails the lookup. A
 * second unbind throws IllegalStateException because target is already null.
 */
package com.meltatia.activity.platform;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.flyco.tablayout.SegmentTabLayout;

public class InterviewActivityBinding<T extends InterviewActivity> implements Unbinder {
  protected T target;

  public InterviewActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.seg = finder.findRequiredViewAsType(source, R.id.seg, "field 'seg'", SegmentTabLayout.class);
    target.fl = finder.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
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
