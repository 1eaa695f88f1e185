/*
 * Attaches adapters and selection listeners to the history fragment's four spinners once
 * HistoryDataLoader has built the option lists. Nothing happens if the fragment is no longer
 * attached to an activity.
 */
package com.meltatia.activity.patient;

import android.widget.ArrayAdapter;

import com.meltatia.R;

import java.util.ArrayList;
import java.util.Arrays;

class HistorySpinnerSetupTask implements Runnable {
	final HistoryDataLoader loader;

	HistorySpinnerSetupTask(HistoryDataLoader historyDataLoader) {
		this.loader = historyDataLoader;
	}

	@Override
	public void run() {
		if (this.loader.fragment.getActivity() != null) {
			ArrayAdapter arrayAdapter = new ArrayAdapter(this.loader.fragment.getActivity(), R.layout.spinner_text, new ArrayList(Arrays.asList(this.loader.fragment.sortOptions)));
			ArrayAdapter arrayAdapter2 = new ArrayAdapter(this.loader.fragment.getActivity(), R.layout.spinner_text, new ArrayList(Arrays.asList(this.loader.fragment.categoryOptions)));
			// The diagnosis and recorder adapters wrap the fragment's own lists, while the sort
			// and category arrays are copied into new lists.
			ArrayAdapter arrayAdapter3 = new ArrayAdapter(this.loader.fragment.getActivity(), R.layout.spinner_text, this.loader.fragment.diagnosisOptions);
			ArrayAdapter arrayAdapter4 = new ArrayAdapter(this.loader.fragment.getActivity(), R.layout.spinner_text, this.loader.fragment.recorderOptions);
			this.loader.fragment.spinner1.setAdapter(arrayAdapter);
			// The numbering crosses over here: spinner3 shows categories and spinner2 shows
			// diagnoses. The listeners attached below follow the same mapping, so spinner2 filters
			// by diagnosis and spinner3 by category.
			this.loader.fragment.spinner3.setAdapter(arrayAdapter2);
			this.loader.fragment.spinner2.setAdapter(arrayAdapter3);
			this.loader.fragment.spinner4.setAdapter(arrayAdapter4);
			this.loader.fragment.spinner1.setOnItemSelectedListener(new HistorySpinner1Listener(this));
			this.loader.fragment.spinner2.setOnItemSelectedListener(new HistorySpinner2Listener(this));
			this.loader.fragment.spinner3.setOnItemSelectedListener(new HistorySpinner3Listener(this));
			this.loader.fragment.spinner4.setOnItemSelectedListener(new HistorySpinner4Listener(this));
		}
	}
}
