package com.meltatia.activity.patient;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point; all field binding is done by SelfManagerActivity_ViewBinding.
 */
public final class SelfManagerActivity_ViewBinder implements ViewBinder<SelfManagerActivity> {
    @Override public Unbinder bind(Finder finder, SelfManagerActivity target, Object source) {
        return new SelfManagerActivity_ViewBinding<>(target, finder, source);
    }
}
