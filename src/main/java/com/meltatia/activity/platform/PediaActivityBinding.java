/*
 * Wires PediaActivity's views by id. The constructor looks up four NoScrollListViews, a scroll
 * view, a pull-to-refresh frame and five clickable views, and assigns them to the activity's
 * fields. Each clickable view gets a debouncing listener that calls the activity's onClick. The
 * five clickable views are also kept here, so unbind can detach their listeners after nulling the
 * activity's fields. Call unbind at most once, because a second call throws.
 */
package com.meltatia.activity.platform;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.meltatia.view.NoScrollListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class PediaActivityBinding<T extends PediaActivity> implements Unbinder {
  protected T target;

  /**
   * These hold the raw clicked views only so that unbind can remove the listeners attached here;
   * they are set in the constructor and nulled in unbind.
   */
  private View tvMineView;
  private View tvDptView;
  private View homeSearchView;
  private View searchBtnView;
  private View addMoreView;

  public PediaActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.lv1 = finder.findRequiredViewAsType(source, R.id.lv_1, "field 'lv1'", NoScrollListView.class);
    target.lv4 = finder.findRequiredViewAsType(source, R.id.lv_4, "field 'lv4'", NoScrollListView.class);
    target.lv2 = finder.findRequiredViewAsType(source, R.id.lv_2, "field 'lv2'", NoScrollListView.class);
    target.lv3 = finder.findRequiredViewAsType(source, R.id.lv_3, "field 'lv3'", NoScrollListView.class);
    // Each clickable view is found as a plain View first and then cast for the typed field, so the
    // same instance gets the listener even though the field holds a LinearLayout or
    // RelativeLayout.
    View view = finder.findRequiredView(source, R.id.tv_mine, "field 'tvMine' and method 'onClick'");
    target.tvMine = finder.castView(view, R.id.tv_mine, "field 'tvMine'", LinearLayout.class);
    tvMineView = view;
    view.setOnClickListener(new PediaTvMineClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_dpt, "field 'tvDpt' and method 'onClick'");
    target.tvDpt = finder.castView(view, R.id.tv_dpt, "field 'tvDpt'", LinearLayout.class);
    tvDptView = view;
    view.setOnClickListener(new PediaTvDptClickListener(this, target));
    target.scroll = finder.findRequiredViewAsType(source, R.id.scrollview_container, "field 'scroll'", ScrollView.class);
    target.mPtrFrame = finder.findRequiredViewAsType(source, R.id.ptr_classic_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    view = finder.findRequiredView(source, R.id.view_home_search, "field 'viewHomeSearch' and method 'onClick'");
    // viewHomeSearch is a plain View field, so it needs no cast before it gets its listener.
    target.viewHomeSearch = view;
    homeSearchView = view;
    view.setOnClickListener(new PediaHomeSearchClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_search_btn, "field 'llSearchBtn' and method 'onClick'");
    target.llSearchBtn = finder.castView(view, R.id.ll_search_btn, "field 'llSearchBtn'", RelativeLayout.class);
    searchBtnView = view;
    view.setOnClickListener(new PediaSearchBtnClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_add_more, "field 'llAddMore' and method 'onClick'");
    target.llAddMore = finder.castView(view, R.id.ll_add_more, "field 'llAddMore'", LinearLayout.class);
    addMoreView = view;
    view.setOnClickListener(new PediaAddMoreClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv1 = null;
    target.lv4 = null;
    target.lv2 = null;
    target.lv3 = null;
    target.tvMine = null;
    target.tvDpt = null;
    target.scroll = null;
    target.mPtrFrame = null;
    target.viewHomeSearch = null;
    target.llSearchBtn = null;
    target.llAddMore = null;

    // Listeners are cleared before the references are dropped, so these views stop calling into a
    // target whose fields are now null.
    tvMineView.setOnClickListener(null);
    tvMineView = null;
    tvDptView.setOnClickListener(null);
    tvDptView = null;
    homeSearchView.setOnClickListener(null);
    homeSearchView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    addMoreView.setOnClickListener(null);
    addMoreView = null;

    this.target = null;
  }
}
