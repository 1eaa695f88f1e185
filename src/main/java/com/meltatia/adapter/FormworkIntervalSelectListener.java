/*
 * Receives a row picker's selection and writes it to that row's node and time label, using the
 * adapter's days and unitOptions lists.
 */
package com.meltatia.adapter;

import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.meltatia.bean.FormworkInfo;

class FormworkIntervalSelectListener implements OptionsPickerView.OnOptionsSelectListener{
	
	FormworkAdapter2 adapter;
	FormworkInfo.DataEntity entity;
	TextView label;
	
	FormworkIntervalSelectListener(FormworkAdapter2 adapter, FormworkInfo.DataEntity entity, TextView label){
		this.adapter = adapter;
		this.entity = entity;
		this.label = label;
	}

    @Override
    public void onOptionsSelect(int options1, int option2, int options3) {
        // options1 indexes days, so index 2 stores interval "3"; option2 is stored plus one to
        // match units, e.g. option2 1 becomes interval_type "2" and the label reads "3周".
        entity.setInterval(""+ adapter.days.get(options1));
        entity.setInterval_type(""+(option2+1));
        label.setText(""+ adapter.days.get(options1) + adapter.unitOptions.get(options1).get(option2));
    }
	
}
