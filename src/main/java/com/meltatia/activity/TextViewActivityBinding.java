/*
 * Butter Knife binding for TextViewActivity. The constructor fills the top label, the edit field,
 * the count label and the confirm button, and sends confirm taps to the activity's onClick through
 * a TextViewActivityClickListener. unbind nulls those four fields, detaches the listener from the
 * saved button view and clears the target, so a second unbind throws.
 */
package com.meltatia.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;

// Generated code from Butter Knife. Do not modify!
public class TextViewActivityBinding<T extends TextViewActivity> implements Unbinder {
  protected T target;

  /**
   * The button view is saved so unbind can detach the click listener even after target.btnConfirm
   * has been cleared.
   */
  private View btnConfirmView;

  public TextViewActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.txtTop = finder.findRequiredViewAsType(source, R.id.txt_top, "field 'txtTop'", TextView.class);
    target.editText = finder.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    // txtTxtNum is the counter label that TextCountWatcher rewrites on every text change.
    target.txtTxtNum = finder.findRequiredViewAsType(source, R.id.txt_txt_num, "field 'txtTxtNum'", TextView.class);
    // The button is first found as a plain View, which receives the listener, and then cast to
    // Button for the field. The description string names both uses, so an error message points at
    // either one.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new TextViewActivityClickListener(this, target));
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtTop = null;
    target.editText = null;
    target.txtTxtNum = null;
    target.btnConfirm = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;

    this.target = null;
  }
}
