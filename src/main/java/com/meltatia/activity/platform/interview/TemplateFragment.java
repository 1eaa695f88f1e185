/*
 * Fills four template lists and keeps them current. onResume calls loadTemplates, which requests
 * short previews of own, department-shared and collected templates, then resets pageIndex to 1 and
 * loads the paged list shown in lv3. Every reply passes through onDataChanged to handleResponse,
 * which first stops the pull-to-refresh spinner and then routes the reply by tag to one adapter.
 * pageIndex is shared by the reset in onResume, the load-more click and the lv3 reply, which
 * clears the list only for page 1. The more rows open MoreTempActivity and pass along the host's
 * patient extras.
 */
package com.meltatia.activity.platform.interview;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltatia.R;
import com.meltatia.activity.platform.InterviewActivity;
import com.meltatia.adapter.TemplateAdapter;
import com.meltatia.adapter.TemplateListWithNumAdapter;
import com.meltatia.bean.TemplateListInfo;
import com.meltatia.bean.TemplateNumInfo;
import com.meltatia.common.Preference;
import com.meltatia.common.StatusCode;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.meltatia.view.NoScrollListView;
import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class TemplateFragment extends Fragment implements DataListener {

    /**
     * Creates the fragment with no arguments; all of its content comes from the requests fired in
     * onResume.
     */
    public static TemplateFragment newInstance() {
        return new TemplateFragment();
    }

    @BindView(R.id.lv1)
    NoScrollListView lv1;
    @BindView(R.id.lv2)
    NoScrollListView lv2;
    @BindView(R.id.lv3)
    NoScrollListView lv3;
    @BindView(R.id.mPtrFrame)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.tv_more_mine)
    LinearLayout tvMoreMine;
    @BindView(R.id.tv_more_dpt)
    LinearLayout tvMoreDpt;
    @BindView(R.id.lv4)
    NoScrollListView lv4;
    @BindView(R.id.ll_add_more)
    LinearLayout llAddMore;

    private TemplateAdapter myTemplateAdapter;
    private TemplateAdapter deptTemplateAdapter;
    private TemplateAdapter collectionAdapter;
    private TemplateListWithNumAdapter numAdapter;
    private HttpSender myRequest;
    private HttpSender numRequest;
    private HttpSender deptRequest;
    private HttpSender collectionRequest;
    /**
     * Sent as sysdepartment_id in buildNumParams; nothing in this class assigns it again.
     */
    private String departmentId = "0";

    /**
     * 1-based page of the lv3 list; it is package-visible, so code outside this class can read or
     * change it.
     */
    int pageIndex = 1;
    /**
     * A reply holding exactly this many rows is taken to mean that more pages may follow.
     */
    private int pageSize = 10;

    /**
     * Sorts the reply list in place with PlanEntityIdComparator, so the adapter receives that same
     * list already reordered.
     */
    private void sortEntities(List<TemplateListInfo.DataEntity> temp) {
        Collections.sort(temp, new PlanEntityIdComparator(this));
    }


    /**
     * buildNumParams reads pageIndex at call time, so callers must set the page before calling
     * this.
     */
    final void loadNumTemplates() {
        if (numRequest == null) {
            numRequest = RequestManager.getInstance().createSender(getActivity(), this);
        }

        numRequest.sendRequest("/query/sys_wptempalte_numlist", buildNumParams(),
                "NUM_TEMP");

    }

    /**
     * Each list has its own sender, created on first use; the three requests go out together, and
     * each reply updates only the list that matches its tag.
     */
    final void loadTemplates() {
        if (myRequest == null) {
            myRequest = RequestManager.getInstance().createSender(getActivity(), this);
        }
        if (collectionRequest == null) {
            collectionRequest = RequestManager.getInstance().createSender(getActivity(), this);
        }
        if (deptRequest == null) {
            deptRequest = RequestManager.getInstance().createSender(getActivity(), this);
        }

        myRequest.sendRequest("/query/user_wptemplate_list", buildMyParams(), "MY_TEMP");
        collectionRequest.sendRequest("/query/user_wptemplate_collection_list", buildCollectionParams(),"COLLECTION_WPTEMPLATE");
        deptRequest.sendRequest("/query/shared_wptemplate_list", buildDeptParams(),"DPT_TEMP");

    }

    public void handleResponse(JSONObject response, String reqCode) {
        // The spinner is stopped for every reply, whatever its tag or status.
        if (mPtrFrame != null) {
            mPtrFrame.refreshComplete();
        }
        String json = response.toString();
        Gson gson = new Gson();
        if (reqCode.equals("DPT_TEMP")) {
            TemplateListInfo info = gson.fromJson(json, TemplateListInfo.class);
            if (StatusCode.getTemplate(info.getStatus())) {
                // Replies that arrive after the fragment is detached are dropped, because
                // getActivity() is then null.
                if (getActivity() != null) {
                    List<TemplateListInfo.DataEntity> temp = info.getData();
                    sortEntities(temp);
                    deptTemplateAdapter.setItems(temp);
                }

            }
        } else if (reqCode.equals("MY_TEMP")) {
            TemplateListInfo info = gson.fromJson(json, TemplateListInfo.class);
            if (StatusCode.getTemplate(info.getStatus())) {
                if (getActivity() != null) {
                    List<TemplateListInfo.DataEntity> temp = info.getData();
                    sortEntities(temp);
                    myTemplateAdapter.setItems(temp);
                }
            }
        } else if (reqCode.equals("NUM_TEMP")) {
            TemplateNumInfo info = gson.fromJson(json,
                    TemplateNumInfo.class);
            if (StatusCode.getTemplate(info.getStatus())) {
                if (getActivity() != null) {
                    // Page 1 clears the old rows first, so a resume replaces the list, while later
                    // pages are appended to it.
                    if (pageIndex == 1) {
                        numAdapter.clear();
                    }
                    // With a pageSize of 10, a reply of 10 rows shows the load-more row; a reply
                    // of 7 rows or a null list hides it.
                    if (info.getData() != null && info.getData().size() == pageSize){
                        llAddMore.setVisibility(View.VISIBLE);
                    } else {
                        llAddMore.setVisibility(View.GONE);
                    }
                    numAdapter.addItems(info.getData());
                }
            }

        } else if (reqCode.contentEquals("COLLECTION_WPTEMPLATE")){
            TemplateListInfo entity = gson.fromJson(json, TemplateListInfo.class);
            // This branch tests the raw SUCCESS string rather than calling StatusCode.getTemplate.
            if (entity.getStatus().contentEquals("SUCCESS")){

                if (getActivity() != null){

                    List<TemplateListInfo.DataEntity> data = entity.getData();
                    List<TemplateListInfo.DataEntity> items = new ArrayList<>();
                    // Only entries whose type is "1" are kept. If the reply holds one entry of
                    // type "1" and one of type "2", one row is shown; if none are kept, lv4 is
                    // hidden.
                    for (TemplateListInfo.DataEntity temp : data){
                        if (temp.getType().contentEquals("1")){
                            items.add(temp);
                        }
                    }
                    if (items == null || items.size() == 0){
                        lv4.setVisibility(View.GONE);
                    } else {
                        lv4.setVisibility(View.VISIBLE);
                        collectionAdapter.setItems(items);
                    }

                }

            }

        }

    }



    /**
     * Example: after one load-more tap pageIndex is 2, so the body carries page_index "2" and
     * page_size "10".
     */
    protected Map<String, String> buildNumParams() {

        Map<String, String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("type","1");
        params.put("sysdepartment_id", departmentId);
        params.put("page_size", pageSize+"");
        params.put("page_index", pageIndex+"");


        return params;

    }

    /**
     * Preview of the first 2 of the user's own templates; the full list is reached through the
     * tvMoreMine action.
     */
    protected Map<String, String> buildMyParams() {

        Map<String, String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("type","1");
        params.put("page_size", "2");
        params.put("page_index", "1");

        return params;

    }

    /**
     * Preview of the first 4 department-shared templates.
     */
    protected Map<String, String> buildDeptParams() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("type","1");
        params.put("page_size", "4");
        params.put("page_index", "1");

        return params;

    }

    /**
     * Preview of the first 2 collected templates, taken before the type filter in handleResponse
     * is applied.
     */
    protected Map<String, String> buildCollectionParams() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("page_size", "2");
        params.put("page_index", "1");
        params.put("type","1");

        return params;

    }

    @OnClick(R.id.ll_add_more)
    public void onClick() {

        // The index is advanced before the request, so the first tap fetches page 2 and its rows
        // are appended.
        pageIndex = pageIndex + 1;
        loadNumTemplates();
    }

    @OnClick({R.id.tvMoreMine, R.id.tvMoreDpt})
    public void onClick(View view) {
        Intent intent = new Intent(getActivity(), MoreTempActivity.class);
        // Casts the host to InterviewActivity and copies its patient extras only when patientId is
        // non-empty.
        if (((InterviewActivity)getActivity()).getIntent().getStringExtra("patientId") != null && !((InterviewActivity)getActivity()).getIntent().getStringExtra("patientId").contentEquals("")){
            intent.putExtra("patientId",((InterviewActivity)getActivity()).getIntent().getStringExtra("patientId"));
            intent.putExtra("patient_name",((InterviewActivity)getActivity()).getIntent().getStringExtra("patient_name"));
            intent.putExtra("manager_type",((InterviewActivity)getActivity()).getIntent().getStringExtra("manager_type"));
        }

        switch (view.getId()) {
            // Type "1" goes with tvMoreMine and type "2" with tvMoreDpt, and both also send
            // net_type "1"; an unmatched id starts the screen without a type or title.
            case R.id.tvMoreMine:
                intent.putExtra("type", "1");
                intent.putExtra("title", "我的随访模板");
                intent.putExtra("net_type","1");
                break;
            case R.id.tvMoreDpt:
                intent.putExtra("type", "2");
                intent.putExtra("title", "科室共享随访模板");
                intent.putExtra("net_type","1");
                break;
            default:
                break;
        }

        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_public_patient, null);
        ButterKnife.bind(this, view);

        // Pull-to-refresh setup: a refresh starts on release rather than while still pulling, and
        // the header stays visible until a reply or an error calls refreshComplete.
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame
                .setPtrHandler(new TemplateFragmentRefreshHandler(this));
        mPtrFrame.setResistance(1.7f);
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrFrame.setDurationToClose(200);
        mPtrFrame.setDurationToCloseHeader(1000);
        mPtrFrame.setPullToRefresh(false);
        mPtrFrame.setKeepHeaderWhenRefresh(true);

        // Each adapter starts empty and only receives rows through setItems or addItems in
        // handleResponse.
        myTemplateAdapter = new TemplateAdapter(getActivity(), new ArrayList<TemplateListInfo.DataEntity>(), "1","1",getActivity().getIntent());
        deptTemplateAdapter = new TemplateAdapter(getActivity(), new ArrayList<TemplateListInfo.DataEntity>(), "1","0",getActivity().getIntent());
        collectionAdapter = new TemplateAdapter(getActivity(), new ArrayList<TemplateListInfo.DataEntity>(),"1","1",getActivity().getIntent());
        lv1.setAdapter(myTemplateAdapter);
        lv2.setAdapter(deptTemplateAdapter);
        lv4.setAdapter(collectionAdapter);
        numAdapter = new TemplateListWithNumAdapter(
                getActivity(),
                new ArrayList<TemplateNumInfo.DataEntity>(), "0","1",getActivity().getIntent());
        lv3.setAdapter(numAdapter);

        return view;

    }

    @Override
    public void onDataChanged(Object result, String reqCode) {

        // Senders for this fragment must deliver a JSONObject; any other result type fails the
        // cast.
        handleResponse((JSONObject)result, reqCode);
    }


    @Override
    public void onErrorHappened(String reqCode, String error) {
        // Errors stop the spinner too, and the toast is skipped once the fragment is detached.
        if (mPtrFrame != null) {
            mPtrFrame.refreshComplete();
        }

        if (getActivity() != null) {
            Toast.makeText(getActivity(), "加载失败，请检查网络", Toast.LENGTH_SHORT)
                    .show();
        }

    }

    @Override
    public void onResume() {

        super.onResume();
        loadTemplates();


        // Resetting the index before loadNumTemplates makes every return to this screen start
        // again from page 1 and clear the pages loaded earlier.
        pageIndex = 1;
        loadNumTemplates();
    }
}
