/*
 * Binds TextActivity's title, edit field, count text and btn view from source, and attaches a
 * TextActivityClickListener to btn. unbind nulls those four fields, detaches the listener and
 * clears target, so it throws if called again.
 */
package com.meltatia.activity.account;

import com.meltatia.R;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class TextActivityUnbinder<T extends TextActivity> implements Unbinder {
	protected T target;
	private View btnView;

	public TextActivityUnbinder(T target, Finder finder, Object source) {
		this.target = target;
		target.title = finder.findRequiredViewAsType(
						source, R.id.txt_title_remark, "field 'title'",
						TextView.class);
		target.et = finder.findRequiredViewAsType(
						source, R.id.et_remark, "field 'et'",
						EditText.class);
		target.txtNum = finder.findRequiredViewAsType(
						source, R.id.txt_remark_num, "field 'txtNum'",
						TextView.class);
		// btn is fetched as a plain View before casting, so the same instance can be saved in
		// btnView and given the listener.
		View btn = finder.findRequiredView(source, R.id.btn_remark,
				"field 'btn' and method 'onClick'");
		target.btn = finder.castView(btn, R.id.btn_remark, "field 'btn'",
						TextView.class);
		this.btnView = btn;
		btn.setOnClickListener(new TextActivityClickListener(this, target));
	}

	@Override
	public void unbind() {
		T target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		target.title = null;
		target.et = null;
		target.txtNum = null;
		target.btn = null;
		// This relies on the constructor having finished, because otherwise btnView could be null.
		this.btnView.setOnClickListener(null);
		this.btnView = null;
		this.target = null;
	}
}
