/*
 * Shows the list of patient conversations under a header with add-patient, group and mass-send
 * entries and a friend-request badge, inside a pull-to-refresh frame. On resume the list is first
 * filled from the local ConversionManager store, then the news count and the patients' news are
 * requested. A successful news reply merges each entry into the local store, reloads the list and
 * then requests the group's patients. That reply deletes local conversations whose patient id is
 * not in the first group. Every reply, success or error, first closes the refresh header.
 */
package com.meltatia.activity.patient;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.meltatia.R;
import com.meltatia.adapter.PatientNewtestAdapter;
import com.meltatia.bean.MassInfo;
import com.meltatia.bean.NewsNumInfo;
import com.meltatia.bean.PatientsNewsInfo;
import com.meltatia.bean.SuccessInfo;
import com.meltatia.common.Preference;
import com.meltatia.db.ConversionInfo;
import com.meltatia.db.ConversionManager;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.meltatia.view.MyPtrClassFrameLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PatientManageFragment extends Fragment implements DataListener {

    /**
     * Filled by ButterKnife.bind in onCreateView, which must run before these views are
     * configured.
     */
    @BindView(R.id.mPtrFrame)
    MyPtrClassFrameLayout mPtrFrame;

    private LinearLayout addPatientLayout;
    private LinearLayout groupLayout;
    private LinearLayout massSendLayout;
    private RelativeLayout badgeLayout;
    private TextView badgeText;
    @BindView(R.id.lv)
    SwipeMenuListView lv;
    /**
     * Senders are created lazily on first use, each with this fragment as listener, so every reply
     * reaches handleResponse by tag.
     */
    private HttpSender newsNumberRequester;
    private HttpSender patientsNewsRequester;
    private HttpSender noticeRequester;
    private HttpSender groupRequester;
    /**
     * Created in onCreateView, which runs before onResume, where setItems is first called.
     */
    PatientNewtestAdapter patientAdapter;
    /**
     * Refreshed from ConversionManager.getConversationList("1") on resume and after each
     * successful news or group reply.
     */
    List<ConversionInfo> conversions;

    /**
     * Scales dp by the display density and truncates the result, so 15dp at density 2.5 gives 37.5
     * and returns 37.
     */
    int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources()
                .getDisplayMetrics());
    }

    public static PatientManageFragment newInstance() {
        return new PatientManageFragment();
    }

    /**
     * Sends a mark-as-read request for notices from senderId. The reply is matched in
     * handleResponse under URL_UPDATE_SET_NOTICE_READED.
     */
    final void setNoticeReaded(String senderId) {
        if (noticeRequester == null) {
            noticeRequester = RequestManager.getInstance().createSender(getActivity(), this);
        }
        noticeRequester.sendRequest("/update/set_notice_readed",
                buildSetNoticeParams(senderId), "URL_UPDATE_SET_NOTICE_READED");
    }

    /**
     * Its successful reply triggers loadPatientsInGroup, so the group pruning always runs after
     * the news has been merged.
     */
    final void loadPatientsNews() {
        if (patientsNewsRequester == null) {
            patientsNewsRequester = RequestManager.getInstance().createSender(getActivity(), this);
        }
        patientsNewsRequester.sendRequest("/query/patients_news",
                buildPatientsNewsParams(), "URL_GET_PATIENTS_NEWS");
    }

    final void loadNewsNumber() {
        if (newsNumberRequester == null) {
            newsNumberRequester = RequestManager.getInstance().createSender(getActivity(), this);
        }
        newsNumberRequester.sendRequest("/query/get_news_number",
                buildNewsNumberParams(), "URL_GET_NEWS_NUMBER");
    }

    /**
     * Called only from the successful patients-news branch of handleResponse.
     */
    private void loadPatientsInGroup(){
        if (groupRequester == null){
            groupRequester = RequestManager.getInstance().createSender(getActivity(),this);
        }
        groupRequester.sendRequest("/query/patients_in_group",buildPatientsInGroupParams(),"URL_PATIENTS_IN_GROUP");
    }

    private void bindClickListeners() {
        addPatientLayout.setOnClickListener(new PatientManageRequestClickListener(this));
        groupLayout.setOnClickListener(new PatientManageGroupClickListener(this));
        massSendLayout.setOnClickListener(new PatientManageHistoryClickListener(this));
    }

    protected Map<String, String> buildSetNoticeParams(String senderId) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("set", "1");
        params.put("type", "1");
        // The receiver is the same stored user id as userId, so only notices addressed to the
        // current user are marked.
        params.put("receiver_id", Preference.getString("preference_id"));
        params.put("sender_id", senderId);

        return params;
    }

    public void handleResponse(JSONObject jsonObject, String url) {
        // Closing the refresh header before parsing means it closes on every reply, whatever the
        // tag or status.
        if (mPtrFrame != null) {
            mPtrFrame.refreshComplete();
        }
        String result = jsonObject.toString();
        Gson gson = new Gson();
        if (url.equals("URL_GET_PATIENTS_NEWS")) {
            PatientsNewsInfo info = gson.fromJson(result, PatientsNewsInfo.class);
            // contentEquals is case-sensitive, so only the exact status "SUCCESS" lets the reply
            // update anything.
            if (info.getStatus().contentEquals("SUCCESS")) {
                for (PatientsNewsInfo.PatientsNewsEntity entity : info.getPatients_news()) {
                    // Each news entry is written to the local store under the current user id
                    // together with its sender id, name, photo, count, content and date.
                    ConversionManager.updateOrInsertDynamic(Preference.getString("preference_id"),
                            entity.getSender_id(),
                            entity.getSender_name(),
                            entity.getConversion(),
                            entity.getSender_photo(),
                            entity.getManager_type(),
                            entity.getNews_num(),
                            entity.getContent(),
                            entity.getCreate_date(),
                            entity.getIs_vip());
                }
                // The list is reread from the local store, so it shows the merged rows and not
                // only those in this reply.
                conversions = ConversionManager.getConversationList("1");
                // Both listeners are installed again on every successful news reply, replacing the
                // previous ones.
                lv.setOnMenuItemClickListener(new PatientManageSwipeItemListener(this));
                lv.setOnItemClickListener(new PatientManageItemClickListener(this));
                patientAdapter.setItems(conversions);
                // Chained here so that group pruning works on the store after the merge.
                loadPatientsInGroup();
            }
        } else if (url.equals("URL_GET_NEWS_NUMBER")) {
            NewsNumInfo info = gson.fromJson(result, NewsNumInfo.class);
            if (info.getStatus().contentEquals("SUCCESS")) {
                // A count such as "3" shows the badge with "3"; null or "0" hides it.
                if (info.getFriend_req_num() != null && !info.getFriend_req_num().contentEquals("0")) {
                    badgeLayout.setVisibility(View.VISIBLE);
                    badgeText.setText(info.getFriend_req_num() + "");
                } else {
                    badgeLayout.setVisibility(View.GONE);
                }
            }
        } else if (url.contentEquals("URL_UPDATE_SET_NOTICE_READED")) {
            SuccessInfo info = gson.fromJson(result,SuccessInfo.class);
            if (info.getStatus().contentEquals("SUCCESS")){

            }
        } else if (url.equals("URL_PATIENTS_IN_GROUP")){
            MassInfo massInfo = gson.fromJson(result, MassInfo.class);
            // A missing or empty group list leaves the local store untouched.
            if (massInfo.getStatus().contentEquals("SUCCESS")
                    && massInfo.getGroup() != null && massInfo.getGroup().size() != 0) {
                // Only the data of the first group is compared with the local conversations.
                List<MassInfo.GroupEntity> groupEntities = massInfo.getGroup().get(0).getData();
                List<ConversionInfo> conversionInfos = ConversionManager.getConversationList("1");
                // drop local conversations whose patient is no longer in the group
                for (ConversionInfo conversionInfo : conversionInfos) {
                    // Conversations with a null or empty pId are never deleted.
                    if (conversionInfo.getpId() != null && !conversionInfo.getpId().contentEquals("")){
                        boolean isCorrect = true;
                        for (MassInfo.GroupEntity entity : groupEntities) {
                            if (conversionInfo.getpId().contentEquals(entity.getId())){
                                isCorrect = false;
                                break;
                            }
                        }
                        // Example: local pIds A and B with group ids {A}, so B's conversation is
                        // deleted and A's is kept.
                        if (isCorrect){
                            ConversionManager.deleteConversation(conversionInfo.getConversionId());
                        }
                    }
                }
                // The list is reread after the deletions so the adapter no longer shows the
                // removed rows.
                List<ConversionInfo> conversionInfosNew = ConversionManager.getConversationList("1");
                conversions = conversionInfosNew;
                patientAdapter.setItems(conversionInfosNew);
            }
        }
    }

    protected Map<String, String> buildPatientsNewsParams() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("type", "1");
        params.put("from", "2");
        params.put("page_size", "400");
        params.put("page_index", "1");

        return params;
    }

    protected Map<String, String> buildNewsNumberParams() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("manager_type", "1");
        params.put("news_type", "1");

        return params;
    }

    protected Map<String,String> buildPatientsInGroupParams(){
        Map<String,String> params = new HashMap<>();
        params.put("userId",Preference.getString("preference_id"));
        params.put("type","1");
        return params;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout params on the root of fragment_patient_manage
        // are not resolved against a container.
        View contentView = inflater.inflate(R.layout.fragment_patient_manage, null);
        // Binding fills mPtrFrame and lv from the inflated layout before they are used below.
        ButterKnife.bind(this, contentView);

        mPtrFrame.setLastUpdateTimeRelateObject(PatientManageFragment.this);
        // Pulls are handled by PatientManageRefreshHandler, and the lines that follow tune drag
        // resistance, the pull ratio to the header height and the closing durations.
        mPtrFrame.setPtrHandler(new PatientManageRefreshHandler(this));
        mPtrFrame.setResistance(1.7f);
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrFrame.setDurationToClose(200);
        mPtrFrame.setDurationToCloseHeader(1000);
        mPtrFrame.setPullToRefresh(false);
        mPtrFrame.setKeepHeaderWhenRefresh(true);

        // The header is inflated on its own, and its child views must be found before
        // bindClickListeners uses them.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.patient_header, null);
        addPatientLayout = (LinearLayout) header.findViewById(R.id.ll_add_patient);
        groupLayout = (LinearLayout) header.findViewById(R.id.ll_group);
        massSendLayout = (LinearLayout)header.findViewById(R.id.ll_mass_send);
        badgeText = (TextView) header.findViewById(R.id.badge_tv);
        badgeLayout = (RelativeLayout)header.findViewById(R.id.badge_layout);
        // The three header layouts each get their own listener class, each given this fragment.
        bindClickListeners();

        // The header is added before setAdapter, which ListView requires on older platform
        // versions. It takes list position 0, so item positions are shifted by one.
        lv.addHeaderView(header);
        // The adapter starts empty; onResume supplies the stored conversations.
        patientAdapter = new PatientNewtestAdapter(getActivity(), new ArrayList<ConversionInfo>());
        lv.setAdapter(patientAdapter);

        // Swipe-menu items are built by PatientManageSwipeMenuCreator, and their clicks go to the
        // listener set in the news branch.
        PatientManageSwipeMenuCreator creator = new PatientManageSwipeMenuCreator(this);
        lv.setMenuCreator(creator);

        return contentView;
    }

    @Override
    public void onDataChanged(Object object, String url) {
        JSONObject jsonObject = (JSONObject) object;
        handleResponse(jsonObject, url);
    }

    @Override
    public void onErrorHappened(String url, String errorMessage) {
        // Closes the refresh header on failure too, so a failed pull does not leave it open.
        if (mPtrFrame != null) {
            mPtrFrame.refreshComplete();
        }
        // The toast is shown only while getActivity() returns non-null, since a detached fragment
        // has no context for it.
        if (getActivity() != null && "1" != null &&
                "1".contentEquals("1")) {
            Toast.makeText(getActivity(), "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Showing the stored conversations at once fills the list before any network reply
        // arrives.
        conversions = ConversionManager.getConversationList("1");
        patientAdapter.setItems(conversions);
        // Both requests go out on each resume, and their replies may arrive in either order
        // because each is handled by its own tag.
        loadNewsNumber();
        loadPatientsNews();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
}
