/*
 * Loads one follow-up plan by its wpplanId and shows its name, patient and agenda list. The
 * toolbar offers to abort or delete the plan depending on its status. Every request reports back
 * to this activity, and handleResponse tells the responses apart by their flag: "DETAIL" fills the
 * screen, while "STATUS" and "DEL" close the activity on success. The status field is shared
 * state: the detail response sets it, and computeStatus both reads it and, through
 * buildStatusParams, writes it before an update is sent.
 */
package com.meltatia.activity.platform.interview;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.adapter.AgendaAdapter;
import com.meltatia.bean.AgendaInfo;
import com.meltatia.bean.PlanInfo;
import com.meltatia.common.Preference;
import com.meltatia.common.StatusCode;
import com.meltatia.common.Utils;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.meltatia.view.NoScrollListView;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 随访计划详细页面
 */
public class PlanDetailActivity extends BaseActivity implements DataListener {

    private NoScrollListView agendaList;
    private TextView nameView;
    private TextView subtitleView;
    private TextView unusedView;
    private TextView patientNameView;
    private ImageView avatarView;
    private PlanInfo planInfo;
    /**
     * Plan status used by the toolbar choice and by computeStatus. It stays 0 until a detail
     * response carries a non-empty status.
     */
    int status = 0;
    /**
     * Plan id taken from the launching intent; every parameter map sends it.
     */
    String wpplanId;
    private AgendaAdapter adapter;
    private String title;
    /**
     * Execute date of the plan itself, used as the base date for each agenda's day offset.
     */
    private String executeDate;
    private String patientId;
    private String templateId;
    HttpSender listRequest;
    private HttpSender detailRequest;
    private HttpSender loadRequest;  //详情
    HttpSender statusRequest;

