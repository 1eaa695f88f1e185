/*
 * Binds a ChooseReturnAdapter view holder's iv and tvName fields to the views with those ids in
 * source, each required and of the given type, and clears them again on unbind. The unbinder keeps
 * its target until unbind, which may run only once.
 */
package com.meltatia.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.meltatia.view.AvatarSimpleDraweeView;

public class ChooseReturnViewHolderUnbinder<T extends ChooseReturnAdapter$ViewHolder> implements Unbinder {
    protected T target;

    public ChooseReturnViewHolderUnbinder(T target, Finder finder, Object source) {
        this.target = target;
        target.iv = finder.findRequiredViewAsType(source, R.id.iv, "field 'iv'", AvatarSimpleDraweeView.class);
        target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, so each holder must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.iv = null;
        target.tvName = null;
        this.target = null;
    }
}
