/*
 * Lists system patient-education articles of one department page by page; the department comes
 * from the sysdepartment_id extra, its name titles the screen, and the article type sent is always
 * "1". loadPedia sends the current page through one reused sender; in onDataChanged page 1
 * replaces the adapter's rows, later pages append, a full page keeps hasMore true, and a failed
 * page above 1 rolls pageIndex back. onResume restarts from page 1. The optional sort_num extra is
 * handed to SysPediaAdapter along with the intent.
 */
package com.meltatia.activity.platform;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.adapter.SysPediaAdapter;
import com.meltatia.bean.PediaInfo;
import com.meltatia.common.Preference;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SysPediaActivity extends BaseActivity implements  DataListener{
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.mPtrFrame)
    PtrClassicFrameLayout mPtrFrame;

    private SysPediaAdapter adapter;
    private HttpSender request;
    /**
     * 页码
     */
    int pageIndex = 1;
    /**
     * 每页的资料数量
     */
    private int pageSize = 10;
    /**
     * Stays "" unless the intent carries a non-empty sort_num, so the adapter never receives null
     * here.
     */
    private String sortNum = "";
    boolean hasMore = true;

    final void loadPedia()
    {
        if(request == null)
        {
            request = RequestManager.getInstance().createSender(SysPediaActivity.this,SysPediaActivity.this);
        }
        // Parameters are rebuilt per call, so the request carries the current pageIndex.
        request.sendRequest("/query/sysdepart_wparticle_list",buildPediaParams(),"URL_SYSTEM_PEDIA");
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_wz_list);
        String sysDepartmentId = getIntent().getStringExtra("sysdepartment_id");
        if(sysDepartmentId == null || sysDepartmentId.contentEquals(""))
            finish();
        setTitle(getIntent().getStringExtra("sysdepartment_name") + " - " + "患教资料");
    }

    @Override
    protected void initData() {
    }

    protected Map<String, String> buildPediaParams(){
        Map<String, String> params = new HashMap<>();
        params.put("userId",Preference.getString("preference_id"));
        params.put("type","1");
        params.put("sysdepartment_id", getIntent().getStringExtra("sysdepartment_id"));
        params.put("page_size", "" + pageSize);
        params.put("page_index", "" + pageIndex);
        return params;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setPtrHandler(new SysPediaRefreshHandler(this));
        mPtrFrame.setResistance(1.7f);
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrFrame.setDurationToClose(200);
        mPtrFrame.setDurationToCloseHeader(1000);
        mPtrFrame.setPullToRefresh(false);
        mPtrFrame.setKeepHeaderWhenRefresh(true);
        if(getIntent().getStringExtra("sort_num") != null && !getIntent().getStringExtra("sort_num").isEmpty())
            sortNum = getIntent().getStringExtra("sort_num");
        adapter = new SysPediaAdapter(this, new ArrayList<PediaInfo.DataEntity>(),getIntent(),sortNum);
        lv.setAdapter(adapter);
        lv.setOnScrollListener(new SysPediaScrollListener(this));
    }

    @Override
    public void onDataChanged(Object data, String tag) {
        if(mPtrFrame != null)
            mPtrFrame.refreshComplete();
        String dataStr = data.toString();
        Gson gson = new Gson();
        if(tag.contentEquals("URL_SYSTEM_PEDIA"))
        {
            PediaInfo info = gson.fromJson(dataStr,PediaInfo.class);
            // Only the exact status "SUCCESS" counts; any other status is treated as a failed
            // page.
            if(info.getStatus().contentEquals("SUCCESS")) {
                // Page 1 clears the old rows so a refresh or onResume does not duplicate them.
                if(pageIndex == 1) {
                    adapter.clear();
                }
                // With pageSize 10, a page of 10 keeps further loading possible; 4 items mark the
                // end.
                hasMore = (info.getData() != null && info.getData().size() == pageSize);
                adapter.addItems(info.getData());
            }else if(pageIndex > 1) {
                // A page that failed is asked for again on the next scroll.
                pageIndex--;
            }
        }
    }

    @Override
    public void onErrorHappened(String errorCode, String errorMessage) {
        if(mPtrFrame != null)
            mPtrFrame.refreshComplete();
        // Only pages beyond the first roll back, so pageIndex stays at 1 or above.
        if(pageIndex > 1) {
            pageIndex--;
        }
        Toast.makeText(this,"加载失败，请检查网络",Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarting at page 1 makes the next response replace, not extend, the list.
        pageIndex = 1;
        loadPedia();
    }
}
