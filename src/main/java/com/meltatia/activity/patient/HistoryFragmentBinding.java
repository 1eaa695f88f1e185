/*
 * Finds the history fragment's list view, four spinners and pull-to-refresh frame in the given
 * source through the Finder and stores them directly in the fragment's fields. unbind later nulls
 * those same fields and drops the target, so one binding serves exactly one bind and unbind cycle.
 */
package com.meltatia.activity.patient;

import android.widget.ListView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class HistoryFragmentBinding<T extends HistoryFragment> implements Unbinder {
  protected T target;

  public HistoryFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from source, and the quoted string names
    // the field in that error.
    target.lv = finder.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.spinner1 = finder.findRequiredViewAsType(source, R.id.spinner1, "field 'spinner1'", Spinner.class);
    target.spinner2 = finder.findRequiredViewAsType(source, R.id.spinner2, "field 'spinner2'", Spinner.class);
    target.spinner3 = finder.findRequiredViewAsType(source, R.id.spinner3, "field 'spinner3'", Spinner.class);
    target.spinner4 = finder.findRequiredViewAsType(source, R.id.spinner4, "field 'spinner4'", Spinner.class);
    target.mPtrFrame = finder.findRequiredViewAsType(source, R.id.test_list_view_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind nulls target at the end, so a second call finds null and throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv = null;
    target.spinner1 = null;
    target.spinner2 = null;
    target.spinner3 = null;
    target.spinner4 = null;
    target.mPtrFrame = null;

    this.target = null;
  }
}
