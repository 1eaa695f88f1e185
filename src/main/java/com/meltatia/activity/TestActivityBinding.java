/*
 * Butter Knife binding for TestActivity. It stores the txt_test view in txtTest and routes that
 * view's clicks to the activity's onClick through a TestActivityClickListener. unbind clears the
 * field and detaches the listener.
 */
package com.meltatia.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;

// Generated code from Butter Knife. Do not modify!
public class TestActivityBinding<T extends TestActivity> implements Unbinder {
  protected T target;

  /**
   * The clicked view is held separately so unbind can still remove its listener after
   * target.txtTest is nulled.
   */
  private View txtTestView;

  public TestActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.txt_test, "field 'txtTest' and method 'onClick'");
    target.txtTest = finder.castView(view, R.id.txt_test, "field 'txtTest'", TextView.class);
    txtTestView = view;
    view.setOnClickListener(new TestActivityClickListener(this, target));
  }

  @Override public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind, because target is nulled at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtTest = null;

    txtTestView.setOnClickListener(null);
    txtTestView = null;

    this.target = null;
  }
}
