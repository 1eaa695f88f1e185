/*
 * Lets a user build a follow-up plan for a patient, starting from blank rows or from a server
 * template, and submit it. onCreate reads the launch extras (type, template, plan, patient), wires
 * the pickers and click listeners, and fills the list adapter; with a template id it sends
 * TEMP_DETAIL, and handleResponse swaps in a filled adapter. Picker, switch and result handlers
 * store their choices in fields such as reminderIndex, frequencyIndex, remindMe, patientId and
 * managerType. initActionBar reads those fields when submitPlan posts PLAN_ADD. onCreate calls
 * methods on the pickers that initViews creates, so initViews must already have run.
 */
package com.meltatia.activity.platform.interview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.activity.TextViewActivity;
import com.meltatia.activity.patient.ChoosePatientActivity;
import com.meltatia.activity.patient.PatientActivity;
import com.meltatia.adapter.FormworkAdapter2;
import com.meltatia.application.MyApplication;
import com.meltatia.bean.FormworkInfo;
import com.meltatia.bean.FormworkInfo.DataEntity;
import com.meltatia.bean.SuccessInfo;
import com.meltatia.common.AuthorityHelper;
import com.meltatia.common.Preference;
import com.meltatia.common.StatusCode;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.meltatia.view.NoScrollListView;
import com.meltatia.view.SwitchView;
import com.meltatia.view.iosalert.OnItemClickListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 随访计划添加页面
 */

public class AddPlanActivity extends BaseActivity implements DataListener, OnItemClickListener{

	/**
	 * 列表视图
	 */
	@BindView(R.id.lv) NoScrollListView lv;
	/**
	 * 计划名称
	 */
	@BindView(R.id.et_planName)EditText etPlanName;
	/**
	 * 选择患者
	 */
	@BindView(R.id.tv_patient) TextView tvPatient;
	/**
	 * 点击选择患者的布局
	 */
	@BindView(R.id.ll_patient) LinearLayout llPatient;
	/**
	 * 点击添加备注，添加备注内容的布局
	 */
	@BindView(R.id.ll_remark) LinearLayout llRemark;
	/**
	 * 开启提醒
	 */
	@BindView(R.id.ll_remind1) LinearLayout llRemind1;
	/**
	 * 是否开启提醒
	 */
	@BindView(R.id.sv_1) SwitchView sv1;
	/**
	 * 提醒患者
	 */
	@BindView(R.id.ll_remind2) LinearLayout llRemind2;
	/**
	 * 是否提醒患者
	 */
	@BindView(R.id.sv_2) SwitchView sv2;
	/**
	 * 提醒时间布局
	 */
	@BindView(R.id.ll_remind3) LinearLayout llRemind3;
	/**
	 * 提醒时间
	 */
	@BindView(R.id.tv_remindTime) TextView tvRemindTime;
	/**
	 * 频次布局
	 */
	@BindView(R.id.ll_times) LinearLayout llTimes;
	/**
	 * 点击添加随访项目
	 */
	@BindView(R.id.tv_addLine) TextView tvAddLine;
	/**
	 * 备注内容
	 */
	@BindView(R.id.txt_remark) TextView txtRemark;
	/**
	 * 频次
	 */
	@BindView(R.id.tv_remindTimes) TextView tvRemindTimes;
	/**
	 * 执行时间
	 */
	@BindView(R.id.ll_excute) LinearLayout llExcute;
	/**
	 * 执行时间视图
	 */
	@BindView(R.id.tv_excuteTime) TextView tvExcuteTime;
	/**
	 * 开始计划
	 */
	@BindView(R.id.tv_startPlan) TextView tvStartPlan;
	@BindView(R.id.ll_2) LinearLayout ll2;

	/**
	 * 列表适配器
	 */
	FormworkAdapter2 adapter;
	/**
	 * 提醒时间选择器
	 */
	OptionsPickerView reminderPicker;
	/**
	 * 频次选择器
	 */
	OptionsPickerView frequencyPicker;
	/**
	 * 执行时间选择器
	 */
	TimePickerView timePicker;

