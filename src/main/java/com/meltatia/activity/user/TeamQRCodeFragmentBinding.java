package com.meltatia.activity.user;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class TeamQRCodeFragmentBinding<T extends TeamQRCodeFragment> implements Unbinder {
  protected T target;

  public TeamQRCodeFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTeamtitle = finder.findRequiredViewAsType(source, 2131690046, "field 'tvTeamtitle'", TextView.class);
    target.tvHospital = finder.findRequiredViewAsType(source, 2131689797, "field 'tvHospital'", TextView.class);
    target.tvDepartment = finder.findRequiredViewAsType(source, 2131689741, "field 'tvDepartment'", TextView.class);
    target.ivQrcode = finder.findRequiredViewAsType(source, 2131690041, "field 'ivQrcode'", ImageView.class);
    target.tvNotice = finder.findRequiredViewAsType(source, 2131690044, "field 'tvNotice'", TextView.class);
    target.teamQrcodeDetail = finder.findRequiredViewAsType(source, 2131690045, "field 'teamQrcodeDetail'", LinearLayout.class);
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
