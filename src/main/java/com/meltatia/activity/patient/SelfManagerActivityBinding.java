/*
 * Binds the self-manager screen's list, pull-to-refresh frame and logout TextView. It also routes
 * taps on the logout view to the activity's onClick through a debouncing listener. The view is
 * kept in a field so unbind can remove that listener along with the target's fields, and unbind
 * throws if it is called twice.
 */
package com.meltatia.activity.patient;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.meltatia.view.MyPtrClassFrameLayout;

public class SelfManagerActivityBinding<T extends SelfManagerActivity> implements Unbinder {
  protected T target;

  private View view;

  public SelfManagerActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.lv = finder.findRequiredViewAsType(source, R.id.lv_selfmanage, "field 'lv'", ListView.class);
    target.mPtrFrame = finder.findRequiredViewAsType(source, R.id.m_ptr_frame, "field 'mPtrFrame'", MyPtrClassFrameLayout.class);
    // The view is fetched as a plain View so the same reference can be cast for the field and also
    // given the listener.
    view = finder.findRequiredView(source, R.id.btn_setLogOut, "field 'btnSetLogOut' and method 'onClick'");
    target.btnSetLogOut = finder.castView(view, R.id.btn_setLogOut, "field 'btnSetLogOut'", TextView.class);
    view.setOnClickListener(new SelfManagerLogOutClickListener(this, target));
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv = null;
    target.mPtrFrame = null;
    target.btnSetLogOut = null;

    // Clearing the listener drops the listener's reference to the target activity.
    view.setOnClickListener(null);
    view = null;

    this.target = null;
  }
}
