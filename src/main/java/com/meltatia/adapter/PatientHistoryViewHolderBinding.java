/*
 * Binds and releases the views of a PatientHistoryAdapter$ViewHolder in the Butter Knife Unbinder
 * manner. The constructor finds each required view in source by id, checks its type and stores it
 * on the holder. unbind sets those fields and the stored holder to null, after which the holder no
 * longer references its views.
 */
package com.meltatia.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.meltatia.view.MyGridView;
import com.meltatia.view.MyListView;

public class PatientHistoryViewHolderBinding<T extends PatientHistoryAdapter$ViewHolder> implements Unbinder {
    protected T holder;

    public PatientHistoryViewHolderBinding(T target, Finder finder, Object source) {
        this.holder = target;

        target.tvSort = finder.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
        target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        // The type check requires MyGridView and MyListView here, so a plain grid or list placed
        // at these ids in the layout makes the lookup throw.
        target.gv = finder.findRequiredViewAsType(source, R.id.gv, "field 'gv'", MyGridView.class);
        target.lvPedia = finder.findRequiredViewAsType(source, R.id.lv_pedia, "field 'lvPedia'", MyListView.class);
        // This id is written in camel case, unlike the others, and must match the layout exactly.
        target.tvCreator = finder.findRequiredViewAsType(source, R.id.tvCreator, "field 'tvCreator'", TextView.class);
        target.bookMed = finder.findRequiredViewAsType(source, R.id.book_med, "field 'bookMed'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T holder = this.holder;
        if (holder == null)
            throw new IllegalStateException("Bindings already cleared.");

        holder.tvSort = null;
        holder.tvName = null;
        holder.tvTime = null;
        holder.tvContent = null;
        holder.gv = null;
        holder.lvPedia = null;
        holder.tvCreator = null;
        holder.bookMed = null;

        this.holder = null;
    }
}
