/*
 * Deletes a conversation when its swipe action is tapped, then reloads the PM_TYPE "3" list from
 * ConversionManager and hands it to the fragment's adapter.
 */
package com.meltatia.activity.patient;

import com.meltatia.db.ConversionInfo;
import com.meltatia.db.ConversionManager;

class PatientMedicSwipeListener implements com.baoyz.swipemenulistview.SwipeMenuListView.OnMenuItemClickListener {
    final PatientMedicFragment fragment;

    PatientMedicSwipeListener(PatientMedicFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The first argument indexes conversions directly, with no minus-one shift as in the item
     * click listener.
     */
    @Override
    public boolean onMenuItemClick(int index, com.baoyz.swipemenulistview.SwipeMenu menu, int flag) {
        ConversionInfo conversionInfo = this.fragment.conversions.get(index);
        ConversionManager.deleteConversation(conversionInfo.getConversionId());
        // Re-reading the whole list keeps fragment.conversions and the adapter on the same fresh
        // list.
        this.fragment.conversions = ConversionManager.getConversationList("3");
        this.fragment.adapter.setItems(this.fragment.conversions);
        // Notices are marked read only for a non-null isDyn other than "0".
        if (!(conversionInfo.getIsDyn() == null || conversionInfo.getIsDyn().contentEquals("0"))) {
            this.fragment.markNoticeRead(conversionInfo.getpId());
        }
        return false;
    }
}
