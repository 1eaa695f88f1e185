/*
 * Shows a paged list of system templates for one department. initViews reads the type and
 * department from the intent and closes the screen when either is missing. onCreate binds the
 * views and sets up the pull-to-refresh frame and the scroll listener; both reset or raise
 * pageIndex and then call loadList. Each request carries pageIndex and pageSize. onDataChanged
 * replaces the list on page 1, appends on later pages and sets hasMore from the page's size.
 * onResume restarts at page 1, so the list reloads whenever the screen comes back.
 */
package com.meltatia.activity.platform;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.adapter.SysTemplateAdapter;
import com.meltatia.bean.SysTempInfo;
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
 * 系统模板列表
 */

public class SysTempActivity extends BaseActivity implements DataListener {

  @BindView(R.id.activity_system_temp_list) ListView lv;
  @BindView(R.id.activity_system_temp_list_refresh_frame) PtrClassicFrameLayout mPtrFrame;

  private SysTemplateAdapter adapter;
  private HttpSender requester;
  private String templateType;
  /**
   * Shared with SysTempRefreshHandler and SysTempScrollListener, which change it before calling
   * loadList. Page 1 is the first page.
   */
  int pageIndex = 1;
  private int pageSize = 10;
  /**
   * Read by the scroll listener to choose between loading another page and showing the no-more
   * toast.
   */
  boolean hasMore = true;

  final void loadList(){
    // The sender is created on the first load and reused afterwards.
    if(requester == null){
      requester = RequestManager.getInstance().createSender(this, this);
    }
    requester.sendRequest("/query/sysdepart_wptempalte_list", initActionBar(), "URL_SYSTEM_TEMPLATE");
  }

  @Override
  protected void initViews() {
    setContentView(R.layout.activity_system_temp_list);

    // Intent passes type 1 for system follow-up templates, 2 for system instruction templates
    Intent i = getIntent();
    templateType = i.getStringExtra("type");
    if(templateType == null || templateType.contentEquals("")){
      finish();
      return;
    }
    if(templateType.contentEquals("1")){
      setTitle("系统随访模板");
    }else if(templateType.contentEquals("2")){
      setTitle("系统叮嘱模板");
    }
    String departId = i.getStringExtra("departmentId");
    if(departId == null || departId.contentEquals("")){
      finish();
    }
  }

  @Override
  protected void initData() {
  }

  // request parameters for the template list
  protected Map<String, String> initActionBar(){
    Map<String, String> map = new HashMap<>();
    map.put("userId", Preference.getString("preference_id"));
    map.put("type", templateType);
    map.put("page_size", pageSize + "");
    map.put("page_index", pageIndex + "");
    map.put("sysdepartment_id", getIntent().getStringExtra("departmentId"));
    return map;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fills lv and mPtrFrame, which every line below uses.
    ButterKnife.bind(this);

    mPtrFrame.setLastUpdateTimeRelateObject(this);
    mPtrFrame.setPtrHandler(new SysTempRefreshHandler(this));
    mPtrFrame.setResistance(1.7f);
    mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
    mPtrFrame.setDurationToClose(200);
    mPtrFrame.setDurationToCloseHeader(1000);
    mPtrFrame.setPullToRefresh(false);
    mPtrFrame.setKeepHeaderWhenRefresh(true);

    // The adapter starts on an empty list that onDataChanged fills.
    adapter = new SysTemplateAdapter(this, new ArrayList<>(), templateType, getIntent());
    lv.setAdapter(adapter);
    lv.setOnScrollListener(new SysTempScrollListener(this));
  }

  @Override
  public void onDataChanged(Object object, String type) {
    // mPtrFrame is null once SysTempUnbinder.unbind has run, so a late reply skips the frame.
    if(mPtrFrame != null) {
      mPtrFrame.refreshComplete();
    }
    Gson gson = new Gson();
    String result = object.toString();

    if(type.contentEquals("URL_SYSTEM_TEMPLATE")){
      SysTempInfo sti = gson.fromJson(result, SysTempInfo.class);
      if(sti.getStatus().contentEquals("SUCCESS")){
        if(pageIndex == 1){
          adapter.clear();
        }
        // A full page of 10 means more may follow. For example, 7 items or null data ends paging.
        if(sti.getData() != null && sti.getData().size() == pageSize){
          hasMore = true;
        }else{
          hasMore = false;
        }
        adapter.addItems(sti.getData());
      }else if(pageIndex > 1){
        // A page that failed is asked for again on the next scroll.
        pageIndex--;
      }
    }
  }

  @Override
  public void onErrorHappened(String error, String tag) {
    if(mPtrFrame != null) {
      mPtrFrame.refreshComplete();
    }
    // Undoes the scroll listener's increment so that the same page is asked for again.
    if(pageIndex > 1){
      pageIndex--;
    }
    Toast.makeText(this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
  }

  @Override
  protected void onResume() {
    super.onResume();
    pageIndex = 1;
    loadList();
  }
}
