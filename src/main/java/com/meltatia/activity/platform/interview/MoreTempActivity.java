/*
 * Lists templates in one of two modes chosen by the intent extra "type". Mode "1" fills lv1 from
 * two requests, the user's own templates and the collected ones, and appends both to myAdapter.
 * Mode "2" fills lv3 with the shared templates of the given net_type. onResume clears the active
 * adapter, resets pageIndex to 1 and sends the requests. onDataChanged ends any pull-to-refresh,
 * picks the reply by its tag, sets the has-more flags from the page size and appends the items.
 * Any other type leaves both lists without an adapter and loads nothing.
 */
package com.meltatia.activity.platform.interview;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.adapter.TemplateAdapter;
import com.meltatia.bean.TemplateListInfo;
import com.meltatia.bean.TemplateListInfo.DataEntity;
import com.meltatia.common.Preference;
import com.meltatia.common.StatusCode;
import com.meltatia.common.Utils;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.meltatia.view.NoScrollListView;
import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 常用模板
 */
public class MoreTempActivity extends BaseActivity implements DataListener {
    @BindView(R.id.lv1)
    com.meltatia.view.NoScrollListView lv1;
    @BindView(R.id.lv3)
    NoScrollListView lv3;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout mPtrFrame;
    TemplateAdapter myAdapter;
    TemplateAdapter departAdapter;
    private HttpSender myRequest, collectionRequest, departRequest;
    /**
     * hasMoreMy is set by both the own-template and the shared-template replies; hasMoreCollection
     * is set only by the collection reply.
     */
    boolean hasMoreMy = true, hasMoreCollection = true;
    int pageIndex = 1;
    private int pageSize = 8;
    /**
     * Display mode read from the intent extra "type" in onCreate; onResume and onErrorHappened
     * branch on it.
     */
    String listType;
    @BindView(R.id.scroll)
    ScrollView scroll;

