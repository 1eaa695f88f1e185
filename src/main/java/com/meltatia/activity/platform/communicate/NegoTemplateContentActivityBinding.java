/*
 * View binding for NegoTemplateContentActivity. The constructor fills the activity's listView and
 * delete fields and the clickable use and txtAdd views, and sends clicks on use and txtAdd through
 * debounced listeners to the activity's onClick(View). It keeps its own references to those two
 * views, so unbind can detach their listeners after nulling the activity's fields, and unbind
 * throws if it is called twice.
 */
package com.meltatia.activity.platform.communicate;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;

public class NegoTemplateContentActivityBinding<T extends NegoTemplateContentActivity> implements Unbinder {
  protected T target;

  /**
   * Held here because unbind nulls target.use before it removes the listener.
   */
  private View viewUse;

  private View viewTxtAdd;

  public NegoTemplateContentActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    // delete gets no listener in this binding.
    target.delete = finder.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
    // findRequiredView followed by castView keeps the raw View so its listener can be set now and
    // removed in unbind.
    View view = finder.findRequiredView(source, R.id.use, "field 'use' and method 'onClick'");
    target.use = finder.castView(view, R.id.use, "field 'use'", TextView.class);
    viewUse = view;
    view.setOnClickListener(new UseTemplateClickListener(this, target));
    view = finder.findRequiredView(source, R.id.txt_add, "field 'txtAdd' and method 'onClick'");
    target.txtAdd = finder.castView(view, R.id.txt_add, "field 'txtAdd'", TextView.class);
    viewTxtAdd = view;
    view.setOnClickListener(new AddTemplateClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.delete = null;
    target.use = null;
    target.txtAdd = null;

    // Removing the listeners drops their references to this binding and the activity.
    viewUse.setOnClickListener(null);
    viewUse = null;
    viewTxtAdd.setOnClickListener(null);
    viewTxtAdd = null;

    this.target = null;
  }
}
