/*
 * Binds OutServGridActivity's gridView to the CantMoveGridView with id gridview in the given
 * source and nulls it on unbind. The target is cleared last, so a second unbind throws
 * IllegalStateException.
 */
package com.meltatia.activity.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.meltatia.view.CantMoveGridView;

public class OutServGridActivityBinder<T extends OutServGridActivity> implements Unbinder {
  protected T target;

  public OutServGridActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.gridView = finder.findRequiredViewAsType(source, R.id.gridview, "field 'gridView'", CantMoveGridView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gridView = null;

    this.target = null;
  }
}
