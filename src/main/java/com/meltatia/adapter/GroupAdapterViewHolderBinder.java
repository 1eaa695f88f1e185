/*
 * Fills the four view fields of a GroupAdapter$ViewHolder from a ButterKnife Finder at
 * construction, and nulls them on unbind so the holder drops its view references.
 */
package com.meltatia.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.meltatia.view.AvatarSimpleDraweeView;

public class GroupAdapterViewHolderBinder<T extends GroupAdapter$ViewHolder> implements Unbinder {
  protected T target;

  public GroupAdapterViewHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // type.
    target.ivAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AvatarSimpleDraweeView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.dptName = finder.findRequiredViewAsType(source, R.id.dpt_name, "field 'dptName'", TextView.class);
    target.desp = finder.findRequiredViewAsType(source, R.id.desp, "field 'desp'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivAvatar = null;
    target.name = null;
    target.dptName = null;
    target.desp = null;

    this.target = null;
  }
}
