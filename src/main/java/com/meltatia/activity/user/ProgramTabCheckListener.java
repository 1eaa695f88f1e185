package com.meltatia.activity.user;

import android.widget.RadioGroup;

import com.meltatia.R;

/**
 * Maps the checked radio id to vp index 0, 1 or 2 and restyles ll1 to ll3 to match.
 */
class ProgramTabCheckListener implements RadioGroup.OnCheckedChangeListener {

    final ProgramFragment fragment;

    ProgramTabCheckListener(ProgramFragment programFragment) {
        fragment = programFragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.rb_pint_one:
                fragment.vp.setCurrentItem(0);
                // The checked tab's container gets 2130838141 and the other two get 2130838140.
                // All three are set in every case.
                fragment.ll1.setBackgroundResource(2130838141);
                fragment.ll2.setBackgroundResource(2130838140);
                fragment.ll3.setBackgroundResource(2130838140);
                break;
            case R.id.rb_pint_two:
                fragment.vp.setCurrentItem(1);
                fragment.ll1.setBackgroundResource(2130838140);
                fragment.ll2.setBackgroundResource(2130838141);
                fragment.ll3.setBackgroundResource(2130838140);
                break;
            case R.id.rb_pint_three:
                fragment.vp.setCurrentItem(2);
                fragment.ll1.setBackgroundResource(2130838140);
                fragment.ll2.setBackgroundResource(2130838140);
                fragment.ll3.setBackgroundResource(2130838141);
                break;
            // Other ids are ignored.
            default:
                break;
        }
    }
}
