/*
 * ButterKnife binding for MemberHolder: the constructor sets the target's mTextView to the
 * required R.id.textView view, failing if it is absent, and unbind clears both the field and the
 * target.
 */
package com.meltatia.view.ChatViewholder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;

public class MemberHolder_ViewBinding<T extends MemberHolder> implements Unbinder {
  protected T target;

  public MemberHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;
    target.mTextView = finder.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
  }

  @Override public void unbind() {
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTextView = null;
    target = null;
  }
}
