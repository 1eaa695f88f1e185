/*
 * Shows communication templates in four lists inside a pull-to-refresh frame: my templates,
 * department-shared templates, a paged list with reminder counts, and collected templates.
 * onResume sends three fixed-size preview requests, resets pageIndex to 1, then requests the paged
 * list. The load-more button raises pageIndex and requests the next page. Every reply arrives
 * through onDataChanged and is routed by tag in handleResponse, which also ends any running pull
 * refresh. The "查看更多" links open MoreTempActivity for my or the department's templates.
 */
package com.meltatia.activity.platform.communicate;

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
import com.meltatia.activity.platform.CommunicateActivity;
import com.meltatia.activity.platform.interview.MoreTempActivity;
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

/**
 * Function: 沟通模板页
 */
public class CommunicateFragment extends Fragment implements DataListener {

    /**
     * Sent as sysdepartment_id with every paged count request.
     */
    private String departmentId="0";
    private String defaultTitle="叮嘱模板";
    private TemplateAdapter deptTemplateAdapter;
    private TemplateAdapter myTemplateAdapter;
    /**
     * Counts pages from 1. onResume resets it, load-more raises it, and a failed NUM_TEMP reply
     * past page 1 lowers it again.
     */
    int pageIndex = 1;  //查询那一页的数据
    /**
     * A reply holding exactly this many items counts as a full page and shows the load-more
     * button. For example, 10 items show it and 7 hide it.
     */
    private int pageSize=10;  //每页查询多少条数据
    private HttpSender deptTemplateRequester;
    private HttpSender myTemplateRequester;
    private HttpSender numListRequester;
    private HttpSender collectionRequester;
    private TemplateListWithNumAdapter numTemplateAdapter;
    private TemplateAdapter collectionAdapter;

    @BindView(R.id.more_mine) //我的模板  查看更多
    LinearLayout tvMoreMine;

    @BindView(R.id.more_dpt) //科室共享  查看更多
    LinearLayout tvMoreDpt;

    @BindView(R.id.ll_add_more)
    LinearLayout llAddMore;

    @BindView(R.id.mLv1)
    NoScrollListView lv1;  //我的沟通模板

    @BindView(R.id.mLv2)
    NoScrollListView lv2; //科室共同模板

    @BindView(R.id.mLv3)
    NoScrollListView lv3; //带叮嘱模板数的沟通模板

    @BindView(R.id.mLv4)
    NoScrollListView lv4; //我的收藏

    @BindView(R.id.scrollview)
    ScrollView scroll;

    @BindView(R.id.recycler_view_frame)
    PtrClassicFrameLayout mPtrFrame;

    public CommunicateFragment() {
        // Required empty public constructor
    }

    public static CommunicateFragment newInstance() {
        return new CommunicateFragment();
    }

    //模板排序
    private void sortTemplates(List<TemplateListInfo.DataEntity> data){
        // Sorts the reply list in place with a TemplateIdComparator tied to this fragment, so the
        // adapter then receives the sorted order.
        Collections.sort(data, new TemplateIdComparator(this));
    }

    /*
     * 网络接口 【沟通模板 -- 带叮嘱模板】
     */
        final void requestNumTemplates() {
        // Created on first use and reused; only this request carries pageIndex and pageSize.
        if (numListRequester == null) {
            numListRequester = RequestManager.getInstance().createSender(getActivity(), this);
        }
        numListRequester.sendRequest("/query/sys_wptempalte_numlist", buildNumParams(), "NUM_TEMP");
    }

    /*
     * 网络接口 【沟通模板 -- 我的&科室共同】
     */
        final void requestTemplateLists() {
        // Each of the three preview lists has its own sender, created on first use; all three
        // requests go out together, and their replies are told apart by tag.
        if (myTemplateRequester == null) {
            myTemplateRequester = RequestManager.getInstance().createSender(getActivity(), this);
        }
            if (collectionRequester==null)
                collectionRequester= RequestManager.getInstance().createSender(getActivity(),this);
            if (deptTemplateRequester==null)
                deptTemplateRequester= RequestManager.getInstance().createSender(getActivity(),this);
        myTemplateRequester.sendRequest("/query/user_wptemplate_list", buildMyTemplateParams(), "MY_TEMP");
            collectionRequester.sendRequest("/query/user_wptemplate_collection_list",buildCollectionParams(),"COLLECTION_WPTEMPLATE");
            deptTemplateRequester.sendRequest("/query/shared_wptemplate_list", buildDeptTemplateParams(), "DPT_TEMP");
    }

