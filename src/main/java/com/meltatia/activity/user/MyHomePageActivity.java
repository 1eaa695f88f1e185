/*
 * Shows the stored user's home page as one ListView, with an inflated header holding profile
 * fields, a weekday outpatient grid and consult entry rows above a list of articles. onCreate
 * wires the action bar, the pull-to-refresh frame and the header, then asks once for the service
 * switches and the outpatient data. onResume and each refresh reset pageIndex to 1 and ask for
 * articles again. Three lazily created HttpSenders report to this activity, so every reply reaches
 * onDataChanged, and pageIndex and hasMore carry the paging state from one article request to the
 * next.
 */
package com.meltatia.activity.user;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.adapter.HomePageAdapter;
import com.meltatia.bean.HomeHeaderInfo;
import com.meltatia.bean.MyServiceInfo;
import com.meltatia.bean.WpArticalInfo;
import com.meltatia.common.IsMale;
import com.meltatia.common.Preference;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.meltatia.view.AvatarSimpleDraweeView;
import com.meltatia.view.MyGridView;
import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Doctor's own home page. The list header holds the profile, the weekly outpatient grid and the
 * consult entries, and the list body holds the paged articles. Every reply comes back through this
 * DataListener, and handleResponse routes it by the tag given to sendRequest().
 */
public class MyHomePageActivity extends BaseActivity implements DataListener {
    /**
     * Filled when onCreate calls ButterKnife.bind(this), so it is null before that call.
     */
    @BindView(R.id.lv)
    ListView lv;
    /**
     * Both handleResponse and onErrorHappened call refreshComplete on this frame, so the refresh
     * header closes whether a reply succeeds or fails.
     */
    @BindView(R.id.mPtrFrame)
    PtrClassicFrameLayout mPtrFrame;
    private TextView tvTitle;
    private ImageView ivBack;
    private ImageView ivMore;
    private ImageView ivRight;
    /**
     * Each of the three senders is created by its request method on first use and then reused, and
     * all three report back to this activity.
     */
    private HttpSender pediaRequest;
    private HttpSender serviceRequest;
    private HomePageAdapter adapter;
    private AvatarSimpleDraweeView ivAvatar;
    private TextView tvName;
    private TextView tvTechTitle;
    private TextView tvHospital;
    private TextView tvDepartment;
    private TextView tvExpertise;
    private MyGridView gridServices;
    private MyHomePageServicesAdapter serviceAdapter;
    private LinearLayout llVideoConsult;
    private LinearLayout llPhoneConsult;
    private LinearLayout llFollowUp;
    private LinearLayout llImConsult;
    private HttpSender outpatientRequest;

    /**
     * Set on each article reply: true only when the page came back full, so 100 items means
     * another page may exist, while 99 items or none means the end.
     */
    boolean hasMore = true;
    /**
     * Indexed by a one-character tech title code from the server, so "3" picks the fourth entry;
     * codes outside 0 to 5 leave the text view unchanged.
     */
    private String[] techTitles = {"无", "助理医师", "医师", "主治医师", "副主任医师", "主任医师"};
    /**
     * One-based page number sent as page_index; when a reply arrives while it is 1, the adapter is
     * cleared before the items are added.
     */
    int pageIndex = 1;
    /**
     * Sent as page_size and compared with the returned count to decide hasMore.
     */
    private int pageSize = 100;

    /**
     * Restarts article loading from the first page; onResume calls it, so each return to the
     * screen reloads the articles.
     */
    public void initActionBar() {
        pageIndex = 1;
        requestPedia();
    }

    /**
     * Sends the article query for the current pageIndex under the tag URL_MY_PEDIA, so callers
     * must set pageIndex before calling.
     */
    final void requestPedia() {
        if (pediaRequest == null) {
            pediaRequest = RequestManager.getInstance().createSender(this, this);
        }
        pediaRequest.sendRequest("/query/user_wparticle_list", buildPediaParams(), "URL_MY_PEDIA");
    }

