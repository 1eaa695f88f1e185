/*
 * Butter Knife view binding for PatientManageHomeFragment. The constructor looks up the radio
 * group and the pager by id in the source and stores them in the fragment's fields, and unbind
 * sets those fields back to null. Each binding can be unbound only once.
 */
package com.meltatia.activity;

import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.meltatia.view.myview.NoScrollViewPager;

// Generated code from Butter Knife. Do not modify!
public class PatientManageHomeFragmentBinding<T extends PatientManageHomeFragment> implements Unbinder {
  protected T target;

  public PatientManageHomeFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, so a
    // layout mismatch fails at bind time rather than later.
    target.rg = finder.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.applyVp = finder.findRequiredViewAsType(source, R.id.apply_vp, "field 'applyVp'", NoScrollViewPager.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind ends here, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rg = null;
    target.applyVp = null;

    this.target = null;
  }
}
