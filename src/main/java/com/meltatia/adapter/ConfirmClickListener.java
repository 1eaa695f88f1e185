/*
 * Confirms one agenda item on click: closes the adapter's dialog if it is open, disables the
 * adapter, stamps the agenda as confirmed with the current time and the stored executer name and
 * id, then submits the plan status. Adapter, agenda and position are all read through the wrapped
 * AffirmClickListener.
 */
package com.meltatia.adapter;

import android.view.View;

import com.meltatia.common.Preference;
import com.meltatia.common.Utils;

class ConfirmClickListener implements View.OnClickListener {
    final AffirmClickListener confirmContext;

    ConfirmClickListener(AffirmClickListener confirmContext) {
        this.confirmContext = confirmContext;
    }
    @Override
    public void onClick(View v) {
        if (confirmContext.adapter.alertDialog != null)
            confirmContext.adapter.alertDialog.dismiss();
        confirmContext.adapter.enabled = false;
        confirmContext.agenda.setIs_confirmed("1");
        confirmContext.agenda.setConfirm_date(Utils.getCurrentTime());
        confirmContext.agenda.setExecuter_name(Preference.getString("preference_name"));
        confirmContext.agenda.setExecuter_id(Preference.getString("preference_id"));
        confirmContext.adapter.visitDate = confirmContext.agenda.getContent();
        // visitDate and selectedIndex are set before submitPlanStatus runs, so they are already in
        // place for that call.
        confirmContext.adapter.selectedIndex = confirmContext.position;
        // submitPlanStatus() runs before planId is updated, so anything it reads from planId still
        // sees the previous patient.
        confirmContext.adapter.submitPlanStatus();
        confirmContext.adapter.planId = confirmContext.agenda.getPatient_id();
    }
}
