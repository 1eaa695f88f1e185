/*
 * Debounced click handler for the clear icon on the choose-patient screen, installed by
 * ChoosePatientViewBinder. It passes each accepted click on to the activity's onClick().
 */
package com.meltatia.activity.patient;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChoosePatientClearClickListener extends DebouncingOnClickListener {
	final ChoosePatientViewBinder binder;
	final ChoosePatientActivity activity;

	ChoosePatientClearClickListener(ChoosePatientViewBinder choosePatientViewBinder, ChoosePatientActivity choosePatientActivity) {
		this.binder = choosePatientViewBinder;
		this.activity = choosePatientActivity;
	}

	@Override
	public void doClick(View view) {
		this.activity.onClick();
	}
}
