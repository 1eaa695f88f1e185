/*
 * Finds the patient detail views in the given source through the Finder and writes them into the
 * activity's fields: an avatar view and a run of text views for name, sex, age, phone, id card,
 * contact, address, visit type and number, current, past and family history, plus the cancel text.
 * unbind nulls every one of those fields and then the target, so the activity must not touch them
 * afterwards, and a second unbind throws.
 */
package com.meltatia.activity.patient;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.meltatia.view.AvatarSimpleDraweeView;

public class PatientDetailActivityBinding<T extends PatientDetailActivity> implements Unbinder {
  protected T target;

  public PatientDetailActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails when its id is missing from source, and the quoted string names the field
    // in that error.
    target.ivAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AvatarSimpleDraweeView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = finder.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = finder.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvIdcard = finder.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    target.tvContact1 = finder.findRequiredViewAsType(source, R.id.tv_contact1, "field 'tvContact1'", TextView.class);
    target.tvContactPhone = finder.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    target.tvAdd = finder.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.tvSeedocType = finder.findRequiredViewAsType(source, R.id.tv_seedoc_type, "field 'tvSeedocType'", TextView.class);
    target.tvSeedocNum = finder.findRequiredViewAsType(source, R.id.tv_seedoc_num, "field 'tvSeedocNum'", TextView.class);
    target.tvNow = finder.findRequiredViewAsType(source, R.id.tv_now, "field 'tvNow'", TextView.class);
    target.tvHistory = finder.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    target.tvFamily = finder.findRequiredViewAsType(source, R.id.tv_family, "field 'tvFamily'", TextView.class);
    // tvCancle is the view UnbindConfirmClickListener makes unclickable once an unbind is
    // confirmed.
    target.tvCancle = finder.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivAvatar = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvAge = null;
    target.tvPhone = null;
    target.tvIdcard = null;
    target.tvContact1 = null;
    target.tvContactPhone = null;
    target.tvAdd = null;
    target.tvSeedocType = null;
    target.tvSeedocNum = null;
    target.tvNow = null;
    target.tvHistory = null;
    target.tvFamily = null;
    target.tvCancle = null;

    // Dropping the target is what makes a later unbind throw.
    this.target = null;
  }
}
