/*
 * Binds and unbinds the two required views of InformationActivity. The constructor looks up the
 * list and the pull-to-refresh frame by id through the Finder, and unbind nulls both fields and
 * drops the activity.
 */
package com.meltatia.activity.news;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class InformationUnbinder<T extends InformationActivity> implements Unbinder {
  protected T activity;

  public InformationUnbinder(T activity, Finder finder, Object source) {
    this.activity = activity;

    activity.lv = finder.findRequiredViewAsType(source, R.id.lv_news_information, "field 'lv'", ListView.class);
    activity.mPtrFrame = finder.findRequiredViewAsType(source, R.id.fg_news_information, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
  }

  @Override 
  public void unbind() {
    T activity = this.activity;
    // A second unbind call finds activity already null and throws.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");

    activity.lv = null;
    activity.mPtrFrame = null;

    this.activity = null;
  }
}