    @Override
    public void onDataChanged(Object data, String requestTag) {
        if (mPtrFrame != null) {
            mPtrFrame.refreshComplete();
        }
        String response = data.toString();
        Gson gson = new Gson();
        if (requestTag.contentEquals("URL_MY_TEMPLATE")) {
            TemplateListInfo info = gson.fromJson(response, TemplateListInfo.class);
            // WPARTICLE_NOTFOUND is accepted alongside SUCCESS, so a reply with that status still
            // updates the has-more flag and appends its data.
            if (info.getStatus().contentEquals("SUCCESS") || info.getStatus().contentEquals("WPARTICLE_NOTFOUND")) {
                List<DataEntity> info2 = info.getData();
                if (info2 != null && info2.size() == pageSize) {
                    hasMoreMy = true;
                } else {
                    hasMoreMy = false;
                }
                // The page goes through Utils.paixu before it is appended.
                Utils.paixu(info2);
                myAdapter.addItems(info2);
            }
        } else if (requestTag.contentEquals("URL_COLLECTION_WPTEMPLATE")) {
            TemplateListInfo info = gson.fromJson(response, TemplateListInfo.class);
            if (info.getStatus().contentEquals("SUCCESS") || info.getStatus().contentEquals("WPARTICLE_NOTFOUND")) {
                List<DataEntity> info2 = info.getData();
                List<DataEntity> info3 = new ArrayList<DataEntity>();
                // The collection request carries no type, so items are filtered here to those
                // whose type equals net_type. A null data list is treated as empty.
                for (DataEntity t : info2 != null ? info2 : new ArrayList<DataEntity>()) {
                    if (t.getType().contentEquals(getIntent().getStringExtra("net_type"))) {
                        info3.add(t);
                    }
                }

                // The flag counts only the filtered items: if the server returns 8 and 3 of them
                // match, hasMoreCollection becomes false.
                if (info3 != null && info3.size() == pageSize) {
                    hasMoreCollection = true;
                } else {
                    hasMoreCollection = false;
                }
                // Collected templates go into the same adapter as the user's own.
                myAdapter.addItems(info3);
            }
        } else if (requestTag.contentEquals("URL_DEPART_TEMPLATE")) {
            TemplateListInfo info = gson.fromJson(response, TemplateListInfo.class);
            // Shared-template replies are accepted by StatusCode.getTemplate rather than by the
            // plain status comparisons above.
            if (StatusCode.getTemplate(info.getStatus())) {
                List<DataEntity> info2 = info.getData();
                if (info2 != null && info2.size() == pageSize) {
                    hasMoreMy = true;
                } else {
                    hasMoreMy = false;
                }
                Utils.paixu(info2);
                departAdapter.addItems(info2);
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
        // Only listType "2" has a single paged request; "1" sends two for the same pageIndex.
        if (listType != null && listType.contentEquals("2") && pageIndex > 1) {
            pageIndex--;
        }
        Toast.makeText(this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
    }


    @Override
    protected void initViews() {
        setContentView(R.layout.activity_interviewtemplate_more);
        String title = getIntent().getStringExtra("title");
        if (title != null && !title.contentEquals("")) {
            setTitle(title);
        }

    }

    @Override
    protected void initData() {
    }

    // net_type 1随访 2叮嘱
    protected Map<String, String> initActionBar() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("type", getIntent().getStringExtra("net_type"));
        params.put("page_size", pageSize + "");
        params.put("page_index", pageIndex + "");
        return params;
    }


    /**
     * Collection query without a type parameter; filtering by net_type happens in onDataChanged.
     */
    protected Map<String, String> buildCollectionParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("page_size", pageSize + "");
        params.put("page_index", pageIndex + "");
        return params;
    }

    protected Map<String, String> buildDepartParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("type", getIntent().getStringExtra("net_type"));
        params.put("page_size", pageSize + "");
        params.put("page_index", pageIndex + "");
        return params;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setPtrHandler(new MoreTempRefreshHandler(this));
        mPtrFrame.setResistance(1.7f);
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrFrame.setDurationToClose(200);
        mPtrFrame.setDurationToCloseHeader(1000);
        mPtrFrame.setPullToRefresh(false);
        mPtrFrame.setKeepHeaderWhenRefresh(true);
        listType = getIntent().getStringExtra("type");
        // Only the list for the chosen mode gets an adapter and a scroll listener; the other
        // adapter stays null.
        if (listType != null && listType.contentEquals("1")) {
            myAdapter = new TemplateAdapter(this, new ArrayList<DataEntity>(), getIntent().getStringExtra("net_type"), "1", getIntent());
            lv1.setAdapter(myAdapter);
            lv1.setOnScrollListener(new MoreTempScrollListener(this));
        } else if (listType != null && listType.contentEquals("2")) {
            departAdapter = new TemplateAdapter(this, new ArrayList<DataEntity>(), getIntent().getStringExtra("net_type"), "0", getIntent());
            lv3.setAdapter(departAdapter);
            lv3.setOnScrollListener(new MoreTempFilteredScrollListener(this));
        }
    }


    final void loadMyTemplates() {

        // Both senders are created once and reused. The two requests use the same pageIndex, and
        // each reply is appended to myAdapter when it is handled.
        if (myRequest == null)
            myRequest = RequestManager.getInstance().createSender(this, this);
        if (collectionRequest == null)
            collectionRequest = RequestManager.getInstance().createSender(this, this);
        myRequest.sendRequest("/query/user_wptemplate_list", initActionBar(), "URL_MY_TEMPLATE");
        collectionRequest.sendRequest("/query/user_wptemplate_collection_list", buildCollectionParams(), "URL_COLLECTION_WPTEMPLATE");
    }

    final void loadDepartTemplates() {
        if (departRequest == null)
            departRequest = RequestManager.getInstance().createSender(this, this);
        departRequest.sendRequest("/query/shared_wptemplate_list", buildDepartParams(), "URL_DEPART_TEMPLATE");
    }


    @Override
    protected void onResume() {
        super.onResume();
        pageIndex = 1;
        if (listType != null && listType.contentEquals("1")) {
            // Adapters are cleared before reloading because every reply appends rather than
            // replaces.
            myAdapter.clear();
            loadMyTemplates();
        } else if (listType != null && listType.contentEquals("2")) {
            departAdapter.clear();
            loadDepartTemplates();
        }
    }

}
