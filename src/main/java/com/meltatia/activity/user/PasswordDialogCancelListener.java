/*
 * Cancel button of the password dialog. It reaches SetActivity through the owning
 * PasswordDialogClickListener and dismisses its logoutDialog when one exists.
 */
package com.meltatia.activity.user;

import android.view.View;

class PasswordDialogCancelListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        if (owner.activity.logoutDialog != null) {
            owner.activity.logoutDialog.dismiss();
        }
    }

    final PasswordDialogClickListener owner;

    PasswordDialogCancelListener(PasswordDialogClickListener owner){
        this.owner = owner;
    }
}
