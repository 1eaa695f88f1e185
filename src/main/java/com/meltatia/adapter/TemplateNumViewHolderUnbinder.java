/*
 * Looks up the tvName, tvNum and ivGo views of a TemplateListWithNumAdapter$ViewHolder in source
 * through the Finder, requiring each to exist with the stated type. unbind nulls those three
 * fields.
 */
package com.meltatia.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;

public class TemplateNumViewHolderUnbinder<T extends TemplateListWithNumAdapter$ViewHolder> implements Unbinder {
  protected T target;

  public TemplateNumViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ivGo = finder.findRequiredViewAsType(source, R.id.iv_go, "field 'ivGo'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvNum = null;
    target.ivGo = null;

    this.target = null;
  }
}
