/*
 * Tracks activities in insertion order so they can be closed together; popAllActivityExceptOne
 * leaves only screens of one class open.
 */
package com.meltatia.application;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open activities (BaseActivity pushes in onCreate and pops in onDestroy).
 */
public class ScreenManager {
	private final List<Activity> activities = new ArrayList<Activity>();

	public void pushActivity(Activity activity) {
		activities.add(activity);
	}

	public void popActivity(Activity activity) {
		activities.remove(activity);
	}

	/** Finishes every open activity that is not of the given class. */
	public void popAllActivityExceptOne(Class<?> cls) {
		// Loops over a copy because the body removes entries from activities; removing from the
		// list being iterated would throw ConcurrentModificationException. Every instance of the
		// kept class survives.
		for (Activity activity : new ArrayList<Activity>(activities)) {
			if (!activity.getClass().equals(cls)) {
				activity.finish();
				activities.remove(activity);
			}
		}
	}
}
