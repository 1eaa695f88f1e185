/*
 * Pager adapter that reads its pages directly from ProgramFragment's fragments list, so the count
 * and each page always reflect that list's current contents. Because it is a
 * FragmentStatePagerAdapter, off-screen pages may be destroyed and later recreated through
 * getItem.
 */
package com.meltatia.activity.user;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

class ProgramPagerAdapter extends FragmentStatePagerAdapter {

    final ProgramFragment fragment;

    public ProgramPagerAdapter(ProgramFragment fragment, FragmentManager fm) {
        super(fm);
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return fragment.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragment.fragments.get(position);
    }
}
