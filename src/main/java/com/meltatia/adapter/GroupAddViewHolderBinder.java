/*
 * Binds the ivAdd, ivAvatar and ivDelete views of a GroupAddAdapter$ViewHolder through a
 * ButterKnife Finder, and nulls them on unbind.
 */
package com.meltatia.adapter;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.meltatia.view.AvatarSimpleDraweeView;

public class GroupAddViewHolderBinder<T extends GroupAddAdapter$ViewHolder> implements Unbinder {
  protected T target;

  public GroupAddViewHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    // A missing id or a mismatched view type throws during construction.
    target.ivAdd = finder.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AvatarSimpleDraweeView.class);
    target.ivDelete = finder.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivAdd = null;
    target.ivAvatar = null;
    target.ivDelete = null;

    this.target = null;
  }
}
