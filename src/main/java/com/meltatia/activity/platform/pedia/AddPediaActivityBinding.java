/*
 * Connects AddPediaActivity's views to its fields through ButterKnife's Finder, and sends clicks
 * on the camera, pick and delete views to the activity's single onClick handler. The constructor
 * fills every field at once. unbind reverses this: it nulls the fields, detaches the three click
 * listeners and clears target, so a second unbind throws IllegalStateException.
 */
package com.meltatia.activity.platform.pedia;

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
import com.meltatia.view.SwitchView;

public class AddPediaActivityBinding<T extends AddPediaActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept here as well as on the activity, so unbind can still detach
   * their listeners after it has nulled the activity's fields.
   */
  private View cameraView;

  private View pickView;

  private View deleteView;

  /**
   * Every lookup is a required one, so a layout that lacks any of these ids fails here instead of
   * leaving a null field; the message string names the field in that failure.
   */
  public AddPediaActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etTitle = finder.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvImagNum = finder.findRequiredViewAsType(source, R.id.tv_img_num, "field 'tvImagNum'", TextView.class);
    target.gv = finder.findRequiredViewAsType(source, R.id.gv, "field 'gv'", MyGridView.class);
    // For each clickable view the plain View is found first, then cast for the field, kept in this
    // binding and given a listener that holds both this binding and the target.
    view = finder.findRequiredView(source, R.id.camera, "field 'tvCamera' and method 'onClick'");
    target.tvCamera = finder.castView(view, R.id.camera, "field 'tvCamera'", TextView.class);
    cameraView = view;
    view.setOnClickListener(new AddPediaCameraClickListener(this,target));
    view = finder.findRequiredView(source, R.id.pick, "field 'tvPick' and method 'onClick'");
    target.tvPick = finder.castView(view, R.id.pick, "field 'tvPick'", TextView.class);
    pickView = view;
    view.setOnClickListener(new AddPediaPickClickListener(this,target));
    target.llAddImg = finder.findRequiredViewAsType(source, R.id.ll_add_img, "field 'llAddImg'", LinearLayout.class);
    target.cb = finder.findRequiredViewAsType(source, R.id.sv_share, "field 'cb'", SwitchView.class);
    target.mBg = finder.findRequiredViewAsType(source, R.id.iv_item_background, "field 'mBg'", ImageView.class);
    target.mPhotoView = finder.findRequiredViewAsType(source, R.id.iv_item_photo, "field 'mPhotoView'", PhotoView.class);
    target.mParent = finder.findRequiredViewAsType(source, R.id.rl_item_photo_container, "field 'mParent'", FrameLayout.class);
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new AddPediaDeleteClickListener(this,target));
  }

  @Override
  public void unbind() {
    // Copying target into a local lets the null check serve as the guard against unbinding twice.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etTitle = null;
    target.etContent = null;
    target.tvImagNum = null;
    target.gv = null;
    target.tvCamera = null;
    target.tvPick = null;
    target.llAddImg = null;
    target.cb = null;
    target.mBg = null;
    target.mPhotoView = null;
    target.mParent = null;
    target.tvDelete = null;

    // Removing the listeners stops the views from holding listener objects that reference the
    // activity.
    cameraView.setOnClickListener(null);
    cameraView = null;

    pickView.setOnClickListener(null);
    pickView = null;

    deleteView.setOnClickListener(null);
    deleteView = null;

    // Clearing target last makes any later unbind call fail at the check above.
    this.target = null;
  }
}
