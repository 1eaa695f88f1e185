/*
 * Binds the medic fragment's swipe list and pull-to-refresh frame from its layout and clears them
 * again on unbind, in the ButterKnife Unbinder pattern.
 */
package com.meltatia.activity.patient;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.meltatia.R;
import com.meltatia.view.MyPtrClassFrameLayout;

public class PatientMedicViewBinder<T extends PatientMedicFragment> implements Unbinder {
    protected T target;

    /**
     * Each lookup fails at once if the id is missing or the view has another type, instead of
     * leaving a null field.
     */
    public PatientMedicViewBinder(T target, Finder finder, Object source) {
        this.target = target;
        target.lv = finder.findRequiredViewAsType(source, R.id.menu_listview, "field 'lv'", SwipeMenuListView.class);
        target.mPtrFrame = finder.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'mPtrFrame'", MyPtrClassFrameLayout.class);
    }

    /**
     * A second unbind throws, because the first call clears target.
     */
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.lv = null;
        target.mPtrFrame = null;
        this.target = null;
    }
}
