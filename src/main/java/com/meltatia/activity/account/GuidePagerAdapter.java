/*
 * Feeds the guide ViewPager from the activity's fragments list, one fragment per position, through
 * a FragmentStatePagerAdapter.
 */
package com.meltatia.activity.account;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

class GuidePagerAdapter extends FragmentStatePagerAdapter {
	final GuidePageActivity activity;

	public GuidePagerAdapter(GuidePageActivity activity,
			FragmentManager fm) {
		super(fm);
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// The count is fixed at 3, so fragments must hold entries at positions 0 to 2, or getItem
		// fails for the missing position.
		return 3;
	}

	@Override
	public Fragment getItem(int position) {
		return activity.fragments.get(position);
	}
}
