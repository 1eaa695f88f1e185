/*
 * Shows a patient's overview: a list header with avatar, name, age, sex, unread notice count, last
 * chat message, group and service state, above a list of the patient's news. Three HttpSender
 * requests (news, profile, mark notices read) are created lazily, all report to onDataChanged,
 * which tells them apart by the tag string passed to sendRequest. onCreate binds views, builds the
 * header and sets up pull-to-refresh; each onResume refreshes the header from ConversionManager's
 * stored data and reloads news and profile. A successful mark-read resets the conversation's news
 * count and opens PatientActivity on its first tab.
 */
package com.meltatia.activity.patient;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.adapter.PatientNewsAdapter;
import com.meltatia.bean.PatientInfo;
import com.meltatia.bean.PatientsNewsInfo;
import com.meltatia.bean.SuccessInfo;
import com.meltatia.common.IsMale;
import com.meltatia.common.Preference;
import com.meltatia.common.Utils;
import com.meltatia.db.ConversionManager;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.meltatia.view.AvatarSimpleDraweeView;
import com.meltatia.view.MyPtrClassFrameLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is both the screen and the DataListener for its own requests, so every server reply
 * lands in onDataChanged or onErrorHappened.
 */
public class SelfManagerActivity extends BaseActivity implements DataListener {
    // Bind views with butterknife.
    @BindView(R.id.lv_patients_news) // Load news thru this ListView.
    ListView lv;

    @BindView(R.id.news_frame) // Pull-to-refresh frame.
    MyPtrClassFrameLayout mPtrFrame;

    @BindView(R.id.btn_set_log_out) // Opens PatientActivity; clickable only when the patient has service "3".
    TextView btnSetLogOut;

    // Patient summary info.
    private AvatarSimpleDraweeView avatarView;
    /**
     * These header views come from the inflated header layout, not from ButterKnife, and stay null
     * until onCreate has run.
     */
    private RelativeLayout noticeLayout;
    private TextView noticeCountText;
    private TextView lastMessageText;
    private TextView lastMessageBadge;
    private TextView nameText;
    private TextView ageText;
    private ImageView sexImage;
    private TextView groupNameText;
    private TextView groupCountText;
    private ImageView groupArrowImage;
    private LinearLayout groupLayout;
    private LinearLayout emptyNewsLayout;

    // Services status.
    private LinearLayout serviceLayout;

    private PatientNewsAdapter newsAdapter;

    /**
     * Each sender is built on first use and then reused for every later request of the same kind.
     */
    private HttpSender singleNewsRequest;
    private HttpSender patientDetailRequest;
    private HttpSender noticeReadRequest;

    /**
     * Call server to load patient's news.
     */
    final void loadPatientNews() {
        if (singleNewsRequest == null) {
            // This activity is passed for both arguments, so results come back to its own
            // onDataChanged.
            singleNewsRequest = RequestManager.getInstance().createSender(this, this);
        }

        // The tag "URL_SINGLE_PATIENT_NEWS" is the key onDataChanged matches to parse the reply as
        // news.
        singleNewsRequest.sendRequest("/query/single_patient_news", buildNewsParams(), "URL_SINGLE_PATIENT_NEWS");
    }

    /**
     * Load patient's profile info.
     */
    private void loadPatientDetail() {
        // Create the request if not exist.
        if (patientDetailRequest == null) {
            patientDetailRequest = RequestManager.getInstance().createSender(this, this);
        }

        // Start to load.
        patientDetailRequest.sendRequest("/query/patient_info", buildDetailParams(), "URL_PATIENT_DETAIL");
    }

    /**
     * Mark related notices read.
     */
    final void markNoticeRead() {
        if (noticeReadRequest == null) {
            noticeReadRequest = RequestManager.getInstance().createSender(this, this);
        }

        // On a SUCCESS reply, onDataChanged resets the conversation's news count and then opens
        // PatientActivity.
        noticeReadRequest.sendRequest("/update/set_notice_readed", buildNoticeParams(), "URL_UPDATE_SET_NOTICE_READED");
    }

    /**
     * Open PatientActivity for this patient.
     */
    final void openPatientActivity() {
        // Copies patientId, patient_name, type and conversion_id from this activity's intent, and
        // always sets state "1" and tab index 1.
        Intent intent = new Intent();

        intent.setClass(this, PatientActivity.class);
        intent.putExtra("patientId", getIntent().getStringExtra("patientId"));
        intent.putExtra("patient_name", getIntent().getStringExtra("patient_name"));
        intent.putExtra("type", getIntent().getStringExtra("type"));
        intent.putExtra("state", "1");
        intent.putExtra("patient_current_tab", 1);
        intent.putExtra("conversion_id", getIntent().getStringExtra("conversion_id"));

        startActivity(intent);
    }

