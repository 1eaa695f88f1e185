/*
 * Binds PrograTwoFragment's lv ListView and its mPtrFrame PtrClassicFrameLayout from the given
 * source, and nulls both fields on unbind. The target reference is cleared last, so a second
 * unbind finds it null and throws IllegalStateException.
 */
package com.meltatia.activity.user;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class PrograTwoFragmentBinder<T extends PrograTwoFragment> implements Unbinder {
  protected T target;

  public PrograTwoFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.lv = finder.findRequiredViewAsType(source, R.id.lv_prgr_two, "field 'lv'", ListView.class);
    target.mPtrFrame = finder.findRequiredViewAsType(source, R.id.rotate_header_list_view_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv = null;
    target.mPtrFrame = null;

    this.target = null;
  }
}
