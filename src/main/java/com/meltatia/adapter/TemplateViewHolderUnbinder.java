/*
 * Looks up the tvName, tvCreator and ivGo views of a TemplateAdapter$ViewHolder in source through
 * the Finder, requiring each to exist with the stated type. unbind nulls those three fields.
 */
package com.meltatia.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;

public class TemplateViewHolderUnbinder<T extends TemplateAdapter$ViewHolder> implements Unbinder {
  protected T target;

  public TemplateViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCreator = finder.findRequiredViewAsType(source, R.id.tv_creator, "field 'tvCreator'", TextView.class);
    target.ivGo = finder.findRequiredViewAsType(source, R.id.iv_go, "field 'ivGo'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvCreator = null;
    target.ivGo = null;

    this.target = null;
  }
}
