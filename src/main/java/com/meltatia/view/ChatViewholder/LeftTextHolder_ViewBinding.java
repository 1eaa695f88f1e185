/*
 * Butter Knife binding that fills a LeftTextHolder's three TextView fields from the source and
 * sends clicks on the content and name views to onNameClick, then undoes all of it in unbind. The
 * constructor does the lookups, so the target is usable only after it returns; unbind clears
 * target, so a second unbind throws IllegalStateException.
 */
package com.meltatia.view.ChatViewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.meltatia.R;

public class LeftTextHolder_ViewBinding<T extends LeftTextHolder> implements Unbinder {
  protected T target;

  private View contentClickView;

  private View nameClickView;

  public LeftTextHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.timeView = finder.findRequiredViewAsType(source, R.id.time_view, "field 'timeView'", TextView.class);
    View view;
    // The content view's click goes to onNameClick too, the same handler as the name view;
    // DebouncingOnClickListener ignores rapid repeat clicks.
    view = finder.findRequiredView(source, R.id.contentView, "field 'contentView' and method 'onNameClick'");
    target.contentView = finder.castView(view, R.id.contentView, "field 'contentView'", TextView.class);
    // Kept so unbind can detach this view's listener later.
    contentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onNameClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.name_view, "field 'nameView' and method 'onNameClick'");
    target.nameView = finder.castView(view, R.id.name_view, "field 'nameView'", TextView.class);
    // Kept so unbind can detach this view's listener later.
    nameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onNameClick(p0);
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timeView = null;
    target.contentView = null;
    target.nameView = null;

    // Removing the listeners drops the anonymous listeners, which capture target, from the views.
    contentClickView.setOnClickListener(null);
    contentClickView = null;
    nameClickView.setOnClickListener(null);
    nameClickView = null;

    this.target = null;
  }
}