    /**
     * All values are strings; with the defaults this sends page_size 100 and page_index 1, along
     * with the stored user id and a fixed type.
     */
    protected Map<String, String> buildPediaParams() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", Preference.getString("preference_id"));
        map.put("type", "7");
        map.put("page_size", pageSize + "");
        map.put("page_index", pageIndex + "");
        return map;
    }

    /**
     * Asks for the doctor's service switches under the tag URL_GET_SERVICE, and that reply
     * controls which consult rows are shown; onCreate calls it once.
     */
    final void requestServices() {
        if (serviceRequest == null) {
            serviceRequest = RequestManager.getInstance().createSender(this, this);
        }
        serviceRequest.sendRequest("/query/get_service_of_doctor", buildServiceParams(), "URL_GET_SERVICE");
    }

    /**
     * Fetches the profile and the weekly outpatient slots for the header under the tag
     * URL_REQUEST_OUTSERV_LIST; onCreate calls it once.
     */
    final void requestOutpatient() {
        if (outpatientRequest == null) {
            outpatientRequest = RequestManager.getInstance().createSender(this, this);
        }
        outpatientRequest.sendRequest("/query/user_outpatient_service", buildOutpatientParams(), "URL_REQUEST_OUTSERV_LIST");
    }

    protected Map<String, String> buildOutpatientParams() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", Preference.getString("preference_id"));
        return map;
    }

    protected Map<String, String> buildServiceParams() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", Preference.getString("preference_id"));
        map.put("type", "1");
        return map;
    }

    /**
     * Closes the refresh header first, then parses the reply with Gson into the bean class
     * matching the tag; a tag matching no branch does nothing more.
     */
    public void handleResponse(JSONObject response, String tag) {
        if (mPtrFrame != null) mPtrFrame.refreshComplete();

        String json = response.toString();

        Gson gson = new Gson();
        if (tag.equals("URL_MY_PEDIA")) {
            WpArticalInfo info = gson.fromJson(json, WpArticalInfo.class);
            // WPARTICLE_NOTFOUND is handled like success, so an empty result on page 1 still
            // clears the list and sets hasMore to false instead of being treated as a failed page.
            if (info.getStatus().contentEquals("SUCCESS") || info.getStatus().contentEquals("WPARTICLE_NOTFOUND")) {
                if (pageIndex == 1) {
                    adapter.clear();
                }
                List list = info.getData();
                if (list != null && list.size() == pageSize) {
                    hasMore = true;
                } else {
                    hasMore = false;
                }
                if (list != null) {
                    // Each page is sorted on its own before it is appended, so the comparator
                    // orders items within a page but not across pages.
                    Collections.sort(list, new MyHomePageEntityComparator(this));
                    adapter.addItems(list);
                }
            } else if (pageIndex > 1) {
                // A page that failed is asked for again on the next scroll.
                pageIndex--;
            }
        } else if (tag.contentEquals("URL_REQUEST_OUTSERV_LIST")) {
            HomeHeaderInfo info = gson.fromJson(json, HomeHeaderInfo.class);
            if (info.getStatus().contentEquals("SUCCESS")) {
                List<HomeHeaderInfo.UserInfoEntity> pats = info.getUserInfo();
                if (pats != null && pats.size() != 0) {
                    HomeHeaderInfo.UserInfoEntity pat = pats.get(0);
                    tvName.setText("" + pat.getUser_name());
                    // Only single-character codes are mapped; a null code or one of any other
                    // length shows the fallback text.
                    if (pat.getUser_techtitle() == null || pat.getUser_techtitle().length() != 1) {
                        tvTechTitle.setText("暂未设置");
                    } else {
                        if (Integer.parseInt(pat.getUser_techtitle()) > -1 &&
                                Integer.parseInt(pat.getUser_techtitle()) < techTitles.length) {
                            tvTechTitle.setText("" + techTitles[Integer.parseInt(pat.getUser_techtitle())]);
                        }
                    }
                    tvHospital.setText("" + pat.getUser_hospital());
                    tvDepartment.setText("" + pat.getUser_department());
                    tvExpertise.setText("" + pat.getUser_expertise());

                    ivAvatar.setImageURI(pat.getUser_avatar(), IsMale.groupPh());
                }

                List<HomeHeaderInfo.ServicesEntity> servies = info.getServices();
                // An empty schedule is replaced by 14 placeholder slots, weekdays 1 to 7 once with
                // morning "0" and once with morning "1", all of type "0", so the grid still shows
                // a full week.
                if (servies.size() == 0) {
                    servies = new ArrayList<>();
                    for (int i = 1; i <= 7; i++) {
                        HomeHeaderInfo.ServicesEntity service = new HomeHeaderInfo.ServicesEntity();
                        service.setWeekday(i + "");
                        service.setType("0");
                        service.setMorning("0");
                        servies.add(service);
                    }
                    for (int i = 1; i <= 7; i++) {
                        HomeHeaderInfo.ServicesEntity service = new HomeHeaderInfo.ServicesEntity();
                        service.setWeekday(i + "");
                        service.setType("0");
                        service.setMorning("1");
                        servies.add(service);
                    }
                }

                // Puts the slots with morning "1" first and those with "0" after, each group
                // keeping the server's order, and drops any other value; the placeholders become
                // seven "1" slots followed by seven "0" slots.
                List<HomeHeaderInfo.ServicesEntity> temp = new ArrayList<>();
                for (HomeHeaderInfo.ServicesEntity item : servies) {
                    if (item.getMorning().contentEquals("1")) {
                        temp.add(item);
                    }
                }
                for (HomeHeaderInfo.ServicesEntity item : servies) {
                    if (item.getMorning().contentEquals("0")) {
                        temp.add(item);
                    }
                }

                serviceAdapter.updateServices(temp);
            }
        } else if (tag.equals("URL_GET_SERVICE")) {
            MyServiceInfo info = gson.fromJson(json, MyServiceInfo.class);
            List<MyServiceInfo.ServiceEntity> services = info.getDoctor_services();
            for (int i = 0; i < services.size(); i++) {
                MyServiceInfo.ServiceEntity service = services.get(i);
                // The name code picks the row: "0" shows both the IM and video consult rows, "2"
                // the phone row, "3" the follow-up row, and other codes change nothing; rows are
                // only ever made visible here.
                switch (service.getName()) {
                    case "0":
                        if (service.getEnable().equals("1")) {
                            llImConsult.setVisibility(View.VISIBLE);
                            llVideoConsult.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "2":
                        if (service.getEnable().equals("1")) {
                            llPhoneConsult.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "3":
                        if (service.getEnable().equals("1")) {
                            llFollowUp.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        }
    }

    @Override
    protected void initViews() {
        // The content layout must hold the lv and mPtrFrame ids that ButterKnife binds in
        // onCreate, and the custom action bar layout supplies the views looked up in initData.
        setContentView(R.layout.activity_normal_list_pt);
        setCustomLayout(R.layout.actionbar_home_page);
    }

    @Override
    protected void initData() {
        // onCreate uses tvTitle, ivBack, ivMore and ivRight right after super.onCreate, so they
        // must be assigned here before that point.
        ActionBar actionBar = getSupportActionBar();
        tvTitle = (TextView) actionBar.getCustomView().findViewById(R.id.tv_home_page_title);
        ivBack = (ImageView) actionBar.getCustomView().findViewById(R.id.iv_back);
        ivMore = (ImageView) actionBar.getCustomView().findViewById(R.id.iv_more);
        ivRight = (ImageView) actionBar.getCustomView().findViewById(R.id.iv_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds lv and mPtrFrame, so it has to come before every use of them below.
        ButterKnife.bind(this);

        tvTitle.setText("我的主页");
        ivBack.setOnClickListener(new MyHomePageBackClickListener(this));
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setOnClickListener(new MyHomePageNewsClickListener(this));
        ivMore.setOnClickListener(new MyHomePageShareClickListener(this));

        // Refresh starts on release because pull-to-refresh is false; the pull must reach 1.2
        // times the header height, and the header stays open during the refresh until
        // refreshComplete is called.
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setPtrHandler(new MyHomePageRefreshHandler(this));
        mPtrFrame.setResistance(1.7f);
        mPtrFrame.setRatioOfHeaderHeightToRefresh(1.2f);
        mPtrFrame.setDurationToClose(200);
        mPtrFrame.setDurationToCloseHeader(1000);
        mPtrFrame.setPullToRefresh(false);
        mPtrFrame.setKeepHeaderWhenRefresh(true);

        View headerView = LayoutInflater.from(this).inflate(R.layout.home_page_header, null);
        ivAvatar = (AvatarSimpleDraweeView) headerView.findViewById(R.id.iv_avatar);
        tvName = (TextView) headerView.findViewById(R.id.tv_name);
        tvTechTitle = (TextView) headerView.findViewById(R.id.tv_tech_title);
        tvHospital = (TextView) headerView.findViewById(R.id.tv_hospital);
        tvDepartment = (TextView) headerView.findViewById(R.id.tv_department);
        tvExpertise = (TextView) headerView.findViewById(R.id.tv_expertise);
        gridServices = (MyGridView) headerView.findViewById(R.id.grid_services);
        llVideoConsult = (LinearLayout) headerView.findViewById(R.id.ll_vedio_consult);
        llPhoneConsult = (LinearLayout) headerView.findViewById(R.id.ll_phone_consult);
        llFollowUp = (LinearLayout) headerView.findViewById(R.id.ll_followup);
        llImConsult = (LinearLayout) headerView.findViewById(R.id.ll_im_consult);

        serviceAdapter = new MyHomePageServicesAdapter(this, new ArrayList<>());
        gridServices.setAdapter(serviceAdapter);

        // The header is added before setAdapter, which older Android versions require for ListView
        // header views.
        lv.addHeaderView(headerView);
        adapter = new HomePageAdapter(this, new ArrayList<>());
        lv.setAdapter(adapter);

        lv.setOnScrollListener(new MyHomePageScrollListener(this));

        // Only the header data is requested here; onResume runs after onCreate and requests the
        // articles through initActionBar.
        requestServices();
        requestOutpatient();
    }

    @Override
    public void onDataChanged(Object data, String tag) {
        // Casts the payload to JSONObject, so any other payload type throws ClassCastException
        // here.
        handleResponse((JSONObject) data, tag);
    }

    @Override
    public void onErrorHappened(String errorCode, String errorMessage) {
        // Closes the refresh header and shows a network-failure toast; the error code and message
        // are not used.
        if (mPtrFrame != null) mPtrFrame.refreshComplete();
        Toast.makeText(this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initActionBar();
    }
}
