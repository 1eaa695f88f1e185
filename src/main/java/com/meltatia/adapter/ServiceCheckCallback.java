/*
 * Parses the reply tagged URL_DOCTOR_PROVIDED_SERVICES and, only when the required service name is
 * present, asks ChooseReturnAdapter to load the plan count for the group; otherwise a toast is
 * shown.
 */
package com.meltatia.adapter;

import android.widget.Toast;

import com.meltatia.bean.MassInfo;
import com.meltatia.bean.ServiceInfo;
import com.meltatia.net.DataListener;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * ChooseReturnAdapter's service check: type "1" needs service "2", any other type service "4";
 * when the doctor provides it, the patient's plan count is loaded next.
 */
class ServiceCheckCallback implements DataListener {
    final ChooseReturnAdapter adapter;
    final String type;
    final MassInfo.GroupEntity group;

    ServiceCheckCallback(ChooseReturnAdapter adapter, String type, MassInfo.GroupEntity group) {
        this.adapter = adapter;
        this.type = type;
        this.group = group;
    }

    @Override
    public void onDataChanged(Object data, String tag) {
        if (!tag.contentEquals("URL_DOCTOR_PROVIDED_SERVICES")) return;
        ServiceInfo info = new Gson().fromJson(data.toString(), ServiceInfo.class);
        if (!info.getStatus().contentEquals("SUCCESS")) return;
        // Example: type "1" searches for a service named "2"; type "3", or any other value,
        // searches for "4".
        String wanted = type.contentEquals("1") ? "2" : "4";
        for (ServiceInfo.ServicesEntity ent : info.getServices()) {
            // Null names are skipped; the first match calls loadPlanNum with the group's name and
            // id and returns, so the toast after the loop appears only when nothing matched.
            if (ent.getName() != null && ent.getName().contentEquals(wanted)) {
                adapter.loadPlanNum(group.getName(), group.getId());
                return;
            }
        }
        Toast.makeText(adapter.context, "暂未对该患者开通此服务", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onErrorHappened(String errorMsg, String errorCode) {
    }
}
