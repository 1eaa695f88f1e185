/*
 * Click listener that only closes the adapter's current alertDialog and does nothing when that is
 * null.
 */
package com.meltatia.adapter;

import android.view.View;

class AffirmNogeDialogDismissListener implements View.OnClickListener {

    final AffirmNogeAdapter adapter;

    AffirmNogeDialogDismissListener(AffirmNogeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.alertDialog != null) {
            adapter.alertDialog.dismiss();
        }
    }
}
