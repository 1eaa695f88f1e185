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
  private View tiyanView;

  public GuidePageUnbinder(T paramT, Finder paramFinder, Object paramObject)
  {
    this.target = paramT;

    paramT.vp = paramFinder.findRequiredViewAsType(paramObject, R.id.vp_first, "field 'vp'", ViewPager.class);
    paramT.dian = paramFinder.findRequiredViewAsType(paramObject, R.id.ll_first_dian, "field 'dian'", LinearLayout.class);
    View view = paramFinder.findRequiredView(paramObject, R.id.txt_firsy_lijitiyan, "field 'tiyan' and method 'onClick'");
    paramT.tiyan = paramFinder.castView(view, R.id.txt_firsy_lijitiyan, "field 'tiyan'", TextView.class);

    this.tiyanView = view;
    view.setOnClickListener(new GuidePageClickListener(this, paramT));
  }

  @Override
  public void unbind()
  {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.vp = null;
    target.dian = null;
    target.tiyan = null;
    this.tiyanView.setOnClickListener(null);
    this.tiyanView = null;
    this.target = null;
  }
}
