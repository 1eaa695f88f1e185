/*
 * Butter Knife view binding for PlatformFragment. The constructor fills the fragment's ad
 * carousel, five menu rows and title text from views found by id. unbind sets each of those fields
 * back to null so the fragment stops holding the views. No click listeners are attached here, and
 * each binding instance can be unbound only once.
 */
package com.meltatia.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.meltatia.view.ImageCycleView;

// Generated code from Butter Knife. Do not modify!
public class PlatformFragmentBinding<T extends PlatformFragment> implements Unbinder {
  protected T target;

  public PlatformFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.icvAd = finder.findRequiredViewAsType(source, R.id.icv_ad, "field 'icvAd'", ImageCycleView.class);
    // The rows are bound in the order 1, 5, 2, 3, 4, but each field maps to the id with the same
    // number and each lookup is independent, so the order has no effect.
    target.ll1 = finder.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.ll5 = finder.findRequiredViewAsType(source, R.id.ll_5, "field 'll5'", LinearLayout.class);
    target.ll2 = finder.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.ll3 = finder.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    target.ll4 = finder.findRequiredViewAsType(source, R.id.ll_4, "field 'll4'", LinearLayout.class);
    // tvTitle is the field that PlatformTitleUpdateListener writes on each index change; that
    // listener checks it for null because unbind clears it.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind, since target is cleared at the end of this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.icvAd = null;
    target.ll1 = null;
    target.ll5 = null;
    target.ll2 = null;
    target.ll3 = null;
    target.ll4 = null;
    target.tvTitle = null;

    this.target = null;
  }
}
