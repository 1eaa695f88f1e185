/*
 * Butter Knife style binding for the QR code fragment. The constructor finds eleven required views
 * by id in source and stores each, cast to its expected type, in the matching target field. unbind
 * nulls all of them and then drops the target, so the binding cannot be used again.
 */
package com.meltatia.activity.user;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.meltatia.view.AvatarSimpleDraweeView;

public class MyQRCodeFragmentBinding<T extends MyQRCodeFragment> implements Unbinder {
    protected T target;

    /**
     * findRequiredViewAsType fails when an id is missing from source or its view has another type,
     * and the quoted description names the field in that error.
     */
    public MyQRCodeFragmentBinding(T target, Finder finder, Object source) {
        this.target = target;

        // The layout must declare iv_avatar as AvatarSimpleDraweeView, not a plain ImageView, or
        // the typed lookup fails.
        target.ivAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AvatarSimpleDraweeView.class);
        // Field name and id differ here: the field is name and the id is tv_name.
        target.name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
        target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvHospital = finder.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
        target.tvDepartment = finder.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
        target.myDetail = finder.findRequiredViewAsType(source, R.id.my_detail, "field 'myDetail'", LinearLayout.class);
        target.ivQrcode = finder.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
        target.tvQrtitle = finder.findRequiredViewAsType(source, R.id.tv_qrtitle, "field 'tvQrtitle'", TextView.class);
        target.tvWorkseq = finder.findRequiredViewAsType(source, R.id.tv_workseq, "field 'tvWorkseq'", TextView.class);
        target.tvNotice = finder.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
        target.myQrcodeDetail = finder.findRequiredViewAsType(source, R.id.my_qrcode_detail, "field 'myQrcodeDetail'", LinearLayout.class);
    }

    @Override public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields stops the fragment from holding on to views after unbinding.
        target.ivAvatar = null;
        target.name = null;
        target.title = null;
        target.tvHospital = null;
        target.tvDepartment = null;
        target.myDetail = null;
        target.ivQrcode = null;
        target.tvQrtitle = null;
        target.tvWorkseq = null;
        target.tvNotice = null;
        target.myQrcodeDetail = null;

        // Cleared last, so any later unbind hits the IllegalStateException check above.
        this.target = null;
    }
}
