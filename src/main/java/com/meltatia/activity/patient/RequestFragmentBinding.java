/*
 * Binds the request fragment's ListView and its pull-to-refresh frame, found under ptr_layout,
 * into the fragment's fields, and fails if either is missing. unbind clears both fields and the
 * target reference, and a repeated unbind throws IllegalStateException.
 */
package com.meltatia.activity.patient;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class RequestFragmentBinding<T extends RequestFragment> implements Unbinder {
  protected T target;

  public RequestFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.lv = finder.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.mPtrFrame = finder.findRequiredViewAsType(source, R.id.ptr_layout, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv = null;
    target.mPtrFrame = null;

    this.target = null;
  }
}