    @Override
    protected void initViews() {
        setTitle(getIntent().getStringExtra("patient_name") + "的动态");
        setContentView(R.layout.listview_design);
    }

    @Override
    protected void initData() {

    }

    /**
     * Init the parameters for query patient's news.
     *
     * @return A parameter Map.
     */
    protected Map<String, String> buildNewsParams() {
        // Always asks for page 1 with a page size of 400; nothing here advances page_index, so
        // each load replaces the whole list.
        Map<String, String> params = new HashMap<String, String>();

        params.put("userId", Preference.getString("preference_id"));
        params.put("type", getIntent().getStringExtra("type"));
        params.put("page_size", "400");
        params.put("page_index", "1");
        params.put("pId", getIntent().getStringExtra("patientId"));

        return params;
    }

    /**
     * Init the parameters for query patient's detailed info.
     *
     * @return A parameter Map.
     */
    protected Map<String, String> buildDetailParams() {
        // Same user, type and patient id as the news query, plus a fixed "from" value of "2".
        Map<String, String> params = new HashMap<String, String>();

        params.put("userId", Preference.getString("preference_id"));
        params.put("from", "2");
        params.put("type", getIntent().getStringExtra("type"));
        params.put("pId", getIntent().getStringExtra("patientId"));

        return params;
    }

    /**
     * Init the parameters for marking notices as read.
     *
     * @return A parameter Map.
     */
    protected Map<String, String> buildNoticeParams() {
        // The logged-in user is the receiver and the patient is the sender, so the request targets
        // notices from this patient to this user.
        Map<String, String> params = new HashMap<String, String>();

        params.put("userId", Preference.getString("preference_id"));
        params.put("set", "1");
        params.put("type", getIntent().getStringExtra("type"));
        params.put("receiver_id", Preference.getString("preference_id"));
        params.put("sender_id", getIntent().getStringExtra("patientId"));

        return params;
    }

    @OnClick(R.id.btn_set_log_out)
    public void onClick() {
        // Opens PatientActivity directly, without marking notices read; whether the button
        // responds depends on the clickable state set in onDataChanged.
        openPatientActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow super.onCreate, after the content view exists, since it looks lv,
        // mPtrFrame and btnSetLogOut up in it.
        ButterKnife.bind(this);
        // The last refresh time is tracked for this activity.
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        // Set refresh handler.
        mPtrFrame.setPtrHandler(new SelfManagerRefreshHandler(this));
        mPtrFrame.setResistance(1.7f);
        // Ratio of the header height that must be pulled to trigger a refresh.
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        // Durations are in milliseconds: 200 to close the frame and 1000 to close the header.
        mPtrFrame.setDurationToClose(200);
        mPtrFrame.setDurationToCloseHeader(1000);
        // Refresh on release rather than while pulling.
        mPtrFrame.setPullToRefresh(false);
        // Keep the header visible while refreshing.
        mPtrFrame.setKeepHeaderWhenRefresh(true);
        // Header
        final View headerLine = LayoutInflater.from(this).inflate(R.layout.activity_self_manager_item, null);

        // Lookups run on headerLine because it is inflated without a parent and is not yet part of
        // the activity's view tree.
        avatarView = (AvatarSimpleDraweeView) headerLine.findViewById(R.id.img_patient_headimg);
        noticeLayout = (RelativeLayout) headerLine.findViewById(R.id.patient_message_layout);
        noticeCountText = (TextView) headerLine.findViewById(R.id.message_notice_text);
        lastMessageText = (TextView) headerLine.findViewById(R.id.last_message_text);
        lastMessageBadge = (TextView) headerLine.findViewById(R.id.patients_message_text);

        LinearLayout patientLayout = (LinearLayout) headerLine.findViewById(R.id.patient_chat_layout);

        patientLayout.setOnClickListener(new SelfManagerFirstClickListener(this));

        nameText = (TextView) headerLine.findViewById(R.id.txt_patient_name);
        ageText = (TextView) headerLine.findViewById(R.id.txt_patient_age);
        groupNameText = (TextView) headerLine.findViewById(R.id.group_name_text);
        groupCountText = (TextView) headerLine.findViewById(R.id.count_group_members);
        sexImage = (ImageView) headerLine.findViewById(R.id.cell_sicker_sex);
        groupArrowImage = (ImageView) headerLine.findViewById(R.id.arrow_right);
        groupLayout = (LinearLayout) headerLine.findViewById(R.id.group_layout);
        serviceLayout = (LinearLayout) headerLine.findViewById(R.id.patient_service_layout);
        emptyNewsLayout = (LinearLayout) headerLine.findViewById(R.id.empty_info_dynamic);

        // The header is added before setAdapter, which older ListView versions require.
        lv.addHeaderView(headerLine);

        // Now show the patient's news.
        newsAdapter = new PatientNewsAdapter(this, new ArrayList<PatientsNewsInfo.PatientsNewsEntity>());

        // The adapter starts with an empty list; onDataChanged fills it once the news reply
        // arrives.
        lv.setAdapter(newsAdapter);

        // Add the mark-read action on title bar.
        setRightTitle("全部已读", new SelfManagerSecondClickListener(this));
    }

