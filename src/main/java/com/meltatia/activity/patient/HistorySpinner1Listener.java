/*
 * Sort spinner listener: it stores the picked position as the fragment's sortMode and reapplies
 * the filters.
 */
package com.meltatia.activity.patient;

import android.view.View;
import android.widget.AdapterView;

class HistorySpinner1Listener implements AdapterView.OnItemSelectedListener {
	final HistorySpinnerSetupTask setupTask;

	HistorySpinner1Listener(HistorySpinnerSetupTask historySpinnerSetupTask) {
		this.setupTask = historySpinnerSetupTask;
	}

	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
		// Skipped when the position equals the current sortMode, so picking the same sort again
		// does not refilter.
		if (this.setupTask.loader.fragment.sortMode != i) {
			this.setupTask.loader.fragment.sortMode = i;
			this.setupTask.loader.fragment.applyFilters();
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {
	}
}
