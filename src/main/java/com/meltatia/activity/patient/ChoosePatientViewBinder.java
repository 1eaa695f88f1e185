/*
 * Binds the choose-patient activity's views into its fields by resource id when constructed, and
 * unbind() undoes this. The clear icon is looked up once, cast into ivClear, and also kept in
 * clearView so its click listener can be removed later. Every lookup uses the required-view
 * variants.
 */
package com.meltatia.activity.patient;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.meltatia.view.SideLetterBar;

public class ChoosePatientViewBinder<T extends ChoosePatientActivity> implements Unbinder {
    protected T target;
    private View clearView;

    public ChoosePatientViewBinder(final T target, Finder finder, Object obj) {
        this.target = target;
        target.etSearch = finder.findRequiredViewAsType(obj, R.id.et_search, "field 'etSearch'", EditText.class);
        View findRequiredView = finder.findRequiredView(obj, R.id.iv_clear, "field 'ivClear' and method 'onClick'");
        target.ivClear = finder.castView(findRequiredView, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        // Kept separately because unbind() nulls the target's ivClear before it uses this view to
        // drop the listener.
        this.clearView = findRequiredView;
        findRequiredView.setOnClickListener(new ChoosePatientClearClickListener(this, target));
        target.lv = finder.findRequiredViewAsType(obj, R.id.lv, "field 'lv'", ListView.class);
        target.tvLetter = finder.findRequiredViewAsType(obj, R.id.tv_letter, "field 'tvLetter'", TextView.class);
        target.mLetterBar = finder.findRequiredViewAsType(obj, R.id.mLetterBar, "field 'mLetterBar'", SideLetterBar.class);
        target.lvSearch = finder.findRequiredViewAsType(obj, R.id.lv_search, "field 'lvSearch'", ListView.class);
        target.emptyView = finder.findRequiredViewAsType(obj, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind() finds target already null and throws, so each binder can be unbound
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.etSearch = null;
        target.ivClear = null;
        target.lv = null;
        target.tvLetter = null;
        target.mLetterBar = null;
        target.lvSearch = null;
        target.emptyView = null;
        // Removing the listener releases the ChoosePatientClearClickListener, which holds
        // references to both this binder and the activity.
        this.clearView.setOnClickListener(null);
        this.clearView = null;
        this.target = null;
    }
}
