/*
 * Edits a weekly outpatient schedule shown in a grid. onCreate binds the grid to a
 * StableGridAdapter over the services list. Each onResume queries the server with tag "SEV";
 * handleResponse fills in a default schedule when the reply is empty, reorders the entries into
 * pairs and hands them to the adapter. Saving sends the current services list with tag "UPD" and
 * closes the screen on success. queryServices and saveServices each keep their own HttpSender,
 * created on first use.
 */
package com.meltatia.activity.user;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.adapter.StableGridAdapter;
import com.meltatia.bean.OutServInfo;
import com.meltatia.bean.OutServList;
import com.meltatia.common.Preference;
import com.meltatia.common.StatusCode;
import com.meltatia.net.DataListener;
import com.meltatia.view.CantMoveGridView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OutServGridActivity extends BaseActivity implements DataListener {
    @BindView(R.id.gv_outser)
    CantMoveGridView gridView;
    private com.meltatia.net.HttpSender queryClient;
    private com.meltatia.net.HttpSender updateClient;
    /**
     * The schedule that is shown and saved; handleResponse replaces it with a new list after each
     * query, and buildSaveParams serializes whatever it holds at save time.
     */
    List<OutServInfo> services;
    private StableGridAdapter adapter;
    AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setRightTitle("保存", new OutServGridClickListener(this));
        if (services == null) {
            services = new ArrayList<>();
        }
        adapter = new StableGridAdapter(this, services);
        gridView.setAdapter(adapter);
    }

    /**
     * Uses its own client, created once on first save.
     */
    final void saveServices() {
        if (updateClient == null) {
            updateClient = com.meltatia.net.RequestManager.getInstance().createSender(this, this);
        }
        updateClient.sendRequest("/update/user_outpatient_service", buildSaveParams(), "UPD");
    }

    private void queryServices() {
        if (queryClient == null) {
            queryClient = com.meltatia.net.RequestManager.getInstance().createSender(this, this);
        }
        queryClient.sendRequest("/query/user_outpatient_service", initActionBar(), "SEV");
    }

    @Override
    public void onDataChanged(Object data, String type) {
        handleResponse((JSONObject) data, type);
    }

    public void handleResponse(JSONObject response, String type) {
        String json = response.toString();
        Gson gson = new Gson();
        if (type.equals("SEV")) {
            OutServList servinfo = gson.fromJson(json, OutServList.class);
            if (StatusCode.process(servinfo.getStatus())) {
                services = servinfo.getServices();
                // An empty schedule becomes 14 placeholder entries of type "0": weekdays "1" to
                // "7" once with morning "0" and once with morning "1".
                if(services.size()==0){  //若读取到的门诊计划为空，默认情况
                    services=new ArrayList<OutServInfo>();
                    for(int i=1;i<=7;i++){
                        OutServInfo info=new OutServInfo();
                        info.setWeekday(""+i);
                        info.setType("0");
                        info.setMorning("0");
                        services.add(info);
                    }
                    for(int i=1;i<=7;i++){
                        OutServInfo info=new OutServInfo();
                        info.setWeekday(""+i);
                        info.setType("0");
                        info.setMorning("1");
                        services.add(info);
                    }
                }

                // Splits the entries by morning flag and interleaves them, so entry i of the
                // morning "1" list is followed by entry i of the morning "0" list. The default
                // schedule becomes weekday 1 "1", weekday 1 "0", weekday 2 "1", and so on; entries
                // with any other morning value are dropped.
                List<OutServInfo> servs1 = new ArrayList<OutServInfo>();
                List<OutServInfo> servs2 = new ArrayList<OutServInfo>();
                for (OutServInfo info : services) {
                    if (info.getMorning().contentEquals("1")) {
                        servs1.add(info);
                    }
                }
                for (OutServInfo info : services) {
                    if (info.getMorning().contentEquals("0")) {
                        servs2.add(info);
                    }
                }
                services = new ArrayList<OutServInfo>();
                // The loop runs over servs1's length, so servs2 needs at least as many entries.
                for (int i = 0; i < servs1.size(); i++) {
                    services.add(servs1.get(i));
                    services.add(servs2.get(i));
                }

                adapter.setItems(services);
                // The item click listener is attached only after a successful query, so grid taps
                // do nothing until data has loaded.
                gridView.setOnItemClickListener(new OutServItemClickListener(this));
            }
        } else if (type.equals("UPD")) {
            // The save reply is parsed with the same list type only to read its status.
            OutServList servinfo = gson.fromJson(json, OutServList.class);
            if (StatusCode.process(servinfo.getStatus())) {
                Toast.makeText(this, "出诊计划保存成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        }

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_out_serv_grid);
        setTitle("门诊时间");
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onErrorHappened(String errorMessage, String type) {
        Toast.makeText(this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
    }

    protected Map<String, String> initActionBar() {
        Map<String, String> params1 = new HashMap<>();
        params1.put("userId", Preference.getString("preference_id"));
        return params1;
    }

    /**
     * Serializes services with Gson, then reparses and reprints it as a JSONArray; if reparsing
     * fails, the Gson string is sent as it is.
     */
    protected Map<String, String> buildSaveParams() {
        Map<String, String> params1 = new HashMap<>();
        params1.put("userId", Preference.getString("preference_id"));
        Gson gs = new Gson();
        String servicesStr = gs.toJson(services);
        try {
            JSONArray jary = new JSONArray(servicesStr);
            servicesStr = jary.toString();
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        params1.put("services", servicesStr);
        return params1;
    }

    @Override
    protected void onResume() {
        super.onResume();
        queryServices();
    }
}
