/*
 * On click, a qualified user is sent to BookMedicalActivity to add a new record for the current
 * patient, with type "new", editable flag "1", the patient id and the manager type as extras;
 * anyone else only sees a toast.
 */
package com.meltatia.activity.patient;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.meltatia.common.AuthorityHelper;

class PatientAddClickListener implements View.OnClickListener {
	PatientAddClickListener(PatientActivity act){
    	this.activity = act;
    }
	@Override
	public void onClick(View view) {
		 if( AuthorityHelper.getInstatnce().isQualifyed() ){
			 Intent intent = new Intent();
			 intent.setClass(activity, BookMedicalActivity.class);
			 intent.putExtra("type", "new");   //病程记录类型
			 intent.putExtra("is_editable", "1");
			 intent.putExtra("pId", activity.patientId);  //患者id
			 intent.putExtra("manager_type", activity.type);
			 activity.startActivity(intent);
		 }else{
			 Toast.makeText(activity, "您还未通过系统认证", Toast.LENGTH_SHORT).show();    
		 }
	}
	final PatientActivity activity;
}
