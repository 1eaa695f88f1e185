/*
 * Binds the history screen's ListView and pull-to-refresh frame into the target's fields, and
 * findRequiredViewAsType fails if either view is missing from the layout. unbind clears both
 * fields and the target reference, and a second unbind throws IllegalStateException.
 */
package com.meltatia.activity.patient;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class PatientsHistoryActivityBinding<T extends PatientsHistoryActivity> implements Unbinder {
  protected T target;

  public PatientsHistoryActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.lv = finder.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.mPtrFrame = finder.findRequiredViewAsType(source, R.id.ptr_home_refresh, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv = null;
    target.mPtrFrame = null;

    this.target = null;
  }
}
