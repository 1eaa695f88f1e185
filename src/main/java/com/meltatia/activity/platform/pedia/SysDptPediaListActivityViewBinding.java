/*
 * Assigns SysDptPediaListActivity's ListView and pull-to-refresh frame from the layout. unbind
 * nulls both fields and then its own target, so a second unbind throws IllegalStateException.
 */
package com.meltatia.activity.platform.pedia;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class SysDptPediaListActivityViewBinding<T extends com.meltatia.activity.platform.pedia.SysDptPediaListActivity> implements Unbinder {
	protected T target;

	public SysDptPediaListActivityViewBinding(T target, Finder finder, Object source) {
		this.target = target;

		// Each lookup fails with the given field description when its id is missing from the
		// layout.
		target.lv = finder.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
		target.mPtrFrame = finder.findRequiredViewAsType(source, R.id.list_container, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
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
