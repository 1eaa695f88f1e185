/*
 * Receives the plan-detail response for a schedule being confirmed, parses it into an AffirmInfo
 * with Gson and passes it to the adapter's updateStatus. Before that, it marks one agenda as done
 * by the logged-in user and stores its index in confirmedIndex, which SuccessDialogConfirmListener
 * reads later. On a network error it re-enables confirming and shows a short toast.
 */
package com.meltatia.adapter;

import android.widget.Toast;

import com.meltatia.bean.AffirmInfo;
import com.meltatia.bean.AffirmInfo.AgendasEntity;
import com.meltatia.common.Preference;
import com.meltatia.common.Utils;
import com.meltatia.net.DataListener;
import com.google.gson.Gson;

import org.json.JSONObject;

class PlanDetailCallback implements DataListener {
    final ScheListAdapter adapter;

    PlanDetailCallback(ScheListAdapter scheListAdapter) {
        this.adapter = scheListAdapter;
    }

    @Override
    public void onDataChanged(Object object, String str) {
        handlePlanDetail((JSONObject) object, str);
    }

    public void handlePlanDetail(JSONObject jSONObject, String str) {
        Gson gson = new Gson();
        String the_json = jSONObject.toString();
        // Responses with any other tag are ignored, and canConfirm is not reset on that path.
        if (str.contentEquals("URL_PLAN_DETAIL")) {
            AffirmInfo affirmInfo = gson.fromJson(the_json, AffirmInfo.class);
            int i = 0;
            // Mark the first unconfirmed agenda as confirmed by the current user
            while (i < affirmInfo.getAgendas().size()) {
                AgendasEntity agendasEntity = affirmInfo.getAgendas().get(i);
                // An agenda is skipped when its flag is null or anything other than "0". Example:
                // flags 1, 1, 0, 0 stop at index 2, and only that agenda changes.
                if (agendasEntity.getIs_confirmed() == null || !agendasEntity.getIs_confirmed().contentEquals("0")) {
                    i++;
                } else {
                    this.adapter.confirmedIndex = i;
                    agendasEntity.setIs_confirmed("1");
                    agendasEntity.setConfirm_date(Utils.getCurrentTime());
                    agendasEntity.setExecuter_name(Preference.getString("preference_name"));
                    agendasEntity.setExecuter_id(Preference.getString("preference_id"));
                    this.adapter.updateStatus(affirmInfo);
                    return;
                }
            }
            // Reached when no agenda has flag "0"; the info is sent unchanged and confirmedIndex
            // keeps its earlier value.
            this.adapter.updateStatus(affirmInfo);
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