	boolean loading = true;
	/**
	 * 网络请求发送器
	 */
	private HttpSender client;
	/**
	 * 模板id
	 */
	private String templateId;
	/**
	 * 计划id
	 */
	private String planId;
	/**
	 * 计划类型
	 */
	String type;
	/**
	 * 管理类型
	 */
	String managerType;//1，个人；3，团队
	/**
	 * 模板发送器
	 */
	private HttpSender templateClient;
	/**
	 * 提醒时间集合
	 */
	private String[] reminderLabels = {"提前15分钟","提前30分钟","提前1小时","提前2小时","提前1天"};
	/**
	 * 提前提醒的分钟数
	 */
	int[] reminderMinutes = {15,30,60,120,1440};
	/**
	 * 选择服务提醒频率
	 * (0每天，1每2天，2每周)
	 */
	private String[] frequencyLabels = {"每天","每两天","每周"};
	/**
	 * 间隔值集合
	 */
	private String[] intervalValues = {"1","2","1"};
	/**
	 * 间隔类型集合
	 */
	private String[] intervalTypes= {"1","1","2"};
	/**
	 * 提醒时间角标
	 */
	int reminderIndex=0;
	/**
	 * 提醒频率角标
	 */
	int frequencyIndex=0;

	/**
	 * 患者id
	 */
	String patientId="";
	/**
	 * 提醒我
	 */
	String remindMe = "0";
	/**
	 * 提醒患者
	 */
	String remindPatient = "0";
	/**
	 * 执行时间
	 */
	String executeDate = "";

	/**
	 * 提交计划
	 */
	final void submitPlan() {
		// The sender is created on the first submit and reused after that. This activity is both
		// its context and its listener, so replies arrive in onDataChanged.
		if (client == null) {
			client = RequestManager.getInstance().createSender(this, this);
		}
		// Params are built at send time from the current views and fields. The PLAN_ADD tag is
		// what handleResponse matches to treat the reply as a new-plan result.
		client.sendRequest("/new/user_wpplan", initActionBar(), "PLAN_ADD", this);
	}

	/**
	 * 处理返回值
	 * json为数据
	 * what为url标示
	 */
	public void handleResponse(JSONObject json, String what) {
		// Gson parses each reply from its JSON text into the bean that matches its tag. A tag
		// other than the three below is ignored.
		String response = json.toString();
		Gson gson = new Gson();


		if(what.equals("PLAN_ADD")){
			SuccessInfo success = gson.fromJson(response, SuccessInfo.class);
			String status = success.getStatus();
			// StatusCode.process decides success. When it returns false nothing happens here and
			// the screen stays open.
			if (StatusCode.process(status)) {
				Toast.makeText(AddPlanActivity.this, "计划已添加", Toast.LENGTH_SHORT).show();
				MyApplication mApp = (MyApplication) getApplication();
				// Reads the patient id this screen was launched with, not one picked later. A plan
				// for a patient chosen on this screen therefore just finishes.
				String patientId = getIntent().getStringExtra("patientId");
				//patientId不为空时返回患者界面，否则直接finish。
				if(null != patientId && !patientId.contentEquals("")){
					// When launched from a patient, every screen on the stack except
					// PatientActivity is cleared, rather than only this one being closed.
					mApp.getScreenManager().popAllActivityExceptOne(PatientActivity.class);
				}else{
					finish();
				}
			}
		}else if(what.equals("PLAN_UPD")){
			SuccessInfo success = gson.fromJson(response, SuccessInfo.class);
			String status = success.getStatus();
			if(StatusCode.process(status)){
				Toast.makeText(AddPlanActivity.this, "计划更新成功", Toast.LENGTH_SHORT).show();
				finish();
			}
		}else if(what.equals("TEMP_DETAIL")){
			FormworkInfo formworks = gson.fromJson(response, FormworkInfo.class);
			String status = formworks.getStatus();

			if (StatusCode.process(status)) {
				// The remark comes only from the first template entry. A null or empty content
				// clears the remark text.
				if (formworks.getTemplate() != null && formworks.getTemplate().size() != 0) {

					FormworkInfo.TemplateEntity templateEntity = formworks.getTemplate().get(0);
					String remark2 = templateEntity.getContent();
					if(null == remark2 || remark2.contentEquals("")){
						txtRemark.setText("");
					}else{
						txtRemark.setText(""+templateEntity.getContent());
					}

				}
				// Each item is copied into a new entity field by field (interval, interval type,
				// content, sort, article list). Other fields of the parsed items are not carried
				// into the list.
				List<DataEntity> formworkList = new ArrayList<DataEntity>();
				for (int i = 0; i < formworks.getData().size(); i++) {
					FormworkInfo.DataEntity data = new FormworkInfo.DataEntity();
					data.setInterval(formworks.getData().get(i).getInterval());
					data.setInterval_type(formworks.getData().get(i).getInterval_type());
					data.setContent(formworks.getData().get(i).getContent());
					data.setSort(formworks.getData().get(i).getSort());
					data.setArticle_list(formworks.getData().get(i).getArticle_list());
					formworkList.add(data);
				}
				// The adapter is replaced, not refilled. For a template launch this replaces the
				// empty adapter that onCreate created on that path.
				adapter = new FormworkAdapter2(AddPlanActivity.this, formworkList, type);
				lv.setAdapter(adapter);
			}
		}
	}

