/*
 * Butter Knife view binder for AddPediaActivity: bind casts the target and hands it to
 * createBinding, which returns an AddPediaActivityBinding as the Unbinder.
 */
package com.meltatia.activity.platform.pedia;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddPediaActivity_ViewBinder implements ViewBinder {
    public Unbinder createBinding(Finder finder, AddPediaActivity target, Object source) {
        return new AddPediaActivityBinding<>(target, finder, source);
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        // A target of any other type fails the cast.
        return createBinding(finder, (AddPediaActivity) target, source);
    }
}
