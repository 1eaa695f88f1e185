/*
 * Click listener that calls shareToHomepage on the MyPediaActivity held by its
 * MyPediaShareClickListener.
 */
package com.meltatia.activity.platform.pedia;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
	final MyPediaShareClickListener act;
	ShareClickListener(MyPediaShareClickListener act_) {
		act = act_;
		}
	@Override
	public void onClick(View view) {
		act.activity.shareToHomepage();
		}
	}
