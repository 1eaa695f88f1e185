/*
 * Confirm button of the password dialog. It rejects an empty entry with an inline error; otherwise
 * it closes the dialog and starts a LoginTask with the trimmed password.
 */
package com.meltatia.activity.user;

import com.meltatia.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

class PasswordDialogConfirmListener implements View.OnClickListener {

    final PasswordDialogClickListener owner;
    final EditText passwordEdit;
    final Button cancelButton;
    final Button confirmButton;

    PasswordDialogConfirmListener(PasswordDialogClickListener owner,
                                  EditText passwordEdit,
                                  Button cancelButton,
                                  Button confirmButton){
        this.owner = owner;
        this.passwordEdit = passwordEdit;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @Override
    public void onClick(View view) {
        // Only an empty field is rejected here; whitespace-only input passes this check but
        // becomes an empty password after trim.
        if (TextUtils.isEmpty(passwordEdit.getText())) {
            passwordEdit.setError("新密码不能为空!");
            passwordEdit.setFocusable(true);
        } else {
            passwordEdit.setError(null);
            if (owner.activity.logoutDialog != null) {
                owner.activity.logoutDialog.dismiss();
            }
            // Both buttons are made unclickable so that a second tap cannot start another
            // LoginTask. They stay disabled because each opening of the dialog builds new buttons.
            cancelButton.setClickable(false);
            confirmButton.setClickable(false);
            (new LoginTask(owner.activity, owner.activity, true, R.string.loading,
                    passwordEdit.getText().toString().trim())).execute();
        }
    }
}
