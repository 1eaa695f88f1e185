/*
 * Attaches a TemplateFragment-derived target to its layout. The constructor fills the target's
 * four list fields, scroll view, pull-to-refresh frame and three clickable rows from source. It
 * gives those rows debounced click listeners that call back into the fragment. unbind clears every
 * field, detaches the three listeners and drops the target; calling it twice throws
 * IllegalStateException.
 */
package com.meltatia.activity.platform.interview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.meltatia.view.NoScrollListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class TemplateFragmentBinder<T extends TemplateFragment> implements Unbinder {
  protected T target;

  /**
   * Each of these three views is kept only so that unbind can remove its click listener.
   */
  private View tvMoreMineView;

  private View tvMoreDptView;

  private View llAddMoreView;

  public TemplateFragmentBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.lv1 = finder.findRequiredViewAsType(source, R.id.lv_1, "field 'lv1'", NoScrollListView.class);
    target.lv4 = finder.findRequiredViewAsType(source, R.id.lv_4, "field 'lv4'", NoScrollListView.class);
    target.lv2 = finder.findRequiredViewAsType(source, R.id.lv_2, "field 'lv2'", NoScrollListView.class);
    target.lv3 = finder.findRequiredViewAsType(source, R.id.lv_3, "field 'lv3'", NoScrollListView.class);
    // The local view is reused for each clickable row. Each row is fetched as a View, cast and
    // stored into the target field, remembered here and given its listener before the next lookup
    // overwrites the local.
    View view = finder.findRequiredView(source, R.id.tvMoreMine, "field 'tvMoreMine' and method 'onClick'");
    target.tvMoreMine = finder.castView(view, R.id.tvMoreMine, "field 'tvMoreMine'", LinearLayout.class);
    tvMoreMineView = view;
    view.setOnClickListener(new TemplateFragmentMineClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tvMoreDpt, "field 'tvMoreDpt' and method 'onClick'");
    target.tvMoreDpt = finder.castView(view, R.id.tvMoreDpt, "field 'tvMoreDpt'", LinearLayout.class);
    tvMoreDptView = view;
    view.setOnClickListener(new TemplateFragmentDptClickListener(this, target));
    target.scroll = finder.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.mPtrFrame = finder.findRequiredViewAsType(source, R.id.ptr_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    view = finder.findRequiredView(source, R.id.llAddMore, "field 'llAddMore' and method 'onClick'");
    target.llAddMore = finder.castView(view, R.id.llAddMore, "field 'llAddMore'", LinearLayout.class);
    llAddMoreView = view;
    view.setOnClickListener(new TemplateFragmentAddClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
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

    // Removing the listeners drops the views' references to this binder and the fragment.
    tvMoreMineView.setOnClickListener(null);
    tvMoreMineView = null;
    tvMoreDptView.setOnClickListener(null);
    tvMoreDptView = null;
    llAddMoreView.setOnClickListener(null);
    llAddMoreView = null;

    this.target = null;
  }
}
