/*
 * Completes a deferred checkbox selection in "mass" mode. It receives the services reply requested
 * by PatientAllCheckChangeListener, parses it with Gson and looks for a service named "3". If one
 * is found, it ticks the row's checkbox, sets the entity's type from the adapter and adds the
 * entity to selectedList. If none is found, it unticks the box and shows a toast. Failed requests
 * and non-success statuses change nothing.
 */
package com.meltatia.adapter;

import android.widget.Toast;

import com.meltatia.bean.ServiceInfo;
import com.meltatia.net.DataListener;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.List;

class ServicesCheckCallback implements DataListener {

    final PatientAllCheckChangeListener parent;

    ServicesCheckCallback(PatientAllCheckChangeListener parent) {
        this.parent = parent;
    }

    public void handleServicesResponse(JSONObject object, String tag) {
        Gson gson = new Gson();
        String jsonText = object.toString();
        if (tag.contentEquals("URL_DOCTOR_PROVIDED_SERVICES")) {
            ServiceInfo servicesInfo = gson.fromJson(jsonText, ServiceInfo.class);
            if (servicesInfo.getStatus().contentEquals("SUCCESS")) {
                List<ServiceInfo.ServicesEntity> list = servicesInfo.getServices();
                boolean findHit = false;
                for (ServiceInfo.ServicesEntity ent : list) {
                    // Any one matching entry is enough, but the loop still visits every entry.
                    if (ent.getName() != null && ent.getName().contentEquals("3")) {
                        findHit = true;
                    } else {
                        findHit |= false;
                    }
                }
                if (findHit) {
                    parent.holder.cb.setChecked(true);
                    parent.entity.setType(parent.adapter.type);
                    // The check listener creates selectedList if it is null before it sends the
                    // request, so the list exists by the time this runs.
                    parent.adapter.selectedList.add(parent.entity);
                } else {
                    parent.holder.cb.setChecked(false);
                    if (parent.adapter.context != null)
                        Toast.makeText(parent.adapter.context, "暂未对该患者开通在线服务", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onDataChanged(Object data, String tag) {
        handleServicesResponse((JSONObject) data, tag);
    }

    @Override
    public void onErrorHappened(String errorMsg, String errorCode) {
    }
}
