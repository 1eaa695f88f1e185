/*
 * Binds the request screen's segment tab layout and content FrameLayout into the target's fields,
 * and findRequiredViewAsType fails if either is missing. unbind clears the fields and the target,
 * and calling it twice throws IllegalStateException.
 */
package com.meltatia.activity.patient;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.flyco.tablayout.SegmentTabLayout;

public class RequestActivityBinding<T extends RequestActivity> implements Unbinder {
  protected T target;

  public RequestActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.seg = finder.findRequiredViewAsType(source, R.id.tl_3, "field 'seg'", SegmentTabLayout.class);
    target.fl = finder.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.seg = null;
    target.fl = null;

    this.target = null;
  }
}
