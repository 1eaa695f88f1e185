/*
 * Handles the services reply for a patient picked in mass mode. For the tag
 * "URL_DOCTOR_PROVIDED_SERVICES" it parses a ServiceInfo with Gson. On status "SUCCESS" it returns
 * the host's entity the same way ChoosePatientClickListener does directly, but only if the patient
 * has a service named "3". If there is no such service, it shows a toast instead.
 */
package com.meltatia.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.meltatia.activity.patient.ChoosePatientActivity;
import com.meltatia.bean.ServiceInfo;
import com.meltatia.net.DataListener;
import com.google.gson.Gson;

import java.io.Serializable;

import org.json.JSONObject;

class ChoosePatientRequestCallback implements DataListener {

    final ChoosePatientClickListener host;

    ChoosePatientRequestCallback(ChoosePatientClickListener host) {
        this.host = host;
    }

    @Override
    public void onDataChanged(Object object, String tag) {
        handleResponse((JSONObject) object, tag);
    }

    @Override
    public void onErrorHappened(String errorCode, String errorMessage) {

    }

    public void handleResponse(JSONObject jsonObject, String url) {
        Gson gson = new Gson();
        String response = jsonObject.toString();
        if (url.contentEquals("URL_DOCTOR_PROVIDED_SERVICES")) {
            ServiceInfo serviceInfo = gson.fromJson(response, ServiceInfo.class);
            // A status other than "SUCCESS", or any other tag, does nothing and shows no toast.
            if (serviceInfo.getStatus().contentEquals("SUCCESS")) {
                boolean isVIP = false;
                // Scans every service without stopping early; one service named "3" is enough, so
                // services [a, 3, b] set isVIP while an empty list leaves it false.
                for (ServiceInfo.ServicesEntity entity : serviceInfo.getServices()) {
                    if (entity.getName().contentEquals("3")) {
                        isVIP = true;
                    }
                }
                if (isVIP) {
                    // Same tagging, appending and finishing as in ChoosePatientClickListener, so
                    // both paths return the same result shape.
                    host.entity.setType(host.adapter.patientType);
                    host.adapter.groups.add(host.entity);
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("patientId", (Serializable) host.adapter.groups);
                    intent.putExtras(bundle);
                    ((ChoosePatientActivity) host.adapter.context).setResult(Activity.RESULT_OK, intent);
                    ((ChoosePatientActivity) host.adapter.context).finish();
                } else {
                    if (host.adapter.context != null) {
                        Toast.makeText(host.adapter.context, "暂未对该患者开通在线服务", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }
}
