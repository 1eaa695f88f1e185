/*
 * Looks up R.id.iv_img in source, requiring an ImageView, and stores it in the holder's ivImg;
 * unbind nulls that field and the target, releasing the view.
 */
package com.meltatia.adapter;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;

public class CircleGvViewHolderUnbinder<T extends CircleGvAdapter$ViewHolder> implements Unbinder {
    protected T target;

    public CircleGvViewHolderUnbinder(T target, Finder finder, Object source) {
        this.target = target;
        target.ivImg = finder.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Throws on a repeated unbind because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.ivImg = null;
        this.target = null;
    }
}
