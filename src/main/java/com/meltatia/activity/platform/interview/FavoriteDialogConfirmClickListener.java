/*
 * Confirms removing a template from favorites. It dismisses the shared dialog in the activity's
 * progressDialog field, then calls deleteCollection with the template id from the launching
 * intent.
 */
package com.meltatia.activity.platform.interview;

import android.view.View;

class FavoriteDialogConfirmClickListener implements View.OnClickListener {
    final TemplateContentFavoriteDialogClickListener favoriteDialogListener;

    FavoriteDialogConfirmClickListener(TemplateContentFavoriteDialogClickListener favoriteDialogListener) {
        this.favoriteDialogListener = favoriteDialogListener;
    }

    @Override public void onClick(View view) {
        if (favoriteDialogListener.activity.progressDialog != null) {
            favoriteDialogListener.activity.progressDialog.dismiss();
        }
        // The id is the intent's "wptemplate_id" extra, which is null when absent.
        favoriteDialogListener.activity.deleteCollection(favoriteDialogListener.activity.getIntent().getStringExtra("wptemplate_id"));
    }
}
