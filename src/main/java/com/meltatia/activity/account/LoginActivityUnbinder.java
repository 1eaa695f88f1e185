package com.meltatia.activity.account;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class LoginActivityUnbinder<T extends LoginActivity> implements Unbinder {
	protected T target;
	private View clearUserView;
	private View clearPassView;
	private View btnLoginView;
	private View tvFindPwdView;
	private View tvRegistView;

	public LoginActivityUnbinder(T paramT, Finder paramFinder, Object paramObject) {
		this.target = paramT;

		paramT.etUsername = paramFinder
						.findRequiredViewAsType(paramObject, 2131689686, "field 'etUsername'",
								AutoCompleteTextView.class);
		View view = paramFinder.findRequiredView(paramObject, 2131689687,
				"field 'clearUser' and method 'onClick'");
		paramT.clearUser = paramFinder.castView(view, 2131689687, "field 'clearUser'",
						ImageView.class);
		this.clearUserView = view;
		view.setOnClickListener(new LoginClearUserListener(this, paramT));

		paramT.etPwd = paramFinder.findRequiredViewAsType(
						paramObject, 2131689671, "field 'etPwd'", EditText.class);
		view = paramFinder.findRequiredView(paramObject, 2131689688,
				"field 'clearPass' and method 'onClick'");
		paramT.clearPass = paramFinder.castView(view, 2131689688, "field 'clearPass'",
						ImageView.class);
		this.clearPassView = view;
		view.setOnClickListener(new LoginClearPassListener(this, paramT));

		view = paramFinder.findRequiredView(paramObject, 2131689689,
				"field 'btnLogin' and method 'onClick'");
		paramT.btnLogin = paramFinder
						.castView(view, 2131689689, "field 'btnLogin'", Button.class);
		this.btnLoginView = view;
		view.setOnClickListener(new LoginButtonListener(this, paramT));

		view = paramFinder.findRequiredView(paramObject, 2131689690,
				"field 'tvFindPwd' and method 'onClick'");
		paramT.tvFindPwd = paramFinder.castView(view, 2131689690, "field 'tvFindPwd'",
						TextView.class);
		this.tvFindPwdView = view;
		view.setOnClickListener(new LoginFindPwdListener(this, paramT));

		view = paramFinder.findRequiredView(paramObject, 2131689691,
				"field 'tvRegist' and method 'onClick'");
		paramT.tvRegist = paramFinder.castView(view, 2131689691, "field 'tvRegist'",
						TextView.class);
		this.tvRegistView = view;
		view.setOnClickListener(new LoginRegistListener(this, paramT));
	}

	@Override
	public void unbind() {
		T target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		target.etUsername = null;
		target.clearUser = null;
		target.etPwd = null;
		target.clearPass = null;
		target.btnLogin = null;
		target.tvFindPwd = null;
		target.tvRegist = null;
		this.clearUserView.setOnClickListener(null);
		this.clearUserView = null;
		this.clearPassView.setOnClickListener(null);
		this.clearPassView = null;
		this.btnLoginView.setOnClickListener(null);
		this.btnLoginView = null;
		this.tvFindPwdView.setOnClickListener(null);
		this.tvFindPwdView = null;
		this.tvRegistView.setOnClickListener(null);
		this.tvRegistView = null;
		this.target = null;
	}
}
