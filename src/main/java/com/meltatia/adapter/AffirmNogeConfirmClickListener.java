/*
 * Marks the host's agenda entry as confirmed, with the current time and the stored user id and
 * name. It then records the entry's content and position on the adapter and asks the adapter to
 * submit the plan status.
 */
package com.meltatia.adapter;

import android.view.View;

import com.meltatia.common.Preference;
import com.meltatia.common.Utils;

class AffirmNogeConfirmClickListener implements View.OnClickListener {

    final AffirmNogeCompleteClickListener host;

    AffirmNogeConfirmClickListener(AffirmNogeCompleteClickListener host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        if (host.adapter.alertDialog != null) {
            host.adapter.alertDialog.dismiss();
        }
        // Set back to true by AffirmNogeRequestCallback when the reply or an error arrives.
        host.adapter.enabled = false;
        host.entity.setIs_confirmed("1");
        host.entity.setConfirm_date(Utils.getCurrentTime());
        host.entity.setExecuter_id(Preference.getString("preference_id"));
        host.entity.setExecuter_name(Preference.getString("preference_name"));
        host.adapter.visitDate = host.entity.getContent();
        host.adapter.selectedIndex = host.position;
        host.adapter.submitPlanStatus();
        // Stored on the adapter, where AffirmNogeBookClickListener sends it as the "pId" extra.
        host.adapter.planId = host.entity.getPatient_id();
    }
}
