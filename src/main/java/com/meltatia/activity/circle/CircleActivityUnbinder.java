/*
 * Binds a CircleActivity's views to its fields and wires two click handlers, then undoes all of it
 * in unbind. The constructor looks up each view by id in source through the ButterKnife Finder and
 * stores it on target. The send-comment view and the v_view overlay each get a debouncing listener
 * that forwards to target.onClick. Those two views are also kept here so unbind can detach their
 * listeners.
 */
package com.meltatia.activity.circle;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class CircleActivityUnbinder<T extends CircleActivity> implements Unbinder {
    protected T target;
    private View sendCommentView;
    private View overlayView;

    public CircleActivityUnbinder(final T target, Finder finder, Object source) {
        this.target = target;
        target.lv = finder.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
        target.mPtrFrame = finder.findRequiredViewAsType(source, R.id.mPtrFrame, "field 'mPtrFrame'", PtrClassicFrameLayout.class);
        target.etComment = finder.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
        // Looked up untyped first because the same view both fills tvSendComment and receives the
        // click listener; the description string names both uses for the error raised when the id
        // is missing.
        View view = finder.findRequiredView(source, R.id.tv_send_comment, "field 'tvSendComment' and method 'onClick'");
        target.tvSendComment = finder.castView(view, R.id.tv_send_comment, "field 'tvSendComment'", TextView.class);
        this.sendCommentView = view;
        view.setOnClickListener(new SendCommentClickListener(this, target));
        target.llSetCcomment = finder.findRequiredViewAsType(source, R.id.ll_set_ccomment, "field 'llSetCcomment'", LinearLayout.class);
        view = finder.findRequiredView(source, R.id.v_view, "field 'vView' and method 'onClick'");
        target.vView = view;
        this.overlayView = view;
        view.setOnClickListener(new OverlayClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call fails here instead of touching
        // views that were already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.lv = null;
        target.mPtrFrame = null;
        target.etComment = null;
        target.tvSendComment = null;
        target.llSetCcomment = null;
        target.vView = null;
        // Listeners are detached before the stored views are dropped; otherwise those views would
        // keep reaching the activity through their listeners.
        this.sendCommentView.setOnClickListener(null);
        this.sendCommentView = null;
        this.overlayView.setOnClickListener(null);
        this.overlayView = null;
        this.target = null;
    }
}
