/*
 * Binds the course summary activity's web view into its wvContent field on construction. unbind()
 * clears that field and the target, and throws if it is called a second time.
 */
package com.meltatia.activity.patient;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;

public class CourseSumViewBinder<T extends CourseSumActivity> implements Unbinder {
	protected T target;

	public CourseSumViewBinder(T t, Finder finder, Object obj) {
		this.target = t;
		t.wvContent = finder.findRequiredViewAsType(obj, R.id.wv_content, "field 'wvContent'", WebView.class);
	}

	@Override
	public void unbind() {
		T t = this.target;
		if (t == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		t.wvContent = null;
		this.target = null;
	}
}
