/*
 * Looks up the two required TextViews of a MyReleseAdapter$ViewHolder through the Finder and
 * stores them on the target. unbind nulls both fields and the target, so calling it a second time
 * throws IllegalStateException.
 */
package com.meltatia.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;

public class MyReleseViewHolderUnbinder<T extends MyReleseAdapter$ViewHolder> implements Unbinder {
  protected T target;

  public MyReleseViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvDate = null;

    this.target = null;
  }
}
