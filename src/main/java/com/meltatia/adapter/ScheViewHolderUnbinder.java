/*
 * Binds five views of the schedule row holder from source onto target in the constructor, and
 * clears them again in unbind. Each lookup goes through ButterKnife's findRequiredViewAsType, so a
 * missing id or a view of another class fails during construction, and the quoted field name
 * appears in the error.
 */
package com.meltatia.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;

public class ScheViewHolderUnbinder<T extends ScheListAdapter$ViewHolder> implements Unbinder {
    protected T target;

    public ScheViewHolderUnbinder(T target, Finder finder, Object source) {
        this.target = target;
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",
                TextView.class);
        target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'",
                TextView.class);
        target.tvModName = finder.findRequiredViewAsType(source, R.id.tv_mod_name, "field 'tvModName'",
                TextView.class);
        target.tvCom = finder.findRequiredViewAsType(source, R.id.tv_com, "field 'tvCom'",
                TextView.class);
        target.ivTitle = finder.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'",
                ImageView.class);
    }

    @Override
    public void unbind() {
        T t = this.target;
        // target is nulled at the end of the first unbind, so a second call lands here and throws.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.tvTitle = null;
        t.tvTime = null;
        t.tvModName = null;
        t.tvCom = null;
        t.ivTitle = null;
        this.target = null;
    }
}
