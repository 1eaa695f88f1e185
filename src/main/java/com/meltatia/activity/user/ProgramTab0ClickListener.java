/*
 * Checks child 0 of fragment.rg, cast to RadioButton, and leaves the page change to any check
 * listener such as ProgramTabCheckListener.
 */
package com.meltatia.activity.user;

import android.view.View;
import android.widget.RadioButton;

class ProgramTab0ClickListener implements View.OnClickListener {
    final ProgramFragment fragment;

    ProgramTab0ClickListener(ProgramFragment programFragment) {
        fragment = programFragment;
    }

    @Override
    public void onClick(View view) {
        ((RadioButton) fragment.rg.getChildAt(0)).setChecked(true);
    }
}
