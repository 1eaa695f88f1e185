/*
 * View binding for SelectFragment. It binds the required RelativeLayout with id container to the
 * fragment's container field and clears it in unbind, which throws IllegalStateException if called
 * a second time.
 */
package com.meltatia.activity.user;

import com.meltatia.R;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class SelectFragmentBinding<T extends SelectFragment> implements Unbinder {
  protected T target;

  public SelectFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.container = finder.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.container = null;

    this.target = null;
  }
}
