/*
 * Assigns the iv, tvTitle, tvTime and tvContent views of a HomeAdapter$ViewHolder through a
 * ButterKnife Finder, and clears them on unbind.
 */
package com.meltatia.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.meltatia.view.AvatarSimpleDraweeView;

public class HomeViewHolderBinder<T extends HomeAdapter$ViewHolder> implements Unbinder {
  protected T target;

  public HomeViewHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    // The iv field must be an AvatarSimpleDraweeView; a missing id or any other type throws.
    target.iv = finder.findRequiredViewAsType(source, R.id.iv, "field 'iv'", AvatarSimpleDraweeView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Unbinding again throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvContent = null;

    this.target = null;
  }
}
