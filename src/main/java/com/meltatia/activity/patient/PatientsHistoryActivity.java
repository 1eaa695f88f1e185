/*
 * Shows a pull-to-refresh list of history patients. Every onResume sends the history query, and
 * the JSON reply is parsed with Gson and put into the list adapter. The PM_TYPE intent extra picks
 * the screen title and is also sent as the query's type. The refresh header is closed on both
 * success and error, so a pull never stays open.
 */
package com.meltatia.activity.patient;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.adapter.PatientListAdapter;
import com.meltatia.bean.PatientHisListInfo;
import com.meltatia.common.Preference;
import com.meltatia.common.StatusCode;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PatientsHistoryActivity extends BaseActivity implements DataListener {

    private HttpSender requester;
    @BindView(R.id.ListView_listview)
    ListView lv;
    @BindView(R.id.refreshLayout)
    PtrClassicFrameLayout mPtrFrame;
    private String patientType;
    private PatientListAdapter adapter;

    /**
     * The sender is created on the first call and reused afterwards; the "URL_PATIENT_OF_HIS" tag
     * is what handleResponse matches to recognise this reply.
     */
    final void loadHistory() {
        if (requester == null) {
            requester = RequestManager.getInstance().createSender(this, this);
        }
        requester.sendRequest("/query/patients_of_history", buildParams(), "URL_PATIENT_OF_HIS");
    }

    /**
     * The header is closed before the tag is checked, so it closes even for a reply with another
     * tag or a rejected status. When StatusCode.process rejects the status, the list keeps its old
     * rows.
     */
    public void handleResponse(JSONObject jsonObj, String uri) {
        if (mPtrFrame != null) {
            mPtrFrame.refreshComplete();
        }


        String response = jsonObj.toString();
        Gson gson = new Gson();
        if (uri.equals("URL_PATIENT_OF_HIS")) {
            PatientHisListInfo patientListInfo = gson.fromJson(response, PatientHisListInfo.class);
            if (StatusCode.process(patientListInfo.getStatus())) {
                List<PatientHisListInfo.HistoryPatientsEntity>  data = patientListInfo.getHistory_patients();
                // setData replaces the adapter's rows rather than appending, so reloading on every
                // resume does not duplicate patients.
                adapter.setData(data);
            }
        }
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_patient_ornot);
        patientType = getIntent().getStringExtra("PM_TYPE");
        // Only the value "1" gives the personal title; any other PM_TYPE value gives the
        // medical-group title.
        if(patientType.equals("1")){
            setTitle("我的历史患者");
        }else{
            setTitle("医疗组历史患者");
        }
    }

    @Override
    protected void initData() {

    }

    protected Map<String, String> buildParams() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", Preference.getString("preference_id"));
        // The type is read again from the intent here rather than from patientType, so the request
        // does not depend on initViews having run.
        map.put("type", getIntent().getStringExtra("PM_TYPE"));
        return map;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setPtrHandler(new PatientsHistoryRefreshHandler(this));
        // With setPullToRefresh(false), a refresh starts when the user releases the header after
        // pulling it past 1.2 times its height, not during the pull.
        mPtrFrame.setResistance(1.7f);
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrFrame.setDurationToClose(200);
        mPtrFrame.setDurationToCloseHeader(1000);
        mPtrFrame.setPullToRefresh(false);
        mPtrFrame.setKeepHeaderWhenRefresh(true);
        // The adapter starts with an empty list; rows arrive only through setData in
        // handleResponse.
        adapter = new PatientListAdapter(this, new ArrayList<PatientHisListInfo.HistoryPatientsEntity>(),patientType);
        lv.setAdapter(adapter);
    }

    @Override
    public void onDataChanged(Object jsonObj, String uri) {
        handleResponse((JSONObject) jsonObj, uri);
    }

    @Override
    public void onErrorHappened(String errorCode, String msg) {
        // The toast is shown for every error code, and the header is closed so the user can pull
        // again.
        Toast.makeText(this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
        if (mPtrFrame != null) {
            mPtrFrame.refreshComplete();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because onResume also follows onCreate, this call does the first load as well as the
        // reloads after returning to the screen.
        loadHistory();
    }

}
