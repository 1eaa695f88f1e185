/*
 * Binds EditTemplateActivity's view fields to the layout's views and wires the content row's click
 * to the activity's onClick, in Butter Knife style. unbind reverses this: it clears every bound
 * field, removes the click listener it attached and forgets the target, so a second unbind throws.
 */
package com.meltatia.activity.platform.interview;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;
import com.meltatia.view.NoScrollListView;
import com.meltatia.view.SwitchView;

public class EditTemplateActivityBinder<T extends EditTemplateActivity>
        implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind can detach the click listener set on the content row.
     */
    private View llContentView;

    public EditTemplateActivityBinder(T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.etName =
                finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.tvContent =
                finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        // This view is both stored in a field and given a click handler, so it is looked up once
        // as a plain View and then cast.
        view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent' and method 'onClick'");
        target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        llContentView = view;
        view.setOnClickListener(new EditTemplateClickListener(this, target));
        target.lv =
                finder.findRequiredViewAsType(source, R.id.lv, "field 'lv'", NoScrollListView.class);
        target.tvAddLine =
                finder.findRequiredViewAsType(source, R.id.tv_add_line, "field 'tvAddLine'", TextView.class);
        target.sv =
                finder.findRequiredViewAsType(source, R.id.sv, "field 'sv'", SwitchView.class);
        target.tvDelTemplate =
                finder.findRequiredViewAsType(source, R.id.tv_del_template, "field 'tvDelTemplate'", TextView.class);
        // The tv_name view goes into tvName2, which is separate from the etName edit field bound
        // above.
        target.tvName2 =
                finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName2'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, since target is set to null at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.etName = null;
        target.tvContent = null;
        target.llContent = null;
        target.lv = null;
        target.tvAddLine = null;
        target.sv = null;
        target.tvDelTemplate = null;
        target.tvName2 = null;

        llContentView.setOnClickListener(null);
        llContentView = null;

        this.target = null;
    }
}
