/*
 * Keeps fragment.vp and the three tab backgrounds in step with the checked radio button. The ids
 * rb_pint_one, rb_pint_two and rb_pint_three map to vp items 0, 1 and 2 and to ll1, ll2 and ll3
 * respectively. Only the matching container shows the selected background.
 */
package com.meltatia.activity.user;

import android.widget.RadioGroup;

import com.meltatia.R;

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
                // The checked tab's container gets R.drawable.bg_tab_selected and the other two get R.drawable.bg_tab_normal.
                // All three are set in every case.
                fragment.ll1.setBackgroundResource(R.drawable.bg_tab_selected);
                fragment.ll2.setBackgroundResource(R.drawable.bg_tab_normal);
                fragment.ll3.setBackgroundResource(R.drawable.bg_tab_normal);
                break;
            case R.id.rb_pint_two:
                fragment.vp.setCurrentItem(1);
                fragment.ll1.setBackgroundResource(R.drawable.bg_tab_normal);
                fragment.ll2.setBackgroundResource(R.drawable.bg_tab_selected);
                fragment.ll3.setBackgroundResource(R.drawable.bg_tab_normal);
                break;
            case R.id.rb_pint_three:
                fragment.vp.setCurrentItem(2);
                fragment.ll1.setBackgroundResource(R.drawable.bg_tab_normal);
                fragment.ll2.setBackgroundResource(R.drawable.bg_tab_normal);
                fragment.ll3.setBackgroundResource(R.drawable.bg_tab_selected);
                break;
            // Any other id leaves the page and the backgrounds unchanged. That includes -1, which
            // RadioGroup passes when its check is cleared.
            default:
                break;
        }
    }
}
