/*
 * Binds ScheDetailActivity's wvContent to the wv_content WebView and clears it on unbind(); a
 * second unbind() throws because target is set to null at the end.
 */
package com.meltatia.activity.platform.schedule;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;

public class ScheDetailActivityBinder<T extends ScheDetailActivity> implements Unbinder {
  protected T target;

  public ScheDetailActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.wvContent = finder.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wvContent = null;


    this.target = null;
  }
}
