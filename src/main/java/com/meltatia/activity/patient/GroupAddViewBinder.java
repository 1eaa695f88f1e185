/*
 * Binds the add-group activity's name field, member label, member grid and bottom button into its
 * fields on construction. The create and update click listeners check the name field and member
 * label and mark them with errors. unbind() clears all four fields and the target, and a second
 * call throws IllegalStateException.
 */
package com.meltatia.activity.patient;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.meltatia.view.MyGridView;

public class GroupAddViewBinder<T extends GroupAddActivity> implements Unbinder {
	protected T target;

	public GroupAddViewBinder(T t, Finder finder, Object obj) {
		this.target = t;
		t.ettName = finder.findRequiredViewAsType(obj, R.id.ett_name, "field 'ettName'", EditText.class);
		t.tvGroupPersons = finder.findRequiredViewAsType(obj, R.id.tv_group_persons, "field 'tvGroupPersons'", TextView.class);
		t.gv = finder.findRequiredViewAsType(obj, R.id.gv, "field 'gv'", MyGridView.class);
		t.tvBottom = finder.findRequiredViewAsType(obj, R.id.tv_bottom_btn, "field 'tvBottom'", TextView.class);
	}

	@Override
	public void unbind() {
		T t = this.target;
		if (t == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		t.ettName = null;
		t.tvGroupPersons = null;
		t.gv = null;
		t.tvBottom = null;
		this.target = null;
	}
}
