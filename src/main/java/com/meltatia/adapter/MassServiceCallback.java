/*
 * Handles the reply to a doctor-provided-services request for one patient group entity.
 * onDataChanged casts the payload to a JSONObject and passes it to handleServicesResponse, which
 * parses it with Gson and checks whether any listed service matches the code that serviceType
 * requires. On a match it asks the adapter to load the plan count for the entity; otherwise it
 * shows a short toast. Errors and non-success statuses change nothing.
 */
package com.meltatia.adapter;

import android.widget.Toast;

import com.meltatia.bean.MassInfo;
import com.meltatia.bean.ServiceInfo;
import com.meltatia.net.DataListener;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.List;

class MassServiceCallback implements DataListener {
    final MassInfo.GroupEntity entity;
    final PatientAllListAdapter adapter;
    final String serviceType;

    MassServiceCallback(PatientAllListAdapter adapter, String serviceType, MassInfo.GroupEntity entity) {
        this.adapter = adapter;
        this.serviceType = serviceType;
        this.entity = entity;
    }

    public void handleServicesResponse(JSONObject object, String tag) {
        Gson gson = new Gson();
        String jsonText = object.toString();
        // Replies under any other tag are ignored, so this listener reacts only to the services
        // request.
        if (tag.contentEquals("URL_DOCTOR_PROVIDED_SERVICES")) {
            ServiceInfo servicesInfo = gson.fromJson(jsonText, ServiceInfo.class);
            if (servicesInfo.getStatus().contentEquals("SUCCESS")) {
                List<ServiceInfo.ServicesEntity> list = servicesInfo.getServices();
                boolean findHit = false;
                for (ServiceInfo.ServicesEntity ent : list) {
                    // A serviceType of "1" requires a service named "2"; any other serviceType,
                    // for example "3", requires "4". Once findHit is set, it stays true for the
                    // rest of the loop.
                    if (ent.getName() != null && ent.getName().contentEquals(serviceType.contentEquals("1") ? "2" : "4")) {
                        findHit = true;
                    } else {
                        findHit |= false;
                    }
                }
                if (findHit) {
                    adapter.loadPlanNum(entity.getName(), entity.getId());
                } else {
                    if (adapter.context != null)
                        Toast.makeText(adapter.context, "暂未对该患者开通此服务", Toast.LENGTH_SHORT).show();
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
