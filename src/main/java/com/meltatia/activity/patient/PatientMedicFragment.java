/*
 * Shows a swipeable list of stored conversations for list type "3" under a header row with three
 * entries and a badge, and keeps that list in step with the server. onResume first fills the
 * adapter from ConversionManager, then asks for the badge count and the news; a pull-to-refresh
 * asks for the news again. Every reply comes back through onDataChanged into handleResponse, which
 * picks a branch by the tag passed to each sendRequest. A news reply is merged into local storage
 * and the list is reloaded, and then the group query runs. Its reply drops stored conversations
 * whose patient id is missing from the first group. The conversations field and the adapter are
 * refreshed together each time the stored list is read.
 */
package com.meltatia.activity.patient;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.meltatia.R;
import com.meltatia.adapter.PatientNewtestAdapter;
import com.meltatia.bean.MassInfo;
import com.meltatia.bean.NewsNumInfo;
import com.meltatia.bean.PatientsNewsInfo;
import com.meltatia.common.Preference;
import com.meltatia.db.ConversionInfo;
import com.meltatia.db.ConversionManager;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.meltatia.view.MyPtrClassFrameLayout;
import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PatientMedicFragment extends Fragment implements DataListener{


    /**
     * Filled by ButterKnife.bind in onCreateView, so these are null until the view has been
     * created.
     */
    @BindView(R.id.lv)
    SwipeMenuListView lv;

    @BindView(R.id.mPtrFrame)
    MyPtrClassFrameLayout mPtrFrame;



    /**
     * Header views found in onCreateView; bindClickListeners dereferences them, so it has to run
     * after those lookups.
     */
    private LinearLayout llNewFriends, llGroup, llNews;
    PatientNewtestAdapter adapter;
    List<ConversionInfo> conversions;
    /**
     * Each sender is created on first use and then reused, so repeated requests of one kind share
     * one sender.
     */
    private HttpSender newsNumberRequest,patientsNewsRequest,patientsInGroupRequest,noticeReadRequest;
    private TextView tvBadgeCount;
    private RelativeLayout rlBadge;

    /**
     * Scales by the screen density, e.g. 90 dp at density 2.0 gives 180 px; the cast drops any
     * fraction.
     */
    int dpToPx(int dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }

    public static PatientMedicFragment newInstance() {
        return new PatientMedicFragment();
    }

    /**
     * The reply tag sent here matches no branch in handleResponse, so apart from ending a running
     * refresh the reply changes nothing on screen.
     */
    final void markNoticeRead(String sender_id){
        if (noticeReadRequest == null){
            noticeReadRequest =  RequestManager.getInstance().createSender(getActivity(),this);
        }
        noticeReadRequest.sendRequest("/update/set_notice_readed",
                buildNoticeParams(sender_id), "URL_UPDATE_SET_NOTICE_READED");
    }

    /**
     * Called only after a successful news reply, so the pruning in handleResponse always works on
     * the freshly merged stored list.
     */
    private void requestPatientsInGroup(){

        if (patientsInGroupRequest == null){
            patientsInGroupRequest =  RequestManager.getInstance().createSender(getActivity(),this);
        }
        patientsInGroupRequest.sendRequest("/query/patients_in_group",
                patientsInGroupParams(), "URL_PATIENTS_IN_GROUP");
    }
    final void requestPatientsNews(){

        if (patientsNewsRequest == null){
            patientsNewsRequest =  RequestManager.getInstance().createSender(getActivity(),this);
        }
        patientsNewsRequest.sendRequest("/query/patients_news",
                patientsNewsParams(), "URL_GET_PATIENTS_NEWS");
    }
    final void requestNewsNumber() {
        if (newsNumberRequest == null){
            newsNumberRequest =  RequestManager.getInstance().createSender(getActivity(),this);
        }
        newsNumberRequest.sendRequest("/query/get_news_number",
                newsNumberParams(), "URL_GET_NEWS_NUMBER");
    }

    private void bindClickListeners(){
        llNewFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared helper runs first; after that, the unread count of the fixed
                // conversation ("4", manager type "3") is cleared, but only when it is nonzero, so
                // no read notice is sent when nothing is unread.
                new PatientMedicRequestClickListener(PatientMedicFragment.this).onClick(v);
                ConversionInfo conversionInfo = ConversionManager.getConversation(
                        Preference.getString("preference_id"),"4","3");
                if(conversionInfo != null){

                    if(conversionInfo.getNewNum() != 0){
                        markNoticeRead("4");
                        ConversionManager.updateConversionNewsNum("4",conversionInfo,"3");
                    }
                }
            }
        });
        llGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PatientMedicGroupClickListener(PatientMedicFragment.this).onClick(v);
            }
        });
        llNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PatientMedicHistoryClickListener(PatientMedicFragment.this).onClick(v);
                // Changes only local read status; no server request is made for this entry.
                ConversionManager.updateConversionReadStatus(Preference.getString(
                        "preference_id"), "3", "3");
            }
        });
    }

    /**
     * The current user's id is read from Preference on every call and used as both userId and
     * receiver_id.
     */
    protected Map<String, String> buildNoticeParams(String sender_id) {

        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("set", "1");
        params.put("type", "3");
        params.put("receiver_id", Preference.getString("preference_id"));
        params.put("sender_id", sender_id);
        return params;
    }

    /**
     * Ends the pull-to-refresh for every reply, whatever its key, before parsing with Gson into
     * the bean for that key. A status other than "SUCCESS" leaves the list and the badge as they
     * were.
     */
    public void handleResponse(JSONObject resp, String key) {
        if (mPtrFrame != null) {
            mPtrFrame.refreshComplete();
        }
        String js = resp.toString();
        Gson gson = new Gson();
        if (key.equals("URL_GET_PATIENTS_NEWS")) {
            PatientsNewsInfo patientsNewsInfo = gson.fromJson(js, PatientsNewsInfo.class);
            if(patientsNewsInfo.getStatus().contentEquals("SUCCESS")){
                List<PatientsNewsInfo.PatientsNewsEntity> patientsNewsList = patientsNewsInfo.getPatients_news();
                // Each entry is upserted by current user and sender id; the list shown is then
                // read back from storage rather than built from the reply, so conversations stored
                // earlier remain.
                for(PatientsNewsInfo.PatientsNewsEntity patientsNews : patientsNewsList){
                    ConversionManager.updateOrInsertDynamic(Preference.getString(
                                    "preference_id"), patientsNews.getSender_id(),
                            patientsNews.getSender_name(), patientsNews.getConversion(),
                            patientsNews.getSender_photo(), patientsNews.getManager_type(),
                            patientsNews.getNews_num(), patientsNews.getContent(), patientsNews.getCreate_date(),
                            patientsNews.getIs_vip());
                }

                conversions = ConversionManager.getConversationList("3");
                // Both listeners are set again on each successful news reply, and each new one
                // replaces the last.
                lv.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(final int position, SwipeMenu menu, int index) {
                        // The menu position is used as the adapter index as given, whereas the
                        // item click below subtracts one for the header.
                        ConversionInfo listInfo = (ConversionInfo) adapter.getItem(position);
                        switch (index) {
                            // Index 0 is the only item the creator adds. It sends the read notice,
                            // deletes the conversation locally, then reloads both the field and
                            // the adapter from storage.
                            case 0:
                                markNoticeRead(listInfo.getpId());
                                String uId = Preference.getString("preference_id");
                                ConversionManager.deleteConversion(uId, listInfo.getpId(),
                                        listInfo.getManagerType());
                                conversions = ConversionManager.getConversationList("3");
                                adapter.setItems(conversions);
                                break;
                        }

                        return false;
                    }
                });
                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // Position 0 is the header added in onCreateView, so it is ignored;
                        // tapping the first conversation gives position 1, which maps to adapter
                        // item 0.
                        if (position < 1) {
                            return;
                        }
                        ConversionInfo listInfo = (ConversionInfo) adapter.getItem(position - 1);
                        new PatientMedicItemClickListener(PatientMedicFragment.this).onItemClick(parent, view, position, id);
                        // The read notice is sent on every tap, while the local unread count is
                        // cleared only when it is nonzero.
                        markNoticeRead(listInfo.getpId());
                        ConversionInfo conversionInfo = ConversionManager.getConversation(
                                Preference.getString("preference_id"),listInfo.getpId(), listInfo.getManagerType());
                        if (conversionInfo != null) {
                            if (conversionInfo.getNewNum() != 0) {
                                ConversionManager.updateConversionNewsNum(listInfo.getpId(), conversionInfo, listInfo.getManagerType());
                            }
                        }
                    }
                });
               
                adapter.setItems(conversions);
                requestPatientsInGroup();
            }
        }else if(key.equals("URL_GET_NEWS_NUMBER")){
            NewsNumInfo newsNumInfo = gson.fromJson(js, NewsNumInfo.class);
            if(newsNumInfo.getStatus().contentEquals("SUCCESS")){
                // The badge shows only for a non-null count other than "0": "5" shows the badge
                // with 5, while "0" or a missing value hides it.
                if(newsNumInfo.getFriend_req_num() != null && !newsNumInfo.getFriend_req_num().contentEquals("0")){
                    rlBadge.setVisibility(View.VISIBLE);
                    tvBadgeCount.setText(newsNumInfo.getFriend_req_num()+"");
                }else{
                    rlBadge.setVisibility(View.GONE);
                }
            }
        }else if(key.equals("URL_PATIENTS_IN_GROUP")){
            MassInfo massInfo = gson.fromJson(js, MassInfo.class);
            if (massInfo.getStatus().contentEquals("SUCCESS")) {

                // A missing or empty group list skips the pruning entirely, so no conversation is
                // deleted in that case.
                if (! (massInfo.getGroup() == null) && !(massInfo.getGroup().size() == 0)) {
                    // Only the first group's patients are compared; patients in any later group
                    // are not consulted.
                    List<MassInfo.GroupEntity> patientList = massInfo.getGroup().get(0).getData();
                    List<ConversionInfo> conversionInfoList = ConversionManager.getConversationList("3");
                    for(ConversionInfo conversionInfo : conversionInfoList){
                        // Conversations with a null or empty pId are skipped and so are never
                        // deleted here.
                        if(conversionInfo.getpId() == null || conversionInfo.getpId().contentEquals(""))
                            continue;
                        // conversations whose patient is no longer in the group get deleted
                        boolean isExist = true;
                        // A linear scan per conversation, so the work grows with conversations
                        // times patients. isExist turns false on the first id match.
                        for(MassInfo.GroupEntity group: patientList){
                            if(conversionInfo.getpId().contentEquals(group.getId())){
                                isExist = false;
                                break;
                            }
                        }
                        if(isExist){
                            ConversionManager.deleteConversation(conversionInfo.getConversionId());
                        }
                    }
                    // Re-read after the deletions so that the field and the adapter show the
                    // pruned list.
                    conversionInfoList = ConversionManager.getConversationList("3");
                    conversions = conversionInfoList;
                    adapter.setItems(conversionInfoList);
                }
            }
        }
    }

    /**
     * Asks for page 1 with up to 400 entries; entries beyond that are not fetched by this request.
     */
    protected Map<String, String> patientsNewsParams() {

        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("type","3");
        params.put("from","2");
        params.put("page_size","400");
        params.put("page_index","1");
        return params;
    }

    protected Map<String, String> newsNumberParams() {

        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("manager_type","3");
        params.put("news_type","1");

        return params;
    }

    protected Map<String, String> patientsInGroupParams() {

        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("type","3");

        return params;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout params are not resolved against the
        // container.
        View view =  inflater.inflate(R.layout.fragment_platform_medic,null);
        ButterKnife.bind(this, view);
        // Pull settings: resistance 1.7, refresh triggers at 1.2 times the header height, and
        // refresh starts on release rather than mid-pull. The header stays while refreshing until
        // refreshComplete is called in a reply or error handler.
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setPtrHandler(new extraPtrHandler());
        mPtrFrame.setResistance(1.7F);
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2F);
        mPtrFrame.setDurationToClose(200);
        mPtrFrame.setDurationToCloseHeader(1000);
        mPtrFrame.setPullToRefresh(false);
        mPtrFrame.setKeepHeaderWhenRefresh(true);

        View header = LayoutInflater.from(getActivity()).inflate(R.layout.pat_news_header, null);
        llNewFriends = (LinearLayout) header.findViewById(R.id.ll_new_friends);
        llGroup = (LinearLayout) header.findViewById(R.id.ll_group);
        llNews = (LinearLayout) header.findViewById(R.id.ll_news);
        tvBadgeCount = (TextView) header.findViewById(R.id.tv_badge_count);
        rlBadge = (RelativeLayout) header.findViewById(R.id.rl_badge);
        bindClickListeners();

        // The header is added before setAdapter; older ListView versions reject addHeaderView
        // after an adapter is set.
        lv.addHeaderView(header);
        // The adapter starts empty; onResume fills it from storage.
        adapter = new PatientNewtestAdapter(getActivity(), new ArrayList<ConversionInfo>());
        lv.setAdapter(adapter);
        // set creator
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            // Called by the list to build each row's swipe menu: a single item 90 dp wide with a
            // red background, at index 0.
            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem openItem = new SwipeMenuItem(
                        getActivity());
                // set item background
                openItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
                        0x3F, 0x25)));
                // set item width
                openItem.setWidth(dpToPx(90));
                // set item title
                openItem.setTitle("删除");
                // set item title fontsize
                openItem.setTitleSize(18);
                // set item title font color
                openItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(openItem);


            }
        };
        // set MenuCreator
        lv.setMenuCreator(creator);
       
        return view;
    }

    /**
     * A pull can start only when the content can be pulled down; a refresh reloads the news but
     * not the badge count.
     */
    class extraPtrHandler implements PtrHandler {
        @Override
        public void onRefreshBegin(PtrFrameLayout frame) {
            requestPatientsNews();
        }

        @Override
        public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
            return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
        }
    }
   


    @Override
    public void onDataChanged(Object oj, String key) {
        // Every reply is cast to JSONObject, so a reply of any other type would throw
        // ClassCastException here.
        handleResponse((JSONObject) oj, key);
    }

    @Override
    public void onErrorHappened(String errorCode, String errorMessage) {
        // Ends the refresh on errors as well, so the header does not stay open after a failed
        // request.
        if (mPtrFrame != null) {
            mPtrFrame.refreshComplete();
        }
        // Nothing further is done once the fragment is detached from its activity.
        if(getActivity() == null)
            return;
        // the toast is only meant for list type "1"; this list is type "3"
        if ("3" != null && "3".contentEquals("1")) {
            Toast.makeText(getActivity(), "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        // The stored list is shown at once, then the two requests are sent; their replies may
        // arrive in either order, since each is handled independently.
        super.onResume();
        conversions = ConversionManager.getConversationList("3");
        adapter.setItems(conversions);
        requestNewsNumber();
        requestPatientsNews();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
