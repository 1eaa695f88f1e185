/*
 * Builds the swipe menu for rows of the medic fragment's list: a single delete action with a red
 * background, a width of 90 converted through the fragment's dpToPx, and a delete icon.
 */
package com.meltatia.activity.patient;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.meltatia.R;

class PatientMedicMenuCreator implements com.baoyz.swipemenulistview.SwipeMenuCreator {
    final PatientMedicFragment fragment;

    PatientMedicMenuCreator(PatientMedicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void create(com.baoyz.swipemenulistview.SwipeMenu menu) {
        com.baoyz.swipemenulistview.SwipeMenuItem deleteItem = new com.baoyz.swipemenulistview.SwipeMenuItem(this.fragment.getActivity());
        deleteItem.setBackground(new ColorDrawable(Color.rgb(249, 63, 37)));
        // setWidth expects pixels, so the 90 goes through dpToPx first instead of being passed as
        // is.
        deleteItem.setWidth(this.fragment.dpToPx(90));
        deleteItem.setIcon(R.drawable.ic_action_delete);
        menu.addMenuItem(deleteItem);
    }
}
