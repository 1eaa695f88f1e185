/*
 * Text watcher for TextViewActivity that keeps a length counter label up to date and warns once,
 * through a toast, when typing reaches the activity's maximum length. It writes the current length
 * back into the activity and clears the activity's countEnabled flag after warning.
 */
package com.meltatia.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

class TextCountWatcher implements TextWatcher {
  final TextViewActivity activity;

  TextCountWatcher(TextViewActivity activity) {
    this.activity=activity;
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    // The count is the text's length after each change.
    activity.txtTxtNum.setText((activity.currentLength = charSequence.length()) + "/" + activity.maxLength);
    // before == 0 means characters were only inserted, not replaced. With maxLength 100, typing
    // the hundredth character shows the toast and sets countEnabled false, so later inserts stay
    // silent until the flag is set true again.
    if (before == 0 && activity.currentLength >= activity.maxLength && activity.countEnabled) {
      activity.countEnabled=false;
      Toast.makeText(activity, "字数不能超过" + activity.maxLength , Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void afterTextChanged(Editable editable) {
  }
}
