package com.meltatia.activity.patient;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.meltatia.R;

class PatientMedicMenuCreator implements com.baoyz.swipemenulistview.c {
    final PatientMedicFragment fragment;

    PatientMedicMenuCreator(PatientMedicFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Adds a single item built from the fragment's activity, with colour rgb(249, 63, 37),
     * dpToPx(90) and the delete icon.
     */
    @Override
    public void a(com.baoyz.swipemenulistview.a menu) {
        com.baoyz.swipemenulistview.d deleteItem = new com.baoyz.swipemenulistview.d(this.fragment.getActivity());
        deleteItem.a(new ColorDrawable(Color.rgb(249, 63, 37)));
        deleteItem.b(this.fragment.dpToPx(90));
        deleteItem.a(R.drawable.ic_action_delete);
        menu.a(deleteItem);
    }
}