    private long[] reminderIntervals = {900000L, 1800000L, 3600000L, 7200000L, 86400000L};

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_plan_detail);
        setTitle("进行中的随访计划");
        agendaList = findViewById(R.id.agenda_list);
        nameView = findViewById(R.id.tv_title);
        subtitleView = findViewById(R.id.tv_name);
        unusedView = findViewById(R.id.tv_note);
        patientNameView = findViewById(R.id.tv_patient_name);
        avatarView = findViewById(R.id.imageview);
        // All four senders use this activity as their listener, so a response is recognised only
        // by the flag passed to sendRequest, not by which sender made it.
        listRequest = RequestManager.getInstance().createSender(this, this);
        detailRequest = RequestManager.getInstance().createSender(this, this);
        loadRequest = RequestManager.getInstance().createSender(this, this);  //详情
        statusRequest = RequestManager.getInstance().createSender(this, this);

    }

    @Override
    protected void initData() {
        // Both extras may be absent, in which case a null wpplanId is sent.
        wpplanId = getIntent().getStringExtra("wpplanId");
        title = getIntent().getStringExtra("title");

        // loadRequest is created in initViews, so this relies on initViews having run first.
        loadRequest.sendRequest("/query/user_wpplan", buildDetailParams(), "DETAIL");
    }


    protected Map<String, String> buildPlanIdParams() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", Preference.getString("preference_id"));
        map.put("wpplanId", wpplanId);
        return map;
    }

    protected Map<String, String> buildDetailParams() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", Preference.getString("preference_id"));
        map.put("wpplanId", wpplanId);
        return map;
    }

    protected Map<String, String> buildStatusParams() {
        Map<String, String> map = new HashMap<>();
        // Recomputes the status from the agenda confirmations and stores it in the field as well
        // as sending it.
        status = computeStatus();
        map.put("status", String.valueOf(status));
        map.put("userId", Preference.getString("preference_id"));
        map.put("wpplanId", wpplanId);
        // adapter only exists after a successful DETAIL response, so an update can only be built
        // after the detail has loaded.
        String vals = new Gson().toJson(adapter.getItems());
        try {
            // The Gson output is round-tripped through JSONArray. If that parse fails, the Gson
            // string is sent unchanged.
            vals = new JSONArray(vals).toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("agendas", vals);
        return map;
    }

    @Override
    public void onDataChanged(Object rawData, String flag) {
        handleResponse((JSONObject) rawData, flag);
    }

    @Override
    public void onErrorHappened(String flag, String errorCode) {
        // Any failed request, whatever its flag, only shows this toast; nothing is retried.
        Toast.makeText(this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
    }

    public void handleResponse(JSONObject raw, String flag) {
        String json = raw.toString();
        Gson gson = new Gson();
        // Every response, whatever its flag, is parsed as a PlanInfo so that its status can be
        // checked.
        PlanInfo planInfo = gson.fromJson(json, PlanInfo.class);
        if (flag.equals("DEL")) {
            if (StatusCode.process(planInfo.getStatus())) {
                Toast.makeText(this, "计划删除成功", Toast.LENGTH_SHORT)
                        .show();
                finish();
            }
        } else if (flag.equals("STATUS")) {
            if (StatusCode.process(planInfo.getStatus())) {
                Toast.makeText(this, "计划更新成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        } else if (flag.equals("DETAIL")) {
            if (StatusCode.process(planInfo.getStatus())) {
                // Kept in the field because computeStatus and onAgendaSelected read the loaded
                // plan later.
                this.planInfo = planInfo;
                // Only the first element of data is used for the plan header, patient and dates.
                nameView.setText(planInfo.getData().get(0).getName());
                subtitleView.setText("");
                patientNameView.setText(planInfo.getData().get(0).getPatient_name());
                if (planInfo.getData().get(0).getPatient_avatar() != null)
                    ImageLoader.getInstance().displayImage(planInfo.getData().get(0).getPatient_avatar(), avatarView);
                // A null or empty status string leaves the previous status value in place.
                if (planInfo.getData().get(0).getStatus() != null && !planInfo.getData().get(0).getStatus().isEmpty())
                    status = Integer.parseInt(planInfo.getData().get(0).getStatus());
                // Toolbar action comes from the status: 0 or 1 offers "中止" (abort), 2 or more
                // shows the delete icon.
                if (status <= 1) {
                    setRightTitle("中止", new PlanDetailUpdateStatusClickListener(this));
                } else if (status >= 2)
                    setRightIconWithClick(R.drawable.icon_checked, new PlanDetailDeleteClickListener(this));
                executeDate = planInfo.getData().get(0).getExecute_date();
                patientId = planInfo.getData().get(0).getPatient_id();
                templateId = planInfo.getData().get(0).getWptemplate_id();
                List<AgendaInfo> mylist = new ArrayList<>();
                for (int j = 0; j < planInfo.getAgendas().size(); j++) {
                    AgendaInfo temp = new AgendaInfo();
                    try {
                        String agendaStamp = Utils.dateToTimeStamp(planInfo.getAgendas().get(j).getExecute_date());
                        String scheduleStamp = Utils.dateToTimeStamp(executeDate);
                        // The difference of the two stamps is divided by 86400000 and truncated.
                        // For example, a difference of 172800000 gives 2 and sets a time step of
                        // "2", while a difference below 86400000 or a negative one gives 0 or less
                        // and leaves the time step unset.
                        long step = (Long.parseLong(agendaStamp) - Long.parseLong(scheduleStamp)) / 86400000L;
                        if (step > 0)
                            temp.setTime_step(String.valueOf(step));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    temp.setContent(planInfo.getAgendas().get(j).getContent());
                    temp.setAgenda_id(planInfo.getAgendas().get(j).getAgenda_id());
                    temp.setIs_confirmed(planInfo.getAgendas().get(j).getIs_confirmed());
                    temp.setSort(planInfo.getAgendas().get(j).getSort());
                    mylist.add(temp);
                }
                // A fresh adapter replaces any earlier one; buildStatusParams later serialises its
                // items.
                adapter = new AgendaAdapter(this, mylist);
                agendaList.setAdapter(adapter);
            }
        }

    }


    public void onAgendaSelected(int position) {
        // Bounds are checked against the loaded plan's agendas, not against the adapter.
        List<AgendaInfo> agendas = planInfo.getAgendas();
        if (position < 0 || position >= agendas.size())
            return;

        // The update goes out first. Its "STATUS" response finishes the activity on success,
        // possibly while the popup below is showing.
        statusRequest.sendRequest("/update/user_wpplan_status", buildStatusParams(), "STATUS");

        showConfirmPopup(this, findViewById(R.id.agenda_list));

    }

    // 根据议程的确认情况计算计划状态
    private int computeStatus() {
        // Worked example: with a non-null plan status, a stored status below 3 and 3 agendas of
        // which 2 have is_confirmed "1", finished is 2 and 2 < 3 gives 1. All 3 confirmed gives 2,
        // and none confirmed gives 0. An empty agenda list also gives 0, because finished == 0 is
        // tested first. A stored status of 3 or more is returned unchanged, and a null plan status
        // gives 0.
        int status = 0;
        if (planInfo.getData().get(0).getStatus() != null) {
            if (this.status >= 3)
                status = this.status;
            else if (planInfo.getAgendas() != null) {

                List<AgendaInfo> agendas = planInfo.getAgendas();
                int count = agendas.size();
                int finished = 0;
                for (int i = 0; i < count; i++) {
                    // Only the exact string "1" counts as confirmed; any other value counts as not
                    // yet confirmed.
                    finished += agendas.get(i).getIs_confirmed().equals("1") ? 1
                            : 0;
                }
                if (finished == 0) {
                    status = 0;
                } else if (finished < count) {
                    status = 1;
                } else if (finished == count) {
                    status = 2;
                }
            }
        }
        return status;

    }

    public void showConfirmPopup(Context context, View parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_confirm_plan, null, false);
        // A 300 by 300 pixel popup; passing true makes it focusable.
        final PopupWindow window = new PopupWindow(view, 300, 300, true);

        TextView title = view.findViewById(R.id.tv_text);
        title.setText("是否添加随访记录到患者病程？");
        Button button = view.findViewById(R.id.btn_confirm);
        button.setOnClickListener(new PlanDetailNoopClickListener(this));
        button = view.findViewById(R.id.btn_cancel);
        // The cancel listener receives the window so that it can act on this popup.
        button.setOnClickListener(new PlanDetailDismissClickListener(this, window));

        // Centred over the given parent view, which only supplies the window token and position
        // reference.
        window.showAtLocation(parent, Gravity.CENTER, 0, 0);

    }

}
