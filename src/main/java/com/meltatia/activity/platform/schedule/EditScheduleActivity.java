/*
 * Lets a user create a schedule entry, or edit and delete an existing one. Which of the two it
 * does depends on whether the intent carries a non-empty wpagendaId. In edit mode, setupViews
 * requests the entry's detail, and handleResponse fills the form before installing the right-title
 * action; in add mode that action is installed at once. The build*Params methods read the form
 * views and the shared fields patientId, remindMe, remindPatient and managerType to make the
 * request maps. Every reply comes through onDataChanged into handleResponse, keyed by request
 * code, and a successful add, update or delete sets RESULT_OK and finishes.
 */
package com.meltatia.activity.platform.schedule;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.meltatia.activity.patient.ChoosePatientActivity;
import com.meltatia.bean.AgendaDetailInfo;
import com.meltatia.bean.AgendaDetailInfo.DataEntity;
import com.meltatia.bean.SuccessInfo;
import com.meltatia.common.AuthorityHelper;
import com.meltatia.common.Preference;
import com.meltatia.common.StatusCode;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.meltatia.view.SwitchView;
import com.meltatia.view.iosalert.OnItemClickListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 添加或编辑日程
 */
public class EditScheduleActivity extends BaseActivity implements DataListener, OnItemClickListener {

