/*
 * Fills the ivAvatar, name, title, goodat and medTitle fields of a MedGroupAdapter$ViewHolder from
 * a ButterKnife Finder, and resets them on unbind.
 */
package com.meltatia.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.meltatia.view.AvatarSimpleDraweeView;

public class MedGroupViewHolderBinder<T extends MedGroupAdapter$ViewHolder> implements Unbinder {
  protected T target;

  public MedGroupViewHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source or the view has another type, so
    // a layout change shows up at bind time.
    target.ivAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AvatarSimpleDraweeView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.goodat = finder.findRequiredViewAsType(source, R.id.goodat, "field 'goodat'", TextView.class);
    target.medTitle = finder.findRequiredViewAsType(source, R.id.med_title, "field 'medTitle'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target becomes null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivAvatar = null;
    target.name = null;
    target.title = null;
    target.goodat = null;
    target.medTitle = null;

    this.target = null;
  }
}
