/*
 * Binds and releases the nine view fields of an AffirmAdapter$ViewHolder. The constructor finds
 * each view by id in source through the Finder and requires it to exist with the stated type.
 * unbind returns all nine fields to null and then drops the target, so the holder no longer
 * references those views.
 */
package com.meltatia.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.meltatia.view.MyListView;

public class AffirmViewHolderUnbinder<T extends AffirmAdapter$ViewHolder> implements Unbinder {
  protected T target;

  public AffirmViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.txtAffirmSort = finder.findRequiredViewAsType(source, R.id.txt_affirm_sort, "field 'txtAffirmSort'", TextView.class);
    target.txtAffirmTitle = finder.findRequiredViewAsType(source, R.id.txt_affirm_title, "field 'txtAffirmTitle'", TextView.class);
    target.txtAffirmDate = finder.findRequiredViewAsType(source, R.id.txt_affirm_date, "field 'txtAffirmDate'", TextView.class);
    target.txtAffirmDayNum = finder.findRequiredViewAsType(source, R.id.txt_affirm_day_num, "field 'txtAffirmDayNum'", TextView.class);
    target.txtDoc = finder.findRequiredViewAsType(source, R.id.txt_doc, "field 'txtDoc'", TextView.class);
    // The fields complete and ensure take the txt_affirm_complete and txt_affirm_ensure views, the
    // same ids that AffirmNogeViewHolderUnbinder binds to txtAffirmComplete and txtAffirmEnsure.
    target.complete = finder.findRequiredViewAsType(source, R.id.txt_affirm_complete, "field 'complete'", TextView.class);
    target.ensure = finder.findRequiredViewAsType(source, R.id.txt_affirm_ensure, "field 'ensure'", TextView.class);
    target.ivLike = finder.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.lvPedia = finder.findRequiredViewAsType(source, R.id.lv_pedia, "field 'lvPedia'", MyListView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Throws on a second call because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtAffirmSort = null;
    target.txtAffirmTitle = null;
    target.txtAffirmDate = null;
    target.txtAffirmDayNum = null;
    target.txtDoc = null;
    target.complete = null;
    target.ensure = null;
    target.ivLike = null;
    target.lvPedia = null;

    this.target = null;
  }
}
