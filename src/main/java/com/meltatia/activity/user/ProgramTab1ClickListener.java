/*
 * Checks child 1 of fragment.rg, cast to RadioButton, and leaves the page change to any check
 * listener such as ProgramTabCheckListener.
 */
package com.meltatia.activity.user;

import android.view.View;
import android.widget.RadioButton;

class ProgramTab1ClickListener implements View.OnClickListener {
    final ProgramFragment fragment;

    ProgramTab1ClickListener(ProgramFragment programFragment) {
        fragment = programFragment;
    }

    @Override
    public void onClick(View view) {
        ((RadioButton) fragment.rg.getChildAt(1)).setChecked(true);
    }
}