	@Override
	protected void initViews() {
		setContentView(R.layout.activity_add_plan);
		setTitle(getIntent().getStringExtra("title"));

		//设置周期时间的滚轮选择器
		reminderPicker = new OptionsPickerView<>(this);
		//设置频率的滚轮选择器
		frequencyPicker = new OptionsPickerView<>(this);
		//设置时间的滚轮选择器
		timePicker = new TimePickerView(this, TimePickerView.Type.ALL);
		// The execution-time picker starts at the current moment, does not wrap around, and can be
		// dismissed without choosing.
		timePicker.setTime(new Date());
		timePicker.setCyclic(false);
		timePicker.setCancelable(true);
		timePicker.setTitle("设置时间");

	}

	@Override
	protected void initData() {
		//检查是否通过认证，若未通过，提示，并退出
		if (!AuthorityHelper.getInstatnce().isQualifyed()) {
			// finish only schedules the close, so the toast after it still shows.
			finish();
			Toast.makeText(this, "您还未通过系统认证", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Builds the PLAN_ADD form from the current screen state. It also sets sort and interval on
	 * the entities that adapter.getItems returns before serialising them, so each call changes
	 * that list data.
	 */
	protected Map<String, String> initActionBar() {
		Map<String, String> params = new HashMap<String, String>();
		// name is sent untrimmed, while temp_name below is trimmed. For example, " Plan A " is
		// sent as both " Plan A " and "Plan A".
		params.put("name", etPlanName.getText().toString());
		params.put("status", "1");
		params.put("select_from", "3");
		params.put("userId", Preference.getString("preference_id"));
		params.put("patientId", patientId);
		//模板名称
		params.put("temp_name", etPlanName.getText().toString().trim());
		//备注
		params.put("content",txtRemark.getText().toString());
		//我的提醒
		params.put("remind_me",remindMe);
		//患者提醒
		params.put("remind_patient",remindPatient);
		// wptemplateId is sent only when the screen was opened with a non-empty template id.
		if (templateId != null) {
			params.put("wptemplateId", templateId);
		}
		// String concatenation sends the text "null" when managerType was never set, for example
		// before any patient is picked.
		params.put("manager_type",managerType+"");
		params.put("temp_is_share","0");
		params.put("is_share","1");


		Gson gson = new Gson();
		// Team plans ("3") also carry the stored medical group id; personal plans ("1") do not.
		if(managerType != null && managerType.contentEquals("3")){
			String teamId = Preference.getString("preference_medical_group_id");
			params.put("user_group_id",teamId);
		}

		// Plans of type "1" keep each item's own interval and send an execute date. Other types
		// take one interval from the frequency picker for every item.
		if(type != null && type.contentEquals("1")){
			params.put("execute_date",executeDate);
			if(remindMe.contentEquals("1")){
				// reminderIndex picks the minutes entry parallel to the label list. For example,
				// index 2 ("提前1小时") sends remind_type "60". Nothing is sent while the remind-me
				// switch is off.
				params.put("remind_type",reminderMinutes[reminderIndex]+"");
			}

			List<DataEntity> formworkList = adapter.getItems();
			if(formworkList != null && formworkList.size() != 0){
				DataEntity data = formworkList.get(0);
				// The first item's interval is forced to "0", and each item's sort becomes its
				// list position, so sorts run "0", "1", "2" whatever the adapter held.
				data.setInterval("0");
			}
			for (int i = 0; i < formworkList.size(); i++) {
				DataEntity data = formworkList.get(i);
				data.setSort(i+"");
			}

			// Gson output is reparsed with org.json and written back out. If that parse fails, the
			// Gson string is sent unchanged.
			String details = gson.toJson(formworkList);
			try {
				JSONArray jsonArray = new JSONArray(details);
				details = jsonArray.toString();
			} catch (JSONException e) {
				e.printStackTrace();
			}
			params.put("details",details);

		}else{
			List<DataEntity> formworkList = adapter.getItems();
			for (int i = 0; i < formworkList.size(); i++) {
				DataEntity data = formworkList.get(i);
				// intervalValues and intervalTypes are parallel to the frequency labels. Index 0
				// gives interval "1" with type "1", index 1 gives "2" with type "1", and index 2
				// (weekly) gives "1" with type "2".
				data.setInterval_type(intervalTypes[frequencyIndex]);
				data.setInterval(intervalValues[frequencyIndex]);
				data.setSort(i+"");
			}
			// This runs after the loop, so the first item ends with interval "0". With three items
			// and frequency index 1, intervals become "0", "2", "2" and sorts "0", "1", "2".
			if(formworkList != null && formworkList.size() != 0){
				DataEntity data = formworkList.get(0);
				data.setInterval("0");
			}

			String details = gson.toJson(formworkList);
			try {
				JSONArray jsonArray = new JSONArray(details);
				details = jsonArray.toString();
			} catch (JSONException e) {
				e.printStackTrace();
			}
			params.put("details",details);
		}

		// The fallback comes after the branch above has been chosen, so it only affects temp_type
		// and later calls.
		if(type == null){
			type = "1";
		}
		params.put("temp_type",type);

		return params;
	}

	/**
	 * The template lookup needs only the user id and templateId. It is called only when templateId
	 * is non-null.
	 */
	protected Map<String, String> buildTemplateParams() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", Preference.getString("preference_id"));
		params.put("wptemplate_id", templateId);
		return params;
	}

    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK results are handled; a cancelled chooser or editor leaves every field as
		// it was.
		switch (resultCode) {
			case Activity.RESULT_OK:
	    	   switch (requestCode) {
	           // Request 0 comes from the patient chooser opened in onItemClick. A null intent is
	           // ignored.
	           case 0:
	               if(data != null){
	                   tvPatient.setText(data.getStringExtra("patient_name"));
	                   patientId = data.getStringExtra("patientId");	
	               } 
	               break;
	             /*文章添加*/
	           case 9011:
	           		String wpxuestionId = data.getStringExtra("sort_num");
	           		String name = data.getStringExtra("wparticleId");
	           		String questionnaire = data.getStringExtra("wparticletitle");
				   adapter.addArticle(wpxuestionId, name, questionnaire);
	           	break;

	       	// Request 99 is the remark editor opened in onClick. A null content keeps the old
	       	// remark.
	       	case 99:
	       		String remark = data.getStringExtra("content");
	           	if(remark != null){
	           		txtRemark.setText(""+remark);
	           	}
	       		break;

	       }
		}
	
	}

	@OnClick(R.id.ll_remark)
    public void onClick() {
		// Opens the text editor with the current trimmed remark as its starting text and with
		// request code 99, which onActivityResult uses to write the edited text back.
		Intent intent =new Intent (this,TextViewActivity.class);
		intent.putExtra("title", "添加备注");
		intent.putExtra("topname", "请输入您要添加的备注");
		intent.putExtra("cunt", 100);
		intent.putExtra("content",""+txtRemark.getText().toString().trim());
		startActivityForResult(intent, 99);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);


		//计划类型
		String type = getIntent().getStringExtra("type");
		// A missing or empty type closes the screen at once. The return keeps all the setup below
		// from running, since it reads this.type.
		if(null == type || type.contentEquals("")){
			finish();
			return;
		}else{
			this.type = getIntent().getStringExtra("type");
		}

		//类型为1时显示执行时间视图，否则隐藏
		if(this.type.contentEquals("1")){
			//执行时间视图
			llExcute.setVisibility(View.VISIBLE);
		}else{
			llExcute.setVisibility(View.GONE);
		}
		//设置是否提醒我的开关
		sv1.setOnStateChangedListener(new AddPlanSwitchListener(this));
		//设置是否提醒患者的开关
		sv2.setOnStateChangedListener(new AddPlanSwitchListener2(this));

		//获取模板id
		String temp_id = getIntent().getStringExtra("wptemplate_id");
		// Empty extras are treated like absent ones, so templateId, planId and patientId keep
		// their defaults.
		if (temp_id != null && !temp_id.contentEquals("")) {
			templateId = getIntent().getStringExtra("wptemplate_id");
		}

		//获取模板名称
		String tempName = getIntent().getStringExtra("wptemplate_title");
		if (tempName != null && !tempName.contentEquals("")) {
			etPlanName.setText(""+getIntent().getStringExtra("wptemplate_title"));
		}

		//获取计划id
		String plan_id = getIntent().getStringExtra("wpplanId");
		if (plan_id != null && !plan_id.contentEquals("")) {
            planId = getIntent().getStringExtra("wpplanId");
        }

		//获取患者id
		String patientId = getIntent().getStringExtra("patientId");
		// A preset patient also needs a non-empty manager_type. With it, the patient row is set
		// not clickable; without it, finish is called but the rest of onCreate still runs.
		if (patientId != null && !patientId.contentEquals("")) {
			this.patientId = patientId;
			tvPatient.setText(""+getIntent().getStringExtra("patient_name"));

			String manager_type = getIntent().getStringExtra("manager_type");
			if (manager_type != null && !manager_type.contentEquals("")) {
				managerType = getIntent().getStringExtra("manager_type");
				//设置患者不可编辑
                llPatient.setClickable(false);
			}else{
				finish();
			}
		}

		// The check-mark submit button is added only when the screen was opened with a plan id.
		if(planId != null){
            //提交更改按钮
            setRightIconWithClick(R.drawable.bar_icon_ok, new AddPlanSubmitValidationListener(this));
		}

		//开始计划按钮
		tvStartPlan.setOnClickListener(new AddPlanStartClickListener(this));

		//患者选择按钮
		llPatient.setOnClickListener(new AddPlanPatientPickerListener(this));

		//设置提醒时间选择器
		final ArrayList<String> reminderList = new ArrayList<String>();
		Collections.addAll(reminderList, reminderLabels);
		reminderPicker.setPicker(reminderList, null, null, true);
		reminderPicker.setTitle("选择时间");
		reminderPicker.setCyclic(false,false,false);
		// Both pickers open on option 0, matching reminderIndex and frequencyIndex, which also
		// start at 0.
		reminderPicker.setSelectOptions(0,0,0);
		reminderPicker.setOnoptionsSelectListener(new AddPlanRemindIntervalListener(this, reminderList));

		//设置提醒时间频率选择器
		ArrayList<String> frequencyList = new ArrayList<String>();
        Collections.addAll(frequencyList, frequencyLabels);
		frequencyPicker.setPicker(frequencyList, null, null, true);
		frequencyPicker.setTitle("选择频次");
		frequencyPicker.setCyclic(false,false,false);
		frequencyPicker.setSelectOptions(0,0,0);
		frequencyPicker.setOnoptionsSelectListener(new AddPlanRemindTimesListener(this, frequencyList));

		//设置执行时间选择
		timePicker.setOnTimeSelectListener(new AddPlanTimeSelectListener(this));
		//打开时间选择器
		llExcute.setOnClickListener(new AddPlanOpenDialogListener(this));

		//点击提醒选择器按钮
		llRemind3 .setOnClickListener(new AddPlanShowDialogClickListener(this));
		//点击频率选择器按钮
		llTimes .setOnClickListener(new AddPlanDialogShowListener(this));

		//点击加号，添加随访项目
		tvAddLine.setOnClickListener(new AddPlanFormworkClickListener(this));


		// Template launch: the list is empty until TEMP_DETAIL arrives and replaces the adapter.
		if (templateId != null) {
			setTitle("发起随访计划");
			adapter = new FormworkAdapter2(this, new ArrayList<FormworkInfo.DataEntity>(), this.type);
			lv.setAdapter(adapter);
			if (templateClient == null) {
				templateClient = RequestManager.getInstance().createSender(this, this);
			}
			// The reply tag TEMP_DETAIL leads handleResponse to fill the remark and the list.
			templateClient.sendRequest("/query/user_wptemplate", buildTemplateParams(), "TEMP_DETAIL");
		}else{
			List<FormworkInfo.DataEntity> formworkList = new ArrayList<FormworkInfo.DataEntity>();
			// Without a template, the list starts with four blank items for the user to fill.
			for (int i = 0; i<4 ; i++) {
				FormworkInfo.DataEntity data = new FormworkInfo.DataEntity();
				formworkList.add(data);
			}
			adapter = new FormworkAdapter2(this, formworkList, this.type);
			lv.setAdapter(adapter);
		}
	}

