package com.meltatia.activity.patient;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.meltatia.R;

/**
 * Builds a single delete item for each swipe menu of the patient list.
 */
class PatientManageSwipeMenuCreator implements com.baoyz.swipemenulistview.c {

	PatientManageSwipeMenuCreator(PatientManageFragment frag){
		this.fragment = frag;
	}
	
	@Override
	public void a(com.baoyz.swipemenulistview.a menu) {

		com.baoyz.swipemenulistview.d deleteItem = new com.baoyz.swipemenulistview.d(
				fragment.getActivity());
		// dpToPx(90) turns 90 dp into pixels for the item; ic_delete is its icon.
		deleteItem.a(new ColorDrawable(Color.rgb(0xF9,
				0x3F, 0x25)));
		deleteItem.b(fragment.dpToPx(90));
		deleteItem.a(R.mipmap.ic_delete);
		menu.a(deleteItem);
	}

	final PatientManageFragment fragment;
}