    @BindView(R.id.et_title)
    EditText tv1;
    @BindView(R.id.iv_type_arrow)
    ImageView ivLl1;
    @BindView(R.id.layout_date)
    LinearLayout ll2;
    @BindView(R.id.layout_patient)
    LinearLayout ll3;
    @BindView(R.id.layout_executer)
    LinearLayout ll4;
    @BindView(R.id.layout_confirmed)
    LinearLayout ll5;
    @BindView(R.id.cb_alarm)
    SwitchView cbAlarm;
    @BindView(R.id.layout_remind_date)
    LinearLayout ll6;
    @BindView(R.id.cb_alarm_patient)
    SwitchView cbAlarmPatient;
    @BindView(R.id.layout_remind_patient)
    LinearLayout ll7;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_delete)
    TextView tvDelete;


    OptionsPickerView typePicker;
    TimePickerView startTimePicker;
    TimePickerView endTimePicker;
    AlertDialog deleteDialog;


    private HttpSender detailRequester;
    private HttpSender deleteRequester;
    @BindView(R.id.tv_execute_date)
    TextView tv2;
    @BindView(R.id.tv_patient_name)
    TextView tv3;
    @BindView(R.id.tv_executer)
    TextView tv4;
    @BindView(R.id.tv_confirmed)
    TextView tv5;
    @BindView(R.id.tv_remind_date)
    TextView tv6;
    @BindView(R.id.tv_remind_patient)
    TextView tv7;
    /**
     * Starts empty and is set from the intent's pId in onCreate, from the detail reply, or from
     * the patient picker's result; both the add and save maps send it as patientId.
     */
    private String patientId = "";
    /**
     * Read from the intent in initViews; buildSaveParams sends this value as wpagendaId.
     */
    String scheduleId;
    HttpSender addRequester;
    HttpSender updateRequester;
    /**
     * "0" means off. The detail reply's value decides whether cbAlarm opens, and this string, not
     * the switch state, is what the params send as remind_me.
     */
    String remindMe = "0";
    String remindPatient = "0";
    /**
     * Order matters: getTypeIndex turns a position in this array into the type code, and
     * setupViews feeds the same list to typePicker.
     */
    private String[] typeNames = {"开会", "手术", "查房", "会诊", "值班", "其他患者相关"};
    /**
     * Sent only by buildAddParams. onItemClick sets it to "1" or "3", and onCreate overwrites it
     * with the intent's manager_type when a patient name is passed in.
     */
    private String managerType = "1";
    /**
     * Filled from the detail reply; buildSaveParams takes executer and confirmation values as
     * arguments rather than reading these fields.
     */
    String executerId = "";
    String isConfirmed = "";
    boolean loadFailed = true;

    /**
     * Maps the title text to the numeric type by its position in typeNames. Index 0 gives 4, any
     * other index i gives i + 5, and text matching no name gives 10. So the six names give 4, 6,
     * 7, 8, 9 and 10: the last name and any free-typed title both yield 10, and 5 never occurs.
     */
    private int getTypeIndex(String s) {
        for (int i = 0; i < typeNames.length; i++) {
            if (typeNames[i].contentEquals(s)) {
                if (i == 0) {
                    return i + 4;
                }
                return i + 5;
            }
        }
        return 10;
    }

    /**
     * 删除日程
     */
    void deleteSchedule(String scheduleId) {
        // The sender is created once and reused. The delete request carries the same userId and
        // wpagenda_id map as the detail request, and its reply arrives as URL_RM_USER_WPAGENDA.
        if (deleteRequester == null) {
            deleteRequester = RequestManager.getInstance().createSender(this, this);
        }
        deleteRequester.sendRequest("/rm/user_wpagenda", buildDetailParams(scheduleId), "URL_RM_USER_WPAGENDA");
    }

    private void setupViews() {
        typePicker = new OptionsPickerView(EditScheduleActivity.this);
        startTimePicker = new TimePickerView(EditScheduleActivity.this, TimePickerView.Type.ALL);
        startTimePicker.setTime(new Date());
        startTimePicker.setCyclic(false);
        startTimePicker.setCancelable(true);
        startTimePicker.setTitle("设置时间");

        endTimePicker = new TimePickerView(EditScheduleActivity.this, TimePickerView.Type.ALL);
        endTimePicker.setTime(new Date());
        endTimePicker.setCyclic(false);
        endTimePicker.setCancelable(true);
        endTimePicker.setTitle("设置时间");

        // Reads the extra again rather than using the field. A non-empty id shows the delete view
        // and fetches the detail; the right-title action is installed later by handleResponse only
        // if that reply succeeds, so a failed load leaves edit mode without it.
        String scheduleId = getIntent().getStringExtra("wpagendaId");
        if (scheduleId != null && !scheduleId.contentEquals("")) {
            tvDelete.setVisibility(View.VISIBLE);
            if (detailRequester == null) {
                detailRequester = RequestManager.getInstance().createSender(this, EditScheduleActivity.this);
            }
            detailRequester.sendRequest("/query/user_wpagenda", buildDetailParams(scheduleId), "URL_SCHEDULE_DETAIL");
        } else {
            setRightTitle("保存", new AddScheduleClickListener(this));
        }

        ArrayList<String> titles = new ArrayList<>();
        Collections.addAll(titles, typeNames);
        // The picker lists the same type names in array order and starts on the first one.
        typePicker.setPicker(titles, null, null, true);
        typePicker.setCyclic(false, false, false);
        typePicker.setSelectOptions(0, 0, 0);
        typePicker.setOnoptionsSelectListener(new TitleOptionsSelectListener(this, titles));
        ivLl1.setOnClickListener(new ShowTitleOptionsClickListener(this));
        startTimePicker.setOnTimeSelectListener(new StartTimeSelectListener(this));
        ll2.setOnClickListener(new ShowAddPatientDialogClickListener(this));
        ll3.setOnClickListener(new AddPatientAlertClickListener(this));

        endTimePicker.setOnTimeSelectListener(new ReminderTimeSelectListener(this));
        ll6.setOnClickListener(new ShowReminderTimeClickListener(this));

        cbAlarm.setOnStateChangedListener(new AlarmSwitchListener(this));
        cbAlarmPatient.setOnStateChangedListener(new PatientAlarmSwitchListener(this));

    }

    /**
     * Shared by the detail and delete requests. The key here is wpagenda_id, while buildSaveParams
     * uses wpagendaId.
     */
    protected Map<String, String> buildDetailParams(String scheduleId) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("wpagenda_id", scheduleId);
        return params;
    }

    /**
     * Builds the update map from the form. The type comes from the title text through
     * getTypeIndex, and ":30" is appended to the shown execute date. remind_date is added only
     * when at least one of the two switches is open; otherwise the key is absent. Unlike
     * buildAddParams, it carries wpagendaId, executer_id and is_confirmed but no manager_type.
     */
    protected Map<String, String> buildSaveParams(String executerId, String isConfirmed) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("wpagendaId", scheduleId);
        params.put("patientId", patientId);

        params.put("title", tv1.getText().toString());
        params.put("type", getTypeIndex(tv1.getText().toString()) + "");
        params.put("content", etRemark.getText().toString());

        params.put("execute_date", tv2.getText().toString() + ":30");
        params.put("remind_me", remindMe);
        if (cbAlarm.isOpened() || cbAlarmPatient.isOpened()) {
            params.put("remind_date", tv6.getText().toString() + ":30");
        }
        params.put("remind_patient", remindPatient);
        params.put("executer_id", executerId);
        params.put("is_confirmed", isConfirmed);
        return params;
    }

    /**
     * Branches on the request code string, which must match the codes passed to sendRequest().
     * Only the add reply is checked through StatusCode.process; the others compare the status with
     * "SUCCESS".
     */
    public void handleResponse(JSONObject response, String reqCode) {
        String json = response.toString();
        Gson gson = new Gson();
        // Switching on a String calls its hashCode, so a null code throws here; codes matching no
        // case do nothing.
        switch (reqCode) {
            case "URL_ADD_SCHEDULE":
                SuccessInfo addInfo = gson.fromJson(json, SuccessInfo.class);
                if (StatusCode.process(addInfo.getStatus())) {
                    Toast.makeText(EditScheduleActivity.this, "日程创建成功", Toast.LENGTH_SHORT).show();
                    setResult(RESULT_OK, new Intent());
                    finish();
                }
                break;

            case "URL_SCHEDULE_DETAIL":
                AgendaDetailInfo detailInfo = gson.fromJson(json, AgendaDetailInfo.class);
                if (detailInfo.getStatus().contentEquals("SUCCESS")) {
                    // Only the first entry of the data list is used. Each + "" turns a null getter
                    // result into the text "null" rather than passing null to setText.
                    DataEntity data = detailInfo.getData().get(0);
                    tv1.setText(data.getTitle() + "");
                    tv2.setText(data.getExecute_date() + "");
                    tv6.setText(data.getRemind_date() + "");
                    etRemark.setText(data.getContent() + "");
                    remindMe = data.getRemind_me();
                    remindPatient = data.getRemind_patient();
                    // Either switch opens for any stored value other than "0".
                    cbAlarm.setOpened(!remindMe.contentEquals("0"));
                    cbAlarmPatient.setOpened(!remindPatient.contentEquals("0"));
                    patientId = data.getPatient_id();
                    tv3.setText(data.getPatient_name() + "");
                    executerId = data.getExecuter_id();
                    isConfirmed = data.getIs_confirmed();
                    // Edit mode gets its right-title action only here, after the form is filled.
                    setRightTitle("保存", new SaveScheduleClickListener(this));
                }
                break;

            case "URL_UPDATE_SCHEDULE":
                SuccessInfo updateInfo = gson.fromJson(json, SuccessInfo.class);
                if (updateInfo.getStatus().contentEquals("SUCCESS")) {
                    Toast.makeText(EditScheduleActivity.this, "日程更新成功", Toast.LENGTH_SHORT).show();
                    setResult(RESULT_OK, new Intent());
                    finish();
                }
                break;

            case "URL_RM_USER_WPAGENDA":
                SuccessInfo rmInfo = gson.fromJson(json, SuccessInfo.class);
                if (rmInfo.getStatus().contentEquals("SUCCESS")) {
                    Toast.makeText(EditScheduleActivity.this, "日程删除成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    // ScheDetailActivity's onActivityResult looks for this extra under request
                    // code 1 and then finishes as well.
                    intent.putExtra("delete", "delete");
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_edit_schedule);

        // Uses the same non-empty check as setupViews to choose the title.
        scheduleId = getIntent().getStringExtra("wpagendaId");
        if (scheduleId != null && !scheduleId.contentEquals("")) {
            setTitle("编辑日程");
        } else {
            setTitle("添加日程");
        }
    }

    @Override
    protected void initData() {
        if (AuthorityHelper.getInstatnce().isQualifyed()) {

        } else {
            // finish only schedules the close, so the toast after it still appears.
            EditScheduleActivity.this.finish();
            Toast.makeText(this, "您还未通过系统认证", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Builds the same shared keys as buildSaveParams, plus manager_type. It has no wpagendaId, so
     * a new entry is sent without an id.
     */
    protected Map<String, String> buildAddParams() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("patientId", patientId);

        params.put("title", tv1.getText().toString());
        params.put("type", getTypeIndex(tv1.getText().toString()) + "");
        params.put("content", etRemark.getText().toString());

        params.put("execute_date", tv2.getText().toString() + ":30");
        params.put("remind_me", remindMe);
        params.put("manager_type", managerType);
        if (cbAlarm.isOpened() || cbAlarmPatient.isOpened()) {
            params.put("remind_date", tv6.getText().toString() + ":30");
        }
        params.put("remind_patient", remindPatient);

        return params;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned intent, whatever the request or result code, is read as a patient pick. It
        // sets the name and id and clears any error shown on the patient view.
        if (data != null) {
            tv3.setText(data.getStringExtra("patient_name"));
            patientId = data.getStringExtra("patientId");
            tv3.setError(null);
        }
    }

    @OnClick(R.id.tv_delete)
    public void onClick() {
        // Only qualified users get the confirmation dialog. It uses the shared custom layout and
        // cannot be dismissed by touching outside it.
        if (AuthorityHelper.getInstatnce().isQualifyed()) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater layoutInflater = LayoutInflater.from(EditScheduleActivity.this);
            View dialogView = layoutInflater.inflate(R.layout.dialog_custom, null);
            builder.setView(dialogView);
            TextView tv_quit = (TextView) dialogView.findViewById(R.id.tv_quit);
            TextView tv_stay = (TextView) dialogView.findViewById(R.id.tv_stay);
            TextView tv_content = (TextView) dialogView.findViewById(R.id.tv_content);
            tv_content.setText("确定要删除该日程么，是否继续？");

            tv_quit.setOnClickListener(new DismissDialogClickListener(this));

            tv_stay.setOnClickListener(new DismissAndReloadClickListener(this));

            deleteDialog = builder.create();
            deleteDialog.show();
            deleteDialog.setCanceledOnTouchOutside(false);

        } else {
            Toast.makeText(this, "您还未通过系统认证", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until bind runs, so the intent prefill and setupViews,
        // which touch views, must come after it.
        ButterKnife.bind(this);
        setEditTextClick(tv1);

        String patientName = getIntent().getStringExtra("patient_name");
        // A patient passed in by the caller prefills the patient and its manager type, which
        // buildAddParams later sends.
        if (patientName != null && !patientName.contentEquals("")) {
            tv3.setText(patientName);
            patientId = getIntent().getStringExtra("pId");
            managerType = getIntent().getStringExtra("manager_type");
        }
        setupViews();
    }

    @Override
    public void onDataChanged(Object data, String requestCode) {
        // Every reply is cast to JSONObject before handleResponse reads it.
        handleResponse((JSONObject) data, requestCode);
    }

    @Override
    public void onErrorHappened(String errorCode, String errorMessage) {
        // Shows one message for any failed request; nothing is retried.
        loadFailed = true;
        Toast.makeText(EditScheduleActivity.this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemClick(Object o, int position) {
        // -1 and positions above 1 do nothing. Positions 0 and 1 open ChoosePatientActivity with
        // manager type "1" or "3" and request code 0, and the pick comes back through
        // onActivityResult.
        if (position == -1) {
            return;
        } else if (position == 0) {
            managerType = "1";
            Intent intent = new Intent();
            intent.setClass(this, ChoosePatientActivity.class);
            intent.putExtra("PM_TYPE", managerType);
            intent.putExtra("option", "groupManage");
            intent.putExtra("selectPatient", "1");
            startActivityForResult(intent, 0);

        } else if (position == 1) {
            managerType = "3";
            Intent intent = new Intent();
            intent.setClass(this, ChoosePatientActivity.class);
            intent.putExtra("PM_TYPE", managerType);
            intent.putExtra("selectPatient", "1");
            intent.putExtra("option", "groupManage");
            startActivityForResult(intent, 0);
        }
    }
}
