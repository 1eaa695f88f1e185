/*
 * Binds and releases the eight view fields of an AffirmNogeAdapter$ViewHolder. The constructor
 * looks up each field's view by id in source through the Finder and requires it to exist with the
 * given type. unbind sets all eight fields back to null and drops the target.
 */
package com.meltatia.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.meltatia.view.MyListView;

public class AffirmNogeViewHolderUnbinder<T extends AffirmNogeAdapter$ViewHolder> implements Unbinder {
  protected T target;

  public AffirmNogeViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from source or the view has a different
    // type; the quoted string names the field in that failure.
    target.txtAffirmSort = finder.findRequiredViewAsType(source, R.id.txt_affirm_sort, "field 'txtAffirmSort'", TextView.class);
    target.txtAffirmTitle = finder.findRequiredViewAsType(source, R.id.txt_affirm_title, "field 'txtAffirmTitle'", TextView.class);
    target.txtDoc = finder.findRequiredViewAsType(source, R.id.txt_doc, "field 'txtDoc'", TextView.class);
    target.tvDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.txtAffirmComplete = finder.findRequiredViewAsType(source, R.id.txt_affirm_complete, "field 'txtAffirmComplete'", TextView.class);
    target.txtAffirmEnsure = finder.findRequiredViewAsType(source, R.id.txt_affirm_ensure, "field 'txtAffirmEnsure'", TextView.class);
    target.ivLike = finder.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.lvPedia = finder.findRequiredViewAsType(source, R.id.lv_pedia, "field 'lvPedia'", MyListView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtAffirmSort = null;
    target.txtAffirmTitle = null;
    target.txtDoc = null;
    target.tvDate = null;
    target.txtAffirmComplete = null;
    target.txtAffirmEnsure = null;
    target.ivLike = null;
    target.lvPedia = null;

    this.target = null;
  }
}
