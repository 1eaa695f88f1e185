/*
 * Shows the user's plans in two lists. lv1 holds running plans, fixed to a first page of 4. lv2
 * holds terminated plans, paged by pageIndex with pageSize 8. Both requests hit
 * /query/user_wpplan_list with different filters and tags. handlePlanList sorts each reply by id,
 * newest first, into its adapter. onResume and PlanRefreshHandler reset pageIndex to 1 and reload
 * both lists. The load-more row raises pageIndex and appends the next terminated page.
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
import com.meltatia.activity.platform.interview.MorePlanActivity;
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
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PlanFragment extends Fragment implements DataListener {
    @BindView(R.id.lv1)
    NoScrollListView lv1;
    @BindView(R.id.lv2)
    NoScrollListView lv2;
    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.llAddMore)
    LinearLayout llAddMore;
    @BindView(R.id.tvMoreRun)
    LinearLayout tvMoreRun;
    /**
     * Package-visible so PlanRefreshHandler can reset it. When it is 1, the next terminated reply
     * replaces lv2 instead of adding to it.
     */
    int  pageIndex = 1;
    /**
     * A reply holding exactly this many items is taken to mean more pages may exist, so the
     * load-more row is shown.
     */
    private int pageSize = 8;
    private HttpSender runRequest, historyRequest;
    private PlanAdapter planAdapter, historyAdapter;

    public static PlanFragment newInstance() {
        return new PlanFragment();
    }

    /**
     * The running list always asks for page 1 with 4 items. The tvMoreRun row opens
     * MorePlanActivity for the full list.
     */
    protected Map<String, String> buildFirstPageParams(String filter) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", Preference.getString("preference_id"));
        map.put("type","2");
        map.put("filter", filter);
        map.put("page_size", "4");
        map.put("page_index", "1");
        return map;
    }

    /**
     *  按 id 由大到小排列
     * */
    private void sortById(List<PlanListInfo> list) {
        if (list == null) {
            return;
        }
        // Ids are compared as integers in descending order, so "12" versus "7" gives -1 and 12
        // comes first. If either id is null or empty the pair compares equal, and
        // Collections.sort, being stable, keeps such items where they were.
        Collections.sort(list, new Comparator<PlanListInfo>() {
            @Override
            public int compare(PlanListInfo lhs, PlanListInfo rhs) {
                int l = 0;
                if (lhs.getWpplanId() != null && !lhs.getWpplanId()
                        .contentEquals("") && rhs.getWpplanId() != null && !rhs.getWpplanId().contentEquals("")) {
                    if (Integer.parseInt(lhs.getWpplanId()) > Integer.parseInt(rhs.getWpplanId())) {
                        l = -1;
                    } else if (Integer.parseInt(lhs.getWpplanId()) < Integer.parseInt(rhs.getWpplanId())) {
                        l = 1;
                    }
                }
                return l;
            }
        });
    }

    public void handlePlanList(JSONObject jsonObject, String requestUrl) {
        // Called on every reply, so the pull header closes whether or not the reply succeeded.
        if (mPtrFrame != null) {
            mPtrFrame.refreshComplete();
        }
        String data = jsonObject.toString();
        Gson gson = new Gson();

        if (requestUrl.equals("URL_PLAN_LIST_RUN")) {
            PlanListInfo planInfo = gson.fromJson(data, PlanListInfo.class);
            // WPPLAN_NOT_EXIST is handled like a success, so the list is still updated with
            // whatever data the reply carries.
            if (StatusCode.getTemplate(planInfo.getStatus()) || planInfo.getStatus().contentEquals("WPPLAN_NOT_EXIST")) {
                // Skips all UI work when the fragment is no longer attached to an activity.
                if (getActivity() == null) {
                    return;
                }
                List<PlanListInfo> planList = planInfo.getData();
                sortById(planList);
                planAdapter.setItems(planList);
            }
        } else if (requestUrl.contentEquals("URL_PLAN_LIST_TER")){
            PlanListInfo planInfo = gson.fromJson(data, PlanListInfo.class);
            if (StatusCode.getTemplate(planInfo.getStatus()) || planInfo.getStatus().contentEquals("WPPLAN_NOT_EXIST")) {
                if (getActivity() == null) {
                    return;
                }
                List<PlanListInfo> planList = planInfo.getData();
                // For example, 8 items leave the load-more row visible, while 5 items or a null
                // list hide it.
                if (planList != null && planList.size() == pageSize)
                {
                    llAddMore.setVisibility(View.VISIBLE);
                } else {
                    llAddMore.setVisibility(View.GONE);
                }
                // Page 1 clears lv2 first, so a refresh replaces the list while later pages append
                // to it.
                if (pageIndex == 1) {
                    historyAdapter.clear();
                }
                sortById(planList);
                historyAdapter.addItems(planList);
            } else if (pageIndex > 1) {
                // A page that failed is asked for again on the next load-more.
                pageIndex--;
            }
        }
    }

    /**
     * Sends the pageIndex current at call time, so callers must set or raise it before calling.
     */
    final void loadTerminatedPlans() {
        if (historyRequest == null) {
            historyRequest = RequestManager.getInstance().createSender(getActivity(), this);
        }
        historyRequest.sendRequest("/query/user_wpplan_list", buildPageParams("2"), "URL_PLAN_LIST_TER");
    }

    final void loadRunningPlans() {
        if (runRequest == null) {
            runRequest = RequestManager.getInstance().createSender(getActivity(), this);
        }
        runRequest.sendRequest("/query/user_wpplan_list", buildFirstPageParams("1"), "URL_PLAN_LIST_RUN");
    }

    protected Map<String, String> buildPageParams(String filter) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", Preference.getString("preference_id"));
        map.put("type","2");
        map.put("filter", filter);
        map.put("page_size", "" + pageSize);
        map.put("page_index", "" + pageIndex);
        return map;
    }

    /**
     * Raises the page before requesting it. handlePlanList lowers it again if the reply status is
     * not a success.
     */
    @OnClick(R.id.llAddMore)
    public void onClick() {
        pageIndex++;
        loadTerminatedPlans();
    }

    @OnClick(R.id.tvMoreRun)
    public void onClick(View view) {

        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tvMoreRun:
                // Opens the full running list with filter "1" and net_type "2". These match the
                // filter and type values used for the running request here.
                intent.setClass(getActivity(), MorePlanActivity.class);
                intent.putExtra("title", "进行中的叮嘱计划");
                intent.putExtra("filter", "1");
                intent.putExtra("net_type", "2");
                break;
            default:
                break;
        }
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds the fields here, so the frame and lists below are usable only after
        // this call.
        View view = inflater.inflate(R.layout.communicate_plan_fragment, null);
        ButterKnife.bind(this, view);

        // Configures pull-to-refresh on the frame. PlanRefreshHandler decides when a pull may
        // start and reloads the lists.
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setPtrHandler(new PlanRefreshHandler(this));
        mPtrFrame.setResistance(1.7f);
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrFrame.setDurationToClose(200);
        mPtrFrame.setDurationToCloseHeader(1000);
        mPtrFrame.setPullToRefresh(false);
        mPtrFrame.setKeepHeaderWhenRefresh(true);

        planAdapter = new PlanAdapter(getActivity(), new ArrayList<PlanListInfo>(), "3", "2", "进行中的叮嘱计划", "1");
        lv1.setAdapter(planAdapter);

        historyAdapter = new PlanAdapter(getActivity(), new ArrayList<PlanListInfo>(), "3", "2", "历史叮嘱计划", "0");
        lv2.setAdapter(historyAdapter);
        // Only the terminated list is loaded here. onResume follows and requests both lists again.
        pageIndex = 1;
        historyAdapter.clear();
        loadTerminatedPlans();

        return view;
    }

    @Override
    public void onDataChanged(Object ob, String requestUrl) {
        // Replies from this sender are expected to be JSONObject instances.
        handlePlanList((JSONObject) ob, requestUrl);
    }

    @Override
    public void onErrorHappened(String requestUrl, String info) {

        // Stops the refresh animation even on failure, and shows the toast only while attached.
        if (mPtrFrame != null) {
            mPtrFrame.refreshComplete();
        }
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the fragment restarts terminated paging at page 1 and reloads both lists.
        pageIndex = 1;
        loadRunningPlans();
        loadTerminatedPlans();
    }
}
