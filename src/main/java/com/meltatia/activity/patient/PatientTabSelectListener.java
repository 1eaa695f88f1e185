package com.meltatia.activity.patient;

import com.meltatia.db.ConversionManager;

class PatientTabSelectListener implements com.flyco.tablayout.a.b {
    PatientTabSelectListener(PatientActivity act) {
		this.activity = act;
	}
    
    @Override
    public void a(int position) {
        // Tab actions appear only when state is "1": position 1 shows progress, 0 shows basic
        // info, any other position hides both.
        if (position == 1 && activity.state != null && activity.state.contentEquals("1")) {
            activity.setProgressActionVisible(true);
            activity.setBasicInfoActionVisible(false);
        } else if (position == 0 && activity.state != null && activity.state.contentEquals("1")) {
            activity.setBasicInfoActionVisible(true);
            activity.setProgressActionVisible(false);
        } else {
            activity.setProgressActionVisible(false);
            activity.setBasicInfoActionVisible(false);
        }
        // Selecting tab 2 clears that conversation's unread count.
        if( position == 2 ){
        	ConversionManager.clearUnReadNum(activity.conversationId);
        	activity.tl1.a(position);
        }
    }

    @Override
    public void b(int position) {
    }

	final PatientActivity activity;
}
