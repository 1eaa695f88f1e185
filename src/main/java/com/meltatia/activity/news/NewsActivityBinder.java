/*
 * Looks up the news screen's views, stores them in the activity's fields, and hooks both add-more
 * layouts to debounced listeners that call the activity's onClick. unbind undoes this: it nulls
 * the activity fields, detaches both listeners and drops the target, so a second unbind throws.
 */
package com.meltatia.activity.news;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.meltatia.view.NoScrollListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class NewsActivityBinder<T extends NewsActivity> implements Unbinder {
  
  private View addMoreView;
  
  private View addMoreWorkView;
  
  protected T target;
  
  public NewsActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;
    
    View view;
    target.lv1 = finder.findRequiredViewAsType(source, R.id.lv1, "field 'lv1'", NoScrollListView.class);
    // The field lv2 is looked up by the R.id.lv5 id.
    target.lv2 = finder.findRequiredViewAsType(source, R.id.lv5, "field 'lv2'", NoScrollListView.class);
    // findRequiredView and then castView keeps the raw view here, so its listener can be set now
    // and removed in unbind.
    view = finder.findRequiredView(source, R.id.ll_add_more, "field 'llAddMore' and method 'onClick'");
    target.llAddMore = finder.castView(view, R.id.ll_add_more, "field 'llAddMore'", LinearLayout.class);
    addMoreView = view;
    view.setOnClickListener(new AddMoreClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_add_morework, "field 'llAddMorework' and method 'onClick'");
    target.llAddMorework = finder.castView(view, R.id.ll_add_morework, "field 'llAddMorework'", LinearLayout.class);
    addMoreWorkView = view;
    view.setOnClickListener(new AddMoreWorkClickListener(this, target));
    target.scroll = finder.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
        target.mPtrFrame = finder.findRequiredViewAsType(source, R.id.refresh, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
  }
  
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    
    target.lv1 = null;
    target.lv2 = null;
    target.llAddMore = null;
    target.llAddMorework = null;
    target.scroll = null;
        target.mPtrFrame = null;
    
    // The click views live in this binder rather than the activity, so their listeners can still
    // be removed after the activity fields are nulled.
    addMoreView.setOnClickListener(null);
    addMoreView = null;
    addMoreWorkView.setOnClickListener(null);
    addMoreWorkView = null;
    
    // With target cleared, a later unbind fails the null check above.
    this.target = null;
  }
}
