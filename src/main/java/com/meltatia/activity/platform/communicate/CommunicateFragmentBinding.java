/*
 * View binding for CommunicateFragment. The constructor fills the fragment's four NoScrollListView
 * fields, its scroll view, its pull-to-refresh frame and three clickable LinearLayouts, and
 * attaches a debounced listener to each of the three clickable layouts. It keeps its own
 * references to those three views, so unbind can detach their listeners after it has nulled the
 * fragment's fields. A missing or mistyped required view stops construction with an error that
 * names the field.
 */
package com.meltatia.activity.platform.communicate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.meltatia.view.NoScrollListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class CommunicateFragmentBinding<T extends CommunicateFragment> implements Unbinder {
  protected T target;

  /**
   * Held here because unbind nulls target.tvMoreMine before it detaches the listener.
   */
  private View viewMoreMine;

  private View viewMoreDpt;

  private View viewAddMore;

  public CommunicateFragmentBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.lv1 = finder.findRequiredViewAsType(source, R.id.lv1, "field 'lv1'", NoScrollListView.class);
    target.lv4 = finder.findRequiredViewAsType(source, R.id.lv4, "field 'lv4'", NoScrollListView.class);
    target.lv2 = finder.findRequiredViewAsType(source, R.id.lv2, "field 'lv2'", NoScrollListView.class);
    target.lv3 = finder.findRequiredViewAsType(source, R.id.lv3, "field 'lv3'", NoScrollListView.class);
    // findRequiredView followed by castView keeps the raw View for wiring the listener and
    // detaching it later.
    View view = finder.findRequiredView(source, R.id.tv_more_mine, "field 'tvMoreMine' and method 'onClick'");
    target.tvMoreMine = finder.castView(view, R.id.tv_more_mine, "field 'tvMoreMine'", LinearLayout.class);
    viewMoreMine = view;
    // Both more-buttons call the fragment's onClick(View), and the clicked view is what tells them
    // apart.
    view.setOnClickListener(new MoreMineClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_more_dpt, "field 'tvMoreDpt' and method 'onClick'");
    target.tvMoreDpt = finder.castView(view, R.id.tv_more_dpt, "field 'tvMoreDpt'", LinearLayout.class);
    viewMoreDpt = view;
    view.setOnClickListener(new MoreDptClickListener(this, target));
    target.scroll = finder.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.mPtrFrame = finder.findRequiredViewAsType(source, R.id.rotate_header_list_view_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    view = finder.findRequiredView(source, R.id.ll_add_more, "field 'llAddMore' and method 'onClick'");
    target.llAddMore = finder.castView(view, R.id.ll_add_more, "field 'llAddMore'", LinearLayout.class);
    viewAddMore = view;
    // Unlike the other two listeners, this one calls the fragment's no-argument onClick.
    view.setOnClickListener(new AddMoreClickListener2(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv1 = null;
    target.lv4 = null;
    target.lv2 = null;
    target.lv3 = null;
    target.tvMoreMine = null;
    target.tvMoreDpt = null;
    target.scroll = null;
    target.mPtrFrame = null;
    target.llAddMore = null;

    // Removing the listeners drops their references to this binding and the fragment.
    viewMoreMine.setOnClickListener(null);
    viewMoreMine = null;
    viewMoreDpt.setOnClickListener(null);
    viewMoreDpt = null;
    viewAddMore.setOnClickListener(null);
    viewAddMore = null;

    this.target = null;
  }
}
