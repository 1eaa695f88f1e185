/*
 * Recorder spinner listener: it chooses which helper entry filters the history.
 */
package com.meltatia.activity.patient;

import android.view.View;
import android.widget.AdapterView;

import com.meltatia.bean.SelectHelperInfo;

class HistorySpinner4Listener implements AdapterView.OnItemSelectedListener {
	final HistorySpinnerSetupTask setupTask;

	HistorySpinner4Listener(HistorySpinnerSetupTask historySpinnerSetupTask) {
		this.setupTask = historySpinnerSetupTask;
	}

	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
		// Position 0 means no helper. Other positions index helperList directly, which works
		// because recorderOptions, the list behind this spinner, is built in step with helperList.
		if (i == 0) {
			this.setupTask.loader.fragment.selectedHelper = null;
		} else {
			this.setupTask.loader.fragment.selectedHelper = this.setupTask.loader.fragment.helperList.get(i);
		}
		this.setupTask.loader.fragment.applyFilters();
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {
	}
}
