/*
 * Binds the single PhotoView ivPick of a PicUrlAdapter$ViewHolder from source by R.id.iv_pick.
 * unbind nulls it and the target, so a second call throws IllegalStateException.
 */
package com.meltatia.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bm.library.PhotoView;
import com.meltatia.R;

public class PicUrlViewHolderUnbinder<T extends PicUrlAdapter$ViewHolder> implements Unbinder {
  protected T target;

  public PicUrlViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.ivPick = finder.findRequiredViewAsType(source, R.id.iv_pick, "field 'ivPick'", PhotoView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivPick = null;

    this.target = null;
  }
}
