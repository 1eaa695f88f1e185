/*
 * Binds and releases the views of a PatientNewtestAdapter.ViewHolder. The constructor fills eight
 * holder fields from source by R.id, including an AvatarSimpleDraweeView photo and a
 * MyLinearLayout click area. unbind nulls those fields and the target, and a second unbind on the
 * same instance throws IllegalStateException.
 */
package com.meltatia.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.meltatia.view.AvatarSimpleDraweeView;
import com.meltatia.view.myview.MyLinearLayout;

public class PatientNewtestViewHolderUnbinder<T extends PatientNewtestAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public PatientNewtestViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup requires the view to exist and to be of the given class, and reports the quoted
    // field name otherwise.
    target.ivPhoto = finder.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", AvatarSimpleDraweeView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ivVip = finder.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.rlNewsNum = finder.findRequiredViewAsType(source, R.id.rl_news_num, "field 'rlNewsNum'", RelativeLayout.class);
    target.llClick = finder.findRequiredViewAsType(source, R.id.ll_click, "field 'llClick'", MyLinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivPhoto = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvNum = null;
    target.ivVip = null;
    target.rlNewsNum = null;
    target.llClick = null;

    // Clearing target lets the null check at the top of unbind detect repeat calls.
    this.target = null;
  }
}
