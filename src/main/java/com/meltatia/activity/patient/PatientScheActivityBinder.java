/*
 * Binds the schedule activity's list, refresh frame, add text and add layout, and wires the add
 * text to the activity's onClick through a debounced listener. Unbind clears each field and
 * detaches that listener.
 */
package com.meltatia.activity.patient;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class PatientScheActivityBinder<T extends PatientScheActivity> implements Unbinder {
    protected T target;
    /**
     * Kept so unbind can take the click listener off the add view even after target.tvAdd has been
     * nulled.
     */
    private View addView;

    public PatientScheActivityBinder(T target, Finder finder, Object source) {
        this.target = target;
        target.lv = finder.findRequiredViewAsType(source, R.id.listview, "field 'lv'", ListView.class);
        target.mPtrFrame = finder.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
        // The view is fetched once and cast separately because it serves both as the tvAdd field
        // and as the click source.
        View view = finder.findRequiredView(source, R.id.add_tv, "field 'tvAdd' and method 'onClick'");
        target.tvAdd = finder.castView(view, R.id.add_tv, "field 'tvAdd'", TextView.class);
        this.addView = view;
        view.setOnClickListener(new PatientScheAddDebouncedClickListener(this, target));
        target.llAdd = finder.findRequiredViewAsType(source, R.id.add_layout, "field 'llAdd'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.lv = null;
        target.mPtrFrame = null;
        target.tvAdd = null;
        target.llAdd = null;
        // Removing the listener drops the view's reference to it, and with it the listener's hold
        // on the binder and the activity.
        this.addView.setOnClickListener(null);
        this.addView = null;
        this.target = null;
    }
}
