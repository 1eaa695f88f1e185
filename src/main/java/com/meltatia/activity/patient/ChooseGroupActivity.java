/*
 * Shows a paged list of medical groups for the department id passed in the intent. onResume resets
 * to page 1 and requests that page, or finishes when no department id was given. The
 * pull-to-refresh handler and the list scroll listener are each given this activity, and pageIndex
 * and hasMore hold the paging state. Replies arrive in onDataChanged, which replaces the list on
 * page 1 and appends otherwise; on failure, pageIndex steps back so the same page is requested
 * again.
 */
package com.meltatia.activity.patient;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.adapter.GroupAdapter;
import com.meltatia.bean.GroupInfo;
import com.meltatia.common.Preference;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseGroupActivity extends BaseActivity implements DataListener{
    @BindView(R.id.store_house_ptr_frame) PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.lv_group) ListView lv;
    private GroupAdapter groupAdapter;

    private HttpSender requestClient;
    /**
     * One-based page number sent as page_index; onResume resets it to 1.
     */
    int pageIndex = 1;
    private int pageSize = 8;
    /**
     * Set to false when a page comes back null or empty.
     */
    boolean hasMore = true;

    /**
     * Creates the sender on first use; replies are routed back to this activity under the tag
     * URL_GET_GRP_LIST_INFO.
     */
    void loadGroups(String  departmentId){
        if (requestClient == null) {
            requestClient = RequestManager.getInstance().createSender(this, this);
        }
        requestClient.sendRequest("/query/get_doctorgroups", buildParams(departmentId), "URL_GET_GRP_LIST_INFO");
    }

    /**
     * For page 2 the request sends page_index "2", page_size "8" and sort_type "1", along with the
     * stored user id.
     */
    protected Map<String, String> buildParams(String departmentId) {
        Map<String, String> params = new HashMap();
        params.put("userId", Preference.getString("preference_id"));
        params.put("departmentId",departmentId);
        params.put("sort_type","1");
        params.put("page_index",pageIndex + "");
        params.put("page_size",pageSize + "");
        return params;
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_choose_group);
        setTitle("选择医疗组");

    }

    @Override
    protected void initData() {
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mPtrFrame and lv can only be used after this bind.
        ButterKnife.bind(this);

        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setPtrHandler(new GroupListRefreshHandler(this));
        // Refresh fires when the user releases after pulling 1.2 times the header height, and the
        // header stays visible while loading.
        mPtrFrame.setResistance(1.7f);
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrFrame.setDurationToClose(200);
        mPtrFrame.setDurationToCloseHeader(1000);
        mPtrFrame.setPullToRefresh(false);
        mPtrFrame.setKeepHeaderWhenRefresh(true);

        groupAdapter = new GroupAdapter(this, new ArrayList<GroupInfo.MedicalGroupsEntity>());
        lv.setAdapter(groupAdapter);
        lv.setOnScrollListener(new GroupListScrollListener(this));
    }

    @Override
    public void onDataChanged(Object data, String tag) {
        // The refresh indicator is stopped for every reply, whatever its tag.
        if (mPtrFrame != null) {
            mPtrFrame.refreshComplete();
        }
        Gson gson = new Gson();
        String jsonString = data.toString();
        if (tag.contentEquals("URL_GET_GRP_LIST_INFO")) {
            GroupInfo groupInfo = gson.fromJson(jsonString,GroupInfo.class);
            if (groupInfo.getStatus().contentEquals("SUCCESS")) {
                // On page 1 the list is replaced, so a resume or refresh does not duplicate items.
                if (pageIndex == 1) {
                    groupAdapter.clear();
                }
                List<GroupInfo.MedicalGroupsEntity> groups = groupInfo.getMedical_groups();
                if (null != groups && groups.size() != 0) {
                    hasMore = true;
                } else {
                    hasMore = false;
                }
                groupAdapter.addItems(groups);
            }else {
                Toast.makeText(this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
                // A page that failed is asked for again on the next scroll.
                if (pageIndex > 1) {
                    pageIndex--;
                }
            }
        }
    }

    @Override
    public void onErrorHappened(String errorMsg, String tag) {
        if (mPtrFrame != null) {
            mPtrFrame.refreshComplete();
        }
        // Steps back so the failed page is requested again; page 1 never drops below 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
        Toast.makeText(this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();

    }

    @Override
    protected void onResume() {
        super.onResume();
        pageIndex = 1;
        // Without a department id there is nothing to query, so the screen closes.
        String departmentId = getIntent().getStringExtra("departmentId");
        if (departmentId!=null && !departmentId.contentEquals("")) {
            loadGroups(departmentId);
        }else {
            finish();
        }
    }
}
