/*
 * Shows one reminder plan, picked by the "wpplanId" intent extra. Each onResume or refresh sends a
 * detail request. onDataChanged routes the reply by its tag: it fills a list header and hands the
 * agendas to the adapter. It also picks the title-bar action: plans with status "1" get a stop
 * action, and all others get a delete action. A successful stop or delete reply closes the screen.
 * The plan id is cached in wpplanId only after a detail reply succeeds.
 */
package com.meltatia.activity.platform.communicate;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.adapter.AffirmNogeAdapter;
import com.meltatia.bean.AffirmInfo;
import com.meltatia.bean.AffirmInfo.AgendasEntity;
import com.meltatia.bean.AffirmInfo.DataEntity;
import com.meltatia.bean.SuccessInfo;
import com.meltatia.common.IsMale;
import com.meltatia.common.Preference;
import com.meltatia.common.StatusCode;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.meltatia.view.AvatarSimpleDraweeView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 叮嘱计划详情：进行中的计划可中止，历史计划可删除
 */
public class AffirmNogeActivity extends BaseActivity implements DataListener {

    /**
     * Bound by ButterKnife.bind in onCreate; it shows the plan header view above the agenda rows.
     */
    @BindView(R.id.mLv)
    ListView lv;
    /**
     * Each request kind has its own sender, created on first use and reused afterwards.
     */
    private HttpSender planDetailRequester;
    private HttpSender statusRequester;
    private AffirmNogeAdapter affirmAdapter;
    private TextView wpplanNameView;
    private TextView departmentView;
    private TextView creatorNameView;
    private TextView patientNameView;
    private TextView contentView;
    private AvatarSimpleDraweeView patientAvatarView;
    private List<AgendasEntity> agendas;
    /**
     * Starts empty, so initActionBar returns "" until a detail reply has been handled.
     */
    private String wpplanId = "";
    AlertDialog loadingDialog;
    HttpSender pendingRequester;

    /**
     * Returns the plan id cached by the last successful detail reply, or "" before that.
     */
    public String initActionBar() {
        return wpplanId;
    }

    /**
     * Reads the name currently shown in the header, and falls back to "" while the header view has
     * not been inflated.
     */
    public String getWpplanName(){
        if(wpplanNameView!=null){
            return wpplanNameView.getText().toString();
        }else return "";
    }

    /**
     * Sends the same detail request that onResume sends.
     */
    public void refresh() {
        requestPlanDetail();
    }

    @Override
    protected void initViews() {
        // The layout must already be set when ButterKnife.bind runs in onCreate, or the mLv list
        // cannot be found.
        setContentView(R.layout.activity_query_nodetail_geren);
        setTitle("");
    }

    @Override
    protected void initData() {
    }


