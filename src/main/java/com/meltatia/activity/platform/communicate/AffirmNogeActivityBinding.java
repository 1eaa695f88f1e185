/*
 * View binding for AffirmNogeActivity: the constructor looks up the required tpl_lv ListView and
 * stores it in the target's lv field, and unbind clears that field and drops the target.
 */
package com.meltatia.activity.platform.communicate;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;

public class AffirmNogeActivityBinding<T extends AffirmNogeActivity> implements Unbinder {
  protected T target;

  public AffirmNogeActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Fails when tpl_lv is missing or is not a ListView, naming field 'lv' in the error.
    target.lv = finder.findRequiredViewAsType(source, R.id.tpl_lv, "field 'lv'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv = null;

    this.target = null;
  }
}
