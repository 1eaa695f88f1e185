/*
 * Binds the one title TextView of a PediaListAdapter.ViewHolder from source by R.id.tv_title.
 * unbind nulls it and the target, and a second unbind throws IllegalStateException.
 */
package com.meltatia.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;

public class PediaListViewHolderUnbinder<T extends PediaListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public PediaListViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;

    this.target = null;
  }
}
