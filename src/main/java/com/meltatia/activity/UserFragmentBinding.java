/*
 * Butter Knife binding for UserFragment. The constructor copies sixteen views found by id into the
 * fragment's fields. Only the ll_circle row gets a click listener, which calls the fragment's
 * onClick through a UserFragmentClickListener. unbind nulls every bound field, removes that
 * listener from the saved view and clears the target, so each binding unbinds once.
 */
package com.meltatia.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.meltatia.view.AvatarSimpleDraweeView;

// Generated code from Butter Knife. Do not modify!
public class UserFragmentBinding<T extends UserFragment> implements Unbinder {
  protected T target;

  /**
   * The ll_circle view is kept apart from the target so unbind can detach its listener after the
   * fragment's field is cleared.
   */
  private View llCircleView;

  public UserFragmentBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // ivAvatar is typed as AvatarSimpleDraweeView, so the view with id iv_avatar must be of that
    // class or the lookup throws at bind time.
    target.ivAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AvatarSimpleDraweeView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Field and id names differ from here on: tvTitle comes from tv_job_title, tvHospital and
    // tvDepartment come from the _val ids, and ll1 through ll6 come from ll_menu_1 through
    // ll_menu_6.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_job_title, "field 'tvTitle'", TextView.class);
    target.tvHospital = finder.findRequiredViewAsType(source, R.id.tv_hospital_val, "field 'tvHospital'", TextView.class);
    target.tvDepartment = finder.findRequiredViewAsType(source, R.id.tv_department_val, "field 'tvDepartment'", TextView.class);
    target.ivBanner = finder.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.tvBannerCnt = finder.findRequiredViewAsType(source, R.id.tv_banner_cnt, "field 'tvBannerCnt'", TextView.class);
    target.llTop = finder.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.ll1 = finder.findRequiredViewAsType(source, R.id.ll_menu_1, "field 'll1'", LinearLayout.class);
    target.ll2 = finder.findRequiredViewAsType(source, R.id.ll_menu_2, "field 'll2'", LinearLayout.class);
    target.ll3 = finder.findRequiredViewAsType(source, R.id.ll_menu_3, "field 'll3'", LinearLayout.class);
    target.ll4 = finder.findRequiredViewAsType(source, R.id.ll_menu_4, "field 'll4'", LinearLayout.class);
    target.ll5 = finder.findRequiredViewAsType(source, R.id.ll_menu_5, "field 'll5'", LinearLayout.class);
    target.ll6 = finder.findRequiredViewAsType(source, R.id.ll_menu_6, "field 'll6'", LinearLayout.class);
    target.llBanner = finder.findRequiredViewAsType(source, R.id.ll_banner, "field 'llBanner'", LinearLayout.class);
    // Found as a plain View first because the same view both receives the listener and is cast to
    // LinearLayout for the field.
    view = finder.findRequiredView(source, R.id.ll_circle, "field 'llCircle' and method 'onClick'");
    target.llCircle = finder.castView(view, R.id.ll_circle, "field 'llCircle'", LinearLayout.class);
    llCircleView = view;
    view.setOnClickListener(new UserFragmentClickListener(this, target));
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivAvatar = null;
    target.tvName = null;
    target.tvTitle = null;
    target.tvHospital = null;
    target.tvDepartment = null;
    target.ivBanner = null;
    target.tvBannerCnt = null;
    target.llTop = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ll3 = null;
    target.ll4 = null;
    target.ll5 = null;
    target.ll6 = null;
    target.llBanner = null;
    target.llCircle = null;

    // Removing the listener also drops the references it holds to this binding and to the
    // fragment.
    llCircleView.setOnClickListener(null);
    llCircleView = null;

    this.target = null;
  }
}
