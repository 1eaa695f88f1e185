/*
 * Lists one patient's schedule entries, fetched from the server for the pId and manager_type in
 * the starting Intent. onCreate binds the views, sets up the pull-to-refresh and attaches an empty
 * adapter. onResume and each pull send the same agenda request, and onDataChanged either fills the
 * list or, when the list is empty, shows the add layout instead. An Intent "status" of "1" enables
 * adding by keeping the add view clickable and showing a right-hand add icon; any other value, or
 * none, disables the add view.
 */
package com.meltatia.activity.patient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.activity.platform.schedule.EditScheduleActivity;
import com.meltatia.adapter.ScheListAdapter;
import com.meltatia.bean.ScheListInfo;
import com.meltatia.common.Preference;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PatientScheActivity extends BaseActivity implements DataListener{

    @BindView(R.id.iv_add)
    TextView tvAdd;
    
    @BindView(R.id.lv_sche)
    ListView lv;

    @BindView(R.id.mPtrFrame)
    PtrClassicFrameLayout mPtrFrame;

    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    
    /**
     * Created on the first request and reused afterwards.
     */
    private HttpSender agendaRequest;
    private ScheListAdapter adapter;

    @OnClick({R.id.iv_add})
    public void onClick() {
        openEditSchedule();
    }

    /**
     * The add view is made unclickable in onCreate unless status is "1", so this returns early in
     * that case. Otherwise the three Intent extras are passed on to the editor unchanged.
     */
    final void openEditSchedule() {
        if (!tvAdd.isClickable())
            return;
        Intent i = new Intent(PatientScheActivity.this, EditScheduleActivity.class);
        i.putExtra("pId", getIntent().getStringExtra("pId"));
        i.putExtra("patient_name", getIntent().getStringExtra("patient_name"));
        i.putExtra("manager_type", getIntent().getStringExtra("manager_type"));
        startActivity(i);
    }

    final void requestAgendaList() {
        if (agendaRequest == null){
            agendaRequest =  RequestManager.getInstance().createSender(this,this);
        }
        agendaRequest.sendRequest("/query/patient_wpagenda_list",
                buildAgendaParams(), "URL_PATIENT_AGENDA_LIST");
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_patient_schedule);
        setTitle("日程安排");
    }

    @Override
    protected void initData() {
        // The right-hand add icon appears only for status "1", which matches the add view's
        // enabled state set in onCreate.
        String status = getIntent().getStringExtra("status");
        if(status!= null && status.contentEquals("1")){
            setRightIconWithClick(R.mipmap.black_add, new PatientScheAddClickListener(this));
        }
    }

    /**
     * The values are read from the Intent on each call; a missing extra goes into the map as a
     * null value.
     */
    protected Map<String, String> buildAgendaParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("manager_type", getIntent().getStringExtra("manager_type"));
        params.put("pId", getIntent().getStringExtra("pId"));
        return params;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        String status = getIntent().getStringExtra("status");
        // A null status counts as disabled, the same as any value other than "1".
        if(status == null || !status.contentEquals("1")){
            tvAdd.setBackgroundResource(R.mipmap.agenda_add_disable);
            tvAdd.setClickable(false);
        }
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setPtrHandler(new extraPtrHandler());
        mPtrFrame.setResistance(1.7F);
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2F);
        mPtrFrame.setDurationToClose(200);
        mPtrFrame.setDurationToCloseHeader(1000);
        mPtrFrame.setPullToRefresh(false);
        mPtrFrame.setKeepHeaderWhenRefresh(true);
    
        // Stays empty until the first successful reply.
        adapter = new ScheListAdapter(this, new ArrayList<ScheListInfo.DataEntity>());
        lv.setAdapter(adapter);
    }

    @Override
    public void onDataChanged(Object oj, String key) {
        // The refresh is ended before parsing, so the header closes even when the status is not
        // "SUCCESS".
        if (mPtrFrame != null) {
            mPtrFrame.refreshComplete();
        }
        Gson gson = new Gson();
        String js = oj.toString();
        if(key.contentEquals("URL_PATIENT_AGENDA_LIST")){
            ScheListInfo loginInfo = gson.fromJson(js, ScheListInfo.class);
            if(loginInfo.getStatus().contentEquals("SUCCESS")){
                List<ScheListInfo.DataEntity> data = loginInfo.getData();
                // Empty or missing data hides the whole refresh frame and shows llAdd; the adapter
                // is not cleared, so its earlier items stay in it, hidden.
                if(data == null || data.size() == 0){
                    llAdd.setVisibility(View.VISIBLE);
                    mPtrFrame.setVisibility(View.GONE);
                }else{
                    adapter.setItems(data);
                    llAdd.setVisibility(View.GONE);
                    mPtrFrame.setVisibility(View.VISIBLE);
                }
            }
        }
    }
    @Override
    public void onErrorHappened(String errorCode, String errorMessage) {
        if (mPtrFrame != null) {
            mPtrFrame.refreshComplete();
        }
        // Shown for every failed request, including failed pulls.
        Toast.makeText(this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
    }
    /**
     * A pull can start only when the list can be pulled down; each pull sends the agenda request
     * again.
     */
    class extraPtrHandler implements PtrHandler {
        @Override
        public void onRefreshBegin(PtrFrameLayout frame) {
            requestAgendaList();
        }

        @Override
        public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
            return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
        }
    }
    @Override
    protected void onResume() {
        // Reloads on every resume, so returning from the editor shows any entries added there.
        super.onResume();
        requestAgendaList();
    }
}