    /**
     * Combines the stored user id with the plan id from the launching intent.
     */
    protected Map<String, String> buildIntentParams() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("wpplanId", getIntent().getStringExtra("wpplanId"));
        return params;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        agendas = new ArrayList<AffirmInfo.AgendasEntity>();
        affirmAdapter = new AffirmNogeAdapter(this, agendas);
        // The header is inflated with no parent and holds the plan name, department, creator,
        // patient, avatar and content views that onDataChanged fills.
        View v = LayoutInflater.from(this).inflate(R.layout.activity_query_nodetail_geren_item_color, null);
        wpplanNameView = (TextView) v.findViewById(R.id.wpplan_name_txt);
        departmentView = (TextView) v.findViewById(R.id.department_txt);
        creatorNameView = (TextView) v.findViewById(R.id.creator_txt);
        patientNameView = (TextView) v.findViewById(R.id.patient_name_txt);
        contentView = (TextView) v.findViewById(R.id.comm_content);
        patientAvatarView = (AvatarSimpleDraweeView) v.findViewById(R.id.patient_img);
        // The header is added before setAdapter, which older ListView versions require.
        lv.addHeaderView(v);
        lv.setAdapter(affirmAdapter);
    }

    @Override
    public void onDataChanged(Object response, String tag) {
        // Any reply, whatever its tag, closes a loading dialog if one is set.
        if(loadingDialog!=null){
            loadingDialog.dismiss();
        }
        Gson gson = new Gson();
        String responseString = response.toString();
        // The tag is the third argument given to sendRequest, and it tells which request this
        // reply answers.
        if (tag.contentEquals("URL_PLAN_DETAIL")) {
            AffirmInfo planDetailInfo = gson.fromJson(responseString, AffirmInfo.class);
            if (planDetailInfo.getStatus().contentEquals("SUCCESS")) {
                // Only the first data entry is shown; an empty data list makes get(0) throw.
                DataEntity data = planDetailInfo.getData().get(0);
                // The "" + prefix turns a null field into the text "null" rather than throwing.
                wpplanNameView.setText("" + data.getWpplan_name());
                creatorNameView.setText("" + data.getCreator_name());
                if (data != null && !data.getPatient_name().contentEquals(""))
                    patientNameView.setText("" + data.getPatient_name());
                else patientNameView.setText("匿名");
                if (data.getCreator_department() != null && !data.getCreator_department().contentEquals("")) {
                    departmentView.setText("" + data.getCreator_department());
                } else departmentView.setText("未知");
                patientAvatarView.setImageURI(data.getPatient_avatar(), IsMale.patientPh());
                if (data.getContent() != null && !data.getContent().contentEquals(""))
                    contentView.setText("  " + data.getContent());
                else contentView.setText("  暂未设置");
                // The adapter receives the plan's status and manager type along with the agendas,
                // so rows can depend on both.
                affirmAdapter.setAgendas(planDetailInfo.getAgendas(), data.getStatus(), data.getManager_type());
                // Status "1" is an in-progress plan. It gets the title 确认叮嘱计划 and a 中止 action
                // whose listener holds this activity and the data entry. Any other status gets
                // 历史叮嘱计划 and a 删除 action.
                if (data.getStatus().contentEquals("1")) {
                    setTitle("确认叮嘱计划");
                    refreshTitle();
                    setRightTitle("中止", new StopPlanListener(this, data));
                } else {
                    setTitle("历史叮嘱计划");
                    refreshTitle();
                    setRightTitle("删除", new AffirmNogeDeleteClickListener(this));
                }
                // The id is cached only after a successful reply.
                wpplanId = data.getWpplanId();
            }
        }else if(tag.contentEquals("URL_RM_PLAN")){
            SuccessInfo delInfo = gson.fromJson(responseString, SuccessInfo.class);
            if(StatusCode.process(delInfo.getStatus())){
                Toast.makeText(this,"计划已删除",Toast.LENGTH_SHORT).show();
                finish();
            }
        }else if(tag.contentEquals("URL_CHANGE_USER_WPPLAN_STATUS")){
            SuccessInfo processInfo = gson.fromJson(responseString, SuccessInfo.class);
            if(processInfo.getStatus().contentEquals("SUCCESS")){
                Toast.makeText(this,"该计划已终止",Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    @Override
    public void onErrorHappened(String url, String errorMsg) {
        Toast.makeText(this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the detail current after returning from another screen.
        requestPlanDetail();
    }

    private void requestPlanDetail() {
        if (planDetailRequester == null) {
            planDetailRequester = RequestManager.getInstance().createSender(this, this);
        }
        planDetailRequester.sendRequest("/query/user_wpplan", buildPlanDetailParams(), "URL_PLAN_DETAIL");

    }

    protected Map<String, String> buildPlanDetailParams() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("wpplanId", getIntent().getStringExtra("wpplanId"));
        return params;
    }

    /**
     * Sends the stop request for the given plan id. Its reply, tagged
     * URL_CHANGE_USER_WPPLAN_STATUS, is what closes the screen.
     */
    void changeWpplanStatus(String wpplanId){
        if(statusRequester==null){
            statusRequester = RequestManager.getInstance().createSender(this,this);
        }
        statusRequester.sendRequest("/change/user_wpplan_status",buildStatusParams(wpplanId),"URL_CHANGE_USER_WPPLAN_STATUS");
    }

    private Map<String, String> buildStatusParams(String wpplan_id){
        Map<String, String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("wpplanId", wpplan_id);
        // The fixed status "3" is what this screen sends to stop a plan; a successful reply is
        // reported as 该计划已终止.
        params.put("status","3");
        return params;
    }
}
