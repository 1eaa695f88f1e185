/*
 * Shows one follow-up plan and lets the user stop or delete it. onResume sends URL_PLAN_DETAIL
 * each time the screen comes to the front. onDataChanged then fills the header views built in
 * onCreate, passes the agendas to the adapter and stores planId. The plan status picks the
 * right-hand action, stop or delete, each through a listener that receives this activity.
 * changePlanStatus posts status "3" for a given plan id, deletePlan posts the launch plan id, and
 * a SUCCESS reply to either one closes the screen.
 */
package com.meltatia.activity.platform.interview;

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
import com.meltatia.adapter.AffirmAdapter;
import com.meltatia.bean.AffirmInfo;
import com.meltatia.bean.SuccessInfo;
import com.meltatia.common.IsMale;
import com.meltatia.common.Preference;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.meltatia.view.AvatarSimpleDraweeView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 随访计划详情界面
 * 点击中止弹出框确认，并发送网络请求改变计划的状态
 */

public class AffirmActivity extends BaseActivity implements DataListener{

	/**
	 * 列表
	 */
	@BindView(R.id.lv_affirm) ListView lv;
	/**
	 * These header views are found in onCreate and stay null until then, which getPlanName checks
	 * for.
	 */
	private TextView creatorNameView;
	private TextView patientNameView;
	private TextView contentView;
	private TextView planNameView;
	private TextView departmentView;
	private AvatarSimpleDraweeView avatarView;
	
	/**
	 * One sender per request kind, each created on first use and kept for later calls.
	 */
	private HttpSender loadClient;
	private HttpSender statusClient;
	private HttpSender deleteClient;
	/**
	 * 计划id
	 */
	String planId ="";
	AlertDialog loadingDialog;
	private AffirmAdapter adapter;

	/**
	 * Takes the plan id as an argument rather than reading the field, so the caller decides which
	 * id is sent.
	 */
	void changePlanStatus(String planId) {
		if (statusClient == null) {
			statusClient = RequestManager.getInstance().createSender(this, this);
		}
		statusClient.sendRequest("/change/user_wpplan_status", buildStatusParams(planId), "URL_CHANGE_USER_WPPLAN_STATUS");
	}
	
	private Map<String, String> buildStatusParams(String planId) {
		Map<String, String> list = new HashMap<String, String>();
		list.put("userId", Preference.getString("preference_id"));
		list.put("wpplanId", planId);
		// Status "3" is the only status value this screen sends. Its reply tag leads onDataChanged
		// to close the screen on success.
		list.put("status","3");
		return list;
	}

	final void deletePlan(){
		if(deleteClient == null){
			deleteClient = RequestManager.getInstance().createSender(this, this);
		}
		// Delete uses the plan id from the launch intent through buildDetailParams, not the planId
		// field filled from the reply.
		deleteClient.sendRequest("/rm/user_wpplan", buildDetailParams(), "URL_RM_PLAN");
	}
	
	private void loadPlanDetail() {
		if (loadClient == null) {
			loadClient = RequestManager.getInstance().createSender(this, this);
		}
		loadClient.sendRequest("/query/user_wpplan", buildDetailParams(), "URL_PLAN_DETAIL");
	}

	@Override
	protected void initViews() {
		setContentView(R.layout.activity_affirm);
		setTitle(""+getIntent().getStringExtra("title"));
		// The intent title is replaced at once by an empty title. onDataChanged later sets the
		// real title from the plan status.
		setTitle("");
	}

	@Override
	protected void initData() {
	}

	public String getPlanId() {
		return planId;
	}

	public String getPlanName() {
		// Returns an empty string while the header has not been built.
		return planNameView != null ? planNameView.getText().toString() : "";
	}

