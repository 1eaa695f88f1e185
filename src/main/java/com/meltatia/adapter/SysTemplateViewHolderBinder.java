/*
 * Binds tvName, tvCreator and ivGo of a SysTemplateAdapter$ViewHolder to the views with ids
 * tv_name, tv_creator and iv_go under source, and clears them and the target on unbind.
 */
package com.meltatia.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.meltatia.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class SysTemplateViewHolderBinder<T extends SysTemplateAdapter$ViewHolder> implements Unbinder {
  protected T target;

  public SysTemplateViewHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCreator = finder.findRequiredViewAsType(source, R.id.tv_creator, "field 'tvCreator'", TextView.class);
    target.ivGo = finder.findRequiredViewAsType(source, R.id.iv_go, "field 'ivGo'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvCreator = null;
    target.ivGo = null;

    this.target = null;
  }
}
