/*
 * Binds DoctorHomepageNewsActivity's view fields from a layout source, and later releases them.
 * The constructor looks up each required view through the Finder and stores it on the target. The
 * camera, pick and pedia views also get debounced listeners that forward to the target's onClick,
 * and this class keeps those three views so unbind can detach the listeners. unbind nulls every
 * field the constructor set, clears the three listeners and drops the target, so it can succeed
 * only once.
 */
package com.meltatia.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bm.library.PhotoView;
import com.meltatia.R;
import com.meltatia.view.MyGridView;

public class HomepageNewsUnbinder<T extends DoctorHomepageNewsActivity> implements Unbinder {
  protected T target;

  /**
   * This view is held only so unbind can remove its listener. The target's own field is cleared
   * separately.
   */
  private View cameraView;

  private View pickView;

  private View pediaView;

  public HomepageNewsUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.etTitle = finder.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.llImgs = finder.findRequiredViewAsType(source, R.id.ll_imgs, "field 'llImgs'", LinearLayout.class);
    View view;
    // findRequiredView throws when the id is absent from the source, and the description string
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.tv_camera, "field 'tvCamera' and method 'onClick'");
    target.tvCamera = finder.castView(view, R.id.tv_camera, "field 'tvCamera'", TextView.class);
    cameraView = view;
    view.setOnClickListener(new CameraClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_pick, "field 'tvPick' and method 'onClick'");
    target.tvPick = finder.castView(view, R.id.tv_pick, "field 'tvPick'", TextView.class);
    pickView = view;
    view.setOnClickListener(new PickClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_pedia, "field 'tvPedia' and method 'onClick'");
    target.tvPedia = finder.castView(view, R.id.tv_pedia, "field 'tvPedia'", TextView.class);
    pediaView = view;
    view.setOnClickListener(new PediaClickListener(this, target));
    target.mBg = finder.findRequiredViewAsType(source, R.id.bg, "field 'mBg'", ImageView.class);
    target.mPhotoView = finder.findRequiredViewAsType(source, R.id.photo_view, "field 'mPhotoView'", PhotoView.class);
    target.mParent = finder.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", FrameLayout.class);
    target.gv = finder.findRequiredViewAsType(source, R.id.gv, "field 'gv'", MyGridView.class);
    target.llArticleTitle = finder.findRequiredViewAsType(source, R.id.ll_article_title, "field 'llArticleTitle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws here, before it touches any of the
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etTitle = null;
    target.etContent = null;
    target.tvCount = null;
    target.llImgs = null;
    target.tvCamera = null;
    target.tvPick = null;
    target.tvPedia = null;
    target.mBg = null;
    target.mPhotoView = null;
    target.mParent = null;
    target.gv = null;
    target.llArticleTitle = null;

    // Each listener is cleared before its reference is dropped, so the views stop holding
    // listeners that point at this binder and at the activity.
    cameraView.setOnClickListener(null);
    cameraView = null;
    pickView.setOnClickListener(null);
    pickView = null;
    pediaView.setOnClickListener(null);
    pediaView = null;

    this.target = null;
  }
}
