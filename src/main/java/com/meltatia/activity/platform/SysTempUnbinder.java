/*
 * Looks up SysTempActivity's list and refresh frame by id when constructed and nulls them on
 * unbind. It uses the same ids as the department and pedia unbinders.
 */
package com.meltatia.activity.platform;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * View bindings for SysTempActivity
 */

public class SysTempUnbinder<T extends SysTempActivity> implements Unbinder {

  protected T target;


  public SysTempUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.lv = finder.findRequiredViewAsType(source, R.id.activity_system_temp_list, "field 'lv'", ListView.class);
    target.mPtrFrame = finder.findRequiredViewAsType(source, R.id.activity_system_temp_list_refresh_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    // Because target is cleared only at the end, any second unbind call reaches the null check and
    // throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv = null;
    target.mPtrFrame = null;

    this.target = null;
  }

}
