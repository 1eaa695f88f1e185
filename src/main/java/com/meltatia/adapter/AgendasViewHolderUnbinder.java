/*
 * Fills the five view fields of an AgendasAdapter$ViewHolder (ivAvatar, tvName, tvStatus,
 * tvContent and tvDate) from source through the Finder, requiring each lookup to return a view of
 * the stated type. unbind clears all five again.
 */
package com.meltatia.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.meltatia.view.AvatarSimpleDraweeView;

public class AgendasViewHolderUnbinder<T extends AgendasAdapter$ViewHolder> implements Unbinder {
  protected T target;

  public AgendasViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // The avatar view must be an AvatarSimpleDraweeView, or the typed lookup fails.
    target.ivAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AvatarSimpleDraweeView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // unbind works once; calling it again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivAvatar = null;
    target.tvName = null;
    target.tvStatus = null;
    target.tvContent = null;
    target.tvDate = null;

    this.target = null;
  }
}
