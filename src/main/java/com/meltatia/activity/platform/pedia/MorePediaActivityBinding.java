/*
 * Looks up MorePediaActivity's list and pull-to-refresh frame as required views; unbind nulls both
 * and clears target, so calling it twice throws IllegalStateException.
 */
package com.meltatia.activity.platform.pedia;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MorePediaActivityBinding<T extends MorePediaActivity> implements Unbinder {
  protected T target;

  public MorePediaActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A layout without either id fails at construction instead of leaving a null field.
    target.lv = finder.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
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
