/*
 * Shows four article lists. Three are fixed-size previews (my articles, department articles,
 * collection), and the fourth is a paged system list with a load-more row. All requests report to
 * this activity as DataListener, and handleResponse routes each reply by its tag string to the
 * matching adapter. The preview lists are sorted by sort_num before display. Every reply or error
 * ends the pull-to-refresh animation. When a "more" screen opened for result returns RESULT_OK,
 * its chosen article fields are passed back to this activity's caller and the activity finishes.
 */
package com.meltatia.activity.platform;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.activity.news.SearchActivity;
import com.meltatia.activity.platform.pedia.MorePediaActivity;
import com.meltatia.adapter.PediaAdapter;
import com.meltatia.adapter.SysNumAdapter;
import com.meltatia.bean.PediaInfo;
import com.meltatia.bean.SysNumInfo;
import com.meltatia.common.Preference;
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

public class PediaActivity extends BaseActivity implements DataListener {

    @BindView(R.id.ll_search_btn)
    RelativeLayout llSearchBtn;

    @BindView(R.id.scroll)
    ScrollView scroll;

    @BindView(R.id.listone)
    NoScrollListView lv1;//我的科教

    @BindView(R.id.listtwo)
    NoScrollListView lv2;//科室科教

    @BindView(R.id.listthree)
    NoScrollListView lv3;//系统科教

    @BindView(R.id.listfour)
    NoScrollListView lv4;//科教集锦

    @BindView(R.id.list)
    PtrClassicFrameLayout mPtrFrame;

    @BindView(R.id.ll_addmore)
    LinearLayout llAddMore;

    @BindView(R.id.tv_mine)
    LinearLayout tvMine;

    @BindView(R.id.tv_dpt)
    LinearLayout tvDpt;

    /**
     * The adapters are created in onCreate; handleResponse assumes they already exist when replies
     * arrive.
     */
    private PediaAdapter myPediaAdapter;
    private PediaAdapter departPediaAdapter;
    private PediaAdapter articleCollectionAdapter;
    private SysNumAdapter sysNumAdapter;

    /**
     * Senders are created lazily on first load and reused on every resume; each request is told
     * apart only by the tag passed to sendRequest.
     */
    private HttpSender myPediaRequest;
    private HttpSender sysNumRequest;
    private HttpSender departPediaRequest;
    private HttpSender articleCollectionRequest;

    /**
     * Taken from the "sort_num" extra when it is present and non-empty, otherwise left empty. It
     * is passed to every PediaAdapter and to MorePediaActivity.
     */
    private String sortNum = "";
    /**
     * Page number of the system list, counting from 1. Load-more raises it, onResume resets it to
     * 1, and a non-SUCCESS reply for a later page lowers it again.
     */
    int pageIndex = 1;
    /**
     * A reply holding exactly this many items is read as meaning more may follow, which shows the
     * load-more row.
     */
    private int pageSize = 10;

    /**
     * Sorts in place, ascending by sort_num parsed as an int. For example, "3", "10", "7" become
     * 3, 7, 10 rather than the string order "10", "3", "7". A non-numeric sort_num makes parseInt
     * throw NumberFormatException.
     */
    private void sortBySortNum(List<PediaInfo.DataEntity> entityList) {
        Collections.sort(entityList, new Comparator<PediaInfo.DataEntity>() {
            @Override
            public int compare(PediaInfo.DataEntity o1, PediaInfo.DataEntity o2) {
                if (Integer.parseInt(o1.getSort_num()) < Integer.parseInt(o2.getSort_num()))
                    return -1;
                else
                    return 1;
            }
        });
    }

    final void loadPediaLists() {
        if (null == myPediaRequest) {
            myPediaRequest = RequestManager.getInstance().createSender(this, this);
        }
        if (null == departPediaRequest) {
            departPediaRequest = RequestManager.getInstance().createSender(this, this);
        }
        if (null == articleCollectionRequest) {
            articleCollectionRequest = RequestManager.getInstance().createSender(this, this);
        }
        // These tag strings must match the ones tested in handleResponse, or the replies are
        // dropped silently.
        myPediaRequest.sendRequest("/query/user_wparticle_list", buildMyPediaParams(), "URL_MY_PEDIA");
        departPediaRequest.sendRequest("/query/shared_wparticle_list", buildDepartPediaParams(), "URL_DEPART_PEDIA");
        articleCollectionRequest.sendRequest("/query/article_collection_list", buildArticleCollectionParams(), "URL_ARTICLE_COLLECTION_LIST");
    }

