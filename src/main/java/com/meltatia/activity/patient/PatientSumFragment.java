/*
 * Shows one patient's summary screen and lets the user accept or reject a new request, switch the
 * patient's services, mark the patient as a favourite and start plans. onResume sends the
 * patient-detail query, and every HttpSender reports back through onDataChanged into
 * handleResponse, which chooses a branch by the tag string given to sendRequest. The detail branch
 * resets the service preferences, restores the three switches from the server's service list, sets
 * what can be clicked, and finally calls showPlanStatus, which sends the two plan-list queries.
 * The switch listeners set serviceStep and serviceSetValue before calling setService, and the
 * SET_SERVICE reply reads those same two fields, so they must stay unchanged until the reply
 * arrives.
 */
package com.meltatia.activity.patient;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltatia.R;
import com.meltatia.bean.PatientInfo;
import com.meltatia.bean.PatientsNewsInfo;
import com.meltatia.bean.PlanListInfo;
import com.meltatia.bean.SuccessInfo;
import com.meltatia.common.IsMale;
import com.meltatia.common.Preference;
import com.meltatia.common.StatusCode;
import com.meltatia.common.Utils;
import com.meltatia.db.ConversionManager;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.meltatia.view.AvatarSimpleDraweeView;
import com.meltatia.view.SwitchView;
import com.meltatia.view.iosalert.AlertView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Every request here is created with this fragment as its DataListener, so each reply and each
 * network error comes back to onDataChanged or onErrorHappened on this instance.
 */
public class PatientSumFragment extends Fragment implements DataListener {

