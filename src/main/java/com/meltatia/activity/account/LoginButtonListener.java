package com.meltatia.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginButtonListener extends DebouncingOnClickListener {
	final LoginActivityUnbinder binder;
	final LoginActivity activity;

	LoginButtonListener(LoginActivityUnbinder paramLoginActivityUnbinder,
			LoginActivity activity) {
		this.binder = paramLoginActivityUnbinder;
		this.activity = activity;
	}

	@Override
	public void doClick(View paramView) {
		this.activity.onClick(paramView);
	}
}
