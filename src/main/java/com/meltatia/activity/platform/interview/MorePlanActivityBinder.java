/*
 * Binds MorePlanActivity's plan list and pull-to-refresh frame to the layout views. unbind clears
 * both fields and drops the target, so a second unbind throws.
 */
package com.meltatia.activity.platform.interview;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MorePlanActivityBinder<T extends MorePlanActivity> implements Unbinder {
    protected T target;

    public MorePlanActivityBinder(T target, Finder finder, Object source) {
        this.target = target;

        // Each lookup is required and fails if the view is missing from the source layout.
        target.lv = finder.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
        target.mPtrFrame = finder.findRequiredViewAsType(source, R.id.rotate_header_list_view_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.lv = null;
        target.mPtrFrame = null;

        this.target = null;
    }
}
