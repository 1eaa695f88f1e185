/*
 * Deletes the swiped conversation, reloads the list of type "1" into the adapter and, for a
 * dynamic entry, marks its notice as read.
 */
package com.meltatia.activity.patient;

import com.meltatia.db.ConversionInfo;
import com.meltatia.db.ConversionManager;

class PatientManageSwipeItemListener implements com.baoyz.swipemenulistview.SwipeMenuListView.OnMenuItemClickListener {
	PatientManageSwipeItemListener(PatientManageFragment frag){
		fragment = frag;
	}
	@Override
	public boolean onMenuItemClick(int position, com.baoyz.swipemenulistview.SwipeMenu menu, int index) {

		// position indexes the list as it was before the reload, and orderInfo is kept so its ids
		// stay usable after the list is replaced.
		ConversionInfo orderInfo = fragment.conversions
				.get(position);
		ConversionManager.deleteConversation(orderInfo.getConversionId());
		fragment.conversions = ConversionManager.getConversationList("1");
		fragment.patientAdapter.setItems(fragment.conversions);
		
		// A null or "0" isDyn skips the read notice.
		if (orderInfo.getIsDyn() != null && !orderInfo.getIsDyn().contentEquals("0")){
			fragment.setNoticeReaded(orderInfo.getpId());
		}
		return false;
	}

	final PatientManageFragment fragment;
	
}
