/*
 * Category spinner listener. The picked position itself, an index into categoryOptions, becomes
 * the fragment's typeFilter, and the filters are reapplied on every selection, even an unchanged
 * one.
 */
package com.meltatia.activity.patient;

import android.view.View;
import android.widget.AdapterView;

class HistorySpinner3Listener implements AdapterView.OnItemSelectedListener {
	final HistorySpinnerSetupTask setupTask;

	HistorySpinner3Listener(HistorySpinnerSetupTask historySpinnerSetupTask) {
		this.setupTask = historySpinnerSetupTask;
	}

	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
		this.setupTask.loader.fragment.typeFilter = i;
		this.setupTask.loader.fragment.applyFilters();
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {
	}
}
