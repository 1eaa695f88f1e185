/*
 * View binding for WorkStatisticActivity. The required WebView with id wv is stored in wvContent;
 * unbind clears that field and the target, and throws IllegalStateException on a second call.
 */
package com.meltatia.activity.user;

import com.meltatia.R;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class WorkStatisticActivityBinding<T extends WorkStatisticActivity> implements Unbinder {
  protected T target;

  public WorkStatisticActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.wvContent = finder.findRequiredViewAsType(source, R.id.wv, "field 'wvContent'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wvContent = null;

    this.target = null;
  }
}
