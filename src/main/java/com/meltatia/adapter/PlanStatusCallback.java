/*
 * Handles the reply to a plan status update, holding the adapter and an AffirmInfo given at
 * construction. Any reply re-enables the complete button. A SUCCESS status refreshes the schedule
 * list and asks, in a dialog that outside taps do not close, whether to add a follow-up record.
 * The dialog's two buttons get listeners that reach the adapter's alertDialog and this info
 * through this callback. Any other status shows a failure toast, and a network error shows a
 * load-failure toast.
 */
package com.meltatia.adapter;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.meltatia.R;
import com.meltatia.activity.platform.schedule.ScheActivity;
import com.meltatia.bean.AffirmInfo;
import com.meltatia.bean.SuccessInfo;
import com.meltatia.net.DataListener;
import com.google.gson.Gson;

import org.json.JSONObject;

class PlanStatusCallback implements DataListener {
    /**
     * Read by SuccessDialogConfirmListener to fill the record screen's extras.
     */
    AffirmInfo info;
    final ScheListAdapter adapter;

    PlanStatusCallback(ScheListAdapter adapter, AffirmInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onDataChanged(Object object, String str) {
        handleStatusUpdate((JSONObject) object, str);
    }

    public void handleStatusUpdate(JSONObject jSONObject, String str) {
        // Set first, so it is restored whatever the tag or status.
        this.adapter.canConfirm = true;
        Gson gson = new Gson();
        String the_json = jSONObject.toString();
        if (str.contentEquals("URL_UPDATE_PLAN_STATUS")) {
            // The status must equal SUCCESS exactly, including case.
            if (gson.fromJson(the_json, SuccessInfo.class).getStatus().contentEquals("SUCCESS")) {
                if (this.adapter.context instanceof ScheActivity) ((ScheActivity) this.adapter.context).reloadSchedules();
                // On ScheActivity the day's schedules are reloaded; the list is redrawn before
                // offering to add the follow-up record.
                this.adapter.notifyDataSetChanged();
                AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.context);
                View inflate = LayoutInflater.from(this.adapter.context).inflate(R.layout.dialog_sure_cancel, null);
                builder.setView(inflate);
                TextView textView = (TextView) inflate.findViewById(R.id.btn_dialog_quxiao);
                TextView textView2 = (TextView) inflate.findViewById(R.id.btn_dialog_queding);
                ((TextView) inflate.findViewById(R.id.tv_content)).setText("是否添加随访记录到患者病程？");
                textView.setOnClickListener(new SuccessDialogCancelListener(this));
                textView2.setOnClickListener(new SuccessDialogConfirmListener(this));
                // Stored on the adapter, replacing the completion dialog held there, so the
                // dialog's listeners can dismiss it through this callback.
                this.adapter.alertDialog = builder.create();
                this.adapter.alertDialog.show();
                // Called after show(); it only stops outside taps from closing the dialog.
                this.adapter.alertDialog.setCanceledOnTouchOutside(false);
            } else if (this.adapter.context != null) {
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.adapter.context, "操作失败", 0).show();
            }
        }
    }

    @Override
    public void onErrorHappened(String errorCode, String errorMessage) {
        this.adapter.canConfirm = true;
        if (this.adapter.context != null) {
            Toast.makeText(this.adapter.context, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
        }
    }
}
