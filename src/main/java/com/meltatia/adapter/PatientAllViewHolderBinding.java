/*
 * Binds and releases the views of a PatientAllListAdapter$ViewHolder in the Butter Knife Unbinder
 * manner. The constructor finds each required view in source by id and writes it to the holder.
 * unbind sets those fields and the stored holder to null.
 */
package com.meltatia.adapter;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.meltatia.view.AvatarSimpleDraweeView;

public class PatientAllViewHolderBinding<T extends PatientAllListAdapter$ViewHolder> implements Unbinder {
    protected T holder;

    public PatientAllViewHolderBinding(T target, Finder finder, Object source) {
        this.holder = target;

        target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.llNum = finder.findRequiredViewAsType(source, R.id.ll_num, "field 'llNum'", LinearLayout.class);
        target.iv = finder.findRequiredViewAsType(source, R.id.iv, "field 'iv'", AvatarSimpleDraweeView.class);
        target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.cb = finder.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
        // The field llPatient is bound to the id ll_patients. Because the field name and the id
        // differ, a rename must change both sides together.
        target.llPatient = finder.findRequiredViewAsType(source, R.id.ll_patients, "field 'llPatient'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T holder = this.holder;
        // Calling unbind twice throws, because the first call cleared holder.
        if (holder == null)
            throw new IllegalStateException("Bindings already cleared.");

        holder.tvNum = null;
        holder.llNum = null;
        holder.iv = null;
        holder.tvName = null;
        holder.cb = null;
        holder.llPatient = null;

        this.holder = null;
    }
}
