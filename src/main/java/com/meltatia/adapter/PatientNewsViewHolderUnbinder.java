/*
 * Binds and releases the views of a PatientNewsAdapter.ViewHolder in the Butter Knife style. The
 * constructor looks up each required view in source by its R.id and stores it in the matching
 * holder field. unbind sets those fields and the kept target to null. Each instance can be unbound
 * once; a second unbind call throws IllegalStateException.
 */
package com.meltatia.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;

public class PatientNewsViewHolderUnbinder<T extends PatientNewsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public PatientNewsViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType raises an error naming the quoted field when the id is missing or the
    // view has another type.
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.rlNewsNum = finder.findRequiredViewAsType(source, R.id.rl_news_num, "field 'rlNewsNum'", RelativeLayout.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGroup = finder.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llClick = finder.findRequiredViewAsType(source, R.id.ll_click, "field 'llClick'", LinearLayout.class);
    target.ivPhoto = finder.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNum = null;
    target.rlNewsNum = null;
    target.tvName = null;
    target.tvGroup = null;
    target.tvContent = null;
    target.tvTime = null;
    target.llClick = null;
    target.ivPhoto = null;

    // Nulling target is what makes the check above reject a repeated unbind.
    this.target = null;
  }
}
