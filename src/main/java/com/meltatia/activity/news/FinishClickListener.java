/*
 * Closes the activity it holds when its view is clicked; the scheme search bar uses it as the back
 * button.
 */
package com.meltatia.activity.news;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final SearchTemPediaActivity activity;

    FinishClickListener(SearchTemPediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
