/*
 * Finds the tab bar, container and photo-overlay views in the given source and writes them into a
 * PatientBaseActivity's fields; unbind nulls them and drops the target, so a second unbind throws.
 * It reads the same ids as PatientActivityBinding but stores them in differently named fields.
 */
package com.meltatia.activity.patient;

import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bm.library.PhotoView;
import com.meltatia.R;
import com.flyco.tablayout.SegmentTabLayout;

public class PatientBaseActivityBinding<T extends PatientBaseActivity> implements Unbinder {
  protected T target;

  public PatientBaseActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The tl1 and fl_interview ids land in fields named seg and fl here, not tl1 and flInterview.
    target.seg = finder.findRequiredViewAsType(source, R.id.tl1, "field 'seg'", SegmentTabLayout.class);
    target.fl = finder.findRequiredViewAsType(source, R.id.fl_interview, "field 'fl'", FrameLayout.class);
    target.mBg = finder.findRequiredViewAsType(source, R.id.mbg, "field 'mBg'", ImageView.class);
    target.mPhotoView = finder.findRequiredViewAsType(source, R.id.mbg_photo, "field 'mPhotoView'", PhotoView.class);
    target.mParent = finder.findRequiredViewAsType(source, R.id.mbg_parent, "field 'mParent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.seg = null;
    target.fl = null;
    target.mBg = null;
    target.mPhotoView = null;
    target.mParent = null;

    this.target = null;
  }
}
