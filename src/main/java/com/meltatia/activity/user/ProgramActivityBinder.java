/*
 * Binds ProgramActivity's flInterview FrameLayout from the given source and clears it on unbind. A
 * null target there means unbind already ran, and it triggers an IllegalStateException.
 */
package com.meltatia.activity.user;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;

public class ProgramActivityBinder<T extends ProgramActivity> implements Unbinder {
  protected T target;

  public ProgramActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.flInterview = finder.findRequiredViewAsType(source, R.id.fl_interview, "field 'flInterview'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.flInterview = null;

    this.target = null;
  }
}
