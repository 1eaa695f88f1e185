/*
 * Binds and releases the seven views of a PediasAdapter.ViewHolder. The constructor finds each
 * view in source by R.id and stores it in the holder, and unbind nulls the fields and then the
 * target. After one unbind the target is null, so any further call throws IllegalStateException.
 */
package com.meltatia.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;

public class PediasViewHolderUnbinder<T extends PediasAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public PediasViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.txtIsmy = finder.findRequiredViewAsType(source, R.id.txt_ismy, "field 'txtIsmy'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // As in the PediaAdapter binder, ll1 uses R.id.ll1 and ll2 uses R.id.ll_2, but no share view
    // is bound here.
    target.ll1 = finder.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.tvFrom = finder.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    target.tvDpt = finder.findRequiredViewAsType(source, R.id.tv_dpt, "field 'tvDpt'", TextView.class);
    target.ll2 = finder.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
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
