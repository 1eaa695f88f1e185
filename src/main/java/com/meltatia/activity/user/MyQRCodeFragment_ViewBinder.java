/*
 * ButterKnife view binder for MyQRCodeFragment: bind returns a MyQRCodeFragmentBinding built from
 * target, finder and source.
 */
package com.meltatia.activity.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyQRCodeFragment_ViewBinder implements ViewBinder<MyQRCodeFragment> {
  @Override
  public Unbinder bind(Finder finder, MyQRCodeFragment target, Object source) {
    return new MyQRCodeFragmentBinding<>(target, finder, source);
  }
}
