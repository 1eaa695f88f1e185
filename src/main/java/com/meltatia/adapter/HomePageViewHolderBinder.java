/*
 * Wires the day, month, iv, content and transh views of a HomePageAdapter$ViewHolder from a
 * ButterKnife Finder, and unbind sets them back to null.
 */
package com.meltatia.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;

public class HomePageViewHolderBinder<T extends HomePageAdapter$ViewHolder> implements Unbinder {
  protected T target;

  public HomePageViewHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws while the holder is
    // being built.
    target.day = finder.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
    target.month = finder.findRequiredViewAsType(source, R.id.month, "field 'month'", TextView.class);
    target.iv = finder.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.transh = finder.findRequiredViewAsType(source, R.id.transh, "field 'transh'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A repeated unbind throws, because target is nulled after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.day = null;
    target.month = null;
    target.iv = null;
    target.content = null;
    target.transh = null;

    this.target = null;
  }
}
