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
    // Insertions add count. Any other change subtracts exactly one, e.g. typing 3 after 10 shows
    // 13/maxLength.
    if (before == 0) {
      activity.txtTxtNum.setText((activity.currentLength += count) + "/" + activity.maxLength);
      // countEnabled limits the over-limit toast to one showing while it stays false.
      if (activity.currentLength >= activity.maxLength && activity.countEnabled) {
        activity.countEnabled=false;
        Toast.makeText(activity, "字数不能超过" + activity.maxLength , Toast.LENGTH_SHORT).show();
      }
    }else
      activity.txtTxtNum.setText((activity.currentLength -= 1) + "/" + activity.maxLength);
  }

  @Override
  public void afterTextChanged(Editable editable) {
  }
}
