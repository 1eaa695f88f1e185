/*
 * Binds GuidePageActivity's pager, indicator layout and tiyan text view from source, and attaches
 * a GuidePageClickListener to tiyan. unbind undoes each step and clears target, after which it
 * throws if called again.
 */
package com.meltatia.activity.account;

import com.meltatia.R;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class GuidePageUnbinder<T extends GuidePageActivity>
  implements Unbinder
{
  protected T target;
  /**
   * This keeps the raw tiyan view so unbind can detach its listener. It is set in the constructor
   * alongside target.
   */
  private View tiyanView;

  public GuidePageUnbinder(T target, Finder finder, Object source)
  {
    this.target = target;

    target.vp = finder.findRequiredViewAsType(source, R.id.vp_first, "field 'vp'", ViewPager.class);
    target.dian = finder.findRequiredViewAsType(source, R.id.ll_first_dian, "field 'dian'", LinearLayout.class);
    // Using findRequiredView and then castView, rather than findRequiredViewAsType, keeps the
    // plain View so it can be stored below and used for the listener.
    View view = finder.findRequiredView(source, R.id.txt_firsy_lijitiyan, "field 'tiyan' and method 'onClick'");
    target.tiyan = finder.castView(view, R.id.txt_firsy_lijitiyan, "field 'tiyan'", TextView.class);

    this.tiyanView = view;
    view.setOnClickListener(new GuidePageClickListener(this, target));
  }

  @Override
  public void unbind()
  {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.vp = null;
    target.dian = null;
    target.tiyan = null;
    // Detaching the listener means the view no longer holds a listener that references the
    // activity.
    this.tiyanView.setOnClickListener(null);
    this.tiyanView = null;
    this.target = null;
  }
}
