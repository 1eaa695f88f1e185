/*
 * Looks up the ivAvatar, name and date views of a BannerAdapter$ViewHolder in source through the
 * Finder, requiring each to exist with the stated type. unbind nulls those three fields.
 */
package com.meltatia.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.meltatia.view.AvatarSimpleDraweeView;

public class BannerViewHolderUnbinder<T extends BannerAdapter$ViewHolder> implements Unbinder {
  protected T target;

  public BannerViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.ivAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AvatarSimpleDraweeView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.date = finder.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivAvatar = null;
    target.name = null;
    target.date = null;

    this.target = null;
  }
}
