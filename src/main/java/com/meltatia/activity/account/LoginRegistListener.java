/*
 * Forwards debounced clicks on the register text to LoginActivity.onClick, passing along the
 * clicked view.
 */
package com.meltatia.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginRegistListener extends DebouncingOnClickListener {
	final LoginActivityUnbinder binder;
	final LoginActivity activity;

	LoginRegistListener(LoginActivityUnbinder unbinder,
			LoginActivity activity) {
		this.binder = unbinder;
		this.activity = activity;
	}

	@Override
	public void doClick(View v) {
		this.activity.onClick(v);
	}
}
