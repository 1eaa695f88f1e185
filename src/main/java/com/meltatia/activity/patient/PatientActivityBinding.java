/*
 * Finds the patient screen's segment tab bar, interview container and photo-overlay views (mBg,
 * mPhotoView, mParent) in the given source and writes them into the activity's fields. unbind
 * nulls each field and the target, after which another unbind throws.
 */
package com.meltatia.activity.patient;

import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bm.library.PhotoView;
import com.meltatia.R;
import com.flyco.tablayout.SegmentTabLayout;

public class PatientActivityBinding<T extends PatientActivity> implements Unbinder {
  protected T target;

  public PatientActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tl1 = finder.findRequiredViewAsType(source, R.id.tl1, "field 'tl1'", SegmentTabLayout.class);
    target.flInterview = finder.findRequiredViewAsType(source, R.id.fl_interview, "field 'flInterview'", FrameLayout.class);
    target.mBg = finder.findRequiredViewAsType(source, R.id.mbg, "field 'mBg'", ImageView.class);
    // mBg, mPhotoView and mParent are the views the photo listeners fade, animate and hide to
    // close the overlay.
    target.mPhotoView = finder.findRequiredViewAsType(source, R.id.mbg_photo, "field 'mPhotoView'", PhotoView.class);
    target.mParent = finder.findRequiredViewAsType(source, R.id.mbg_parent, "field 'mParent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tl1 = null;
    target.flInterview = null;
    target.mBg = null;
    target.mPhotoView = null;
    target.mParent = null;

    this.target = null;
  }
}