    /**
     * 加载系统科教数据
     */
    final void loadSysNumList() {
        if (null == sysNumRequest)
            sysNumRequest = RequestManager.getInstance().createSender(this, this);
        // buildSysNumParams reads pageIndex when it is called, so callers set pageIndex before
        // calling this.
        sysNumRequest.sendRequest("/query/sys_wparticle_numlist", buildSysNumParams(), "URL_NUM_PEDIA_LIST");
    }

    public void handleResponse(JSONObject json, String tag) {
        // The refresh animation ends before any parsing, so it stops even for unknown tags or
        // non-SUCCESS replies.
        if (null != mPtrFrame) {
            mPtrFrame.refreshComplete();
        }
        String message = json.toString();
        Gson gson = new Gson();
        if (tag.equals("URL_MY_PEDIA")) {
            PediaInfo pediaInfo = gson.fromJson(message, PediaInfo.class);
            // Any status other than "SUCCESS" leaves the list as it was.
            if (pediaInfo.getStatus().contentEquals("SUCCESS")) {
                List<PediaInfo.DataEntity> dataEntityList = pediaInfo.getData();
                // The sort happens before setItems, so the adapter receives the list already in
                // sort_num order.
                sortBySortNum(dataEntityList);
                myPediaAdapter.setItems(dataEntityList);
            }
        } else if (tag.equals("URL_DEPART_PEDIA")) {
            PediaInfo pediaInfo = gson.fromJson(message, PediaInfo.class);
            if (pediaInfo.getStatus().contentEquals("SUCCESS")) {
                List<PediaInfo.DataEntity> dataEntityList = pediaInfo.getData();
                sortBySortNum(dataEntityList);
                departPediaAdapter.setItems(dataEntityList);
            }
        } else if (tag.equals("URL_NUM_PEDIA_LIST")) {
            SysNumInfo sysNumInfo = gson.fromJson(message, SysNumInfo.class);
            if (sysNumInfo.getStatus().contentEquals("SUCCESS")) {
                List<SysNumInfo.DataEntity> entityList = sysNumInfo.getData();

                // Page 1 replaces the list and later pages append to it. For example, page 1
                // returning 10 items shows load-more. A tap then asks for page 2, and if that
                // returns 4 items they are appended and the row hides.
                if (pageIndex == 1) {
                    sysNumAdapter.clear();
                }
                // A null list counts the same as a short page and hides load-more.
                if (null != entityList && entityList.size() == pageSize) {
                    llAddMore.setVisibility(View.VISIBLE);
                } else {
                    llAddMore.setVisibility(View.GONE);
                }
                sysNumAdapter.addItems(entityList);
                // The item click listener is set again after each successful page.
                lv3.setOnItemClickListener(new PediaItemClickListener(this));
            } else if (pageIndex > 1) {
                // A page that failed is asked for again on the next load-more.
                pageIndex--;
            }
        } else if (tag.contentEquals("URL_ARTICLE_COLLECTION_LIST")) {
            PediaInfo pediaInfo = gson.fromJson(message, PediaInfo.class);
            if (pediaInfo.getStatus().contentEquals("SUCCESS")) {
                List<PediaInfo.DataEntity> dataEntityList = pediaInfo.getData();
                sortBySortNum(dataEntityList);
                articleCollectionAdapter.setItems(dataEntityList);
            }
        }
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_pedia);
        setTitle("患教中心");
    }

    @Override
    protected void initData() {

    }

    /**
     * 获取我的科教参数
     */
    protected Map<String, String> buildMyPediaParams() {
        // Always asks for page 1 with 2 items, so this list only ever shows up to two entries.
        Map<String, String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("type", "1");
        params.put("page_size", "2");
        params.put("page_index", "1");
        return params;
    }

    /**
     * 获取系统科教参数
     */
    protected Map<String, String> buildSysNumParams() {
        // Built fresh on each load so it picks up the current pageIndex; pageSize stays at 10.
        Map<String, String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("type", "1");
        params.put("sysdepartment_id", "0");
        params.put("page_size", "" + pageSize);
        params.put("page_index", "" + pageIndex);
        return params;
    }

    /**
     * 获取科教集锦参数
     */
    protected Map<String, String> buildArticleCollectionParams() {
        // Fixed at page 1 with 2 items, like the my-articles preview.
        Map<String, String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("page_size", "2");
        params.put("page_index", "1");
        return params;
    }

    /**
     * 获取科室科教参数
     */
    protected Map<String, String> buildDepartPediaParams() {
        // Fixed at page 1 with up to 4 items.
        Map<String, String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("page_size", "4");
        params.put("page_index", "1");
        params.put("type", "1");
        return params;
    }

    @BindView(R.id.home_search)
    View viewHomeSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setPtrHandler(new PediaRefreshHandler(this));// 为了实现下拉刷新
        mPtrFrame.setResistance(1.7f);// 拉动的阻尼
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);// 刷新时头部的 ratio本case为1.2f
        mPtrFrame.setDurationToClose(200);// 延时，控制头部动画执行的时间
        mPtrFrame.setDurationToCloseHeader(1000);// 延时，控制头部返回的时间

        mPtrFrame.setPullToRefresh(false);// 拉动还是跟随手 false是跟随
        mPtrFrame.setKeepHeaderWhenRefresh(true);

        Intent intent = getIntent();
        // An empty extra is treated like a missing one, so sortNum stays "".
        if (null != intent.getStringExtra("sort_num") && !intent.getStringExtra("sort_num").isEmpty())
            sortNum = intent.getStringExtra("sort_num");

        // All three PediaAdapters share the intent and sortNum and differ only in the last
        // argument.
        myPediaAdapter = new PediaAdapter(this, new ArrayList<PediaInfo.DataEntity>(), getIntent(), sortNum, "1");
        departPediaAdapter = new PediaAdapter(this, new ArrayList<PediaInfo.DataEntity>(), getIntent(), sortNum, "2");
        sysNumAdapter = new SysNumAdapter(this, new ArrayList<SysNumInfo.DataEntity>());
        articleCollectionAdapter = new PediaAdapter(this, new ArrayList<PediaInfo.DataEntity>(), getIntent(), sortNum, "3");

        lv1.setAdapter(myPediaAdapter);
        lv2.setAdapter(departPediaAdapter);
        lv4.setAdapter(articleCollectionAdapter);
        setRightIconWithClick(R.drawable.bt_home_sub, new AddPediaClickListener(this));

        // The system list uses its own adapter type, SysNumAdapter, fed page by page.
        lv3.setAdapter(sysNumAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both "more" screens are started with request code 1, so a result from either one is
        // handled here. The five article extras are copied into a new intent and returned to this
        // activity's caller before it finishes.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent();
            intent.putExtra("wparticleId", data.getStringExtra("wparticleId"));
            intent.putExtra("wparticletitle", data.getStringExtra("wparticletitle"));
            intent.putExtra("wparticlecontent", data.getStringExtra("wparticlecontent"));
            intent.putExtra("sort_num", data.getStringExtra("sort_num"));
            intent.putExtra("wparticlesourse", data.getStringExtra("wparticlesourse"));
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @OnClick({R.id.tv_mine, R.id.tv_dpt, R.id.view_home_search, R.id.ll_search_btn, R.id.ll_add_more})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_add_more:
                // The increment must come before loadSysNumList, because the params read pageIndex
                // at build time.
                pageIndex++;
                loadSysNumList();
                break;
            // This and view_home_search do the same thing: open search with type "4".
            case R.id.ll_search_btn:
                Intent intent0 = new Intent(this, SearchActivity.class);
                intent0.putExtra("type", "4");
                startActivity(intent0);
                break;
            case R.id.view_home_search:
                Intent intent = new Intent(this, SearchActivity.class);
                intent.putExtra("type", "4");
                startActivity(intent);
                break;
            // tv_mine and tv_dpt differ only by net_type, "1" versus "2"; both pass sortNum and
            // await a result under code 1.
            case R.id.tv_mine:
                Intent intent2 = new Intent(this, MorePediaActivity.class);
                intent2.putExtra("type", getIntent().getStringExtra("type"));
                intent2.putExtra("net_type", "1");
                intent2.putExtra("sort_num", sortNum);
                startActivityForResult(intent2, 1);
                break;
            case R.id.tv_dpt:
                Intent intent3 = new Intent(this, MorePediaActivity.class);
                intent3.putExtra("type", getIntent().getStringExtra("type"));
                intent3.putExtra("net_type", "2");
                intent3.putExtra("sort_num", sortNum);
                startActivityForResult(intent3, 1);
                break;
        }
    }

    @Override
    public void onDataChanged(Object object, String tag) {
        // The cast assumes every sender built here delivers a JSONObject.
        handleResponse((JSONObject) object, tag);
    }

    @Override
    public void onErrorHappened(String errorCode, String errorMessage) {
        // Unlike a non-SUCCESS reply, an error leaves pageIndex unchanged; it only ends the
        // refresh and shows a toast.
        if (null != mPtrFrame) {
            mPtrFrame.refreshComplete();
        }
        Toast.makeText(this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen reloads all lists.
        loadPediaLists();
        // pageIndex is reset before the system load so that the reply for page 1 clears the old
        // items instead of appending to them.
        pageIndex = 1;
        loadSysNumList();
    }
}
