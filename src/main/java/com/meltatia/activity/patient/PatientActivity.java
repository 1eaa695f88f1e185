/*
 * The detail screen for one patient. The intent extras "type" and "state" set the title with a
 * status suffix. onCreate builds the summary, progress-note and chat fragments, attaches them to
 * the tab layout, chooses the starting tab and the toolbar actions, then asks
 * "/query/get_conversion" for the chat conversation id. A SUCCESS reply with a non-empty id opens
 * that conversation through the IM client under the doctor's stored id. The IM client is also
 * reopened on every resume. Back first closes an open full-screen photo before leaving the screen.
 */
package com.meltatia.activity.patient;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.avos.avoscloud.im.v2.AVIMConversation;
import com.bm.library.PhotoView;
import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.bean.ConversationIdInfo;
import com.meltatia.common.Preference;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.meltatia.view.ChatViewholder.AVImClientManager;
import com.flyco.tablayout.SegmentTabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PatientActivity extends BaseActivity implements DataListener {

    @BindView(R.id.baseInfo)
    FrameLayout flInterview;

    @BindView(R.id.parent)
    FrameLayout mParent;

    @BindView(R.id.bg)
    ImageView mBg;

    @BindView(R.id.photo_view)
    PhotoView mPhotoView;

    String[] tabTitles = {"概要", "病程", "消息", };

    @BindView(R.id.tl)
    SegmentTabLayout tl1;

    private ArrayList<Fragment> fragments;

    /**
     * Set when the requested tab index is above 1, so the requested tab could not be selected
     * directly and tab 1 was selected instead.
     */
    boolean hasPendingTab = false;

    /**
     * Both fades get a 300 ms duration in onCreate and are shared with HistoryFragment for the
     * photo overlay.
     */
    AlphaAnimation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
    AlphaAnimation fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);

    com.bm.library.Info photoAttacher;

    String state;

    Handler handler = new Handler(new PatientMessageHandler(this));


    String patientId;


    private HttpSender requester;

    ChatFragment chatFragment;

    AVIMConversation conversation;

    HistoryFragment historyFragment;
    PatientSumFragment summaryFragment;

    private void openConversation(String conversationId) {
        // The IM client is opened under the doctor's own id, as onResume does, so the doctor sends
        // and receives in this conversation. The loader is given the conversation id to open.
        AVImClientManager.getInstance().open(Preference.getString("preference_id"), new PatientConversationLoader(this, conversationId), this);
    }

    /**
     * A null "type" closes the screen after a toast. Because type then becomes "", neither title
     * branch runs. Types "1" and "3" share the title rule: state "0" adds [已拒绝], "1" shows the
     * bare name, "3" adds [已解绑], and other states show the name alone.
     */
    @Override
    protected void initViews() {
        setContentView(R.layout.activity_patient);
        this.type = getIntent().getStringExtra("type");
        this.state = getIntent().getStringExtra("state");
        if (this.state == null) {
            this.state = "";
        }

        if (this.type == null) {
            this.type = "";
            Toast.makeText(this, "meiyoufenzu", Toast.LENGTH_SHORT).show();
            finish();
        }
        if (this.type.contentEquals("1")) {
            if (this.state.contentEquals("0")) {
                setTitle(getIntent().getStringExtra("patient_name") + "[已拒绝]");
            } else if (this.state.contentEquals("1")) {
                setTitle(getIntent().getStringExtra("patient_name"));
            } else if (this.state.contentEquals("3")) {
                setTitle(getIntent().getStringExtra("patient_name") + "[已解绑]");
            } else {
                setTitle(getIntent().getStringExtra("patient_name") + "");
            }
        } else if (this.type.contentEquals("3")) {
            if (this.state.contentEquals("0")) {
                setTitle(getIntent().getStringExtra("patient_name") + "[已拒绝]");
            } else if (this.state.contentEquals("1")) {
                setTitle(getIntent().getStringExtra("patient_name"));
            } else if (this.state.contentEquals("3")) {
                setTitle(getIntent().getStringExtra("patient_name") + "[已解绑]");
            } else {
                setTitle(getIntent().getStringExtra("patient_name") + "");
            }
        }
    }

    @Override
    protected void initData() {
        conversationId = getIntent().getStringExtra("conversion_id");
        patientId = getIntent().getStringExtra("patientId");
    }

    String conversationId;

    String type;

    /**
     * Despite its name, this returns the patient state, which is never null once initViews has
     * replaced a missing extra with "".
     */
    public String initActionBar() {
        return state;
    }

    /**
     * Returns 0 while the tab layout is unbound, so callers can ask before ButterKnife has run.
     */
    public int getTabCount() {
        return tl1 != null ? tl1.getTabCount() : 0;
    }

    /**
     * For type "1", the doctor's own id is sent as doctorId. Any other type sends the stored
     * medical group id as groupId instead. The patient id goes in as friendId.
     */
    protected Map<String, String> buildParams() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        if (type.contentEquals("1")) {
            params.put("doctorId", Preference.getString("preference_id"));
        } else {
            params.put("groupId", Preference.getString("preference_medical_group_id"));
        }
        params.put("type", type);
        params.put("friendId", this.patientId);
        return params;
    }

    /**
     * While the photo overlay is shown, back fades the background and animates the photo back to
     * the thumbnail bounds taken from the history adapter, and PatientHideParentRunnable runs at
     * the end. Back leaves the screen only when the overlay is hidden.
     */
    @Override
    public void onBackPressed() {
        if (mParent.getVisibility() == View.VISIBLE) {
            mBg.startAnimation(fadeOutAnimation);
            if (this.historyFragment != null) {
                photoAttacher = historyFragment.getAdapter().getPicAdapter().getPhotoInfo();
                mPhotoView.animaTo(photoAttacher, new PatientHideParentRunnable(this));
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The fragments below use this.type, this.patientId and this.state, so initViews and initData
     * must have set them before this point. An empty "newest" extra is treated as "0", and a null
     * "reqId" is sent as "".
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        fadeInAnimation.setDuration(300);
        fadeOutAnimation.setDuration(300);
        mPhotoView.enable();
        mPhotoView.setOnClickListener(new PatientPhotoClickListener(this));

        this.fragments = new ArrayList<>();


        String newest = getIntent().getStringExtra("newest");
        if (newest == null || newest.contentEquals("")) {
            newest = "0";
        }

        String reqId = getIntent().getStringExtra("reqId");

        if (reqId == null) {
            reqId = "";
        }

        summaryFragment = PatientSumFragment.newInstance(this.type, this.patientId, newest, this.state, reqId);
        summaryFragment.setCallback(new PatientDataListener(this));

        this.fragments.add(summaryFragment);

        historyFragment = HistoryFragment.newInstance(this.patientId, this.type, mBg, mPhotoView, mParent, photoAttacher, fadeInAnimation, fadeOutAnimation, this.state);

        this.fragments.add(historyFragment);

        chatFragment = ChatFragment.newInstance(this.patientId, this.type);

        this.fragments.add(chatFragment);

        // All three fragments are attached to the fl_interview container here.
        tl1.setTabData(tabTitles, this, R.id.fl_interview, this.fragments);

        tl1.setOnTabSelectListener(new PatientTabSelectListener(this));

        setRightIconClick(R.mipmap.add_btn, new PatientAddClickListener(this));
        setRightTextColored("解除绑定", this.getResources().getColor(R.color.tab_select), new PatientActionClickListener(this));


        // The tab bar is then given two titles, 基本资料 and 病程, in place of the three used above.
        tabTitles = new String[]{"基本资料", "病程"};
        tl1.setTabData(tabTitles);

        // Example: with newest "0", state "1" and a patient_current_tab extra of 2, the 解除绑定 text
        // is hidden, hasPendingTab becomes true and tab 1 is selected. With newest "1", tab 0 is
        // shown and both toolbar actions are hidden.
        if (newest.contentEquals("1")) {
            tl1.setCurrentTab(0);
            setRightIconVisible(false);
            setRightTextVisible(false);
        } else {
            if (this.state.contentEquals("1")) {
                setRightTextVisible(false);
                int selectedTab = getIntent().getIntExtra("patient_current_tab", 1);
                if (selectedTab <= 1) {
                    tl1.setCurrentTab(selectedTab);
                } else {
                    hasPendingTab = true;
                    tl1.setCurrentTab(1);
                }
            } else {
                setRightIconVisible(false);
                setRightTextVisible(false);
            }
        }

        if (requester == null) {
            requester = RequestManager.getInstance()
                    .createSender(this, this);
        }
        // The conversation id sent in the "conversion_id" extra is replaced by the server's value
        // once that reply succeeds.
        requester.sendRequest("/query/get_conversion", buildParams(), "URL_GET_CONVERSIONID");
    }

    /**
     * Only "URL_GET_CONVERSIONID" replies are handled. A reply that is not SUCCESS, or has a null
     * or empty conversion, leaves the id from the intent in place and opens no conversation.
     */
    @Override
    public void onDataChanged(Object response, String requestTag) {

        String json = response.toString();
        Gson gson = new Gson();
        if (requestTag.equals("URL_GET_CONVERSIONID")) {
            ConversationIdInfo conversationIdInfo = gson.fromJson(json, ConversationIdInfo.class);
            if (conversationIdInfo.getStatus().contentEquals("SUCCESS")) {
                if (conversationIdInfo.getConversion() != null && !conversationIdInfo.getConversion().contentEquals("")) {
                    this.conversationId = conversationIdInfo.getConversion();
                    if (this.conversationId != null) {
                        openConversation(this.conversationId);
                    }
                }
            }
        }
    }

    @Override
    public void onErrorHappened(String errorNo, String errorMessage) {
        Toast.makeText(this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
    }

    /**
     * The IM client is reopened under the doctor's id each time the screen returns to the
     * foreground, with PatientIMClientCallback receiving the result.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AVImClientManager.getInstance().open(Preference.getString("preference_id"), new PatientIMClientCallback(this), this);

    }
}
