/*
 * Binds a home fragment's list view and pull-to-refresh frame from the given source when
 * constructed, and unbind() clears both fields and drops the target.
 */
package com.meltatia.activity;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.meltatia.view.MyPtrClassFrameLayout;

public class HomeFragmentUnbinder<T extends HomeFragment> implements Unbinder {
  protected T target;

  public HomeFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType looks up the id and casts the view; the quoted field name appears in
    // the error raised if the view is missing.
    target.lv = finder.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.mPtrFrame = finder.findRequiredViewAsType(source, R.id.rotate_header_list_view_frame, "field 'mPtrFrame'", MyPtrClassFrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind() stops here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv = null;
    target.mPtrFrame = null;

    this.target = null;
  }
}
