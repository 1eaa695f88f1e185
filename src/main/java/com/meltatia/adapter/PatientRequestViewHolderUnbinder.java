/*
 * Binds the avatar, name, time and status views of a PatientRequestAdapter.ViewHolder from source
 * by R.id. unbind nulls those four fields and the target, so a second call throws
 * IllegalStateException.
 */
package com.meltatia.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.meltatia.view.AvatarSimpleDraweeView;

public class PatientRequestViewHolderUnbinder<T extends PatientRequestAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public PatientRequestViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // The avatar must be an AvatarSimpleDraweeView or the lookup fails.
    target.ivAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AvatarSimpleDraweeView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivAvatar = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvStatus = null;

    this.target = null;
  }
}
