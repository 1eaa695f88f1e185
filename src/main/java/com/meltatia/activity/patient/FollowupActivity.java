/*
 * Lists a patient's past follow-up or reminder plans, chosen by the type extra, one page of eight
 * at a time. onResume resets to page 1 and calls loadPlanList, which posts the paging parameters
 * from initActionBar; onDataChanged clears the adapter on page 1, appends each page and records in
 * hasMore whether the last page had items. Pull-to-refresh and scrolling go to
 * FollowupRefreshHandler and FollowupScrollListener, which receive this activity.
 */
package com.meltatia.activity.patient;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.adapter.FollowUpAdapter;
import com.meltatia.bean.PlanListInfo;
import com.meltatia.common.Preference;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 历史计划页面
 */
public class FollowupActivity extends BaseActivity implements DataListener {
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.pFollowup)
    PtrClassicFrameLayout mPtrFrame;

    private HttpSender requestSender;
    private FollowUpAdapter followUpAdapter;
    private String patientType = "1"; //计划类型
    /**
     * pageIndex and hasMore are package-visible, unlike the other paging fields; loadPlanList
     * sends whatever pageIndex holds when it is called.
     */
    int pageIndex = 1; //当前页码
    private int pageSize = 8; //每页数量
    /**
     * Reflects only the last response: false after an empty or missing page, true otherwise.
     */
    boolean hasMore = true; //是否有更多数据
    /**
     * Sent unchanged as the filter parameter on every request.
     */
    private String filter = "2";

    /**
     * 加载计划列表
     */
    final void loadPlanList() {
        // The sender is created on first use and kept for later pages and refreshes.
        if (requestSender == null) {
            requestSender = RequestManager.getInstance().createSender(this, this);
        }
        requestSender.sendRequest("/query/user_wpplan_list", initActionBar(), "URL_PLAN_LIST");
    }

    @Override
    protected void initViews() {
        this.setContentView(R.layout.activity_followup);
        this.patientType = this.getIntent().getStringExtra("type");
        //按计划类型设置标题
        if (patientType != null && patientType.contentEquals("1")) {
            this.setTitle("历史随访计划");
        } else if (patientType != null && patientType.contentEquals("2")) {
            this.setTitle("历史叮嘱计划");
        } else {
            this.finish();
        }
    }

    @Override
    protected void initData() {

    }

    protected Map<String, String> initActionBar() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", Preference.getString("preference_id"));
        map.put("type", patientType);
        map.put("manager_type", this.getIntent().getStringExtra("manager_type"));
        map.put("patientId", this.getIntent().getStringExtra("pId"));
        map.put("filter", filter);
        // On the third page, for example, the request carries page_size "8" and page_index "3".
        map.put("page_size", pageSize + "");
        map.put("page_index", pageIndex + "");
        return map;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setPtrHandler(new FollowupRefreshHandler(this)); //刷新
        // Header tuning: pull resistance, the pull ratio that triggers a refresh and close
        // durations in milliseconds; setPullToRefresh(false) makes refresh start on release rather
        // than while pulling.
        mPtrFrame.setResistance(1.7f);
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrFrame.setDurationToClose(200);
        mPtrFrame.setDurationToCloseHeader(1000);
        mPtrFrame.setPullToRefresh(false);
        //在刷新的时候，刷新头是否保留在刷新位置
        mPtrFrame.setKeepHeaderWhenRefresh(true);
        followUpAdapter = new FollowUpAdapter(this, new ArrayList<>(), patientType);
        lv.setAdapter(followUpAdapter);
        lv.setOnScrollListener(new FollowupScrollListener(this));
    }

    /**
     * 响应方法
     *
     * @param response 响应
     * @param tag      响应标签
     */
    @Override
    public void onDataChanged(Object response, String tag) {
        // The refresh header is closed first, whatever the tag or status turns out to be.
        if (mPtrFrame != null) {
            mPtrFrame.refreshComplete(); //刷新完成
        }
        Gson gson = new Gson();
        String strResponse = response.toString();
        if (tag.contentEquals("URL_PLAN_LIST")) {
            PlanListInfo planListInfo = gson.fromJson(strResponse, PlanListInfo.class);
            if (planListInfo.getStatus().contentEquals("SUCCESS")) {
                // A first-page response replaces the list; later pages are appended.
                if (pageIndex == 1) {
                    followUpAdapter.clear();
                }
                if (planListInfo.getData() == null || planListInfo.getData().size() == 0) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }
                followUpAdapter.addItems(planListInfo.getData());
            }
        }
    }

    @Override
    public void onErrorHappened(String s, String errorMsg) {
        if (mPtrFrame != null) {
            mPtrFrame.refreshComplete();
        }
        Toast.makeText(this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen always reloads from the first page.
        pageIndex = 1;
        loadPlanList();
    }
}
