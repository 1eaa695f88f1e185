/*
 * Fills PlanFragment's view fields from the inflated layout and wires two click handlers through
 * DebouncingOnClickListener. tvMoreRun goes to onClick(View), and llAddMore goes to the
 * no-argument onClick(). References to both clicked views are kept so unbind can remove their
 * listeners. unbind nulls every field and works once; a second call throws.
 */
package com.meltatia.activity.platform.communicate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.meltatia.view.NoScrollListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class PlanFragmentUnbinder<T extends PlanFragment> implements Unbinder {
  protected T target;

  private View tvMoreRunView;

  private View llAddMoreView;

  public PlanFragmentUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.tvMoreRun, "field 'tvMoreRun' and method 'onClick'");
    target.tvMoreRun = finder.castView(view, R.id.tvMoreRun, "field 'tvMoreRun'", LinearLayout.class);
    tvMoreRunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lv1 = finder.findRequiredViewAsType(source, R.id.lv1, "field 'lv1'", NoScrollListView.class);
    target.lv2 = finder.findRequiredViewAsType(source, R.id.lv2, "field 'lv2'", NoScrollListView.class);
    target.scroll = finder.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.mPtrFrame = finder.findRequiredViewAsType(source, R.id.ptr_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    view = finder.findRequiredView(source, R.id.llAddMore, "field 'llAddMore' and method 'onClick'");
    target.llAddMore = finder.castView(view, R.id.llAddMore, "field 'llAddMore'", LinearLayout.class);
    llAddMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a repeated unbind is reported instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMoreRun = null;
    target.lv1 = null;
    target.lv2 = null;
    target.scroll = null;
    target.mPtrFrame = null;
    target.llAddMore = null;

    // Removing the listeners drops the anonymous classes that still refer to the fragment.
    tvMoreRunView.setOnClickListener(null);
    tvMoreRunView = null;
    llAddMoreView.setOnClickListener(null);
    llAddMoreView = null;

    this.target = null;
  }
}
