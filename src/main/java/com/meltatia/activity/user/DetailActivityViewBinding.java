/*
 * Butter Knife view binding for DetailActivity. The constructor looks up each required view in
 * source through finder and stores it in the matching field of target. unbind clears those same
 * fields and drops target. The constructor must run before the activity reads these fields. unbind
 * works once; a second call throws IllegalStateException.
 */
package com.meltatia.activity.user;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.meltatia.view.AvatarSimpleDraweeView;

public class DetailActivityViewBinding<T extends DetailActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  protected T target;

  public DetailActivityViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // If the id is not found or the view has the wrong type, the lookup fails with an error that
    // uses the quoted field description.
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.llUserDetailName = finder.findRequiredViewAsType(source, R.id.ll_user_detail_name, "field 'llUserDetailName'", LinearLayout.class);
    target.ivAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AvatarSimpleDraweeView.class);
    target.llQrcode = finder.findRequiredViewAsType(source, R.id.ll_qrcode, "field 'llQrcode'", LinearLayout.class);
    target.tvSex = finder.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.llSex = finder.findRequiredViewAsType(source, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    // The id really has a double underscore, tv__hospital, and the layout must use that exact
    // name.
    target.tvHospital = finder.findRequiredViewAsType(source, R.id.tv__hospital, "field 'tvHospital'", TextView.class);
    target.llHospital = finder.findRequiredViewAsType(source, R.id.ll_hospital, "field 'llHospital'", LinearLayout.class);
    target.tvDepartment = finder.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.llDepartment = finder.findRequiredViewAsType(source, R.id.ll_department, "field 'llDepartment'", LinearLayout.class);
    target.tvRole = finder.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
    target.llRole = finder.findRequiredViewAsType(source, R.id.ll_role, "field 'llRole'", LinearLayout.class);
    target.tvTechtitle = finder.findRequiredViewAsType(source, R.id.tv_techtitle, "field 'tvTechtitle'", TextView.class);
    // llTitile binds to ll_titile; these spellings must stay in step with DetailActivity and the
    // layout.
    target.llTitile = finder.findRequiredViewAsType(source, R.id.ll_titile, "field 'llTitile'", LinearLayout.class);
    target.tvExpertise = finder.findRequiredViewAsType(source, R.id.tv_expertise, "field 'tvExpertise'", TextView.class);
    target.llExpertise = finder.findRequiredViewAsType(source, R.id.ll_expertise, "field 'llExpertise'", LinearLayout.class);
    target.tvDesp = finder.findRequiredViewAsType(source, R.id.tv_desp, "field 'tvDesp'", TextView.class);
    target.llDetail = finder.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local keeps the null check and the clearing on the same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field bound in the constructor is nulled here, so a binding added above needs a
    // matching line below.
    target.name = null;
    target.llUserDetailName = null;
    target.ivAvatar = null;
    target.llQrcode = null;
    target.tvSex = null;
    target.llSex = null;
    target.tvHospital = null;
    target.llHospital = null;
    target.tvDepartment = null;
    target.llDepartment = null;
    target.tvRole = null;
    target.llRole = null;
    target.tvTechtitle = null;
    target.llTitile = null;
    target.tvExpertise = null;
    target.llExpertise = null;
    target.tvDesp = null;
    target.llDetail = null;

    // Clearing target is what makes a repeated unbind throw.
    this.target = null;
  }
}
