/*
 * Binds tvPediaTitle and ivDel of a TempPediaAdapter$ViewHolder to the views with ids
 * tv_pedia_title and iv_del under source, and clears both fields and the target on unbind.
 */
package com.meltatia.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.meltatia.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class TempPediaViewHolderBinder<T extends TempPediaAdapter$ViewHolder> implements Unbinder {
  protected T target;

  public TempPediaViewHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.tvPediaTitle = finder.findRequiredViewAsType(source, R.id.tv_pedia_title, "field 'tvPediaTitle'", TextView.class);
    target.ivDel = finder.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws IllegalStateException, so each binder is
    // unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPediaTitle = null;
    target.ivDel = null;

    this.target = null;
  }
}