    @Override
    public void onDataChanged(Object result, String requestUrl) {
        // Stop PTR anyway.
        if (mPtrFrame != null) {
            mPtrFrame.refreshComplete();
        }

        Gson gson = new Gson();

        // The reply is read as a JSON string and parsed with Gson into the class for the tag it
        // came with.
        String s = result.toString();

        if (requestUrl.contentEquals("URL_SINGLE_PATIENT_NEWS")) {
            PatientsNewsInfo info = gson.fromJson(s, PatientsNewsInfo.class);

            if (info.getStatus().contentEquals("SUCCESS")) {
                List<PatientsNewsInfo.PatientsNewsEntity> patientNews = info.getPatient_news();

                // Each item gets a grouping key: its wpplan_id if not empty, else "-1" when it has
                // a book_medical_id, else "". So all booking news share one key and all news with
                // neither id share another.
                for (PatientsNewsInfo.PatientsNewsEntity existNews : patientNews) {
                    if (!existNews.getWpplan_id().contentEquals("")) {
                        existNews.setMyId(existNews.getWpplan_id());
                    } else if (!existNews.getBook_medical_id().contentEquals("")) {
                        existNews.setMyId("-1");
                    } else {
                        existNews.setMyId("");
                    }
                }

                // Merge news sharing the same id into one item, counting them and joining their notice ids.
                List<PatientsNewsInfo.PatientsNewsEntity> multiNews = new ArrayList<>();

                // Example: A(key "7", notice 11), B("7", 12), C("-1", 13) gives A with notice_id
                // "11,12" and myNum 2, then C with myNum 1; items keep the order of their first
                // appearance.
                for (PatientsNewsInfo.PatientsNewsEntity existNews : patientNews) {
                    boolean setSingle = true;

                    for (PatientsNewsInfo.PatientsNewsEntity subNews : multiNews) {
                        if (subNews.getMyId().contentEquals(existNews.getMyId())) {
                            setSingle = false;
                            subNews.setNotice_id(subNews.getNotice_id() + "," + existNews.getNotice_id());
                            subNews.setMyNum(subNews.getMyNum() + 1);

                            break;
                        }
                    }

                    if (setSingle) {
                        existNews.setMyNum(1);
                        multiNews.add(existNews);
                    }
                }

                // An empty result shows the empty placeholder and also resets the conversation's
                // news count in ConversionManager; both branches give the adapter the merged list.
                if (multiNews.size() == 0) {
                    emptyNewsLayout.setVisibility(View.VISIBLE);
                    newsAdapter.setItems(multiNews);
                    ConversionManager.resetDynamic(getIntent().getStringExtra("conversion_id"));
                } else {
                    emptyNewsLayout.setVisibility(View.GONE);
                    newsAdapter.setItems(multiNews);
                }
            }
        } else if (requestUrl.contentEquals("URL_PATIENT_DETAIL")) {
            PatientInfo patientInfo = gson.fromJson(s, PatientInfo.class);

            if (patientInfo.getStatus().contentEquals("SUCCESS")) {
                nameText.setText(patientInfo.getName());

                // The avatar URL is also stored locally for this patient id.
                ConversionManager.updateAvatar(patientInfo.getId(), patientInfo.getAvatar());

                // Sex "0" shows the female icon; any other value, null included, shows the male
                // icon.
                if (patientInfo.getSex() != null && patientInfo.getSex().equals("0")) {
                    sexImage.setImageResource(R.drawable.sex_female);
                } else {
                    sexImage.setImageResource(R.drawable.sex_male);
                }

                avatarView.setImageURI(patientInfo.getAvatar(), IsMale.patientPh());
                ageText.setText(Utils.getAge(patientInfo.getBirthday()) + "岁");

                boolean hasDrugs = false;

                // hasDrugs becomes true if any service has the name "3"; any other names leave it
                // false.
                if (patientInfo.getServices() != null) {
                    for (int i = 0; i < patientInfo.getServices().size(); i++) {
                        switch (patientInfo.getServices().get(i).getName()) {
                            case "3":
                                hasDrugs = true;
                                break;
                        }
                    }
                }

                // The same flag drives both the service row's visibility and whether the bottom
                // button is clickable and which background it shows.
                if (hasDrugs) {
                    serviceLayout.setVisibility(View.VISIBLE);
                    btnSetLogOut.setClickable(true);
                    btnSetLogOut.setBackgroundResource(R.drawable.btnlongstyle);
                } else {
                    serviceLayout.setVisibility(View.GONE);
                    btnSetLogOut.setClickable(false);
                    btnSetLogOut.setBackgroundResource(R.drawable.btnunlongstyle);
                }

                List<PatientsNewsInfo.PatientsNewsEntity.GroupsEntity> groups = patientInfo.getPatient_groups();

                // With no groups the row prompts the user to set one and gets a click listener
                // built from this patientInfo; the arrow shows only in this case.
                if (groups == null || groups.size() == 0) {
                    groupCountText.setVisibility(View.GONE);
                    groupArrowImage.setVisibility(View.VISIBLE);

                    groupNameText.setText("设置患者分组");

                    groupLayout.setOnClickListener(new SelfManagerGroupManageClickListener(this, patientInfo));
                } else {
                    groupArrowImage.setVisibility(View.GONE);

                    // Only the first group's name is shown, with a fallback text when it is null
                    // or empty; the count view becomes visible only when there is more than one
                    // group.
                    if (groups.get(0).getGroup_name() == null || groups.get(0).getGroup_name().contentEquals("")) {
                        groupNameText.setText("未设置医疗组名称");
                    } else {
                        groupNameText.setText("" + groups.get(0).getGroup_name());
                    }

                    if (groups.size() == 1) {
                        groupCountText.setVisibility(View.GONE);
                    } else {
                        groupCountText.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else if (requestUrl.contentEquals("URL_UPDATE_SET_NOTICE_READED")) {
            SuccessInfo info = gson.fromJson(s, SuccessInfo.class);

            if (info.getStatus().contentEquals("SUCCESS")) {
                // Reset comes before opening PatientActivity, so the stored news count is already
                // cleared when that screen starts.
                ConversionManager.resetDynamic(getIntent().getStringExtra("conversion_id"));

                openPatientActivity();
            }
        }
    }

    @Override
    public void onErrorHappened(String errorCode, String errorMessage) {
        // Errors from any of the three requests end up here; the spinner is stopped so a failed
        // refresh does not stay open.
        Toast.makeText(this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();

        // Stop PTR anyway.
        if (mPtrFrame != null) {
            mPtrFrame.refreshComplete();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The null checks cover any onResume that runs before the header views are found; the
        // count is shown unless ConversionManager returns null or "0".
        if (noticeLayout != null && noticeCountText != null) {
            if (ConversionManager.getUnReadNum(getIntent().getStringExtra("conversion_id")) != null
                    && !ConversionManager.getUnReadNum(getIntent().getStringExtra("conversion_id")).contentEquals("0")) {
                noticeLayout.setVisibility(View.VISIBLE);
                noticeCountText.setText(ConversionManager.getUnReadNum(getIntent().getStringExtra("conversion_id")) + "");
            } else {
                noticeLayout.setVisibility(View.GONE);
            }
        }

        if (lastMessageText != null) {
            String lastMessage = ConversionManager.getLastMessage(getIntent().getStringExtra("conversion_id"));

            // A null or empty stored message shows a placeholder and hides the badge; otherwise
            // the badge shows the stored last time.
            if (lastMessage == null || lastMessage.contentEquals("")) {
                lastMessageText.setText("暂未任何对话消息");
                lastMessageBadge.setVisibility(View.GONE);
            } else {
                lastMessageBadge.setVisibility(View.VISIBLE);
                lastMessageText.setText(ConversionManager.getLastMessage(getIntent().getStringExtra("conversion_id")) + "");

                if (lastMessageBadge != null) {
                    lastMessageBadge.setText(ConversionManager.getLastTime(getIntent().getStringExtra("conversion_id")) + "");
                }
            }
        }

        // Both loads run on every resume, so returning from PatientActivity refetches news and
        // profile.
        loadPatientNews();
        loadPatientDetail();
    }
}
