/*
 * Closes the alert dialog stored on the adapter reached through an AffirmClickListener; a click
 * before that dialog exists does nothing.
 */
package com.meltatia.adapter;

import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
    final AffirmClickListener holder;

    DialogDismissClickListener(AffirmClickListener holder)
    {
        this.holder = holder;
    }

    public void onClick(View v)
    {
        if (this.holder.adapter.alertDialog != null)
            this.holder.adapter.alertDialog.dismiss();
    }
}
