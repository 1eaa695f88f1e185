/*
 * Binds and releases the four views of a PatientListAdapter$ViewHolder in the Butter Knife
 * Unbinder manner. The constructor looks each view up by id in source and stores it on the holder.
 * unbind nulls those fields and the stored holder.
 */
package com.meltatia.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.meltatia.view.AvatarSimpleDraweeView;

public class PatientListViewHolderBinding<T extends PatientListAdapter$ViewHolder> implements Unbinder {
    protected T holder;

    public PatientListViewHolderBinding(T target, Finder finder, Object source) {
        this.holder = target;

        // Each lookup throws if the view is missing or not of the given class, and the error names
        // the field.
        target.ivAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AvatarSimpleDraweeView.class);
        target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.txtStatus = finder.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        T holder = this.holder;
        if (holder == null)
            throw new IllegalStateException("Bindings already cleared.");

        holder.ivAvatar = null;
        holder.tvName = null;
        holder.tvTime = null;
        holder.txtStatus = null;

        this.holder = null;
    }
}