    /**
     * ButterKnife fills these views in onCreateView, so they are null until then and must not be
     * touched before the view exists.
     */
    @BindView(R.id.iv_avatar)
    AvatarSimpleDraweeView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.iv_plan_exh)
    ImageView ivPlanExh;
    @BindView(R.id.tv_plan_exh)
    TextView tvPlanExh;
    @BindView(R.id.ll_is_exhort)
    LinearLayout llIsExhort;
    @BindView(R.id.ll_more_exhort)
    LinearLayout llMoreExhort;
    @BindView(R.id.ll_exhort)
    LinearLayout llExhort;
    @BindView(R.id.iv_plan_foll)
    ImageView ivPlanFoll;
    @BindView(R.id.tv_plan_foll)
    TextView tvPlanFoll;
    @BindView(R.id.ll_is_followup)
    LinearLayout llIsFollowup;
    @BindView(R.id.ll_more_followup)
    LinearLayout llMoreFollowup;
    @BindView(R.id.ll_followup)
    LinearLayout llFollowup;
    @BindView(R.id.txt_accept)
    TextView txtAccept;
    @BindView(R.id.txt_reject)
    TextView txtReject;
    @BindView(R.id.ll_new)
    LinearLayout llNew;
    @BindView(R.id.cb_patient_attention)
    CheckBox cbPatientAttention;
    @BindView(R.id.iv_set_group)
    ImageView ivSetGroup;
    @BindView(R.id.tv_groupname)
    TextView tvGroupname;
    @BindView(R.id.tv_have_more_group)
    TextView tvHaveMoreGroup;
    @BindView(R.id.ll_set_group)
    LinearLayout llSetGroup;
    /**
     * The three switches match server service names this way: cb2 is service "3", cb3 is service
     * "4" and cb4 is service "2". This is the same mapping that servNames gives for serviceStep 2,
     * 3 and 1.
     */
    @BindView(R.id.cb2)
    SwitchView cb2;
    @BindView(R.id.cb3)
    SwitchView cb3;
    @BindView(R.id.cb4)
    SwitchView cb4;
    @BindView(R.id.txt_more_agendas)
    LinearLayout txtMoreAgendas;
    @BindView(R.id.ll_have)
    LinearLayout llHave;
    /**
     * Each pair of checkboxes only shows whether the matching plan list came back non-empty; the
     * list-reply branches check or uncheck both boxes of a pair together.
     */
    @BindView(R.id.cb_iv_look_all_exh)
    CheckBox cbIvLookAllExh;
    @BindView(R.id.cb_tv_look_all_exh)
    CheckBox cbTvLookAllExh;
    @BindView(R.id.cb_iv_look_all_fol)
    CheckBox cbIvLookAllFol;
    @BindView(R.id.cb_tv_look_all_fol)
    CheckBox cbTvLookAllFol;
    @BindView(R.id.ll_course_summery)
    LinearLayout llCoureseSummery;

    /**
     * The values are written into the fields and also into the argument Bundle; onCreateView reads
     * them back from the Bundle, so a fragment recreated by the system keeps them. The status
     * parameter is stored as newFlag.
     */
    public static PatientSumFragment newInstance(String managerType, String patientId, String status, String bindState, String reqId) {
        PatientSumFragment f = new PatientSumFragment();
        f.managerType = managerType;
        f.patientId = patientId;
        f.newFlag = status;
        f.reqId = reqId;
        f.bindState = bindState;
        Bundle args = new Bundle();
        args.putString("managerType", managerType);
        args.putString("patientId", patientId);
        args.putString("newFlag", status);
        args.putString("reqId", reqId);
        args.putString("bindState", bindState);
        f.setArguments(args);
        return f;
    }

    /**
     * newFlag "1" means a pending request from the patient: onCreateView then shows llNew
     * (accept/reject) and hides llHave. reqId identifies that request in the reaction call.
     */
    private String newFlag;
    private String reqId;
    /**
     * Set to "1" for accept or "0" for reject just before sendReaction.
     */
    private String reactionResp;
    /**
     * Sent as "type" or "manager_type" in every request. "1" hides the exhort section in
     * onCreateView; "3" is the only value for which the exhort plans are queried and drawn.
     */
    String managerType = "1";
    String bindState;

    String patientId;

    /**
     * Each sender is created lazily on first use and then reused, one for each kind of request.
     */
    private HttpSender patientInfoRequest;

    private HttpSender followupPlanRequest;
    private HttpSender exhortPlanRequest;

    private HttpSender reactionRequest;
    AlertDialog dialog;

    PatientInfo patientInfo;
    private PatientDataCallback callback;
    private HttpSender setVipRequest;
    private HttpSender setServiceRequest;
    private HttpSender releaseBindRequest;
    private HttpSender deleteBindRequest;
    private String[] servNames = new String[]{"1", "2", "3", "4"};
    /**
     * "1" turns the selected service on and "0" turns it off; both buildServiceParams and the
     * SET_SERVICE reply branch read it.
     */
    String serviceSetValue;
    // index into servNames for the service being switched
    int serviceStep;
    /**
     * Sent as "filter" with both plan-list queries.
     */
    private String filter = "2";


    /**
     * The follow-up plan query is sent first, so its reply arrives later and sets the "look all"
     * row, whatever this method draws. With no follow-ups, the create action is only active when
     * cb4 is on; with follow-ups, the row opens the latest one. The exhort half does the same
     * against cb3, but only when managerType is "3".
     */
    private void showPlanStatus(PatientInfo patientInfo) {
        queryFollowupPlans();

        if (patientInfo.getFollowups() == null || patientInfo.getFollowups().size() == 0) {

            // On Android, setOnClickListener makes a view clickable again, so the disabled
            // branches call setClickable(false) without a listener, and the re-enabling paths
            // attach a listener again.
            if (cb4.isOpened()) {
                ivPlanFoll.setImageResource(R.drawable.creat_scheme_enable);
                tvPlanFoll.setText("发起随访");
                tvPlanFoll.setTextColor(getResources().getColor(R.color.teal_c));
                llIsFollowup.setOnClickListener(new RefreshClickListener(this));

            } else {
                ivPlanFoll.setImageResource(R.drawable.creat_scheme_disable);
                tvPlanFoll.setText("发起随访");
                tvPlanFoll.setTextColor(getResources().getColor(R.color.disable_color));
                llIsFollowup.setClickable(false);
            }

        } else {
            ivPlanFoll.setImageResource(R.drawable.follow_up_check);
            tvPlanFoll.setText("最新随访");
            tvPlanFoll.setTextColor(getResources().getColor(R.color.teal_c));
            llIsFollowup.setOnClickListener(new OpenAffirmFollowupListener(this, patientInfo));
        }

        if (managerType.contentEquals("3")) {
            queryExhortPlans();
            if (patientInfo.getExhorts() == null || patientInfo.getExhorts().size() == 0) {
                if (cb3.isOpened()) {
                    ivPlanExh.setImageResource(R.drawable.creat_scheme_enable);
                    tvPlanExh.setText("发起叮嘱");
                    tvPlanExh.setTextColor(getResources().getColor(R.color.teal_c));
                    llIsExhort.setOnClickListener(new PatientSumReloadButtonListener(this));
                } else {
                    ivPlanExh.setImageResource(R.drawable.creat_scheme_disable);
                    tvPlanExh.setText("发起叮嘱");
                    tvPlanExh.setTextColor(getResources().getColor(R.color.disable_color));
                    llIsExhort.setClickable(false);
                }
            } else {
                ivPlanExh.setImageResource(R.drawable.follow_up_check);
                tvPlanExh.setText("最新叮嘱");
                tvPlanExh.setTextColor(getResources().getColor(R.color.teal_c));
                llIsExhort.setOnClickListener(new OpenAffirmExhortListener(this, patientInfo));
            }

        }

    }

    /**
     * The tag is appended to the key, giving URL_REQ_REACTION_ONE or URL_REQ_REACTION_ZERO;
     * handleResponse treats both replies the same way.
     */
    private void sendReaction(String resps, String tag) {

        if (reactionRequest == null) {
            reactionRequest = RequestManager.getInstance().createSender(getActivity(), this);
        }
        reactionRequest.sendRequest("/update/patient_req_reaction", buildReactionParams(resps), "URL_REQ_REACTION_" + tag);
    }

    /**
     * Only the first group's name is shown. For example, three groups show the first name with the
     * "more" label visible, and one group hides that label. The click handler that opens group
     * management is attached only when the list is null or empty.
     */
    void showGroups(List<PatientsNewsInfo.PatientsNewsEntity.GroupsEntity> groups) {

        if (groups == null || groups.size() == 0) {
            tvHaveMoreGroup.setVisibility(View.GONE);
            ivSetGroup.setVisibility(View.VISIBLE);
            tvGroupname.setText("设置患者分组");
            llSetGroup.setOnClickListener(new OpenGroupManageListener(this));

        } else {
            ivSetGroup.setVisibility(View.GONE);
            // An empty or null name in the first group shows a placeholder text instead of an
            // empty label.
            if (groups.get(0).getGroup_name() == null || groups.get(0).getGroup_name().contentEquals("")) {
                tvGroupname.setText("未设置医疗组名称");
            } else
                tvGroupname.setText("" + groups.get(0).getGroup_name());

            if (groups.size() == 1) {
                tvHaveMoreGroup.setVisibility(View.GONE);
            } else {
                tvHaveMoreGroup.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * The set value goes to the server unchanged inside buildSetVipParams.
     */
    final void setVip(final String set) {

        if (setVipRequest == null) {
            setVipRequest = RequestManager.getInstance().createSender(getActivity(), this);
        }
        setVipRequest.sendRequest("/update/set_vip", buildSetVipParams(set), "URL_UPDATE_SET_VIP");

    }

    /**
     * Both action sheets offer the same two choices; the listener object passed in decides what
     * each index does.
     */
    final void showFollowupPlanMenu() {
        new AlertView("请选择", null, "取消", null, new String[]{"使用模板创建计划", "创建空白计划"}, getActivity(), AlertView.Style.ActionSheet,
                new PatientSumCommunicatePlanListener(this)).show();
    }

    final void showExhortPlanMenu() {
        new AlertView("请选择", null, "取消", null, new String[]{"使用模板创建计划", "创建空白计划"}, getActivity(), AlertView.Style.ActionSheet,
                new PatientSumInterviewPlanListener(this)).show();
    }

    /**
     * Called on every successful detail reply, after the switch states have been restored from the
     * server. Each call replaces the listeners with new instances.
     */
    private void bindSwitchListeners() {

        cb2.setOnStateChangedListener(new PatientSumFollowSwitchListener(this));

        cb3.setOnStateChangedListener(new PatientSumHospitalSwitchListener(this));

        cb4.setOnStateChangedListener(new FollowServiceSwitchListener(this));

    }

    private void bindLayoutClick() {
        ll1.setOnClickListener(new OpenPatientDetailListener(this));

    }

    /**
     * Callers must set serviceStep and serviceSetValue first. For example, step 3 with value "1"
     * sends servName "4" and set "1", which switches cb3's service on.
     */
    final void setService() {
        if (setServiceRequest == null) {
            setServiceRequest = RequestManager.getInstance().createSender(getActivity(), this);
        }
        setServiceRequest.sendRequest("/update/set_service", buildServiceParams(), "URL_SET_SERVICE");
    }

    /**
     * Uses the same endpoint as the follow-up query but with plan type "2" and its own tag, so the
     * reply goes to the URL_PLAN_LIST_exh branch.
     */
    private void queryExhortPlans() {
        if (exhortPlanRequest == null) {
            exhortPlanRequest = RequestManager.getInstance().createSender(getActivity(), this);
        }
        exhortPlanRequest.sendRequest("/query/user_wpplan_list", buildPlanQuery("2"), "URL_PLAN_LIST_exh");
    }

    /**
     * Plan type "1"; the reply goes to the URL_PLAN_LIST_foll branch.
     */
    private void queryFollowupPlans() {
        if (followupPlanRequest == null) {
            followupPlanRequest = RequestManager.getInstance().createSender(getActivity(), this);
        }
        followupPlanRequest.sendRequest("/query/user_wpplan_list", buildPlanQuery("1"), "URL_PLAN_LIST_foll");
    }

    /**
     * Called from onResume, after a successful bind release and after either reaction reply, so
     * the whole screen is redrawn from fresh server data.
     */
    private void queryPatientInfo() {
        if (patientInfoRequest == null) {
            patientInfoRequest = RequestManager.getInstance().createSender(getActivity(), this);
        }
        patientInfoRequest.sendRequest("/query/patient_info", buildPatientParams(), "URL_PATIENT_DETAIL");
    }

    /**
     * Release and delete send the same parameters. A successful release locks the switches and
     * reloads the detail; a successful delete closes the host activity.
     */
    final void releaseBind() {
        if (releaseBindRequest == null) {
            releaseBindRequest = RequestManager.getInstance().createSender(getActivity(), this);
        }
        releaseBindRequest.sendRequest("/update/release_bind", buildBindParams(), "URL_BIND_RELEASE");
    }

    final void deleteBind() {
        if (deleteBindRequest == null) {
            deleteBindRequest = RequestManager.getInstance().createSender(getActivity(), this);
        }
        deleteBindRequest.sendRequest("/update/delete_bind", buildBindParams(), "URL_BIND_DELETE_BIND");
    }

    /**
     * Always asks for the first page of at most 60 plans, so only that page decides whether the
     * "look all" row becomes active.
     */
    protected Map<String, String> buildPlanQuery(String planType) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", Preference.getString("preference_id"));
        map.put("type", planType);
        map.put("manager_type", managerType);
        map.put("patientId", patientId);
        map.put("filter", filter);
        map.put("page_size", "60");
        map.put("page_index", "1");
        return map;
    }


    /**
     * Returns early when the fragment is detached, because both the builder and the inflater need
     * the activity. The dialog is kept in the dialog field, its three buttons get listeners built
     * with this fragment, and touching outside the dialog does not close it.
     */
    public void showOptionsDialog() {
        if (getActivity() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.view_option_dialog, null);
        builder.setView(layout);

        TextView txtCancel = (TextView) layout.findViewById(R.id.txt_cancel);
        TextView txtRestore = (TextView) layout.findViewById(R.id.txt_restore);
        TextView txtDelete = (TextView) layout.findViewById(R.id.txt_delete);

        txtCancel.setOnClickListener(new DismissDialogListener(this));

        txtRestore.setOnClickListener(new DismissAndReloadListener(this));

        txtDelete.setOnClickListener(new DismissAndRefreshListener(this));

        dialog = builder.create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
    }

    public void setCallback(PatientDataCallback callback) {
        this.callback = callback;
    }

    /**
     * Dispatches on the key passed to sendRequest(). Each key reuses the same Gson instance to
     * parse that response's shape.
     */
    public void handleResponse(JSONObject json, final String url) {

        String jsonStr = json.toString();
        Gson gson = new Gson();

        // Example of one chain: turning cb3 on while cb4 is on sends step 3 with value "1". On
        // success cb3 opens and the exhort row is enabled. Because cb4 is open, the code sends
        // step 1 with value "0", and that reply closes cb4 and disables the follow-up row. So
        // turning one of cb3 or cb4 on ends with the other one off.
        if (url.equals("URL_SET_SERVICE")) {

            SuccessInfo successInfo = gson.fromJson(jsonStr, SuccessInfo.class);
            if (successInfo.getStatus().contentEquals("SUCCESS")) {

                // For step 2, cb2 follows the value sent, the callback gets the new state and the
                // online flag is stored from cb2.
                if (serviceStep == 2) {
                    cb2.setOpened(serviceSetValue.contentEquals("1"));
                    callback.onQualificationResult(serviceSetValue.contentEquals("1"));
                    Preference.putBoolean("preference_is_online", cb2.isOpened());
                } else if (serviceStep == 3) {
                    if (serviceSetValue.contentEquals("1")) {

                        llIsExhort.setClickable(true);
                        llIsExhort.setOnClickListener(new PatientSumReloadButtonListener(this));
                        cb3.setOpened(true);
                        ivPlanExh.setImageResource(R.drawable.creat_scheme_enable);
                        tvPlanExh.setText("发起叮嘱");
                        tvPlanExh.setTextColor(getResources().getColor(R.color.teal_c));

                        if (cb4.isOpened()) {
                            serviceSetValue = "0";
                            serviceStep = 1;
                            setService();
                        }
                    } else {
                        llIsExhort.setClickable(false);
                        cb3.setOpened(false);
                        ivPlanExh.setImageResource(R.drawable.creat_scheme_disable);
                        tvPlanExh.setText("发起叮嘱");
                        tvPlanExh.setTextColor(getResources().getColor(R.color.disable_color));
                    }
                } else if (serviceStep == 1) {
                    if (serviceSetValue.contentEquals("1")) {

                        cb4.setOpened(true);
                        ivPlanFoll.setImageResource(R.drawable.creat_scheme_enable);
                        tvPlanFoll.setTextColor(getResources().getColor(R.color.teal_c));
                        tvPlanFoll.setText("发起随访");

                        llIsFollowup.setClickable(true);
                        llIsFollowup.setOnClickListener(new RefreshClickListener(this));

                        if (cb3.isOpened()) {
                            serviceSetValue = "0";
                            serviceStep = 3;
                            setService();
                        }

                    } else {
                        llIsFollowup.setClickable(false);
                        cb4.setOpened(false);
                        ivPlanFoll.setImageResource(R.drawable.creat_scheme_disable);
                        tvPlanFoll.setText("发起随访");
                        tvPlanFoll.setTextColor(getResources().getColor(R.color.disable_color));
                    }
                }
            } else {
                // On failure only a failed attempt to turn cb4 or cb3 on closes that switch again;
                // a failed turn-off, or any failed step 2, leaves the switches as they were.
                Toast.makeText((PatientActivity) getActivity(), "您暂未开通此权限，需要在我的设置中开通", Toast.LENGTH_SHORT).show();

                if (serviceSetValue.contentEquals("1") && serviceStep == 1) {
                    cb4.setOpened(false);
                } else if (serviceSetValue.contentEquals("1") && serviceStep == 3) {
                    cb3.setOpened(false);
                }
            }

        } else if (url.equals("URL_PATIENT_DETAIL")) {

            // The server's service list is the source of truth here: the flags are cleared first,
            // then each listed name switches its preference and its switch on. A switch whose
            // service is missing is not closed by this loop.
            patientInfo = gson.fromJson(jsonStr, PatientInfo.class);

            if (StatusCode.process(patientInfo.getStatus())) {

                //先把各项服务权限重置为false，再按返回的服务逐项开启
                Preference.putBoolean("preference_is_push", false);
                Preference.putBoolean("preference_is_interview", false);
                Preference.putBoolean("preference_is_online", false);
                Preference.putBoolean("preference_is_inhospital", false);


                if (patientInfo.getServices() != null) {

                    for (int i = 0; i < patientInfo.getServices().size(); i++) {

                        // Names outside "1" to "4" fall to the default case and are ignored;
                        // service "1" only sets a preference and has no switch.
                        switch (patientInfo.getServices().get(i).getName()) {
                            case "1":
                                Preference.putBoolean("preference_is_push", true);
                                break;
                            case "2":
                                Preference.putBoolean("preference_is_interview", true);
                                if (cb4.isOpened() == false)
                                    cb4.setOpened(true);
                                break;

                            case "3":
                                Preference.putBoolean("preference_is_online", true);
                                if (cb2.isOpened() == false)
                                    cb2.setOpened(true);
                                break;
                            case "4":
                                Preference.putBoolean("preference_is_inhospital", true);
                                if (cb3.isOpened() == false)
                                    cb3.setOpened(true);
                                break;
                            default:
                                break;
                        }
                    }
                }

                // Only bind state "1" makes the switches and the favourite box clickable; null or
                // any other value locks them.
                bindState = patientInfo.getBind_state();
                if (bindState != null && bindState.contentEquals("1")) {
                    cb2.setClickable(true);
                    cb3.setClickable(true);
                    cb4.setClickable(true);
                    cbPatientAttention.setClickable(true);
                } else {
                    cb2.setClickable(false);
                    cb3.setClickable(false);
                    cb4.setClickable(false);
                    cbPatientAttention.setClickable(false);
                }

                if (callback != null) {
                    callback.onQualificationResult(cb2.isOpened());
                    callback.onStateReceived(bindState);
                }

                // The group row and favourite box are shown only when the patient is bound, which
                // cb2 being clickable shows here, and llHave is visible, which is not the case
                // while a new request is pending.
                if (cb2.isClickable() && llHave.getVisibility() == View.VISIBLE) {
                    llSetGroup.setVisibility(View.VISIBLE);
                    cbPatientAttention.setVisibility(View.VISIBLE);
                } else {
                    llSetGroup.setVisibility(View.GONE);
                    cbPatientAttention.setVisibility(View.GONE);
                }

                tvName.setText(patientInfo.getName());
                ConversionManager.updateAvatar(patientId, patientInfo.getAvatar());

                //更新性别
                if (patientInfo.getSex() != null && patientInfo.getSex().equals("0"))
                    ivSex.setImageResource(R.drawable.female);
                else
                    ivSex.setImageResource(R.drawable.male);

                //头像
                ivAvatar.setImageURI(patientInfo.getAvatar(), IsMale.patientPh());

                // The age shown is whatever Utils.getAge returns for the birthday string, followed
                // by a unit suffix.
                tvAge.setText(Utils.getAge(patientInfo.getBirthday()) + "岁");
                // A value of "1" checks the box; any other value leaves it as it was. On the first
                // reply no listener is attached yet, so this does not reach
                // AttentionCheckedListener; on later replies the listener attached earlier is
                // still in place when this runs.
                if (patientInfo.getIs_vip().contentEquals("1"))
                    cbPatientAttention.setChecked(true);

                ConversionManager.updateIsVip(Preference.getString("preference_id"), patientId, managerType, patientInfo.getIs_vip());

                cbPatientAttention.setOnCheckedChangeListener(new AttentionCheckedListener(this));
                // Clickable only when the patient is bound and the accept/reject panel is hidden.
                cbPatientAttention.setClickable(cb2.isClickable() && llNew.getVisibility() == View.GONE);

                showGroups(patientInfo.getPatient_groups());

                txtMoreAgendas.setOnClickListener(new OpenScheduleListener(this));

                bindSwitchListeners();

                bindLayoutClick();

                // Runs last, because it reads cb3 and cb4, which the service loop above has just
                // restored.
                showPlanStatus(patientInfo);

                if (managerType.contentEquals("3")) {

                }
            }
        } else if (url.equals("URL_BIND_RELEASE")) {
            // A successful release locks and closes all three switches right away, then re-queries
            // so the rest of the screen follows the new bind state.
            SuccessInfo success = gson.fromJson(jsonStr, SuccessInfo.class);

            if (success.getStatus().contentEquals("SUCCESS")) {

                txtMoreAgendas.setClickable(false);
                cb2.setClickable(false);
                cb3.setClickable(false);
                cb4.setClickable(false);
                cb2.setOpened(false);
                cb3.setOpened(false);
                cb4.setOpened(false);
                queryPatientInfo();
                Toast.makeText(getActivity(), "解除绑定成功", Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(getActivity(), "解除绑定失败", Toast.LENGTH_SHORT).show();
            }

        } else if (url.contentEquals("URL_REQ_REACTION_ONE")) {

            // Accepting and rejecting lead to the same result here: the request panel is hidden,
            // the normal layout is shown and the detail is reloaded.
            SuccessInfo success = gson.fromJson(jsonStr, SuccessInfo.class);
            if (success.getStatus().contentEquals("SUCCESS")) {

                queryPatientInfo();
                llNew.setVisibility(View.GONE);
                llHave.setVisibility(View.VISIBLE);
                llSetGroup.setVisibility(View.VISIBLE);
                cbPatientAttention.setVisibility(View.VISIBLE);
            }
        } else if (url.contentEquals("URL_REQ_REACTION_ZERO")) {

            SuccessInfo success = gson.fromJson(jsonStr, SuccessInfo.class);
            if (success.getStatus().contentEquals("SUCCESS")) {
                queryPatientInfo();
                llNew.setVisibility(View.GONE);
                llHave.setVisibility(View.VISIBLE);
                llSetGroup.setVisibility(View.VISIBLE);
                cbPatientAttention.setVisibility(View.VISIBLE);
            }

        } else if (url.contentEquals("URL_CHANGE_USER_WPPLAN_STATUS")) {

            SuccessInfo success = gson.fromJson(jsonStr, SuccessInfo.class);
            if (success.getStatus().contentEquals("SUCCESS")) {

            }
        } else if (url.contentEquals("URL_BIND_DELETE_BIND")) {

            SuccessInfo success = gson.fromJson(jsonStr, SuccessInfo.class);
            if (success.getStatus().contentEquals("SUCCESS")) {

                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "删除绑定成功", Toast.LENGTH_SHORT).show();
                    ((PatientActivity) getActivity()).finish();
                }

            }

        } else if (url.contentEquals("URL_PLAN_LIST_foll")) {

            // WPPLAN_NOT_EXIST is accepted like SUCCESS, so an empty result and a "no plans"
            // status both end in the disabled, unchecked state.
            PlanListInfo view_follow_plans = gson.fromJson(jsonStr, PlanListInfo.class);

            if (view_follow_plans.getStatus().contentEquals("SUCCESS") || view_follow_plans.getStatus().contentEquals("WPPLAN_NOT_EXIST")) {

                if (view_follow_plans.getData() == null || view_follow_plans.getData().size() == 0) {
                    llMoreFollowup.setClickable(false);
                    cbIvLookAllFol.setChecked(false);
                    cbTvLookAllFol.setChecked(false);
                } else {
                    // The data list is cast to ArrayList without checking its element type; only
                    // its size is used.
                    ArrayList<PlanListInfo> items = (ArrayList) view_follow_plans.getData();

                    if (items != null && items.size() != 0) {

                        llMoreFollowup.setClickable(true);
                        cbIvLookAllFol.setChecked(true);
                        cbTvLookAllFol.setChecked(true);
                        llMoreFollowup.setOnClickListener(new OpenFollowupPlanListener(this));
                    }
                }
            }

        } else if (url.contentEquals("URL_PLAN_LIST_exh")) {

            // Same handling as the follow-up list, for the exhort row, whose click opens
            // OpenFollowupRecordListener.
            PlanListInfo view_follow_plans = gson.fromJson(jsonStr, PlanListInfo.class);

            if (view_follow_plans.getStatus().contentEquals("SUCCESS") || view_follow_plans.getStatus().contentEquals("WPPLAN_NOT_EXIST")) {

                if (view_follow_plans.getData() == null || view_follow_plans.getData().size() == 0) {
                    llMoreExhort.setClickable(false);
                    cbIvLookAllExh.setChecked(false);
                    cbTvLookAllExh.setChecked(false);
                } else {
                    ArrayList<PlanListInfo> items = (ArrayList) view_follow_plans.getData();

                    if (items != null && items.size() != 0) {
                        llMoreExhort.setClickable(true);
                        cbIvLookAllExh.setChecked(true);
                        cbTvLookAllExh.setChecked(true);
                        llMoreExhort.setOnClickListener(new OpenFollowupRecordListener(this));
                    }
                }
            }
        }
    }

    /**
     * servName comes from servNames indexed by serviceStep. For example, step 1 gives "2" (cb4),
     * step 2 gives "3" (cb2) and step 3 gives "4" (cb3). A step outside 0 to 3 would throw
     * ArrayIndexOutOfBoundsException.
     */
    protected Map<String, String> buildServiceParams() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", Preference.getString("preference_id"));
        map.put("pId", patientId);
        map.put("set", serviceSetValue);
        map.put("servName", servNames[serviceStep]);
        map.put("type", managerType);
        return map;
    }

    /**
     * Uses reqId from the arguments; resp is "1" to accept or "0" to reject.
     */
    protected Map<String, String> buildReactionParams(String resps) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", Preference.getString("preference_id"));
        map.put("reqId", reqId);
        map.put("resp", resps);
        map.put("type", managerType);
        return map;
    }

    /**
     * Sends the fixed from value "2" along with the patient and manager type.
     */
    protected Map<String, String> buildPatientParams() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", Preference.getString("preference_id"));
        map.put("pId", patientId);
        map.put("type", managerType);
        map.put("from", "2");
        return map;
    }

    protected Map<String, String> buildSetVipParams(String set) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", Preference.getString("preference_id"));
        map.put("pId", patientId);
        map.put("type", managerType);
        map.put("set", set);
        return map;
    }

    protected Map<String, String> buildBindParams() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", Preference.getString("preference_id"));
        map.put("pId", patientId);
        map.put("type", managerType);
        return map;
    }


    /**
     * Opens the course summary for the same patient id.
     */
    @OnClick(R.id.ll_course_summery)
    public void onClick() {
        Intent it = new Intent(getActivity(), CourseSumActivity.class);
        it.putExtra("pId", patientId);
        startActivity(it);
    }


    /**
     * Reject sends "0" with tag ZERO and accept sends "1" with tag ONE; both replies re-query the
     * patient detail.
     */
    @OnClick({R.id.txt_reject, R.id.txt_accept})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_reject:
                reactionResp = "0";
                sendReaction(reactionResp, "ZERO");

                break;
            case R.id.txt_accept:
                reactionResp = "1";
                sendReaction(reactionResp, "ONE");
                break;
        }
    }

    /**
     * The arguments replace the field values set in newInstance. All three switches start
     * clickable, and the detail reply later locks them again unless bind state is "1".
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (getArguments() != null) {
            managerType = getArguments().getString("managerType");
            patientId = getArguments().getString("patientId");
            newFlag = getArguments().getString("newFlag");
            reqId = getArguments().getString("reqId");
            bindState = getArguments().getString("bindState");
        }
        View view = inflater.inflate(R.layout.fragment_patient_sum_main, null);
        ButterKnife.bind(this, view);

        cb2.setClickable(true);
        cb3.setClickable(true);
        cb4.setClickable(true);

        if (newFlag != null && newFlag.contentEquals("1")) {
            llNew.setVisibility(View.VISIBLE);
            llHave.setVisibility(View.GONE);

        } else {

            // Bind states "0" and "2" change nothing here; "3" closes and locks all three switches
            // and the agenda link before any server data arrives.
            if (!bindState.contentEquals("0") && !bindState.contentEquals("2")) {
                if (bindState.contentEquals("3")) {

                    cb2.setOpened(false);
                    cb3.setOpened(false);
                    cb4.setOpened(false);

                    cb2.setClickable(false);
                    cb3.setClickable(false);
                    cb4.setClickable(false);
                    txtMoreAgendas.setClickable(false);
                } else if (bindState.contentEquals("4")) {

                }
            }
            llNew.setVisibility(View.GONE);
            llHave.setVisibility(View.VISIBLE);
        }

        // managerType "1" hides the whole exhort section; every other value shows it, although its
        // content is only drawn for "3".
        if (managerType.contentEquals("1")) {
            llExhort.setVisibility(View.GONE);
        } else {
            llExhort.setVisibility(View.VISIBLE);
        }
        return view;
    }


    /**
     * Every sender in this fragment gives a JSONObject, which this cast relies on.
     */
    @Override
    public void onDataChanged(Object json, String url) {
        handleResponse((JSONObject) json, url);
    }

    /**
     * Only a toast is shown; switch states and other fields are left as they were, so the screen
     * keeps whatever it showed before the failed request.
     */
    @Override
    public void onErrorHappened(String err, String exception) {

        if (getActivity() != null)
            Toast.makeText(getActivity(), "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
    }

    /**
     * The detail is reloaded every time the fragment resumes, so changes made in screens opened
     * from here show up on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        queryPatientInfo();
    }
}
