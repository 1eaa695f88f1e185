/*
 * Binds the three result lists of SearchTemPediaActivity. The constructor looks each one up by id
 * through the Finder, which requires the view to exist with that type, and unbind sets them back
 * to null and drops the activity.
 */
package com.meltatia.activity.news;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.meltatia.view.NoScrollListView;

public class SearchTemPediaUnbinder<T extends SearchTemPediaActivity> implements Unbinder {
  protected T activity;

  public SearchTemPediaUnbinder(T activity, Finder finder, Object source) {
    this.activity = activity;

    activity.listOne = finder.findRequiredViewAsType(source, R.id.lv_search_patient, "field 'lv1'", NoScrollListView.class);
    activity.listTwo = finder.findRequiredViewAsType(source, R.id.lv_search_book, "field 'lv2'", NoScrollListView.class);
    activity.listThree = finder.findRequiredViewAsType(source, R.id.lv_search_work, "field 'lv3'", NoScrollListView.class);
  }

  @Override 
  public void unbind() {
    T activity = this.activity;
    // Calling unbind twice throws, because the first call has already cleared activity.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");

    activity.listOne = null;
    activity.listTwo = null;
    activity.listThree = null;

    this.activity = null;
  }
}