	@Override
	public void onDataChanged(Object o, String what) {
		// Replies are cast to JSONObject. The tag sent with the request selects the branch in
		// handleResponse.
		JSONObject json = (JSONObject) o;
		handleResponse(json, what);
	}

	@Override
	public void onErrorHappened(String arg0, String arg1) {
		// Resets the loading flag and makes the start button clickable again, so the user can
		// submit again after a failed request.
		loading = true;
		tvStartPlan.setClickable(true);
		Toast.makeText(AddPlanActivity.this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
	}
	/**
	 * 选择个人或团队患者
	 */
	@Override
	public void onItemClick(Object object, int position) {
		// managerType is set before the chooser opens, so it keeps the personal or team choice
		// even if no patient comes back. Both branches open the same chooser with request 0 and
		// differ only in PM_TYPE.
		if(position==0){//个人患者 
			managerType = "1";
			Intent intent = new Intent();
			intent.setClass(AddPlanActivity.this, ChoosePatientActivity.class);
			intent.putExtra("PM_TYPE", ""+managerType);
			intent.putExtra("selectPatient", "1");
			intent.putExtra("option", "groupManage");
			intent.putExtra("type", "1");
			startActivityForResult(intent, 0);
		}else if(position==1){// 团队患者
			managerType = "3";
			Intent intent = new Intent();
			intent.setClass(AddPlanActivity.this, ChoosePatientActivity.class);
			intent.putExtra("PM_TYPE", ""+managerType);
			intent.putExtra("type", "1");
			intent.putExtra("selectPatient", "1");
			intent.putExtra("option", "groupManage");
			startActivityForResult(intent, 0);
		}
	}

}
