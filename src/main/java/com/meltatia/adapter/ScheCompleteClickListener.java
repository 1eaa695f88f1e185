/*
 * Complete-button handler for a schedule row. While the adapter's canConfirm is true, it shows a
 * two-button dialog asking to confirm that the cycle is finished and stores it in the adapter's
 * alertDialog. Each button gets a listener that reaches this object's adapter and entity: cancel
 * only closes the dialog, and confirm starts the plan-detail query.
 */
package com.meltatia.adapter;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.meltatia.R;
import com.meltatia.bean.ScheListInfo.DataEntity;

class ScheCompleteClickListener implements View.OnClickListener {
    final ScheListAdapter adapter;
    final DataEntity entity;

    ScheCompleteClickListener(ScheListAdapter scheListAdapter, DataEntity dataEntity) {
        this.adapter = scheListAdapter;
        this.entity = dataEntity;
    }

    @Override
    public void onClick(View view) {
        // When this is false, a confirmation started by an earlier tap has not finished yet, and
        // the tap is ignored without feedback.
        if (this.adapter.canConfirm) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.context);
            View inflate = LayoutInflater.from(this.adapter.context).inflate(R.layout.dialog_sure_cancel, null);
            builder.setView(inflate);
            TextView textView = (TextView) inflate.findViewById(R.id.btn_dialog_quxiao);
            TextView textView2 = (TextView) inflate.findViewById(R.id.btn_dialog_queding);
            ((TextView) inflate.findViewById(R.id.tv_content)).setText("是否确认完成该周期？");
            textView.setOnClickListener(new CompleteDialogCancelListener(this));
            textView2.setOnClickListener(new CompleteDialogConfirmListener(this));
            this.adapter.alertDialog = builder.create();
            this.adapter.alertDialog.show();
            // After this, outside taps do not close the dialog, so the user leaves it through one
            // of its buttons.
            this.adapter.alertDialog.setCanceledOnTouchOutside(false);
        }
    }
}
