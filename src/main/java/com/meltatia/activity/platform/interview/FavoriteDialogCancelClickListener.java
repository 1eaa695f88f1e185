/*
 * Dismisses the confirmation dialog that TemplateContentFavoriteDialogClickListener put in the
 * activity's shared progressDialog field, without removing the favorite.
 */
package com.meltatia.activity.platform.interview;

import android.view.View;

class FavoriteDialogCancelClickListener implements View.OnClickListener {
    final TemplateContentFavoriteDialogClickListener favoriteDialogListener;

    FavoriteDialogCancelClickListener(TemplateContentFavoriteDialogClickListener favoriteDialogListener) {
        this.favoriteDialogListener = favoriteDialogListener;
    }

    @Override public void onClick(View view) {
        // Skips the dismiss when no dialog has been stored.
        if (favoriteDialogListener.activity.progressDialog != null) {
            favoriteDialogListener.activity.progressDialog.dismiss();
        }
    }
}
