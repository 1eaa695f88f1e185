/*
 * Binds and releases the eight views of a PediaAdapter.ViewHolder. The constructor looks each view
 * up in source by R.id and stores it in the holder, and unbind sets the fields and then the target
 * to null. The target check lets unbind run once per instance and throws IllegalStateException
 * after that.
 */
package com.meltatia.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;

public class PediaViewHolderUnbinder<T extends PediaAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public PediaViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.txtIsmy = finder.findRequiredViewAsType(source, R.id.txt_ismy, "field 'txtIsmy'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // ll1 is found by R.id.ll1 while ll2 below is found by R.id.ll_2, so the layout must declare
    // both ids in exactly these forms.
    target.ll1 = finder.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.tvFrom = finder.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    target.tvDpt = finder.findRequiredViewAsType(source, R.id.tv_dpt, "field 'tvDpt'", TextView.class);
    // tvShare is bound here but has no counterpart in the PediasAdapter holder's binder.
    target.tvShare = finder.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.ll2 = finder.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared in the same order they were bound.
    target.tvTitle = null;
    target.txtIsmy = null;
    target.ivRight = null;
    target.ll1 = null;
    target.tvFrom = null;
    target.tvDpt = null;
    target.tvShare = null;
    target.ll2 = null;

    this.target = null;
  }
}
