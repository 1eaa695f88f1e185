/*
 * Binds tvTitle and tvNum of a SysDptNumAdapter$ViewHolder to the views with ids tv_title and
 * tv_num found under source, and clears both fields and the target again on unbind.
 */
package com.meltatia.adapter;

import android.widget.TextView;

import com.meltatia.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class SysDptNumViewHolderBinder<T extends SysDptNumAdapter$ViewHolder> implements Unbinder {
  protected T target;

  public SysDptNumViewHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // unbind works only once: a second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvNum = null;

    this.target = null;
  }
}
