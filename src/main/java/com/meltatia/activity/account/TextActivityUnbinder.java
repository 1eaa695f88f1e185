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

	public TextActivityUnbinder(T paramT, Finder paramFinder, Object paramObject) {
		this.target = paramT;
		paramT.title = paramFinder.findRequiredViewAsType(
						paramObject, R.id.txt_title_remark, "field 'title'",
						TextView.class);
		paramT.et = paramFinder.findRequiredViewAsType(
						paramObject, R.id.et_remark, "field 'et'",
						EditText.class);
		paramT.txtNum = paramFinder.findRequiredViewAsType(
						paramObject, R.id.txt_remark_num, "field 'txtNum'",
						TextView.class);
		View btn = paramFinder.findRequiredView(paramObject, R.id.btn_remark,
				"field 'btn' and method 'onClick'");
		paramT.btn = paramFinder.castView(btn, R.id.btn_remark, "field 'btn'",
						TextView.class);
		this.btnView = btn;
		btn.setOnClickListener(new TextActivityClickListener(this, paramT));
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
		this.btnView.setOnClickListener(null);
		this.btnView = null;
		this.target = null;
	}
}
