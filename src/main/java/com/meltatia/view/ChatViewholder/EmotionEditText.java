/*
 * An EditText whose setText runs any non-empty text through EmotionHelper.replace with the view's
 * own context before showing it, while null or empty text goes to the superclass as given.
 */
package com.meltatia.view.ChatViewholder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import com.meltatia.common.EmotionHelper;

public class EmotionEditText extends EditText {
  public EmotionEditText(Context context) {
    super(context);
  }

  public EmotionEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public EmotionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }


  @Override
  public void setText(CharSequence text, BufferType type) {
    // TextUtils.isEmpty treats null and zero-length text alike, so toString is never called on
    // null.
    if (!TextUtils.isEmpty(text)) {
      super.setText(EmotionHelper.replace(this.getContext(), text.toString()), type);
    } else {
      super.setText(text, type);
    }
  }
}
