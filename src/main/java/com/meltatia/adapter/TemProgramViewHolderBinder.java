/*
 * Binds tvName and ivGo of a TemProgramAdapter$ViewHolder to the views with ids tv_name and iv_go
 * under source, and clears both fields and the target on unbind.
 */
package com.meltatia.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.meltatia.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class TemProgramViewHolderBinder<T extends TemProgramAdapter$ViewHolder> implements Unbinder {
  protected T target;

  public TemProgramViewHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivGo = finder.findRequiredViewAsType(source, R.id.iv_go, "field 'ivGo'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // unbind may run once; a second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.ivGo = null;

    this.target = null;
  }
}