	public void reloadPlan() {
		loadPlanDetail();
	}
	/**
	 * 构建请求参数
	 */
	protected Map<String, String> buildDetailParams() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", Preference.getString("preference_id"));
		params.put("wpplanId", getIntent().getStringExtra("wpplanId"));
		return params;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);

		adapter = new AffirmAdapter(this, new ArrayList<>());
		View headerView = LayoutInflater.from(this).inflate(R.layout.affirm_listview_header, null);
		planNameView = (TextView) headerView.findViewById(R.id.tv_plan_name);
		departmentView = (TextView) headerView.findViewById(R.id.tv_department);
		creatorNameView = (TextView) headerView.findViewById(R.id.tv_creator_name);
		patientNameView = (TextView) headerView.findViewById(R.id.tv_patient_name);
		contentView = (TextView) headerView.findViewById(R.id.tv_content);
		avatarView = (AvatarSimpleDraweeView) headerView.findViewById(R.id.avatar);

		// The header holding the plan fields is added before setAdapter, and onDataChanged fills
		// it later.
		lv.addHeaderView(headerView);
		lv.setAdapter(adapter);
	}

	@Override
	public void onDataChanged(Object o, String what) {
		// Any reply, whatever its tag, dismisses the loading dialog if one exists.
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		Gson gson = new Gson();
		String response = o.toString();
		if (what.contentEquals("URL_PLAN_DETAIL")) {
			AffirmInfo planInfo = gson.fromJson(response, AffirmInfo.class);
			String status = planInfo.getStatus();
			// Only a literal "SUCCESS" status is handled, and only the first data entry is shown.
			if (status.contentEquals("SUCCESS")) {
				AffirmInfo.DataEntity dataInfo = planInfo.getData().get(0);
				planNameView.setText(""+dataInfo.getWpplan_name());
				creatorNameView.setText(""+dataInfo.getCreator_name());

				if(dataInfo.getPatient_name() == null || dataInfo.getPatient_name().contentEquals("")){
					patientNameView.setText("匿名");
				}else{
					patientNameView.setText(""+dataInfo.getPatient_name());
				}

				if(dataInfo.getCreator_department() == null || dataInfo.getCreator_department().contentEquals("")){
					departmentView.setText("未知");
				}else{
					departmentView.setText(""+dataInfo.getCreator_department());
				}

				avatarView.setImageURI(dataInfo.getPatient_avatar(), IsMale.patientPh());
				if(dataInfo.getContent() != null && !dataInfo.getContent().contentEquals("")){
					contentView.setText("  "+dataInfo.getContent());
				}else{
					contentView.setText("  暂未设置");
				}
				adapter.setAgendas(planInfo.getAgendas(), dataInfo.getManager_type(), dataInfo.getStatus());
				// planId is set only here, so getPlanId returns "" until the first detail reply
				// arrives.
				planId = dataInfo.getWpplanId();
				String planStatus = dataInfo.getStatus();
				if(planStatus != null){
					// Status "1" gets the stop action and any other non-null status the delete
					// action. A null status adds no action.
					if(planStatus.contentEquals("1")){
						setTitle("确认随访计划");
						refreshTitle();
						setRightTitle("中止",new AffirmActivityStopDialogListener(this));
					}else{
						setTitle("历史随访计划");
						refreshTitle();
						setRightTitle("删除", new DeletePlanClickListener(this));
					}
				}

			}
			
		}else if(what.contentEquals("URL_CHANGE_USER_WPPLAN_STATUS")){
			SuccessInfo success = gson.fromJson(response, SuccessInfo.class);
			String status = success.getStatus();
			// On success the screen closes; a failed status leaves it open with no message.
			if(status.contentEquals("SUCCESS")){
				Toast.makeText(AffirmActivity.this, "该计划已终止", Toast.LENGTH_SHORT).show();
				finish();
			}
		}else if(what.contentEquals("URL_RM_PLAN")){
			SuccessInfo success = gson.fromJson(response, SuccessInfo.class);
			String status = success.getStatus();
			if(status.contentEquals("SUCCESS")){
				Toast.makeText(AffirmActivity.this, "该计划已删除", Toast.LENGTH_SHORT).show();
				finish();
			}
		}
	}

	@Override
	public void onErrorHappened(String arg0, String arg1) {
		Toast.makeText(AffirmActivity.this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Reloading in onResume refreshes the plan each time the screen returns to the front,
		// including the first launch.
		loadPlanDetail();
	}
}
