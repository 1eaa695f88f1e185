/*
 * Closes the adapter's shared alertDialog, if one is showing, and does nothing else; the field is
 * read at click time rather than captured.
 */
package com.meltatia.adapter;

import android.view.View;

class AffirmDialogCancelListener implements View.OnClickListener {
    final AffirmAdapter adapter;

    AffirmDialogCancelListener(AffirmAdapter affirmAdapter) {
        this.adapter = affirmAdapter;
    }

    @Override
    public void onClick(View view) {
        if (this.adapter.alertDialog != null) {
            this.adapter.alertDialog.dismiss();
        }
    }
}
