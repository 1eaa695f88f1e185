package com.meltatia.activity.circle;

import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;

public class TrendViewUnbinder<T extends AddTrendAcitivty> implements Unbinder {
  protected T target;

  public TrendViewUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Fails if the layout has no R.id.et or it is not an EditText.
    target.et = finder.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Target is cleared after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et = null;

    this.target = null;
  }
}
