/*
 * Binds MoreTempActivity's two template lists, the scroll view that wraps them and the
 * pull-to-refresh frame. unbind nulls all four fields and the target, so calling it twice throws.
 */
package com.meltatia.activity.platform.interview;

import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.meltatia.view.NoScrollListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MoreTempActivityBinder<T extends MoreTempActivity> implements Unbinder {
    protected T target;

    public MoreTempActivityBinder(T target, Finder finder, Object source) {
        this.target = target;

        target.lv1 = finder.findRequiredViewAsType(source, R.id.lv1, "field 'lv1'", NoScrollListView.class);
        target.lv3 = finder.findRequiredViewAsType(source, R.id.lv3, "field 'lv3'", NoScrollListView.class);
        // MoreTempRefreshHandler tests this scroll view to decide whether a pull-down may start.
        target.scroll = finder.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
        target.mPtrFrame = finder.findRequiredViewAsType(source, R.id.rotate_header_list_view_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.lv1 = null;
        target.lv3 = null;
        target.scroll = null;
        target.mPtrFrame = null;

        this.target = null;
    }
}
