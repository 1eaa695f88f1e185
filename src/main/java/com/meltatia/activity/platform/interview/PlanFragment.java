/*
 * Shows the user's follow-up plans in two lists: the first page of running plans (4 items) and the
 * finished plans, paged 8 at a time with a load-more row. Both lists are fetched through the same
 * endpoint with different filters, and handleResponse fills each list according to the response
 * flag. page_index is shared state: load-more raises it, buildFinishedParams sends it, a failed
 * later page lowers it again, and onCreateView and onResume reset it to 1. A pull-to-refresh frame
 * wraps the content, and each response or error closes its header.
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
import com.meltatia.adapter.PlanAdapter;
import com.meltatia.bean.PlanListInfo;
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
 * 随访计划页面
 */
public class PlanFragment extends Fragment implements DataListener {

    @BindView(R.id.scroll)
    ScrollView scroll;

    @BindView(R.id.lv_1)
    NoScrollListView lv1;

    @BindView(R.id.tv_add_more)
    LinearLayout tvMoreRun;

    @BindView(R.id.ll_add_more)
    LinearLayout llAddMore;
    /**
     * One-based page number of the finished-plan list.
     */
    int page_index = 1;
    @BindView(R.id.lv_2)
    NoScrollListView lv2;
    @BindView(R.id.mPtrFrame)
    PtrClassicFrameLayout mPtrFrame;

    private View rootView;  //Fragment根视图
    private PlanAdapter runAdapter;  //进行中随访计划的适配器
    private PlanAdapter finishedAdapter;  //已结束随访计划的适配器
    private HttpSender runRequest;  //进行中随访计划的请求
    private HttpSender finishedRequest;  //已结束随访计划的请求
    /**
     * Finished plans per page; a response of exactly this many items shows the load-more row.
     */
    private int page_size = 8;

    public static PlanFragment newInstance() {
        return new PlanFragment();
    }

    /**
     * 对随访计划排序
     *
     * @param data 需要排序的随访计划数据
     */
    private void sortPlans(List<PlanListInfo> data) {
        // Sorts the list in place, so the adapters receive it already ordered.
        Collections.sort(data, new PlanFragmentIdComparator(this));

    }


    /**
     * 读取进行中的随访计划
     */
    final void loadRunningPlans() {
        // The sender is created on the first load and reused for later loads.
        if (null == runRequest)
            runRequest = RequestManager.getInstance().createSender(getActivity(), this);
        runRequest.sendRequest("/query/user_wpplan_list", buildRunParams("1"),
                "URL_PLAN_LIST_RUN");
    }

    /**
     * 读取已结束的随访计划
     */
    final void loadFinishedPlans() {
        if (null == finishedRequest)
            finishedRequest = RequestManager.getInstance().createSender(getActivity(), this);
        finishedRequest.sendRequest("/query/user_wpplan_list", buildFinishedParams("2"),
                "URL_PLAN_LIST_TER");
    }


