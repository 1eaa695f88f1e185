/*
 * Diagnosis spinner listener: it turns the picked position into the fragment's diagnosisFilter and
 * reapplies the filters.
 */
package com.meltatia.activity.patient;

import android.view.View;
import android.widget.AdapterView;

class HistorySpinner2Listener implements AdapterView.OnItemSelectedListener {
	final HistorySpinnerSetupTask setupTask;

	HistorySpinner2Listener(HistorySpinnerSetupTask historySpinnerSetupTask) {
		this.setupTask = historySpinnerSetupTask;
	}

	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
		// Position 0 clears the filter to an empty string. Other positions take the text at the
		// same index in diagnosisOptions, the list behind this spinner.
		if (i == 0) {
			this.setupTask.loader.fragment.diagnosisFilter = "";
		} else {
			this.setupTask.loader.fragment.diagnosisFilter = this.setupTask.loader.fragment.diagnosisOptions.get(i);
		}
		this.setupTask.loader.fragment.applyFilters();
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {
	}
}
