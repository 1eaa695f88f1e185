/*
 * Writes the date chosen in the time picker into the booking activity's txtDate field, formatted
 * by Utils.getTime and concatenated into a string.
 */
package com.meltatia.activity.patient;

import com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener;
import com.meltatia.common.Utils;

import java.util.Date;

class BookMedicalDateSelectListener implements OnTimeSelectListener {
	BookMedicalDateSelectListener(BookMedicalActivity act){
		this.activity = act;
	}
	@Override
	public void onTimeSelect(Date date) {
		activity.txtDate.setText(""+Utils.getTime(date));
	}
	final BookMedicalActivity activity;
}
