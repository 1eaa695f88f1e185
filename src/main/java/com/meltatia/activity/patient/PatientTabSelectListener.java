/*
 * Sets the right-hand icon and text for the chosen tab and, on the message tab, clears the unread
 * count and its badge.
 */
package com.meltatia.activity.patient;

import com.meltatia.db.ConversionManager;

class PatientTabSelectListener implements com.flyco.tablayout.listener.OnTabSelectListener {
    PatientTabSelectListener(PatientActivity act) {
		this.activity = act;
	}
    
    @Override
    public void onTabSelect(int position) {
        // With state "1", tab 1 shows only the icon and tab 0 only the text; every other case
        // hides both.
        if (position == 1 && activity.state != null && activity.state.contentEquals("1")) {
            activity.setRightIconVisible(true);
            activity.setRightTextVisible(false);
        } else if (position == 0 && activity.state != null && activity.state.contentEquals("1")) {
            activity.setRightTextVisible(true);
            activity.setRightIconVisible(false);
        } else {
            activity.setRightIconVisible(false);
            activity.setRightTextVisible(false);
        }
        // Tab 2 is the message tab added when three titles are set.
        if( position == 2 ){
        	ConversionManager.clearUnReadNum(activity.conversationId);
        	activity.tl1.hideMsg(position);
        }
    }

    @Override
    public void onTabReselect(int position) {
    }

	final PatientActivity activity;
}
