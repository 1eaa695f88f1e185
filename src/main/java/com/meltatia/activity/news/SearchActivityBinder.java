package com.meltatia.activity.news;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.meltatia.view.NoScrollListView;

/**
 * Binds seven list and container pairs. Every view is required, so a missing id fails when
 * binding.
 */
public class SearchActivityBinder<T extends SearchActivity> implements Unbinder {

  protected T target;

  public SearchActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.lv1 = finder.findRequiredViewAsType(source, R.id.lv1, "field 'lv1'", NoScrollListView.class);
    target.ll1 = finder.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.lv2 = finder.findRequiredViewAsType(source, R.id.lv2, "field 'lv2'", NoScrollListView.class);
    target.ll2 = finder.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.lv3 = finder.findRequiredViewAsType(source, R.id.lv3, "field 'lv3'", NoScrollListView.class);
    target.ll3 = finder.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    target.lv4 = finder.findRequiredViewAsType(source, R.id.lv4, "field 'lv4'", NoScrollListView.class);
    target.ll4 = finder.findRequiredViewAsType(source, R.id.ll4, "field 'll4'", LinearLayout.class);
    target.lv5 = finder.findRequiredViewAsType(source, R.id.lv5, "field 'lv5'", NoScrollListView.class);
    target.ll5 = finder.findRequiredViewAsType(source, R.id.ll5, "field 'll5'", LinearLayout.class);
    target.lv6 = finder.findRequiredViewAsType(source, R.id.lv6, "field 'lv6'", NoScrollListView.class);
    target.ll6 = finder.findRequiredViewAsType(source, R.id.ll6, "field 'll6'", LinearLayout.class);
    target.lv7 = finder.findRequiredViewAsType(source, R.id.lv7, "field 'lv7'", NoScrollListView.class);
    target.ll7 = finder.findRequiredViewAsType(source, R.id.ll7, "field 'll7'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled last, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled so the activity holds no views after unbind. No listeners are bound here,
    // so nothing else needs detaching.
    target.lv1 = null;
    target.ll1 = null;
    target.lv2 = null;
    target.ll2 = null;
    target.lv3 = null;
    target.ll3 = null;
    target.lv4 = null;
    target.ll4 = null;
    target.lv5 = null;
    target.ll5 = null;
    target.lv6 = null;
    target.ll6 = null;
    target.lv7 = null;
    target.ll7 = null;

    this.target = null;
  }
}
