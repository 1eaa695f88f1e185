/*
 * Butterknife-style view binder for EditScheduleActivity: the constructor looks up each view by
 * resource id and writes it into the target's fields, and unbind() reverses that.
 * findRequiredViewAsType fails on a missing or wrongly typed view, so layout ids and field types
 * must match. The tv_delete view also gets a click listener, which is the one listener this binder
 * installs and removes.
 */
package com.meltatia.activity.platform.schedule;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.meltatia.view.SwitchView;

public class EditScheduleActivityBinder<T extends EditScheduleActivity> implements Unbinder {
  protected T target;
  /**
   * Kept so unbind() can detach the click listener after target.tvDelete has been cleared.
   */
  private View tvDeleteView;

  public EditScheduleActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.tv1 = finder.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", EditText.class);
    target.ivLl1 = finder.findRequiredViewAsType(source, R.id.iv_ll_1, "field 'ivLl1'", ImageView.class);
    target.tv2 = finder.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.ll2 = finder.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.tv3 = finder.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.ll3 = finder.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    target.tv4 = finder.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.cbAlarm = finder.findRequiredViewAsType(source, R.id.cb_4, "field 'cbAlarm'", SwitchView.class);
    target.ll4 = finder.findRequiredViewAsType(source, R.id.ll_4, "field 'll4'", LinearLayout.class);
    target.tv5 = finder.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    target.cbAlarmPatient = finder.findRequiredViewAsType(source, R.id.cb_5, "field 'cbAlarmPatient'", SwitchView.class);
    target.ll5 = finder.findRequiredViewAsType(source, R.id.ll_5, "field 'll5'", LinearLayout.class);
    target.tv6 = finder.findRequiredViewAsType(source, R.id.tv_6, "field 'tv6'", TextView.class);
    target.ll6 = finder.findRequiredViewAsType(source, R.id.ll_6, "field 'll6'", LinearLayout.class);
    target.tv7 = finder.findRequiredViewAsType(source, R.id.tv_7, "field 'tv7'", TextView.class);
    // Looked up as a plain View first, so the same reference can be cast into tvDelete and also
    // stored in tvDeleteView.
    View view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncedActivityClickListener(this, target));
    target.etRemark = finder.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.ll7 = finder.findRequiredViewAsType(source, R.id.ll_7, "field 'll7'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // unbind() may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv1 = null;
    target.ivLl1 = null;
    target.tv2 = null;
    target.ll2 = null;
    target.tv3 = null;
    target.ll3 = null;
    target.tv4 = null;
    target.cbAlarm = null;
    target.ll4 = null;
    target.tv5 = null;
    target.cbAlarmPatient = null;
    target.ll5 = null;
    target.tv6 = null;
    target.ll6 = null;
    target.tv7 = null;
    target.tvDelete = null;
    target.etRemark = null;
    target.ll7 = null;

    // The listener holds the activity, so removing it here drops that reference from the view.
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;


    // Nulling target last is what makes a repeated unbind() detectable.
    this.target = null;
  }
}
