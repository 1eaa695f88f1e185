/*
 * Pager adapter that reads its pages directly from QRCodeActivity's fragments list, so the count
 * and each page always reflect that list's current contents. Because it is a
 * FragmentStatePagerAdapter, off-screen pages may be destroyed and later recreated through
 * getItem.
 */
package com.meltatia.activity.user;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

class QRCodePagerAdapter extends FragmentStatePagerAdapter {

    final QRCodeActivity activity;

    public QRCodePagerAdapter(QRCodeActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return activity.fragments.get(position);
    }
}
