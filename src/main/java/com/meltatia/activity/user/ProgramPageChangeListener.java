/*
 * Keeps ProgramFragment's tab controls in step with its view pager. When a page is selected, it
 * checks the matching child radio button of rg, gives the matching one of ll1, ll2 and ll3 the
 * selected background, and resets the other two to normal. The scroll callbacks do nothing.
 */
package com.meltatia.activity.user;

import com.meltatia.R;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

class ProgramPageChangeListener implements ViewPager.OnPageChangeListener{

    final ProgramFragment fragment;

    ProgramPageChangeListener(ProgramFragment fragment){
        this.fragment = fragment;
    }

    //页面滑动完成后执行
    @Override
    public void onPageSelected(int position) {
        ((RadioButton) fragment.rg.getChildAt(position)).setChecked(true);

        // Positions 0, 1 and 2 map to ll1, ll2 and ll3 in that order; any other position leaves
        // all three backgrounds unchanged.
        if(position==0){
            fragment.ll1.setBackgroundResource(R.drawable.bg_tab_selected);
            fragment.ll2.setBackgroundResource(R.drawable.bg_tab_normal);
            fragment.ll3.setBackgroundResource(R.drawable.bg_tab_normal);
        }else if(position==1){
            fragment.ll1.setBackgroundResource(R.drawable.bg_tab_normal);
            fragment.ll2.setBackgroundResource(R.drawable.bg_tab_selected);
            fragment.ll3.setBackgroundResource(R.drawable.bg_tab_normal);
        }else if(position==2){
            fragment.ll1.setBackgroundResource(R.drawable.bg_tab_normal);
            fragment.ll2.setBackgroundResource(R.drawable.bg_tab_normal);
            fragment.ll3.setBackgroundResource(R.drawable.bg_tab_selected);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
