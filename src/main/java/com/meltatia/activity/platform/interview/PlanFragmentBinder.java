/*
 * Binds PlanFragment's running-plans row, two plan lists, scroll view, pull-to-refresh frame and
 * add-more row, and attaches debounced click forwarders to the two rows. unbind clears every
 * field, detaches both listeners and drops the target, so it may run only once.
 */
package com.meltatia.activity.platform.interview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.meltatia.view.NoScrollListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class PlanFragmentBinder<T extends PlanFragment> implements Unbinder {
    protected T target;

    /**
     * The row views are kept so that unbind can remove the click listeners set on them.
     */
    private View tvMoreRunView;
    private View llAddMoreView;

    public PlanFragmentBinder(T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // Views that need a click handler are found as plain Views first, then cast to
        // LinearLayout for the field.
        view = finder.findRequiredView(source, R.id.tv_more_run, "field 'tvMoreRun' and method 'onClick'");
        target.tvMoreRun = finder.castView(view, R.id.tv_more_run, "field 'tvMoreRun'", LinearLayout.class);
        tvMoreRunView = view;
        // tvMoreRun routes to onClick(View), while llAddMore below routes to the no-argument
        // onClick.
        view.setOnClickListener(new PlanFragmentClickListener(this, target));
        target.lv1 = finder.findRequiredViewAsType(source, R.id.lv1, "field 'lv1'", NoScrollListView.class);
        target.lv2 = finder.findRequiredViewAsType(source, R.id.lv2, "field 'lv2'", NoScrollListView.class);
        target.scroll = finder.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
        target.mPtrFrame = finder.findRequiredViewAsType(source, R.id.rotate_header_list_view_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
        view = finder.findRequiredView(source, R.id.ll_add_more, "field 'llAddMore' and method 'onClick'");
        target.llAddMore = finder.castView(view, R.id.ll_add_more, "field 'llAddMore'", LinearLayout.class);
        llAddMoreView = view;
        view.setOnClickListener(new PlanFragmentAddMoreClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvMoreRun = null;
        target.lv1 = null;
        target.lv2 = null;
        target.scroll = null;
        target.mPtrFrame = null;
        target.llAddMore = null;

        // The listeners hold the fragment, so they are detached before the view references are
        // dropped.
        tvMoreRunView.setOnClickListener(null);
        tvMoreRunView = null;
        llAddMoreView.setOnClickListener(null);
        llAddMoreView = null;

        this.target = null;
    }
}
