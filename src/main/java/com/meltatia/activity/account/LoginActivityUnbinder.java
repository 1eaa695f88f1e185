/*
 * Binds LoginActivity's views from source. Each clickable view gets its own debounced listener
 * that passes the clicked view to LoginActivity.onClick: the two clear icons, the login button,
 * and the find-password and register texts. Those five views are also kept in private fields.
 * unbind nulls the activity's fields, detaches every listener, then drops target, so a second
 * unbind throws.
 */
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
	/**
	 * These raw views exist so unbind can remove their listeners. Each is assigned right after its
	 * cast, so all five are non-null once the constructor returns.
	 */
	private View clearUserView;
	private View clearPassView;
	private View btnLoginView;
	private View tvFindPwdView;
	private View tvRegistView;

	public LoginActivityUnbinder(T target, Finder finder, Object source) {
		this.target = target;

		target.etUsername = finder
						.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'",
								AutoCompleteTextView.class);
		// Each clickable view is fetched once and then reused for the cast, the saved field and
		// setOnClickListener. The local view variable is then reassigned for the next control.
		View view = finder.findRequiredView(source, R.id.iv_login_phone_clear,
				"field 'clearUser' and method 'onClick'");
		target.clearUser = finder.castView(view, R.id.iv_login_phone_clear, "field 'clearUser'",
						ImageView.class);
		this.clearUserView = view;
		// Every listener receives both this binder and the activity, and its click handler calls
		// the activity.
		view.setOnClickListener(new LoginClearUserListener(this, target));

		target.etPwd = finder.findRequiredViewAsType(
						source, R.id.et_pwd, "field 'etPwd'", EditText.class);
		view = finder.findRequiredView(source, R.id.iv_login_password_clear,
				"field 'clearPass' and method 'onClick'");
		target.clearPass = finder.castView(view, R.id.iv_login_password_clear, "field 'clearPass'",
						ImageView.class);
		this.clearPassView = view;
		view.setOnClickListener(new LoginClearPassListener(this, target));

		view = finder.findRequiredView(source, R.id.btn_login,
				"field 'btnLogin' and method 'onClick'");
		target.btnLogin = finder
						.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
		this.btnLoginView = view;
		// The login button also goes through a debounced listener, so taps that come too close
		// together reach onClick only once.
		view.setOnClickListener(new LoginButtonListener(this, target));

		view = finder.findRequiredView(source, R.id.tv_find_pwd,
				"field 'tvFindPwd' and method 'onClick'");
		target.tvFindPwd = finder.castView(view, R.id.tv_find_pwd, "field 'tvFindPwd'",
						TextView.class);
		this.tvFindPwdView = view;
		view.setOnClickListener(new LoginFindPwdListener(this, target));

		view = finder.findRequiredView(source, R.id.tv_regist,
				"field 'tvRegist' and method 'onClick'");
		target.tvRegist = finder.castView(view, R.id.tv_regist, "field 'tvRegist'",
						TextView.class);
		this.tvRegistView = view;
		view.setOnClickListener(new LoginRegistListener(this, target));
	}

	@Override
	public void unbind() {
		T target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		// The activity's view fields are cleared before the listeners. Both steps rely on the
		// constructor having finished, because otherwise the saved views could be null.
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
		// Clearing target last marks the binding as spent, so a later unbind hits the exception
		// above.
		this.target = null;
	}
}
