/*
 * Binds AboutUsActivity's version text and logo image from the given source and gives the logo a
 * click listener. unbind nulls both fields, detaches that listener and then clears the target.
 */
package com.meltatia.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;

public class AboutUsActivityBinder<T extends AboutUsActivity> implements Unbinder {
  protected T target;

  private View logoView;

  public AboutUsActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.version = finder.findRequiredViewAsType(source, R.id.tv_version, "field 'version'", TextView.class);
    View view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onClick'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    // Kept so unbind can still reach the logo view to remove its listener after target.ivLogo has
    // been nulled.
    logoView = view;
    view.setOnClickListener(new AboutUsClickListener2(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.version = null;
    target.ivLogo = null;

    logoView.setOnClickListener(null);
    logoView = null;

    this.target = null;
  }
}
