/*
 * Binds TemplateContentActivity's list, delete label, use button and add-to-mine row, and attaches
 * click forwarders to the use button and the add-to-mine row. unbind clears all four fields,
 * detaches both listeners and drops the target, so a second call throws.
 */
package com.meltatia.activity.platform.interview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;

public class TemplateContentActivityBinder<T extends TemplateContentActivity>
        implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind can remove the click listeners.
     */
    private View useView;
    private View llAddMyView;

    public TemplateContentActivityBinder(T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.listView =
                finder.findRequiredViewAsType(source, R.id.lv, "field 'listView'", ListView.class);
        // The delete label is bound without a click listener.
        target.delete =
                finder.findRequiredViewAsType(source, R.id.tv_del, "field 'delete'", TextView.class);
        // Each clickable view is looked up once as a View and then cast, so the same instance is
        // stored and given a listener.
        view = finder.findRequiredView(source, R.id.tv_use, "field 'use' and method 'onClick'");
        target.use = finder.castView(view, R.id.tv_use, "field 'use'", TextView.class);
        useView = view;
        // tv_use goes to TemplateContentClickListener, and ll_add_my goes to
        // TemplateContentSecondClickListener.
        view.setOnClickListener(new TemplateContentClickListener(this, target));
        view = finder.findRequiredView(source, R.id.ll_add_my, "field 'llAddMy' and method 'onClick'");
        target.llAddMy = finder.castView(view, R.id.ll_add_my, "field 'llAddMy'", LinearLayout.class);
        llAddMyView = view;
        view.setOnClickListener(new TemplateContentSecondClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.listView = null;
        target.delete = null;
        target.use = null;
        target.llAddMy = null;

        useView.setOnClickListener(null);
        useView = null;
        llAddMyView.setOnClickListener(null);
        llAddMyView = null;

        this.target = null;
    }
}
