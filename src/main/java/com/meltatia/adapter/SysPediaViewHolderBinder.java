/*
 * Looks up seven views by id under source and assigns them to the matching fields of a
 * SysPediaAdapter$ViewHolder: four TextViews, one ImageView and two LinearLayouts. unbind sets all
 * seven fields and the target back to null, so the holder no longer refers to those views.
 */
package com.meltatia.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltatia.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class SysPediaViewHolderBinder<T extends SysPediaAdapter$ViewHolder> implements Unbinder {
  protected T target;

  public SysPediaViewHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.txtIsmy = finder.findRequiredViewAsType(source, R.id.txt_ismy, "field 'txtIsmy'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ll1 = finder.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.tvFrom = finder.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    target.tvDpt = finder.findRequiredViewAsType(source, R.id.tv_dpt, "field 'tvDpt'", TextView.class);
    target.ll2 = finder.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // unbind is allowed once; calling it again finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.txtIsmy = null;
    target.ivRight = null;
    target.ll1 = null;
    target.tvFrom = null;
    target.tvDpt = null;
    target.ll2 = null;

    this.target = null;
  }
}
