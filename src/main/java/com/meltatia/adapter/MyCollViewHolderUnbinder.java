/*
 * Binds four TextViews of a MyCollAdapter$ViewHolder by looking up each required id in the source
 * through the ButterKnife Finder, and clears them again on unbind. unbind nulls every bound field
 * and drops the target, so a second call throws IllegalStateException.
 */
package com.meltatia.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;

public class MyCollViewHolderUnbinder<T extends MyCollAdapter$ViewHolder> implements Unbinder {
  protected T target;

  public MyCollViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, and the
    // quoted field name identifies the failing binding.
    target.tvTitle =
        finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate =
        finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvSelectFrom =
        finder.findRequiredViewAsType(source, R.id.tv_select_from, "field 'tvSelectFrom'",
            TextView.class);
    target.tvDpt =
        finder.findRequiredViewAsType(source, R.id.tv_dpt, "field 'tvDpt'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvDate = null;
    target.tvSelectFrom = null;
    target.tvDpt = null;

    this.target = null;
  }
}