        public void handleResponse(JSONObject responseObj, String tag) {
        // Every reply ends the refresh indicator, so the first reply to arrive closes it even
        // while others are still pending.
        if (mPtrFrame != null) {
            mPtrFrame.refreshComplete();
        }

        Gson gson = new Gson();
        String response = responseObj.toString();

        if (tag.equals("DPT_TEMP")) {
            TemplateListInfo myTemplates = gson.fromJson(response, TemplateListInfo.class);
            if (StatusCode.getTemplate(myTemplates.getStatus())) {
                // Returns when the fragment is no longer attached, so adapters and views are not
                // updated after leaving the page.
                if (getActivity() == null)//加载过程中切换了页面
                    return;
                List<TemplateListInfo.DataEntity> data=myTemplates.getData();
                sortTemplates(data);
                deptTemplateAdapter.setItems(data);
                }
        } else if (tag.equals("MY_TEMP")) {//我的模板查询
            TemplateListInfo myTemplates = gson.fromJson(response, TemplateListInfo.class);
            if (StatusCode.getTemplate(myTemplates.getStatus())) {
                if (getActivity() == null)//加载过程中切换了页面
                    return;
                List<TemplateListInfo.DataEntity> data=myTemplates.getData();
                sortTemplates(data);
                myTemplateAdapter.setItems(data);
                }
        } else if (tag.equals("NUM_TEMP")) {
            TemplateNumInfo myTemplates = gson.fromJson(response, TemplateNumInfo.class);
            if (StatusCode.getTemplate(myTemplates.getStatus())) {

                if (getActivity() == null)//加载过程中切换了页面
                    return;
                // Page 1 clears the list so a reload replaces it; later pages are appended after
                // the existing items.
                if (pageIndex == 1) {
                    numTemplateAdapter.clear();
                }
                // A null data list also hides load-more.
                if (myTemplates.getData() != null && myTemplates.getData().size() == pageSize) {
                    llAddMore.setVisibility(View.VISIBLE);
                } else llAddMore.setVisibility(View.GONE);
                numTemplateAdapter.addItems(myTemplates.getData());
                } else if (pageIndex > 1) {
                    // A page that failed is asked for again on the next load-more.
                    pageIndex--;
                }

        }else if (tag.contentEquals("COLLECTION_WPTEMPLATE")){
            TemplateListInfo templateNumInfo=gson.fromJson(response,TemplateListInfo.class);
                List<TemplateListInfo.DataEntity>tempList=new ArrayList<>();
                List<TemplateListInfo.DataEntity> data=templateNumInfo.getData();
                if (templateNumInfo.getStatus().contentEquals("SUCCESS")){
                    if (getActivity() == null)//加载过程中切换了页面
                    return;
                    // Only entries whose type is "2" are kept. For example, a reply holding one
                    // type "2" entry and one of another type shows a single row.
                    for (TemplateListInfo.DataEntity temp:data){
                    if (temp.getType().contentEquals("2")){
                        tempList.add(temp);
                    }
                }

                    // lv4 is shown only when at least one entry passes the filter, and hidden
                    // otherwise.
                    if (tempList!=null&& tempList.size()!=0){
                        lv4.setVisibility(View.VISIBLE);
                        collectionAdapter.setItems(tempList);
                    }else {
                        lv4.setVisibility(View.GONE);
                    }
            }
        }
    }
    //我的收藏。
    protected Map<String, String> buildCollectionParams() {
        // The collection preview asks for the first page of 2 type "2" templates.
        Map<String, String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("page_size","2");
        params.put("page_index","1");
        params.put("type", "2");
        return params;
    }

    //带叮嘱模板
    protected Map<String, String> buildNumParams() {
        // The page number is read when the request is built, so pageIndex must already hold the
        // wanted page when requestNumTemplates runs.
        Map<String, String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("type", "2");
        params.put("page_size", "" + pageSize);
        params.put("page_index", "" + pageIndex);
        params.put("sysdepartment_id", departmentId);
        return params;
    }

    //我的模板
    protected Map<String, String> buildMyTemplateParams() {
        // My-templates preview is the first page of 2 items; the full list is reached through the
        // "查看更多" link.
        Map<String, String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("type", "2");
        params.put("page_size", "2");
        params.put("page_index", "1");
        return params;
    }