    /**
     * 构造进行中随访计划的请求参数，返回4条
     *
     * @param filter 随访计划状态，1:进行中 2:已结束
     */
    protected Map<String, String> buildRunParams(String filter) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", Preference.getString("preference_id"));
        map.put("type", "1");
        map.put("filter", filter);
        map.put("page_size", "4");
        map.put("page_index", "1");
        return map;
    }

    /**
     * 解析响应数据，分别填充“进行中”和“已结束”的随访计划
     */
    public void handleResponse(JSONObject raw, String flag) {
        // Called before any parsing, so the refresh header closes even when the status is
        // rejected.
        if (mPtrFrame != null)
            mPtrFrame.refreshComplete();
        String json = raw.toString();
        Gson gson = new Gson();
        if (flag.equals("URL_PLAN_LIST_RUN")) {
            PlanListInfo planListInfo = gson.fromJson(json, PlanListInfo.class);
            // A WPPLAN_NOT_EXIST status is accepted too, and its missing data becomes an empty
            // list, which empties the running list.
            if (StatusCode.getTemplate(planListInfo.getStatus())
                    || planListInfo.getStatus().contentEquals("WPPLAN_NOT_EXIST")) {
                // If the fragment is no longer attached, the response is dropped.
                if (getActivity() != null) {
                    List<PlanListInfo> data = planListInfo.getData();
                    if (data == null)
                        data = new ArrayList<>();
                    sortPlans(data);
                    // setItems replaces the running list rather than appending to it.
                    runAdapter.setItems(data);
                }

            }
        } else if (flag.equals("URL_PLAN_LIST_TER")) {
            PlanListInfo planListInfo = gson.fromJson(json, PlanListInfo.class);
            if (StatusCode.getTemplate(planListInfo.getStatus())
                    || planListInfo.getStatus().contentEquals("WPPLAN_NOT_EXIST")) {
                if (getActivity() != null) {
                    List<PlanListInfo> data = planListInfo.getData();
                    if (data == null)
                        data = new ArrayList<>();
                    // For example, 8 items show the row and 5 hide it. A last page of exactly 8
                    // still shows the row, and the next load-more then returns fewer items and
                    // hides it.
                    if (data.size() == page_size) {
                        llAddMore.setVisibility(View.VISIBLE);
                    } else {
                        llAddMore.setVisibility(View.GONE);
                    }
                    // The first page replaces the list contents; later pages are appended after
                    // the ones already shown.
                    if (page_index == 1)
                        finishedAdapter.clear();
                    sortPlans(data);
                    finishedAdapter.addItems(data);
                }
            } else if (page_index > 1) {
                // A page that failed is asked for again on the next load-more.
                page_index--;
            }
        }
    }

    /**
     * 构造已结束随访计划的分页请求参数
     *
     * @param filter 随访计划状态，1:进行中 2:已结束
     */
    protected Map<String, String> buildFinishedParams(String filter) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userId", Preference.getString("preference_id"));
        map.put("type", "1");
        map.put("filter", filter);
        map.put("page_size", page_size + "");
        // Sends whatever page_index holds at call time, so callers set it before loading.
        map.put("page_index", page_index + "");
        return map;
    }

    @OnClick({R.id.ll_add_more})
    public void onClick() {
        // The page is raised before the request; handleResponse lowers it again if that page
        // fails.
        page_index++;
        loadFinishedPlans();
    }

    /**
     * tv_more_run opens the full running-plan list.
     */
    @OnClick({R.id.tv_more_run})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_more_run:
                // MorePlanActivity is told to show running plans (filter "1").
                intent.setClass(getActivity(), MorePlanActivity.class);
                intent.putExtra("title", "进行中的随访计划");
                intent.putExtra("filter", "1"); //1:进行中 2:已结束
                intent.putExtra("net_type", "1");
                break;
            default:
                break;
        }
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent, and bind runs before mPtrFrame or any list is used.
        rootView = inflater.inflate(R.layout.plan_fragment, null);
        ButterKnife.bind(this, rootView);
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        // The handler receives the fragment; the settings that follow tune the pull gesture and
        // how long the header takes to close.
        mPtrFrame.setPtrHandler(new PlanFragmentRefreshHandler(this));
        mPtrFrame.setResistance(1.7f);
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrFrame.setDurationToClose(200);
        mPtrFrame.setDurationToCloseHeader(1000);
        mPtrFrame.setPullToRefresh(false);
        mPtrFrame.setKeepHeaderWhenRefresh(true);
        // Both adapters start empty, so each list is attached before any response arrives.
        runAdapter = new PlanAdapter(getActivity(), new ArrayList<PlanListInfo>(), "1", "1", "确认随访计划", "1");
        lv1.setAdapter(runAdapter);
        finishedAdapter = new PlanAdapter(getActivity(), new ArrayList<PlanListInfo>(), "1", "1", "历史随访计划", "0");
        lv2.setAdapter(finishedAdapter);
        // Starts the finished list at page 1. onResume also resets the page and requests it, so
        // each of these requests asks for page 1.
        page_index = 1;
        finishedAdapter.clear();
        loadFinishedPlans();
        return rootView;
    }

    @Override
    public void onDataChanged(Object rawData, String flag) {
        handleResponse((JSONObject) rawData, flag);
    }

    @Override
    public void onErrorHappened(String flag, String errorCode) {
        // The page number is not lowered here, so after a failed load-more the next one asks for
        // the following page.
        if (mPtrFrame != null)
            mPtrFrame.refreshComplete();
        if (getActivity() != null)
            Toast.makeText(getActivity(), "加载失败，请检查网络", Toast.LENGTH_SHORT)
                    .show();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each return to the fragment reloads both lists from the first page.
        page_index = 1;
        loadFinishedPlans();
        loadRunningPlans();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
