/*
 * Opens a dialog for changing the type of the tapped grid service. The service's current type
 * string preselects one of four check boxes. Each of the four row layouts gets its own listener
 * (OutServTypeZero, One, Two or ThreeListener), and each listener receives all four boxes, the
 * position and the adapter. When a row is picked, its listener writes the new type into
 * activity.services, refreshes the adapter and dismisses the dialog stored in activity.dialog.
 */
package com.meltatia.activity.user;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.meltatia.R;
import com.meltatia.adapter.StableGridAdapter;
import com.meltatia.bean.OutServInfo;

class OutServItemClickListener implements AdapterView.OnItemClickListener {
    final OutServGridActivity activity;

    OutServItemClickListener(OutServGridActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final StableGridAdapter adapter = (StableGridAdapter) parent.getAdapter();
        // Nothing happens when the parent has no adapter. The cast assumes the grid's adapter is a
        // StableGridAdapter.
        if (adapter != null) {
            // position indexes activity.services directly, so that list has to line up item for
            // item with the grid's adapter.
            String type = activity.services.get(position).getType();
            // 弹出一个对话框修改服务类型
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            LayoutInflater inflater = LayoutInflater.from(activity);
            View view1 = inflater.inflate(R.layout.dialog_ugs_types, null);
            builder.setView(view1);
            final CheckBox typeZeroBox = (CheckBox) view1.findViewById(R.id.cb_ugs_type_0);
            final CheckBox typeOneBox = (CheckBox) view1.findViewById(R.id.cb_ugs_type_1);
            final CheckBox typeTwoBox = (CheckBox) view1.findViewById(R.id.cb_ugs_type_2);
            final CheckBox typeThreeBox = (CheckBox) view1.findViewById(R.id.cb_ugs_type_3);
            // A type other than "0" to "3" leaves every box unchecked. A null type throws
            // NullPointerException from the string switch.
            switch (type) {
                case "0":
                    typeZeroBox.setChecked(true);
                    break;
                case "1":
                    typeOneBox.setChecked(true);
                    break;
                case "2":
                    typeTwoBox.setChecked(true);
                    break;
                case "3":
                    typeThreeBox.setChecked(true);
                    break;
                default:
                    break;
            }
            LinearLayout typeZeroLlyt = (LinearLayout) view1.findViewById(R.id.ll_ugs_type_0);
            LinearLayout typeOneLlyt = (LinearLayout) view1.findViewById(R.id.ll_ugs_type_1);
            LinearLayout typeTwoLlyt = (LinearLayout) view1.findViewById(R.id.ll_ugs_type_2);
            LinearLayout typeThreeLlyt = (LinearLayout) view1.findViewById(R.id.ll_ugs_type_3);
            // Every listener gets all four boxes so it can check its own box and uncheck the other
            // three.
            typeZeroLlyt.setOnClickListener(new OutServTypeZeroListener(this, typeZeroBox, typeOneBox, typeTwoBox, typeThreeBox, position, adapter));
            typeOneLlyt.setOnClickListener(new OutServTypeOneListener(this, typeZeroBox, typeOneBox, typeTwoBox, typeThreeBox, position, adapter));
            typeTwoLlyt.setOnClickListener(new OutServTypeTwoListener(this, typeZeroBox, typeOneBox, typeTwoBox, typeThreeBox, position, adapter));
            typeThreeLlyt.setOnClickListener(new OutServTypeThreeListener(this, typeZeroBox, typeOneBox, typeTwoBox, typeThreeBox, position, adapter));
            // Saved on the activity so whichever type listener fires can dismiss it.
            activity.dialog = builder.create();
            activity.dialog.show();
        }
    }
}
