/*
 * Click handler that moves text input to a given field. It makes the field focusable, gives it
 * focus, and then asks the input method service to show the soft keyboard for it.
 */
package com.meltatia.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

class FocusEditTextClickListener implements View.OnClickListener {
  final BaseActivity activity;

  final EditText editText;

  FocusEditTextClickListener(BaseActivity activity, EditText editText) {
    this.activity = activity;
    this.editText = editText;
  }

  @Override public void onClick(View view) {
    editText.setFocusable(true);
    editText.setFocusableInTouchMode(true);
    // Focus is requested before showSoftInput because the input method only shows the keyboard for
    // the view that currently has focus. The flag 0 asks for no special behavior.
    editText.requestFocus();
    Context context = editText.getContext();
    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.showSoftInput(editText, 0);
  }
}
