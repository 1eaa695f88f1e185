/*
 * Applies type "1" when the user picks the second row of the type dialog opened by
 * OutServItemClickListener. It dismisses the stored dialog, checks only the type-one box, writes
 * "1" to the service at position in activity.services, and calls notifyDataSetChanged so the grid
 * redraws with the new type.
 */
package com.meltatia.activity.user;

import android.view.View;
import android.widget.CheckBox;

import com.meltatia.adapter.StableGridAdapter;
import com.meltatia.bean.OutServInfo;

class OutServTypeOneListener implements View.OnClickListener {
    private final OutServItemClickListener outer;
    private final CheckBox zeroBox;
    private final CheckBox oneBox;
    private final CheckBox twoBox;
    private final CheckBox threeBox;
    /**
     * Index into activity.services, fixed when the dialog was opened.
     */
    private final int position;
    private final StableGridAdapter adapter;

    OutServTypeOneListener(OutServItemClickListener outServItemClickListener, CheckBox typeZeroBox, CheckBox typeOneBox, CheckBox typeTwoBox, CheckBox typeThreeBox, int position, StableGridAdapter adapter) {
        outer = outServItemClickListener;
        this.zeroBox = typeZeroBox;
        this.oneBox = typeOneBox;
        this.twoBox = typeTwoBox;
        this.threeBox = typeThreeBox;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (outer.activity.dialog != null) {
            outer.activity.dialog.dismiss();
        }
        // All four boxes are set here, so only oneBox stays checked.
        zeroBox.setChecked(false);
        oneBox.setChecked(true);
        twoBox.setChecked(false);
        threeBox.setChecked(false);
        outer.activity.services.get(position).setType("1");
        adapter.notifyDataSetChanged();
    }
}
