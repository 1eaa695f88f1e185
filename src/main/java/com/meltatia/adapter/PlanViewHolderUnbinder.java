/*
 * Binds and releases the six views of a PlanAdapter$ViewHolder: an AvatarSimpleDraweeView avatar
 * and five TextViews, each looked up in source by R.id and stored in the holder. unbind nulls the
 * fields and the target. It therefore works once per instance and throws IllegalStateException on
 * a repeat call.
 */
package com.meltatia.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.meltatia.view.AvatarSimpleDraweeView;

public class PlanViewHolderUnbinder<T extends PlanAdapter$ViewHolder> implements Unbinder {
  protected T target;

  public PlanViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup fail with the quoted field name.
    target.ivAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AvatarSimpleDraweeView.class);
    target.tvPatient = finder.findRequiredViewAsType(source, R.id.tv_patient, "field 'tvPatient'", TextView.class);
    target.tvPatientType = finder.findRequiredViewAsType(source, R.id.tv_patient_type, "field 'tvPatientType'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivAvatar = null;
    target.tvPatient = null;
    target.tvPatientType = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvContent = null;

    this.target = null;
  }
}
