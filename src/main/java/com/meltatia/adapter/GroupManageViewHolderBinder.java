/*
 * Gives a GroupManageAdapter$ViewHolder its name label and container layout when constructed, and
 * unbind drops both references.
 */
package com.meltatia.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;

/**
 * Binds tvName and llContainer of a GroupManageAdapter.ViewHolder. A missing id or other view type throws.
 */
public class GroupManageViewHolderBinder<T extends GroupManageAdapter$ViewHolder> implements Unbinder {
  protected T target;

  public GroupManageViewHolderBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The llContainer field is looked up under the layout id ll_1.
    target.llContainer = finder.findRequiredViewAsType(source, R.id.ll_1, "field 'llContainer'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Calling unbind again after it has succeeded throws, since target is nulled last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.llContainer = null;

    this.target = null;
  }
}
