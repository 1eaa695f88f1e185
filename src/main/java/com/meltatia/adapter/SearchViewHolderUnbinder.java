/*
 * Binds the avatar, name and content views of a SearchAdapter row holder from source, and clears
 * them on unbind. Lookups are required and typed, so a missing id or a wrong view class fails at
 * construction.
 */
package com.meltatia.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.meltatia.view.AvatarSimpleDraweeView;

public class SearchViewHolderUnbinder<T extends SearchAdapter$ViewHolder> implements Unbinder {
    protected T target;

    public SearchViewHolderUnbinder(T target, Finder finder, Object source) {
        this.target = target;
        target.ivAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AvatarSimpleDraweeView.class);
        target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        T t = this.target;
        // A second unbind throws, because target was set to null by the first call.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.ivAvatar = null;
        t.tvName = null;
        t.tvContent = null;
        this.target = null;
    }
}
