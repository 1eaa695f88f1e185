/*
 * Handles network replies for an AffirmAdapter. The reply path and the error path both start by
 * setting the adapter's enabled flag back to true. onDataChanged casts its data to JSONObject and
 * passes it to handleResponse, which acts only on the URL_UPDATE_PLAN_STATUS task. For that task,
 * a SuccessInfo status of SUCCESS redraws the list and opens the add-record dialog, and any other
 * status shows an "operation failed" toast.
 */
package com.meltatia.adapter;

import android.widget.Toast;

import com.meltatia.activity.platform.interview.AffirmActivity;
import com.meltatia.bean.SuccessInfo;
import com.meltatia.net.DataListener;
import com.google.gson.Gson;

import org.json.JSONObject;

class AffirmDataListener implements DataListener {

    final AffirmAdapter adapter;

    AffirmDataListener(AffirmAdapter adapter) {
        this.adapter = adapter;
    }

    ;

    /**
     * 处理任务返回之后的处理
     */
    public void handleResponse(JSONObject response, String TASK_FLAG) {
        // Set before parsing, so enabled is already true even if the Gson parsing below throws.
        adapter.enabled = true;
        Gson gson = new Gson();
        String json = response.toString();

        // Replies for any other task flag do nothing beyond resetting enabled.
        if (TASK_FLAG.contentEquals("URL_UPDATE_PLAN_STATUS")) {
            SuccessInfo info = gson.fromJson(json, SuccessInfo.class);
            // getStatus must not be null here, since contentEquals is called on it.
            if (info.getStatus().contentEquals("SUCCESS")) {
                adapter.notifyDataSetChanged();
                adapter.showAddRecordDialog();

                // The plan is reloaded only when selectedIndex is the last item's index. With three
                // items, that means selectedIndex 2.
                if (adapter.selectedIndex == (adapter.items.size() - 1)) {
                    //刷新计划
                    if (adapter.context != null) {
                        ((AffirmActivity) adapter.context).reloadPlan();
                    }
                }
            } else {
                // The toast is skipped when context is null; otherwise the context must be an
                // AffirmActivity or the cast throws ClassCastException.
                if (adapter.context != null) {
                    Toast.makeText(((AffirmActivity) adapter.context), "操作失败", Toast.LENGTH_SHORT).show();
                }
            }

        }
    }

    @Override
    public void onDataChanged(Object data, String TASK_FLAG) {
        // Data that is not a JSONObject throws ClassCastException here.
        JSONObject response = (JSONObject) data;
        handleResponse(response, TASK_FLAG);

    }

    @Override
    public void onErrorHappened(String errorCode, String errorMsg) {
        adapter.enabled = true;
        if (adapter.context != null) {
            Toast.makeText(adapter.context, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
        }
    }
}
