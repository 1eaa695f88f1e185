/*
 * Receives the reply to the adapter's plan-status request. Every reply or error sets the adapter's
 * enabled flag back to true. Only the tag "URL_UPDATE_PLAN_STATUS" is handled, by parsing the JSON
 * into a SuccessInfo with Gson.
 */
package com.meltatia.adapter;

import android.widget.Toast;

import com.meltatia.activity.platform.communicate.AffirmNogeActivity;
import com.meltatia.bean.SuccessInfo;
import com.meltatia.net.DataListener;
import com.google.gson.Gson;

import org.json.JSONObject;

class AffirmNogeRequestCallback implements DataListener {

    final AffirmNogeAdapter adapter;

    AffirmNogeRequestCallback(AffirmNogeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onDataChanged(Object object, String tag) {
        handleResponse((JSONObject) object, tag);
    }

    @Override
    public void onErrorHappened(String errorCode, String errorMessage) {
        adapter.enabled = true;
        if (adapter.context != null) {
            Toast.makeText(adapter.context,"加载失败，请检查网络",Toast.LENGTH_SHORT).show();
        }
    }

    public void handleResponse(JSONObject jsonObject, String url) {
        adapter.enabled = true;
        Gson gson = new Gson();
        String response = jsonObject.toString();
        if (url.contentEquals("URL_UPDATE_PLAN_STATUS")) {
            SuccessInfo updateInfo = gson.fromJson(response, SuccessInfo.class);
            // On "SUCCESS" the list is redrawn and the add-record dialog is shown. When the
            // confirmed entry is the last item, for example selectedIndex 4 with 5 items, the
            // activity is also refreshed. Any other status shows a failure toast.
            if (updateInfo.getStatus().contentEquals("SUCCESS")) {
                adapter.notifyDataSetChanged();
                adapter.showAddRecordDialog();
                if (adapter.selectedIndex == (adapter.items.size() - 1)) {
                    if (adapter.context != null) {
                        ((AffirmNogeActivity) adapter.context).refresh();
                    }
                }
            } else {
                if (adapter.context != null) {
                    Toast.makeText(((AffirmNogeActivity) adapter.context), "操作失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
