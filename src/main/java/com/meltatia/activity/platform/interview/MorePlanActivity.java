/*
 * Shows a paged, pull-to-refreshable list of plans for the net_type and filter passed in the
 * intent. onResume resets pageIndex to 1, and loadPlans sends one request whose parameters come
 * from initActionBar. onDataChanged ends the refresh animation, clears the adapter for page 1,
 * sorts the received page with PlanIdComparator and appends it. pageIndex and hasMore hold the
 * paging state, and a failed page steps pageIndex back so the same page is asked for again.
 */
package com.meltatia.activity.platform.interview;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.adapter.PlanAdapter;
import com.meltatia.bean.PlanListInfo;
import com.meltatia.common.Preference;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 查看更多随访计划：本地排序
 */
public class MorePlanActivity extends BaseActivity implements DataListener {
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout mPtrFrame;
    private PlanAdapter planAdapter;
    private HttpSender planRequest;
    /**
     * Page size sent to the server; it is also used to decide whether more pages exist.
     */
    private int pageSize = 8;
    int pageIndex = 1;
    boolean hasMore = true;

    /**
     * Sorts only the page just received, so items from different pages keep the order in which the
     * pages arrived.
     */
    private void sortPlans(List<PlanListInfo> planList) {
        Collections.sort(planList, new PlanIdComparator(this));
    }


    @Override
    public void onDataChanged(Object data, String requestTag) {
        if (mPtrFrame != null) {
            mPtrFrame.refreshComplete();
        }
        String response = data.toString();
        Gson gson = new Gson();
        if (requestTag.equals("URL_PLAN_LIST")) {
            PlanListInfo info = gson.fromJson(response, PlanListInfo.class);
            if (info.getStatus().contentEquals("SUCCESS")) {
                List<PlanListInfo> planlists = info.getData();
                // A full page means more may follow. With pageSize 8, receiving 8 items sets
                // hasMore to true, while 5 items or a null list set it to false.
                if (planlists != null && planlists.size() == pageSize) {
                    hasMore = true;
                } else {
                    hasMore = false;
                }
                // Page 1 replaces the list instead of appending, so a refresh does not duplicate
                // rows.
                if (pageIndex == 1)
                    planAdapter.clear();
                if (planlists != null) {
                    sortPlans(planlists);
                    planAdapter.addItems(planlists);
                }
            } else if (pageIndex > 1) {
                // A page that failed is asked for again on the next scroll.
                pageIndex--;
            }
        }


    }

    @Override
    public void onErrorHappened(String requestTag, String errorMsg) {
        if (mPtrFrame != null) {
            mPtrFrame.refreshComplete();
        }
        if (pageIndex > 1) {
            pageIndex--;
        }
        Toast.makeText(this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_more_interviewplan);
        setTitle(getIntent().getStringExtra("title") + "");
    }

    @Override
    protected void initData() {
    }


    protected Map<String, String> initActionBar() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("type", getIntent().getStringExtra("net_type"));
        params.put("filter", getIntent().getStringExtra("filter"));
        params.put("page_size", pageSize + "");
        params.put("page_index", pageIndex + "");
        return params;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setPtrHandler(new MorePlanRefreshHandler(this));
        mPtrFrame.setResistance(1.7f);
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrFrame.setDurationToClose(200);
        mPtrFrame.setDurationToCloseHeader(1000);
        mPtrFrame.setPullToRefresh(false);
        mPtrFrame.setKeepHeaderWhenRefresh(true);

        // The filter extra must be present, because contentEquals is called on it. The adapter
        // gets "1" when filter equals "1" and "0" otherwise.
        planAdapter = new PlanAdapter(this, new ArrayList<PlanListInfo>(), "1", getIntent().getStringExtra("net_type"), getIntent().getStringExtra("title"), getIntent().getStringExtra("filter").contentEquals("1") ? "1" : "0");
        lv.setAdapter(planAdapter);
        lv.setOnScrollListener(new MorePlanScrollListener(this));
    }

    final void loadPlans() {
        if (planRequest == null)
            planRequest = RequestManager.getInstance().createSender(this, this);
        planRequest.sendRequest("/query/user_wpplan_list", initActionBar(), "URL_PLAN_LIST");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen reloads from the first page.
        pageIndex = 1;
        loadPlans();
    }

}
