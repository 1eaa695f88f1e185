package com.meltatia.activity.account;

import com.meltatia.R;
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
						.findRequiredViewAsType(paramObject, R.id.et_username, "field 'etUsername'",
								AutoCompleteTextView.class);
		View view = paramFinder.findRequiredView(paramObject, R.id.iv_login_phone_clear,
				"field 'clearUser' and method 'onClick'");
		paramT.clearUser = paramFinder.castView(view, R.id.iv_login_phone_clear, "field 'clearUser'",
						ImageView.class);
		this.clearUserView = view;
		view.setOnClickListener(new LoginClearUserListener(this, paramT));

		paramT.etPwd = paramFinder.findRequiredViewAsType(
						paramObject, R.id.et_pwd, "field 'etPwd'", EditText.class);
		view = paramFinder.findRequiredView(paramObject, R.id.iv_login_password_clear,
				"field 'clearPass' and method 'onClick'");
		paramT.clearPass = paramFinder.castView(view, R.id.iv_login_password_clear, "field 'clearPass'",
						ImageView.class);
		this.clearPassView = view;
		view.setOnClickListener(new LoginClearPassListener(this, paramT));

		view = paramFinder.findRequiredView(paramObject, R.id.btn_login,
				"field 'btnLogin' and method 'onClick'");
		paramT.btnLogin = paramFinder
						.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
		this.btnLoginView = view;
		view.setOnClickListener(new LoginButtonListener(this, paramT));

		view = paramFinder.findRequiredView(paramObject, R.id.tv_find_pwd,
				"field 'tvFindPwd' and method 'onClick'");
		paramT.tvFindPwd = paramFinder.castView(view, R.id.tv_find_pwd, "field 'tvFindPwd'",
						TextView.class);
		this.tvFindPwdView = view;
		view.setOnClickListener(new LoginFindPwdListener(this, paramT));

		view = paramFinder.findRequiredView(paramObject, R.id.tv_regist,
				"field 'tvRegist' and method 'onClick'");
		paramT.tvRegist = paramFinder.castView(view, R.id.tv_regist, "field 'tvRegist'",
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
