/*
 * Finds setServSw, followupSw, requirySw, residentSw and llIsexh in the given source and stores
 * them on a MyServiceActivity. Butter Knife's findRequiredViewAsType throws when a view is absent
 * or has the wrong type. unbind nulls the same five fields first and clears the target last.
 */
package com.meltatia.activity.user;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.meltatia.view.SwitchView;

public class MyServiceActivityBinder<T extends MyServiceActivity> implements Unbinder {
  protected T target;

  public MyServiceActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.setServSw = finder.findRequiredViewAsType(source, R.id.setServSw, "field 'setServSw'", SwitchView.class);
    target.followupSw = finder.findRequiredViewAsType(source, R.id.followupSw, "field 'followupSw'", SwitchView.class);
    target.requirySw = finder.findRequiredViewAsType(source, R.id.requirySw, "field 'requirySw'", SwitchView.class);
    target.residentSw = finder.findRequiredViewAsType(source, R.id.residentSw, "field 'residentSw'", SwitchView.class);
    target.llIsexh = finder.findRequiredViewAsType(source, R.id.ll_isexh, "field 'llIsexh'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.setServSw = null;
    target.followupSw = null;
    target.requirySw = null;
    target.residentSw = null;
    target.llIsexh = null;

    this.target = null;
  }
}
