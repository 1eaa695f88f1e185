// Replacement for pickerview's com.bigkoo.pickerview.view.BasePickerView: a bottom dialog with a
// title, "取消"/"确定" and wheel columns (NumberPicker); "确定" reports the wheels' positions.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

public abstract class BasePickerView {
    protected final Context context;
    private final Dialog dialog;
    private final TextView tvTitle;
    private final LinearLayout columns;

    public BasePickerView(Context context) {
        this.context = context;
        // The picker is always a Dialog docked at the bottom of the window; pickerview by default
        // attaches its view to the activity's decor view and uses a Dialog only in dialog mode.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(button("取消", false));
        tvTitle = new TextView(context);
        tvTitle.setGravity(Gravity.CENTER);
        bar.addView(tvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(button("确定", true));
        columns = new LinearLayout(context);
        root.addView(bar);
        root.addView(columns);
        dialog.setContentView(root);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView button(String text, final boolean confirm) {
        TextView button = new TextView(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirm) {
                    onConfirm();
                }
                dialog.dismiss();
            }
        });
        return button;
    }

    /** Lays out the wheels again, just before the dialog shows. */
    protected abstract void buildColumns();

    protected abstract void onConfirm();

    protected NumberPicker addColumn() {
        // Each column is a platform NumberPicker, while pickerview draws its own WheelView, so the
        // library's wheel styling options have no counterpart here.
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        columns.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    protected void clearColumns() {
        columns.removeAllViews();
    }

    /** Shows values on the wheel and selects position (kept within the values); returns it. */
    protected static int fill(NumberPicker wheel, List<String> values, int position, boolean cyclic) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, values.size() - 1));
        if (!values.isEmpty()) {
            wheel.setDisplayedValues(values.toArray(new String[0]));
        }
        position = Math.max(0, Math.min(position, values.size() - 1));
        wheel.setValue(position);
        wheel.setWrapSelectorWheel(cyclic);
        return position;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setCancelable(boolean isCancelable) {
        dialog.setCanceledOnTouchOutside(isCancelable);
    }

    public void show() {
        buildColumns();
        dialog.show();
    }
}
