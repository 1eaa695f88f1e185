/*
 * Binds the ivAvatar and content views of an InformationAdapter$ViewHolder through a ButterKnife
 * Finder, and nulls both on unbind.
 */
package com.meltatia.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.meltatia.view.AvatarSimpleDraweeView;

public class InformationViewHolderBinder<T extends InformationAdapter$ViewHolder> implements Unbinder {
  protected T target;

  public InformationViewHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Missing ids or mismatched view types throw at construction.
    target.ivAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AvatarSimpleDraweeView.class);
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivAvatar = null;
    target.content = null;

    this.target = null;
  }
}
