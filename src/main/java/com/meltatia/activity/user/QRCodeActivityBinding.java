/*
 * View binding for QRCodeActivity. The constructor looks up rb1, rb2, rg and pager by id in source
 * and stores them on the activity, and unbind sets them back to null. Every lookup is required, so
 * a layout missing any of these ids fails when binding. unbind works only once; calling it again
 * throws IllegalStateException.
 */
package com.meltatia.activity.user;

import com.meltatia.R;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class QRCodeActivityBinding<T extends QRCodeActivity> implements Unbinder {
  protected T target;

  public QRCodeActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rb1 = finder.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = finder.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rg = finder.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.pager = finder.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rb1 = null;
    target.rb2 = null;
    target.rg = null;
    target.pager = null;

    this.target = null;
  }
}
