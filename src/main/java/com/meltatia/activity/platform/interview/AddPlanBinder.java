/*
 * Connects an AddPlanActivity-derived target to its layout. The constructor looks up each required
 * view in source through the Finder and stores it in the target's fields. It also hooks the remark
 * row to a debounced click that calls target.onClick(). unbind reverses this: it clears each
 * field, removes that click listener and drops the target, so the views must not be used through
 * the target afterwards.
 */
package com.meltatia.activity.platform.interview;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.meltatia.view.NoScrollListView;
import com.meltatia.view.SwitchView;

/**
 * Generic over T so that subclasses of AddPlanActivity can be bound with their own type; target
 * becomes null once unbind has run.
 */
public class AddPlanBinder<T extends AddPlanActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener from the remark row.
   */
  private View remarkView;

  public AddPlanBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.sv1 = finder.findRequiredViewAsType(source, R.id.sv1, "field 'sv1'", SwitchView.class);
    target.sv2 = finder.findRequiredViewAsType(source, R.id.sv2, "field 'sv2'", SwitchView.class);
    target.txtRemark = finder.findRequiredViewAsType(source, R.id.txtRemark, "field 'txtRemark'", TextView.class);
    // The remark row is fetched as a plain View first because it serves as both the llRemark field
    // and the click source; castView then checks that it is a LinearLayout.
    View view = finder.findRequiredView(source, R.id.llRemark, "field 'llRemark' and method 'onClick'");
    target.llRemark = finder.castView(view, R.id.llRemark, "field 'llRemark'", LinearLayout.class);
    remarkView = view;
    // Clicks go through AddPlanRemarkClickListener, which ignores rapid repeats and then calls
    // target.onClick().
    view.setOnClickListener(new AddPlanRemarkClickListener(this, target));
    target.llTimes = finder.findRequiredViewAsType(source, R.id.llTimes, "field 'llTimes'", LinearLayout.class);
    target.tvPatient = finder.findRequiredViewAsType(source, R.id.tvPatient, "field 'tvPatient'", TextView.class);
    target.llRemind1 = finder.findRequiredViewAsType(source, R.id.ll_remind_1, "field 'llRemind1'", LinearLayout.class);
    target.tvExcuteTime = finder.findRequiredViewAsType(source, R.id.tvExcuteTime, "field 'tvExcuteTime'", TextView.class);
    target.etPlanName = finder.findRequiredViewAsType(source, R.id.etPlanName, "field 'etPlanName'", EditText.class);
    target.llPatient = finder.findRequiredViewAsType(source, R.id.llPatient, "field 'llPatient'", LinearLayout.class);
    target.ll2 = finder.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.lv = finder.findRequiredViewAsType(source, R.id.lv, "field 'lv'", NoScrollListView.class);
    target.tvAddLine = finder.findRequiredViewAsType(source, R.id.tvAddLine, "field 'tvAddLine'", TextView.class);
    target.llRemind2 = finder.findRequiredViewAsType(source, R.id.ll_remind_2, "field 'llRemind2'", LinearLayout.class);
    target.llExcute = finder.findRequiredViewAsType(source, R.id.llExcute, "field 'llExcute'", LinearLayout.class);
    target.tvRemindTime = finder.findRequiredViewAsType(source, R.id.tvRemindTime, "field 'tvRemindTime'", TextView.class);
    target.llRemind3 = finder.findRequiredViewAsType(source, R.id.ll_remind_3, "field 'llRemind3'", LinearLayout.class);
    target.tvRemindTimes = finder.findRequiredViewAsType(source, R.id.tvRemindTimes, "field 'tvRemindTimes'", TextView.class);
    target.tvStartPlan = finder.findRequiredViewAsType(source, R.id.tvStartPlan, "field 'tvStartPlan'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sv1 = null;
    target.sv2 = null;
    target.txtRemark = null;
    target.llRemark = null;
    target.llTimes = null;
    target.tvPatient = null;
    target.llRemind1 = null;
    target.tvExcuteTime = null;
    target.etPlanName = null;
    target.llPatient = null;
    target.ll2 = null;
    target.lv = null;
    target.tvAddLine = null;
    target.llRemind2 = null;
    target.llExcute = null;
    target.tvRemindTime = null;
    target.llRemind3 = null;
    target.tvRemindTimes = null;
    target.tvStartPlan = null;

    // Detaching the listener drops the view's references to this binder and the activity.
    remarkView.setOnClickListener(null);
    remarkView = null;

    this.target = null;
  }
}
