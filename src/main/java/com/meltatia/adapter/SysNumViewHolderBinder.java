/*
 * Binds tvTitle and tvNum of a SysNumAdapter$ViewHolder to the views with ids tv_title and tv_num
 * under source, and clears both fields and the target on unbind.
 */
package com.meltatia.adapter;

import android.widget.TextView;

import com.meltatia.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class SysNumViewHolderBinder<T extends SysNumAdapter$ViewHolder> implements Unbinder {
  protected T target;

  public SysNumViewHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws IllegalStateException, so each binder is
    // unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvNum = null;

    this.target = null;
  }
}
