/*
 * Binds and clears two views of ChooseGroupActivity: the constructor looks up the ListView and
 * pull-to-refresh frame through the Finder and assigns them to the activity's fields, and unbind
 * sets both fields and its own target to null.
 */
package com.meltatia.activity.patient;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ChooseGroupActivityUnbinder<T extends ChooseGroupActivity> implements Unbinder {
    protected T target;

    public ChooseGroupActivityUnbinder(T target, Finder finder, Object source) {
        this.target = target;

        target.lv = finder.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
        target.mPtrFrame = finder.findRequiredViewAsType(source, R.id.group_list_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        if (target == null) {
            // Because target is nulled at the end of unbind, a second call finds null here and
            // throws.
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.lv = null;
        target.mPtrFrame = null;

        this.target = null;
    }
}
