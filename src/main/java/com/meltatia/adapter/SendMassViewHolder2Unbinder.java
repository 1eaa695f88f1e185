/*
 * Binds the single ivAdd view of the second mass-send row holder from source as a required
 * ImageView, and clears it on unbind. A second unbind throws IllegalStateException because target
 * is already null.
 */
package com.meltatia.adapter;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;

public class SendMassViewHolder2Unbinder<T extends SendMassAdapter$ViewHolder2> implements Unbinder {
    protected T target;

    public SendMassViewHolder2Unbinder(T target, Finder finder, Object source) {
        this.target = target;
        target.ivAdd = finder.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    }

    @Override
    public void unbind() {
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.ivAdd = null;
        this.target = null;
    }
}
