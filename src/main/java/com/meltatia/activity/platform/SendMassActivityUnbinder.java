/*
 * Binds SendMassActivity's views. The constructor finds each required view by id, casts it to the
 * declared field type and assigns it. It also wires the camera, pick and pedia rows to debounced
 * listeners that call the activity's onClick. Those three clickable views are kept in private
 * fields because unbind needs them to detach the listeners after it has cleared the activity's
 * fields. unbind may run only once: target is cleared last, so a second call throws.
 */
package com.meltatia.activity.platform;

import android.support.v7.widget.RecyclerView;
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

/**
 * Unbind class
 */

public class SendMassActivityUnbinder<T extends SendMassActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener, because the activity's own llCamera field is set
   * to null before that step.
   */
  private View cameraView;

  private View pickView;

  private View pediaView;


  public SendMassActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.rcv = finder.findRequiredViewAsType(source, R.id.activity_send_mass_recyclerview, "field 'rcv'", RecyclerView.class);
    target.etContent = finder.findRequiredViewAsType(source, R.id.activity_send_mass_content_et, "field 'etContent'", EditText.class);
    target.txtAlert = finder.findRequiredViewAsType(source, R.id.txt_article_cosult_time_alert, "field 'txtAlert'", TextView.class);
    target.llArticleTitle = finder.findRequiredViewAsType(source, R.id.ll_send_mass_article_title, "field 'llArticleTitle'", LinearLayout.class);
    target.gv = finder.findRequiredViewAsType(source, R.id.grid_attachments, "field 'gv'", MyGridView.class);
    // For a clickable row the view is found first and cast separately, so the same reference can
    // take the listener and be saved for unbind.
    View view;
    view = finder.findRequiredView(source, R.id.ll_camera, "field 'llCamera' and method 'onClick'");
    target.llCamera = finder.castView(view, R.id.ll_camera, "field 'llCamera'", LinearLayout.class);
    cameraView = view;
    // Each listener holds this unbinder and the target, so both stay reachable from the view until
    // unbind detaches the listener.
    view.setOnClickListener(new CameraClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_pick, "field 'llPick' and method 'onClick'");
    target.llPick = finder.castView(view, R.id.ll_pick, "field 'llPick'", LinearLayout.class);
    pickView = view;
    view.setOnClickListener(new PickClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_pedia, "field 'llPedia' and method 'onClick'");
    target.llPedia = finder.castView(view, R.id.ll_pedia, "field 'llPedia'", LinearLayout.class);
    pediaView = view;
    view.setOnClickListener(new PediaClickListener(this, target));
    target.btnRemark = finder.findRequiredViewAsType(source, R.id.btn_alert_time, "field 'btnRemark'", TextView.class);
    target.mBg = finder.findRequiredViewAsType(source, R.id.bgView, "field 'mBg'", ImageView.class);
    target.mPhotoView = finder.findRequiredViewAsType(source, R.id.mPhotoView, "field 'mPhotoView'", PhotoView.class);
    target.mParent = finder.findRequiredViewAsType(source, R.id.parentView, "field 'mParent'", FrameLayout.class);
    target.llAdd = finder.findRequiredViewAsType(source, R.id.ll_add_attachment, "field 'llAdd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rcv = null;
    target.etContent = null;
    target.txtAlert = null;
    target.llArticleTitle = null;
    target.gv = null;
    target.llCamera = null;
    target.llPick = null;
    target.llPedia = null;
    target.btnRemark = null;
    target.mBg = null;
    target.mPhotoView = null;
    target.mParent = null;
    target.llAdd = null;

    // Listeners are removed through the saved views because the target's fields pointing at the
    // same views were already nulled above.
    cameraView.setOnClickListener(null);
    cameraView = null;
    pickView.setOnClickListener(null);
    pickView = null;
    pediaView.setOnClickListener(null);
    pediaView = null;

    this.target = null;
  }
}
