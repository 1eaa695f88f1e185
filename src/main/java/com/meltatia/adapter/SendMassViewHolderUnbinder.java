/*
 * Binds the avatar, delete icon and patient-name views of a mass-send row holder from source, and
 * clears all three on unbind. Each lookup is required and typed, so a missing id or a view of
 * another class fails during construction.
 */
package com.meltatia.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.meltatia.view.AvatarSimpleDraweeView;

public class SendMassViewHolderUnbinder<T extends SendMassAdapter$ViewHolder> implements Unbinder {
    protected T target;

    public SendMassViewHolderUnbinder(T target, Finder finder, Object source) {
        this.target = target;
        target.ivAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AvatarSimpleDraweeView.class);
        target.ivDelete = finder.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        target.txtPatientName = finder.findRequiredViewAsType(source, R.id.txt_patient_name, "field 'txtPatientName'", TextView.class);
    }

    @Override
    public void unbind() {
        T t = this.target;
        if (t == null) {
            // Reached on a repeated unbind, since the first call leaves target null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.ivAvatar = null;
        t.ivDelete = null;
        t.txtPatientName = null;
        this.target = null;
    }
}
