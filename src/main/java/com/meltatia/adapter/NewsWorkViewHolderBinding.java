/*
 * Binds and releases the view fields of a NewsWorkAdapter$ViewHolder in the Butter Knife Unbinder
 * manner. The constructor looks up each required view by resource id in source and stores it on
 * the target holder. unbind clears those fields and the stored target, and it may be called only
 * once per binding.
 */
package com.meltatia.adapter;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.meltatia.view.AvatarSimpleDraweeView;

public class NewsWorkViewHolderBinding<T extends NewsWorkAdapter$ViewHolder> implements Unbinder {
    protected T target;

    public NewsWorkViewHolderBinding(T target, Finder finder, Object source) {
        this.target = target;

        // findRequiredViewAsType throws if a view is missing or of the wrong type. The quoted
        // field name is what appears in that error.
        target.ivAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", AvatarSimpleDraweeView.class);
        target.txtTitle = finder.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.txtDate = finder.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
        target.txtSourse = finder.findRequiredViewAsType(source, R.id.txt_sourse, "field 'txtSourse'", TextView.class);
        target.txtContent = finder.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
        target.llClick = finder.findRequiredViewAsType(source, R.id.ll_click, "field 'llClick'", LinearLayout.class);
        target.rl = finder.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call to unbind ends here, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivAvatar = null;
        target.txtTitle = null;
        target.txtDate = null;
        target.txtSourse = null;
        target.txtContent = null;
        target.llClick = null;
        target.rl = null;

        this.target = null;
    }
}
