/*
 * Handles a pick in the options picker of the booking screen. It shows the picked label and stores
 * a note type code worked out from the picked index.
 */
package com.meltatia.activity.patient;

import com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener;

import java.util.ArrayList;

class BookMedicalOptionsListener implements OnOptionsSelectListener {
	final BookMedicalActivity activity;
	final ArrayList options;

	BookMedicalOptionsListener(BookMedicalActivity bookMedicalActivity, ArrayList arrayList) {
		this.activity = bookMedicalActivity;
		this.options = arrayList;
	}

	@Override
	public void onOptionsSelect(int i, int i2, int i3) {
		this.activity.txtLabel.setText((CharSequence) this.options.get(i));
		// First-column index i maps to type i + 1, except index 4, which is raised to 6. For
		// example, i = 3 gives 4 and i = 4 gives 6, so 5 is never set here.
		this.activity.noteType = i + 1;
		if (i == 4) {
			this.activity.noteType = this.activity.noteType + 1;
		}
	}
}
