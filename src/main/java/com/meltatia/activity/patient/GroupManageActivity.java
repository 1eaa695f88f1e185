/*
 * A screen that lists a doctor's patient groups. The "type" extra picks the title, and leaving it
 * out closes the screen. initData attaches an empty GroupManageAdapter and a click listener for
 * the add-group row. Every onResume posts a "/query/patients_in_group" request built from the user
 * id and that type. The "PATIENT" reply is parsed with Gson into MassInfo and its groups are
 * handed to the adapter.
 */
package com.meltatia.activity.patient;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.adapter.GroupManageAdapter;
import com.meltatia.bean.MassInfo;
import com.meltatia.common.Preference;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 群组管理界面, type 为 1 是我的患者分组, 否则为医疗组患者分组
 */
public class GroupManageActivity extends BaseActivity implements DataListener {

    private ListView listView;
    private LinearLayout addGroupLayout;

    private HttpSender requester;

    private GroupManageAdapter adapter;

    /**
     * Both a null and an empty "type" extra finish the activity. Only "1" gets the 我的患者分组 title,
     * and any other non-empty value gets the 医疗组 title.
     */
    @Override
    protected void initViews() {
        setContentView(R.layout.activity_patient_group_manage);
        addGroupLayout = (LinearLayout) findViewById(R.id.layout_add_group);
        listView = (ListView) findViewById(R.id.lv);
        if (getIntent().getStringExtra("type") != null && !getIntent().getStringExtra("type").contentEquals("")) {
            if (getIntent().getStringExtra("type").contentEquals("1")) {
                setTitle("我的患者分组管理");
            } else {
                setTitle("医疗组患者分组管理");
            }
        } else {
            finish();
        }
    }

    @Override
    protected void initData() {
        // The list starts empty and is filled only when a "PATIENT" reply arrives, so the adapter
        // must exist before onResume sends the first request.
        adapter = new GroupManageAdapter(this, new ArrayList<>());
        listView.setAdapter(adapter);

        addGroupLayout.setOnClickListener(new GroupManageAddClickListener(this));
    }

    /**
     * Replies with another tag are ignored. A SUCCESS reply with a null or empty group list leaves
     * the adapter holding whatever it showed before, so a group count dropping to zero is not
     * shown.
     */
    public void handleResponse(JSONObject response, String requestTag) {
        String json = response.toString();
        Gson gson = new Gson();
        if (requestTag.equals("PATIENT")) {
            MassInfo massInfo = gson.fromJson(json, MassInfo.class);
            if (massInfo.getStatus().contentEquals("SUCCESS")) {
                if (massInfo.getGroup() != null && massInfo.getGroup().size() > 0) {
                    adapter.setData(massInfo.getGroup());
                }
            }
        }
    }

    /**
     * Despite its name, this builds the request parameters: the stored "preference_id" as userId
     * and the raw "type" extra passed through unchanged, e.g. {userId: <id>, type: "1"}.
     */
    protected Map<String, String> initActionBar() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("type", getIntent().getStringExtra("type"));
        return params;
    }

    @Override
    public void onDataChanged(Object response, String requestTag) {
        handleResponse((JSONObject) response, requestTag);
    }

    @Override
    public void onErrorHappened(String errorNo, String errorMessage) {
        Toast.makeText(this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
    }

    /**
     * The sender is created once and reused, but the query is sent on every resume, so the list is
     * reloaded after returning from any screen that edits groups.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (requester == null) {
            requester = RequestManager.getInstance()
                    .createSender(this, this);
        }
        requester.sendRequest("/query/patients_in_group", initActionBar(), "PATIENT");
    }
}
