/*
 * Opens the password-verification dialog for SetActivity. It inflates dialog_verify_password and
 * wires the dialog's cancel and confirm buttons to listeners that hold this object. It stores the
 * dialog in activity.logoutDialog so that those listeners and LoginTask can dismiss it.
 */
package com.meltatia.activity.user;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.meltatia.R;

class PasswordDialogClickListener implements View.OnClickListener {

    final SetActivity activity;

    PasswordDialogClickListener(SetActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The layout is inflated with a null parent because the AlertDialog supplies the window
        // that hosts it.
        View layout = inflater.inflate(R.layout.dialog_verify_password, null);
        builder.setView(layout);
        final EditText passwordEdit = (EditText) layout.findViewById(R.id.dialog_edittext);
        final Button cancelButton = (Button) layout.findViewById(R.id.btn_dialog_cancel);
        final Button confirmButton = (Button) layout.findViewById(R.id.btn_dialog_confirm);

        cancelButton.setOnClickListener(new PasswordDialogCancelListener(this));

        confirmButton.setOnClickListener(new PasswordDialogConfirmListener(this, passwordEdit, cancelButton, confirmButton));

        // Every click builds a new dialog and overwrites the previous reference in logoutDialog.
        activity.logoutDialog = builder.create();
        activity.logoutDialog.show();
    }
}
