package com.meltatia.activity.patient;

import android.view.View;
import android.widget.Toast;

import com.meltatia.common.AuthorityHelper;

class PatientActionClickListener implements View.OnClickListener {
	PatientActionClickListener(PatientActivity act){
		this.activity = act;
	}
    @Override
    public void onClick(View v) {
    	// Qualified users open summaryFragment's unbind options dialog, skipped silently when it
    	// is null; others get a toast.
    	if( AuthorityHelper.getInstatnce().isQualifyed()  ){
    		if (activity.summaryFragment != null) {
    			activity.summaryFragment.showOptionsDialog();
    		}
    	}else{
    		Toast.makeText(activity, "您还未通过系统认证", Toast.LENGTH_SHORT).show();
    	}
    	
    }
    final PatientActivity activity;
}
