/*
 * View binding for TeamQRCodeFragment. The constructor assigns, by id from source, the team title,
 * hospital, department and notice TextViews, the QR ImageView and the detail LinearLayout. Each
 * lookup is required, so any missing id makes the constructor throw. unbind sets all six fields
 * and the target to null. A second unbind throws IllegalStateException because target is already
 * null.
 */
package com.meltatia.activity.user;

import com.meltatia.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class TeamQRCodeFragmentBinding<T extends TeamQRCodeFragment> implements Unbinder {
  protected T target;

  public TeamQRCodeFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTeamtitle = finder.findRequiredViewAsType(source, R.id.tv_teamtitle, "field 'tvTeamtitle'", TextView.class);
    target.tvHospital = finder.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    target.tvDepartment = finder.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.ivQrcode = finder.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    target.tvNotice = finder.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.teamQrcodeDetail = finder.findRequiredViewAsType(source, R.id.team_qrcode_detail, "field 'teamQrcodeDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTeamtitle = null;
    target.tvHospital = null;
    target.tvDepartment = null;
    target.ivQrcode = null;
    target.tvNotice = null;
    target.teamQrcodeDetail = null;

    this.target = null;
  }
}
