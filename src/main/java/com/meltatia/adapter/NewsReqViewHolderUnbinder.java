/*
 * Binds six required views of a NewsReqAdapter$ViewHolder (avatar, text fields and a clickable
 * layout) by id through the ButterKnife Finder. unbind nulls each of those fields, then the target
 * itself. The guard at the start of unbind makes a second call throw IllegalStateException instead
 * of clearing nothing.
 */
package com.meltatia.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.meltatia.view.AvatarSimpleDraweeView;

public class NewsReqViewHolderUnbinder<T extends NewsReqAdapter$ViewHolder> implements Unbinder {
  protected T target;

  public NewsReqViewHolderUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.ivAvatar =
        finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'",
            AvatarSimpleDraweeView.class);
    target.txtTitle =
        finder.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtDate =
        finder.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    target.txtSourse =
        finder.findRequiredViewAsType(source, R.id.txt_sourse, "field 'txtSourse'", TextView.class);
    target.txtContent =
        finder.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'",
            TextView.class);
    target.llClick =
        finder.findRequiredViewAsType(source, R.id.ll_click, "field 'llClick'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is null only once unbind has already run, since the constructor always assigns
    // it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivAvatar = null;
    target.txtTitle = null;
    target.txtDate = null;
    target.txtSourse = null;
    target.txtContent = null;
    target.llClick = null;

    this.target = null;
  }
}
