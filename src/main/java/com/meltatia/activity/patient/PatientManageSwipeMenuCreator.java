/*
 * Adds one delete item to each swipe menu, with an orange-red background, a width of 90 dp and a
 * delete icon.
 */
package com.meltatia.activity.patient;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.meltatia.R;

class PatientManageSwipeMenuCreator implements com.baoyz.swipemenulistview.SwipeMenuCreator {

	PatientManageSwipeMenuCreator(PatientManageFragment frag){
		this.fragment = frag;
	}
	
	@Override
	public void create(com.baoyz.swipemenulistview.SwipeMenu menu) {

		com.baoyz.swipemenulistview.SwipeMenuItem deleteItem = new com.baoyz.swipemenulistview.SwipeMenuItem(
				fragment.getActivity());
		deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
				0x3F, 0x25)));
		deleteItem.setWidth(fragment.dpToPx(90));
		deleteItem.setIcon(R.mipmap.ic_delete);
		menu.addMenuItem(deleteItem);
	}

	final PatientManageFragment fragment;
}
