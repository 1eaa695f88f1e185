/*
 * Looks up the search screen's seven result lists and the layout paired with each, and writes them
 * into the activity's fields. unbind nulls all fourteen fields and then the target, so calling it
 * twice throws IllegalStateException. No listeners are attached here, so unbinding has nothing to
 * detach.
 */
package com.meltatia.activity.news;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.meltatia.view.NoScrollListView;

public class SearchActivityBinder<T extends SearchActivity> implements Unbinder {

  protected T target;

  public SearchActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws if the view is missing or of another type, so the layout must
    // define lv1 to lv7 and ll1 to ll7.
    target.listOne = finder.findRequiredViewAsType(source, R.id.lv1, "field 'lv1'", NoScrollListView.class);
    target.layoutOne = finder.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.listTwo = finder.findRequiredViewAsType(source, R.id.lv2, "field 'lv2'", NoScrollListView.class);
    target.layoutTwo = finder.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.listThree = finder.findRequiredViewAsType(source, R.id.lv3, "field 'lv3'", NoScrollListView.class);
    target.layoutThree = finder.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    target.listFour = finder.findRequiredViewAsType(source, R.id.lv4, "field 'lv4'", NoScrollListView.class);
    target.layoutFour = finder.findRequiredViewAsType(source, R.id.ll4, "field 'll4'", LinearLayout.class);
    target.listFive = finder.findRequiredViewAsType(source, R.id.lv5, "field 'lv5'", NoScrollListView.class);
    target.layoutFive = finder.findRequiredViewAsType(source, R.id.ll5, "field 'll5'", LinearLayout.class);
    target.listSix = finder.findRequiredViewAsType(source, R.id.lv6, "field 'lv6'", NoScrollListView.class);
    target.layoutSix = finder.findRequiredViewAsType(source, R.id.ll6, "field 'll6'", LinearLayout.class);
    target.listSeven = finder.findRequiredViewAsType(source, R.id.lv7, "field 'lv7'", NoScrollListView.class);
    target.layoutSeven = finder.findRequiredViewAsType(source, R.id.ll7, "field 'll7'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The null check on target comes before any field is touched, so a second call changes nothing
    // before it throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listOne = null;
    target.layoutOne = null;
    target.listTwo = null;
    target.layoutTwo = null;
    target.listThree = null;
    target.layoutThree = null;
    target.listFour = null;
    target.layoutFour = null;
    target.listFive = null;
    target.layoutFive = null;
    target.listSix = null;
    target.layoutSix = null;
    target.listSeven = null;
    target.layoutSeven = null;

    // Clearing target drops this binder's reference to the activity.
    this.target = null;
  }
}
