/*
 * Looks up CommunicateActivity's tab strip and interview frame by id and stores them in its
 * fields. unbind clears those fields so the views are not held after the screen is gone.
 */
package com.meltatia.activity.platform;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.flyco.tablayout.SegmentTabLayout;

public class CommunicateUnbinder<T extends CommunicateActivity> implements Unbinder {
  protected T target;

  public CommunicateUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.segment = finder.findRequiredViewAsType(source, R.id.communicate_tabs, "field 'segment'", SegmentTabLayout.class);
    target.flInterview = finder.findRequiredViewAsType(source, R.id.fl_interview_communicate, "field 'flInterview'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // target is cleared last, so a second unbind finds it null and throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.segment = null;
    target.flInterview = null;

    this.target = null;
  }
}
