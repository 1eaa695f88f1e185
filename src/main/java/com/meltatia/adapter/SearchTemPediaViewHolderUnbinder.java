/*
 * Binds a search result row's avatar, name and content views from source into the holder, and
 * nulls them on unbind. Each lookup is required and typed, so a missing view or a view of another
 * class fails when this is constructed.
 */
package com.meltatia.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.meltatia.view.AvatarSimpleDraweeView;

public class SearchTemPediaViewHolderUnbinder<T extends SearchTemPediaAdapter$ViewHolder> implements Unbinder {
    protected T target;

    public SearchTemPediaViewHolderUnbinder(T target, Finder finder, Object source) {
        this.target = target;
        target.ivAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AvatarSimpleDraweeView.class);
        target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        T t = this.target;
        // target is cleared by the first unbind, so a repeated call throws instead of silently
        // doing nothing.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.ivAvatar = null;
        t.tvName = null;
        t.tvContent = null;
        this.target = null;
    }
}
