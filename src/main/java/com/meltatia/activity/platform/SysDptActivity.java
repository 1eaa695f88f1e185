/*
 * Lists system templates of one department page by page, the kind chosen by the intent's type
 * extra and the department by its departmentId extra; the screen closes when either is missing or
 * empty. loadTemplates sends the current page through one reused sender, and onDataChanged either
 * replaces the list (page 1) or appends to it, setting hasMore from whether a full page came back.
 * A failed page above 1 rolls pageIndex back. onResume resets to page 1 and reloads, so the list
 * is fetched again from the top each time the screen returns to the front.
 */
package com.meltatia.activity.platform;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.adapter.TemplateListWithNumAdapter;
import com.meltatia.bean.TemplateNumInfo;
import com.meltatia.common.Preference;
import com.meltatia.common.StatusCode;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SysDptActivity extends BaseActivity implements  DataListener{
    private String listType;
    private HttpSender request;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.mPtrFrame)
    PtrClassicFrameLayout mPtrFrame;

    /**
     * One-based page number sent as page_index; it stays at 1 or above, since rollbacks happen
     * only when it exceeds 1.
     */
    int pageIndex = 1;
    private int pageSize = 10;
    /**
     * True only when the last page came back exactly full: with pageSize 10, 10 items leave it
     * true and 7 set it false.
     */
    boolean hasMore = true;
    private TemplateListWithNumAdapter adapter;

    final void loadTemplates(){
        if(request == null)
        {
            request = RequestManager.getInstance().createSender(this,SysDptActivity.this);
        }
        // The parameters are rebuilt on every call, so each request carries the pageIndex current
        // at that moment.
        request.sendRequest("/query/sys_wptempalte_numlist",initActionBar(),"URL_NUM_TEMPLATE");
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_template_list);
        listType = getIntent().getStringExtra("type");
        // Without a type the screen closes at once; the return keeps the title checks from calling
        // contentEquals on a null type.
        if(listType == null || listType.contentEquals("")) {
            finish();
            return;
        }
        // Types 1 and 3 share a title; any other value leaves the title as it was.
        if(listType.contentEquals("1"))
        {
            setTitle("系统随访模板");
        }
        else if(listType.contentEquals("2"))
        {
            setTitle("系统叮嘱模板");
        }
        else if(listType.contentEquals("3"))
        {
            setTitle("系统随访模板");
        }
        String sysDepartmentId = getIntent().getStringExtra("departmentId");
        if(sysDepartmentId == null || sysDepartmentId.contentEquals(""))
            finish();
    }

    @Override
    protected void initData() {
    }

    protected Map<String, String> initActionBar(){
        Map<String, String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("type", listType);
        params.put("page_size",""+pageSize);
        params.put("page_index",""+pageIndex);
        params.put("sysdepartment_id",getIntent().getStringExtra("departmentId"));
        return params;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setPtrHandler(new SysDptRefreshHandler(this));
        mPtrFrame.setResistance(1.7f);
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrFrame.setDurationToClose(200);
        mPtrFrame.setDurationToCloseHeader(1000);
        mPtrFrame.setPullToRefresh(false);
        mPtrFrame.setKeepHeaderWhenRefresh(true);
        adapter = new TemplateListWithNumAdapter(this,new ArrayList<TemplateNumInfo.DataEntity>(),getIntent().getStringExtra("departmentId"),listType,getIntent());
        lv.setAdapter(adapter);
        lv.setOnScrollListener(new SysDptScrollListener(this));
    }

    @Override
    public void onDataChanged(Object data, String tag) {
        if(mPtrFrame != null)
            mPtrFrame.refreshComplete();
        String dataStr = data.toString();
        Gson gson = new Gson();
        if(tag.equals("URL_NUM_TEMPLATE"))
        {
            TemplateNumInfo info = gson.fromJson(dataStr,TemplateNumInfo.class);
            if(StatusCode.getTemplate(info.getStatus()))
            {
                // Page 1 clears the adapter first, so a refresh or a return through onResume shows
                // fresh rows instead of duplicates.
                if(pageIndex == 1){
                    adapter.clear();
                }
                hasMore = (info.getData() != null && info.getData().size() == pageSize);
                adapter.addItems(info.getData());
            }
            else if(pageIndex > 1)
            {
                // A page that failed is asked for again on the next scroll.
                pageIndex--;
            }
        }
    }

    @Override
    public void onErrorHappened(String errorCode, String errorMessage) {
        if(mPtrFrame != null)
            mPtrFrame.refreshComplete();
        // Only pages beyond the first roll back, so pageIndex never drops below 1.
        if(pageIndex > 1)
        {
            pageIndex--;
        }
        Toast.makeText(this,"加载失败，请检查网络",Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back to the first page before loading, so the response clears the old rows.
        pageIndex = 1;
        loadTemplates();
    }
}
