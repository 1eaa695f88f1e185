package com.meltatia.activity.patient;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point; all field binding is done by SelfManagerActivityBinding.
 */
public final class SelfManagerActivity_ViewBinder implements ViewBinder<SelfManagerActivity> {
    @Override public Unbinder bind(Finder finder, SelfManagerActivity target, Object source) {
        return new SelfManagerActivityBinding<>(target, finder, source);
    }
}
