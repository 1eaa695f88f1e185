/*
 * Butter Knife style binding for the home page activity. The constructor finds the list view and
 * the pull-to-refresh frame by id and stores them in the target's fields, and unbind clears both.
 */
package com.meltatia.activity.user;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MyHomePageActivityBinding<T extends MyHomePageActivity> implements Unbinder {
    protected T target;

    public MyHomePageActivityBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.lv = finder.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
        target.mPtrFrame = finder.findRequiredViewAsType(source, R.id.activity_pull_refresh_list_view_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    }

    @Override public void unbind() {
        T target = this.target;
        // A second unbind fails here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.lv = null;
        target.mPtrFrame = null;

        this.target = null;
    }
}