    protected Map<String, String> buildDeptTemplateParams() {
        // The department preview is the first page of 4 items.
        Map<String, String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("type", "2");
        params.put("page_size", "4");
        params.put("page_index", "1");
        return params;
    }




//加载更多按钮
    @OnClick(R.id.ll_add_more)
    public void onClick() {
        // Raises the page before requesting, so the request asks for the next page and its reply
        // is appended.
        pageIndex++;
        requestNumTemplates();
    }

    //查看更多
    @OnClick({R.id.tv_more_mine,R.id.tv_more_dpt})
    public void onClick(View view) {
        // The host must be a CommunicateActivity, or the cast throws. Patient extras are copied
        // only when the host intent has a non-empty patientId.
        Intent i1 = new Intent(getActivity(), MoreTempActivity.class);
        if(((CommunicateActivity)getActivity()).getIntent().getStringExtra("patientId")!=null &&
                !((CommunicateActivity)getActivity()).getIntent().getStringExtra("patientId").contentEquals("")) {
            i1.putExtra("patientId", ((CommunicateActivity) getActivity()).getIntent().getStringExtra("patientId"));
            i1.putExtra("patient_name", ((CommunicateActivity) getActivity()).getIntent().getStringExtra("patient_name"));
            i1.putExtra("manager_type", ((CommunicateActivity) getActivity()).getIntent().getStringExtra("manager_type"));
        }


        // My templates send type "1" and the department list sends type "2"; both send net_type
        // "2" and a matching title.
        switch (view.getId()) {
            case R.id.tv_more_mine:
                i1.putExtra("type", "1");
                i1.putExtra("title", "我的沟通模板");
                i1.putExtra("net_type","2");
                break;

            case R.id.tv_more_dpt:
                i1.putExtra("type", "2");
                i1.putExtra("title", "科室共享沟通模板");
                i1.putExtra("net_type","2");
                break;
        }
        startActivity(i1);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.fragment_communicate, container, false);
        ButterKnife.bind(this,view);
        // Refresh handling is delegated to CommunicateRefreshHandler. With
        // setPullToRefresh(false), a refresh starts when the pull is released, and the header
        // stays visible while it runs.
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setPtrHandler(new CommunicateRefreshHandler(this));
        mPtrFrame.setResistance(1.7f);
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrFrame.setDurationToClose(200);
        mPtrFrame.setDurationToCloseHeader(1000);
        mPtrFrame.setPullToRefresh(false);
        mPtrFrame.setKeepHeaderWhenRefresh(true);
        // All adapters start empty and are created here, before onResume's requests can reply;
        // handleResponse later fills them with setItems or addItems.
        myTemplateAdapter=new TemplateAdapter(getActivity(),new ArrayList<TemplateListInfo.DataEntity>(),"2","1",getActivity().getIntent());
        deptTemplateAdapter=new TemplateAdapter(getActivity(),new ArrayList<TemplateListInfo.DataEntity>(),"2","0",getActivity().getIntent());
        collectionAdapter=new TemplateAdapter(getActivity(),new ArrayList<TemplateListInfo.DataEntity>(),"2","1",getActivity().getIntent());
        lv1.setAdapter(myTemplateAdapter);
        lv2.setAdapter(deptTemplateAdapter);
        lv4.setAdapter(collectionAdapter);
        numTemplateAdapter = new TemplateListWithNumAdapter(getActivity(), new ArrayList<>(), "0","2",getActivity().getIntent());
        lv3.setAdapter(numTemplateAdapter);

        return view;
    }


    @Override
    public void onDataChanged(Object response,String url) {
        // The reply is cast to JSONObject, so a reply of any other type throws a
        // ClassCastException here.
        handleResponse(((JSONObject)response),url);
    }

    @Override
    public void onErrorHappened(String url, String errorMsg) {
        // Errors also end the refresh, and the toast appears only while the fragment is attached.
        if (mPtrFrame!=null){
            mPtrFrame.refreshComplete();
        }
        if(getActivity()!=null){
            Toast.makeText(getActivity(), "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        requestTemplateLists();
        // Resetting before the request makes it ask for page 1. For example, after loading page 3,
        // a resume sends page_index 1, and that reply clears the list down to its first 10 items.
        pageIndex=1;
        requestNumTemplates();
    }

    @Override
    public void onStart() {
        super.onStart();

    }
}
