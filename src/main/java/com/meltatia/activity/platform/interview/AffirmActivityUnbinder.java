/*
 * Butter Knife unbinder for AffirmActivity: the constructor stores the required list view in the
 * target's lv, and unbind nulls that field and the target.
 */
package com.meltatia.activity.platform.interview;

import com.meltatia.R;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class AffirmActivityUnbinder<T extends AffirmActivity> implements Unbinder {
    protected T target;

    public AffirmActivityUnbinder(T target, Finder finder, Object source) {
        this.target = target;
        target.lv = finder.findRequiredViewAsType(source, R.id.lv_affirm, "field 'lv'", ListView.class);
    }

    @Override
    public void unbind() {
        // The target is null after a first unbind, so a second call throws.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target.lv = null;
        this.target = null;
    }
}
