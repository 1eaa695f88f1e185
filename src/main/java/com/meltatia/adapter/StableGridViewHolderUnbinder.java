/*
 * Binds the one tvContent TextView of a grid row holder from source as a required view, and clears
 * it on unbind. A second unbind throws IllegalStateException because target is null by then.
 */
package com.meltatia.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;

public class StableGridViewHolderUnbinder<T extends StableGridAdapter$ViewHolder> implements Unbinder {
    protected T target;

    public StableGridViewHolderUnbinder(T target, Finder finder, Object source) {
        this.target = target;
        target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.tvContent = null;
        this.target = null;
    }
}
