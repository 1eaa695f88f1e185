/*
 * Butter Knife style binding for the medical group screen. It finds the required list view by id
 * and stores it in target.lv, and unbind clears that field and the target.
 */
package com.meltatia.activity.user;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;

public class MyMedGroupActivityBinding<T extends MyMedGroupActivity> implements Unbinder {
    protected T target;

    public MyMedGroupActivityBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.lv = finder.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    }

    @Override public void unbind() {
        T target = this.target;
        // A second unbind throws here because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.lv = null;

        this.target = null;
    }
}
