/*
 * Shows one patient's profile, fetched again each time the activity resumes, and lets the user
 * release the binding to that patient. onResume calls queryPatientInfo, which sends the patient id
 * and type taken from the intent extras. Each reply comes back through onDataChanged into
 * handleResponse, which chooses a branch by the tag string passed to sendRequest. The
 * patient-detail reply fills the views and shows the unbind button only when bind_state is "1". A
 * bind-release reply hides that button again. The three senders are created on first use, and each
 * one reports to this activity.
 */
package com.meltatia.activity.patient;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.bean.PatientInfo;
import com.meltatia.common.IsMale;
import com.meltatia.common.Preference;
import com.meltatia.common.StatusCode;
import com.meltatia.common.Utils;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.meltatia.view.AvatarSimpleDraweeView;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PatientDetailActivity extends BaseActivity implements DataListener{

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.tv_contact1)
    TextView tvContact1;
    @BindView(R.id.tv_contactPhone)
    TextView tvContactPhone;
    @BindView(R.id.tv_family)
    TextView tvFamily;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.tv_now)
    TextView tvNow;
    @BindView(R.id.tv_seedocNum)
    TextView tvSeedocNum;
    @BindView(R.id.tv_seedocType)
    TextView tvSeedocType;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.iv_avatar)
    AvatarSimpleDraweeView ivAvatar;


    /**
     * Each sender is created once on first use and then reused, with this activity as both context
     * and listener, so every reply ends up in onDataChanged.
     */
    private HttpSender patientInfoRequester;
    private HttpSender releaseBindRequester;
    private HttpSender changeStatusRequester;

    /**
     * Indexed by see_doctor_type minus one, so codes "1" to "3" pick entries 0 to 2.
     */
    private String[] seeDoctorTypeNames ={"门诊号","院内诊疗卡","复诊卡"};

    /**
     * Follows the same lazy-sender pattern and sends the plan id and status under the tag
     * URL_CHANGE_USER_WPPLAN_STATUS.
     */
    void changeWpplanStatus(String wpplanId, String status) {
        if (changeStatusRequester == null) {
            changeStatusRequester = RequestManager.getInstance().createSender(this, this);
        }
        changeStatusRequester.sendRequest("/change/user_wpplan_status",
                buildWpplanStatusParams(wpplanId,status), "URL_CHANGE_USER_WPPLAN_STATUS");
    }
    private Map<String, String> buildWpplanStatusParams(String wpplanId, String status) {
        Map<String, String> params = new HashMap<>();
        // The user id is the value stored in preferences under preference_id, the same key every
        // request in this class reads.
        params.put("userId", Preference.getString("preference_id"));
        params.put("wpplanId", wpplanId);
        params.put("status", status);

        return params;
    }

    /**
     * The reply arrives tagged "URL_BIND_RELEASE", which on an accepted status hides the unbind
     * button and shows a toast.
     */
    final void releaseBind(String patientId,String type) {
        if (releaseBindRequester == null) {
            releaseBindRequester = RequestManager.getInstance().createSender(this, this);
        }
        releaseBindRequester.sendRequest("/update/release_bind",
                buildReleaseBindParams(patientId,type), "URL_BIND_RELEASE");
    }
    /**
     * The parameters come from initActionBar, despite its name, which reads the patient id and
     * type from the launching intent.
     */
    private void queryPatientInfo() {
        if (patientInfoRequester == null) {
            patientInfoRequester = RequestManager.getInstance().createSender(this, this);
        }
        patientInfoRequester.sendRequest("/query/patient_info",
                initActionBar(), "URL_PATIENT_DETAIL");
    }

    AlertDialog alertDialog;
    protected Map<String, String> buildReleaseBindParams(String patientId,String type) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("pId",patientId);
        params.put("type",type);
        return params;
    }

    /**
     * Responses are routed by the tag string given to sendRequest(). Views are filled only when
     * StatusCode.process accepts the returned status.
     */
    public void handleResponse(JSONObject jsonObject, String url) {
        // The JSON is turned back into a string so that Gson can map it onto PatientInfo, the type
        // both branches parse into.
        String result = jsonObject.toString();
        Gson gson = new Gson();
        if (url.equals("URL_PATIENT_DETAIL")) {
            PatientInfo info = gson.fromJson(result, PatientInfo.class);
            if (StatusCode.process(info.getStatus())) {
                tvName.setText(info.getName());
                // Only the exact value "0" gives the first label; null or any other value falls to
                // the else branch.
                if (info.getSex() != null && info.getSex().equals("0"))
                    tvSex.setText("女");
                else tvSex.setText("男");
                ivAvatar.setImageURI(info.getAvatar(), IsMale.patientPh());
                // Prefixing "" turns the age into a String, so TextView shows it as text rather
                // than taking an int as a resource id.
                tvAge.setText(""+ Utils.getAge(info.getBirthday()));
                tvPhone.setText(info.getPhone());
                // only the first four and last four digits of the ID card are shown
                if(info.getId_card() != null && info.getId_card().length() == 18)
                    tvIdcard.setText(info.getId_card().substring(0, 4)+ "**********"+info.getId_card().substring(14));
                tvContact1.setText(info.getContact_person());
                tvContactPhone.setText(""+info.getContact_phone());
                tvAdd.setText(""+info.getAddress());
                // A single-character code between 1 and 3 is mapped, so "2" gives
                // seeDoctorTypeNames[1]; any other value leaves tvSeedocType unchanged.
                if (info.getSee_doctor_type() != null && info.getSee_doctor_type().length() == 1
                    && Integer.parseInt(info.getSee_doctor_type()) >0 && Integer.parseInt(info.getSee_doctor_type()) <=3) {
                    tvSeedocType.setText(""+ seeDoctorTypeNames[Integer.parseInt(info.getSee_doctor_type())-1]);
                }
                tvSeedocNum.setText(""+info.getPatient_number());
                tvHistory.setText(info.getHisill());
                tvNow.setText(info.getNowill());
                tvFamily.setText(info.getFamilyill());

                // The button and its listener are set only when bind_state is "1". The listener
                // gets this activity and the parsed info, and for any other state the button's
                // visibility is left as it was.
                if ("1".equals(info.getBind_state())) {
                    tvCancle.setVisibility(View.VISIBLE);
                    tvCancle.setOnClickListener(new PatientUnbindDialogListener(this, info));
                }
            }

        } else if (url.contentEquals("URL_BIND_RELEASE")) {
            // Reached after the unbind request answers. On an accepted status the button is
            // hidden so it cannot be pressed again.
            PatientInfo releaseResult = gson.fromJson(result, PatientInfo.class);
            if (StatusCode.process(releaseResult.getStatus())) {
                tvCancle.setVisibility(View.GONE);
                Toast.makeText(this, "已解除绑定", Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    protected void initViews() {
        // The layout must be set before ButterKnife.bind can find the views it binds.
        setContentView(R.layout.activity_patient_detail);
        setTitle("患者信息");
    }

    @Override
    protected void initData() {

    }

    /**
     * Builds the patient-info query: user id, the patientId and type intent extras, which are null
     * if the extras are missing, and a fixed from value of "2".
     */
    protected Map<String, String> initActionBar() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("pId", getIntent().getStringExtra("patientId"));
        params.put("type",getIntent().getStringExtra("type"));
        params.put("from","2");
        return params;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate so that the content view already exists when views are
        // looked up.
        ButterKnife.bind(this);

    }

    @Override
    public void onDataChanged(Object object, String url) {
        // The cast assumes the sender always delivers a JSONObject; any other type would throw
        // ClassCastException here.
        JSONObject jsonObject = (JSONObject) object;
        handleResponse(jsonObject, url);
    }

    @Override
    public void onErrorHappened(String url, String errorMessage) {
        // Makes the unbind button clickable again after any failed request, then shows the
        // network-failure toast.
        tvCancle.setClickable(true);
        Toast.makeText(this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying on every resume refreshes the profile when the user comes back from another
        // screen.
        queryPatientInfo();
    }
}
