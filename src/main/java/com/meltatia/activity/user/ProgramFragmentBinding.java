/*
 * ButterKnife view binding for ProgramFragment. The constructor looks up each required view in
 * source, assigns it to the fragment's fields and attaches a debounced click listener to the
 * search view; unbind reverses all of this. The constructor must run after the fragment's layout
 * exists, because a required lookup throws when an id is absent. unbind works only once: a second
 * call throws IllegalStateException because target is already null.
 */
package com.meltatia.activity.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.meltatia.view.MyViewPager;

public class ProgramFragmentBinding<T extends ProgramFragment> implements Unbinder {
  protected T target;

  /**
   * The search view is kept separately so unbind can still clear its click listener after the
   * fragment's own field has been set to null.
   */
  private View homeSearchView;

  public ProgramFragmentBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.view_home_search, "field 'viewHomeSearch' and method 'onClick'");
    target.viewHomeSearch = view;
    homeSearchView = view;
    view.setOnClickListener(new ProgramFragmentClickListener(this, target));
    target.llSearchBtn = finder.findRequiredViewAsType(source, R.id.ll_search_btn, "field 'llSearchBtn'", RelativeLayout.class);
    target.ll1 = finder.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = finder.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.ll3 = finder.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    target.rg = finder.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.vp = finder.findRequiredViewAsType(source, R.id.vp, "field 'vp'", MyViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewHomeSearch = null;
    target.llSearchBtn = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ll3 = null;
    target.rg = null;
    target.vp = null;

    homeSearchView.setOnClickListener(null);
    homeSearchView = null;

    this.target = null;
  }
}
