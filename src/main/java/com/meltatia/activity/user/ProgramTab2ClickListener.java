/*
 * Checks child 2 of fragment.rg, cast to RadioButton, and leaves the page change to any check
 * listener such as ProgramTabCheckListener.
 */
package com.meltatia.activity.user;

import android.view.View;
import android.widget.RadioButton;

class ProgramTab2ClickListener implements View.OnClickListener {
    final ProgramFragment fragment;

    ProgramTab2ClickListener(ProgramFragment programFragment) {
        fragment = programFragment;
    }

    @Override
    public void onClick(View view) {
        ((RadioButton) fragment.rg.getChildAt(2)).setChecked(true);
    }
}
