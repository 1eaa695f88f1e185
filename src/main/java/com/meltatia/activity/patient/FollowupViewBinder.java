/*
 * Binds the follow-up activity's list and pull-to-refresh frame into its lv and mPtrFrame fields
 * on construction. unbind() clears both fields and the target reference, and a repeated call
 * throws IllegalStateException.
 */
package com.meltatia.activity.patient;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class FollowupViewBinder<T extends FollowupActivity> implements Unbinder {
	protected T target;

	public FollowupViewBinder(T t, Finder finder, Object obj) {
		this.target = t;
		t.lv = finder.findRequiredViewAsType(obj, R.id.lv, "field 'lv'", ListView.class);
		t.mPtrFrame = finder.findRequiredViewAsType(obj, R.id.rotate_header_list_view_frame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
	}

	@Override
	public void unbind() {
		T t = this.target;
		if (t == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		t.lv = null;
		t.mPtrFrame = null;
		this.target = null;
	}
}
