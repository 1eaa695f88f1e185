/*
 * Keeps LoginActivity's clearPass icon in step with the password field; only afterTextChanged
 * acts, once the edit is applied, and the two earlier callbacks do nothing.
 */
package com.meltatia.activity.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the clear icon of the password field while it holds text.
 */
class PasswordWatcher implements TextWatcher {
    final LoginActivity activity;

    PasswordWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A length of zero gives GONE, so the icon takes no layout space; any text, even a single
        // space, gives VISIBLE.
        activity.clearPass.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
