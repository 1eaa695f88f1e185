/*
 * Looks up the activity's views by resource id through a ButterKnife Finder, stores them in the
 * target's fields, and hooks three of them (date row, label row, delete button) to debounced
 * listeners that call the activity's onClick. The constructor must finish before the activity
 * touches those fields. unbind reverses the work: it nulls every field, detaches the three
 * listeners and drops the target. A second unbind therefore throws IllegalStateException.
 */
package com.meltatia.activity.patient;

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

public class BookMedicalActivity_Unbinder<T extends BookMedicalActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; its being null is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * The clickable views are kept here as well as in the target so that unbind can still reach them
   * after the target's fields are cleared.
   */
  private View llDateView;

  private View llLabelView;

  private View btDeleteView;

  public BookMedicalActivity_Unbinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.txtDate = finder.findRequiredViewAsType(source, R.id.date, "field 'txtDate'", TextView.class);
    // The untyped lookup is kept because the same View gets the click listener and is then cast
    // for the typed field. The description string is the text the Finder reports if the id is
    // missing or the cast fails.
    View llDate = finder.findRequiredView(source, R.id.ll_date, "field 'llDate' and method 'onClick'");
    target.llDate = finder.castView(llDate, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    llDateView = llDate;
    // Each listener holds the target, so clicks keep reaching the activity until unbind removes
    // them.
    llDate.setOnClickListener(new DateClickListener(this, target));
    target.tvCreator = finder.findRequiredViewAsType(source, R.id.tv_creator, "field 'tvCreator'", TextView.class);
    target.llCreator = finder.findRequiredViewAsType(source, R.id.ll_creator, "field 'llCreator'", LinearLayout.class);
    target.txtLabel = finder.findRequiredViewAsType(source, R.id.txt_label, "field 'txtLabel'", TextView.class);
    View llLabel = finder.findRequiredView(source, R.id.ll_label, "field 'llLabel' and method 'onClick'");
    target.llLabel = finder.castView(llLabel, R.id.ll_label, "field 'llLabel'", LinearLayout.class);
    llLabelView = llLabel;
    llLabel.setOnClickListener(new LabelClickListener(this, target));
    target.txtEntity = finder.findRequiredViewAsType(source, R.id.txt_entity, "field 'txtEntity'", EditText.class);
    target.llEntity = finder.findRequiredViewAsType(source, R.id.ll_entity, "field 'llEntity'", LinearLayout.class);
    target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvCamera = finder.findRequiredViewAsType(source, R.id.tv_camera, "field 'tvCamera'", TextView.class);
    target.tvPick = finder.findRequiredViewAsType(source, R.id.tv_pick, "field 'tvPick'", TextView.class);
    target.tvPedia = finder.findRequiredViewAsType(source, R.id.tv_pedia, "field 'tvPedia'", TextView.class);
    View btDelete = finder.findRequiredView(source, R.id.bt_delete, "field 'btDelete' and method 'onClick'");
    target.btDelete = finder.castView(btDelete, R.id.bt_delete, "field 'btDelete'", TextView.class);
    btDeleteView = btDelete;
    btDelete.setOnClickListener(new DeleteClickListener(this, target));
    target.gv = finder.findRequiredViewAsType(source, R.id.gv_fujian, "field 'gv'", MyGridView.class);
    target.mBg = finder.findRequiredViewAsType(source, R.id.bg, "field 'mBg'", ImageView.class);
    target.mPhotoView = finder.findRequiredViewAsType(source, R.id.img, "field 'mPhotoView'", PhotoView.class);
    target.mParent = finder.findRequiredViewAsType(source, R.id.parent, "field 'mParent'", FrameLayout.class);
    target.llAddPic = finder.findRequiredViewAsType(source, R.id.ll_add_pic, "field 'llAddPic'", LinearLayout.class);
    target.llArticleTitle = finder.findRequiredViewAsType(source, R.id.ll_article_title, "field 'llArticleTitle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtDate = null;
    target.llDate = null;
    target.tvCreator = null;
    target.llCreator = null;
    target.txtLabel = null;
    target.llLabel = null;
    target.txtEntity = null;
    target.llEntity = null;
    target.etContent = null;
    target.tvCount = null;
    target.tvCamera = null;
    target.tvPick = null;
    target.tvPedia = null;
    target.btDelete = null;
    target.gv = null;
    target.mBg = null;
    target.mPhotoView = null;
    target.mParent = null;
    target.llAddPic = null;
    target.llArticleTitle = null;

    // The saved views are used here because the target's fields were already set to null above.
    llDateView.setOnClickListener(null);
    llDateView = null;
    llLabelView.setOnClickListener(null);
    llLabelView = null;
    btDeleteView.setOnClickListener(null);
    btDeleteView = null;

    // Clearing target last makes any further unbind call hit the guard above.
    this.target = null;
  }
}
