/*
 * Applies patient data to the patient screen: the state string decides whether the right-hand text
 * shows, and the qualification result sets the tab titles, may jump to a pending message tab, and
 * shows an unread badge.
 */
package com.meltatia.activity.patient;

import com.meltatia.common.AuthorityHelper;
import com.meltatia.db.ConversionManager;

class PatientDataListener implements PatientDataCallback {
	PatientDataListener(PatientActivity act){
		this.activity = act;
	}
	@Override
	public void onStateReceived(String state){
    	// A null or empty state is stored as "", so later contentEquals calls never see null; any
    	// state other than "1" hides the right text.
    	if( state != null &&
    	    !state.contentEquals("")){
    		activity.state = state;
    	}else{
    		activity.state = "";
    	}
    	if( !activity.state.contentEquals("1")){
    		activity.setRightTextVisible(false);
    	}
	}
	@Override
	public void onQualificationResult(boolean qualifyed){

		// A true result still changes nothing unless AuthorityHelper also reports the user
		// qualified.
		if (qualifyed) {
			if ( AuthorityHelper.getInstatnce().isQualifyed()) {
				activity.tabTitles = new String[] { "基本资料", "病程", "消息" };
				activity.tl1.setTabData(activity.tabTitles);
				// The pending tab opens tab 2, and message 1 posted 3000 ms later lets
				// PatientMessageHandler clear the unread count.
				if( activity.hasPendingTab ){
					activity.tl1.setCurrentTab(2);
					activity.hasPendingTab = false;
					activity.setRightIconVisible(false);
					activity.handler.sendEmptyMessageDelayed(1, 3000);
				}
			}
		} else {
			activity.tabTitles = new String[] { "基本资料", "病程" };
			activity.tl1.setTabData(activity.tabTitles);
		}

		if (activity.conversationId != null) {
			String numStr = ConversionManager.getUnReadNum(activity.conversationId);
			activity.tl1.getTabCount();
			// The badge needs three tabs and a count other than "" or "0"; "4" shows 4 on tab 2,
			// and a non-numeric string makes parseInt throw.
			if (activity.tl1.getTabCount() == 3
					&& numStr != null
					&& !numStr.contentEquals("") 
					&& !numStr.contentEquals("0")) {
				activity.tl1.showMsg(2, Integer.parseInt(numStr));
				activity.tl1.setMsgMargin(2, 0, 0);
			}
		}		
	}
	final PatientActivity activity;
}
