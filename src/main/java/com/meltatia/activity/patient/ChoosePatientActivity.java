/*
 * Lets the user pick patients from one group, shown as a letter-indexed list with a pinyin-aware
 * search box. onCreate builds two adapters that share selectedList, then requests
 * "/query/patients_in_group" with the user id and the group type read in initViews. onDataChanged
 * takes the first returned group as the patient list, gives each entry a pinyin key, sorts it and
 * passes it, with the remaining groups, to the main adapter. filterPatients searches that cached
 * list by Chinese name, initials or full pinyin and fills the search adapter.
 */
package com.meltatia.activity.patient;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.adapter.ChooseReturnAdapter;
import com.meltatia.adapter.PatientAllListAdapter;
import com.meltatia.bean.MassInfo;
import com.meltatia.common.ChineseToEnglish;
import com.meltatia.common.Preference;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.meltatia.view.SideLetterBar;
import com.google.gson.Gson;

import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择指定组患者页面
 */
public class ChoosePatientActivity extends BaseActivity implements DataListener {
    PatientAllListAdapter patientAdapter;
    /**
     * Sent as the "type" request parameter; initViews overwrites this default with the PM_TYPE
     * extra, which may be null.
     */
    String patientType = "1"; //患者分组类型
    /**
     * Set to "" when the is_sendmessgae extra is absent, then passed to both adapters.
     */
    private String sendMessageFlag; //群发消息标记
    private ChooseReturnAdapter searchAdapter;
    private List<MassInfo.GroupEntity> filteredList; //查询结果
    /**
     * Comes from the bundle's bundle_entity entry or starts empty; the same instance goes to both
     * adapters, so they share one set of selections.
     */
    private List<MassInfo.GroupEntity> selectedList;
    private HttpSender requestSender;
    @BindView(R.id.lvSearch)
    ListView lvSearch;
    @BindView(R.id.tvLetter)
    TextView tvLetter;
    @BindView(R.id.mLetterBar)
    SideLetterBar mLetterBar;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    private List<MassInfo.GroupEntity> patientList; //患者列表

    /**
     * 搜索患者
     * @param s 搜索关键字
     */
    void filterPatients(String s) {
        // Handles a search typed before the first response: the list is then empty, so every pass
        // ends with the empty view shown.
        if (patientList == null) {
            patientList = new ArrayList<>();
        }
        filteredList = new ArrayList<>();
        char[] arr = s.toCharArray();
        String[] substring = new String[arr.length];
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        defaultFormat.setVCharType(HanyuPinyinVCharType.WITH_V);
        // One match pass runs per character of s, each adding to the same filteredList, so the
        // result is the union of all passes. A Chinese character makes its pass a name search for
        // the whole of s. An empty s runs no pass, leaving the adapter and empty view as they
        // were.
        for (char c : arr) {
            //输入汉字，按姓名搜索
            if (Character.toString(c).matches("[\\u4E00-\\u9FA5]+")) {
                for (int j = 0; j < patientList.size(); j++) {
                    // Plain substring match of the whole input against the name; entries with a
                    // null name are skipped.
                    if (patientList.get(j).getName() != null && patientList.get(j).getName().indexOf(s) >= 0) {
                        // flag turns false when an entry already in filteredList has an id equal
                        // under == to this one, so a later pass does not add it again.
                        boolean flag = true;
                        for (int k = 0; k < filteredList.size(); k++) {
                            if (filteredList.get(k).getId() == patientList.get(j).getId()) {
                                flag = false;
                            }
                        }
                        if(flag){
                            filteredList.add(patientList.get(j));
                        }
                    }
                }
            } else {
                if (s.length() == 1) {
                    for (int j = 0; j < patientList.size(); j++) {
                        //单个字母，按拼音首字母搜索
                        String str = ChineseToEnglish.getNameStr(patientList.get(j).getName());
                        if (str.indexOf(s) >= 0) {
                            boolean flag = true;
                            for (int k = 0; k < filteredList.size(); k++) {
                                if (filteredList.get(k).getId() == patientList.get(j).getId()) {
                                    flag = false;
                                }
                            }
                            if(flag){
                                filteredList.add(patientList.get(j));
                            }
                        }
                    }
                } else {
                    //多个字母，按全拼或拼音首字母搜索
                    for (int j = 0; j < patientList.size(); j++) {
                        // The text searched is the full pinyin followed by the initials, so input
                        // can match either; if a name's pinyin were "zhangsan" and its initials
                        // "zs", str is "zhangsanzs" and both "zhang" and "zs" are found.
                        String str = ChineseToEnglish.getPinYin(patientList.get(j).getName()) + ChineseToEnglish.getNameStr(patientList.get(j).getName());
                        String substr = ChineseToEnglish.getNameStr(patientList.get(j).getName());
                        // The first input character must also appear among the initials, so "han"
                        // would not match that name, since "zs" has no 'h', even though
                        // "zhangsanzs" contains "han".
                        if (substr.indexOf(s.charAt(0) + "") >= 0
                                && s.length() <= str.length() && str.indexOf(s) >= 0) {
                            boolean flag = true;
                            for (int k = 0; k < filteredList.size(); k++) {
                                if (filteredList.get(k).getId() == patientList.get(j).getId()) {
                                    flag = false;
                                }
                            }
                            if(flag){
                                filteredList.add(patientList.get(j));
                            }
                        }
                    }

                }

            }
            // With no matches the empty view appears while searchAdapter keeps its previous items;
            // otherwise the adapter gets the new list.
            if (filteredList.size() == 0) { //显示暂无联系人
                emptyView.setVisibility(View.VISIBLE);
            } else {
                searchAdapter.setItems(filteredList);
                emptyView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reads the launch extras that the adapters later use. A type of "1" gives the own-patients
     * title, any other non-null type the medical-group title, and a null type leaves the title
     * unset.
     */
    @Override
    protected void initViews() {
        this.setContentView(R.layout.activity_correspondence);
        this.patientType = this.getIntent().getStringExtra("PM_TYPE");
        if (patientType != null) {
            if (patientType.equals("1")) {
                this.setTitle("我的绑定中患者");
            } else {
                this.setTitle("医疗组绑定中患者");
            }
        }

        // The preselected list travels as a Serializable under bundle_entity inside the "bundle"
        // extra and is cast unchecked.
        Bundle bundle = this.getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            this.selectedList = (List<MassInfo.GroupEntity>) bundle.getSerializable("bundle_entity");
        }
        if (this.selectedList == null) {
            this.selectedList = new ArrayList<>();
        }
        this.sendMessageFlag = this.getIntent().getStringExtra("is_sendmessgae");
        if (this.sendMessageFlag == null){
            this.sendMessageFlag = "";
        }
    }

    @Override
    protected void initData() {

    }

    protected Map<String, String> initActionBar() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", Preference.getString("preference_id"));
        map.put("type", this.patientType);
        return map;
    }

    /**
     * Resets the search: the text is emptied and the clear icon, empty view and search results are
     * hidden, leaving lv in view.
     */
    @OnClick({R.id.iv_clear})
    public void onClick() {
        etSearch.setText("");
        ivClear.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        lvSearch.setVisibility(View.GONE);
    }

    /**
     * The adapters are built from patientType, selectedList and sendMessageFlag as they stand
     * here, so those must already hold the values read by initViews.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        patientAdapter = new PatientAllListAdapter(this, new ArrayList<MassInfo.GroupEntity>(), this.patientType,  new ArrayList<MassInfo.GroupEntity>(),this.selectedList, this.sendMessageFlag);
        patientAdapter.setSelectionListener(new ChoosePatientListener(this));
        lv.setAdapter(patientAdapter);
        searchAdapter = new ChooseReturnAdapter(this, new ArrayList<MassInfo.GroupEntity>(), this.patientType, this.selectedList,this.sendMessageFlag);
        lvSearch.setAdapter(searchAdapter);
        mLetterBar = (SideLetterBar) findViewById(R.id.mLetterBar);
        mLetterBar.setOverlay(tvLetter);
        mLetterBar.setOnLetterChangedListener(new ChoosePatientLetterListener(this));
        setEditTextClick(etSearch);

        etSearch.addTextChangedListener(new SearchTextWatcher(this));
        if (this.getIntent().getStringExtra("option") != null){
            if(this.getIntent().getStringExtra("option").equals("groupMessage")){
                setRightTitle("下一步", new ChoosePatientClickListener(this));
            }
        }
        //分组管理
        String isEditable = this.getIntent().getStringExtra("is_editable");
        if (isEditable != null && isEditable.contentEquals("1")){
            if (this.getIntent().getStringExtra("option") != null){
                if(this.getIntent().getStringExtra("option").equals("groupManage")){
                    setRightIconWithClick(R.drawable.icon_add_circle,new ChoosePatientManageClickListener(this));
                }
            }
        }
        if (requestSender == null) {
            requestSender = RequestManager.getInstance().createSender(this, this);
        }
        // The reply comes back to onDataChanged tagged "PATIENT_LIST".
        requestSender.sendRequest("/query/patients_in_group", initActionBar(), "PATIENT_LIST");
    }

    /**
     * 响应方法
     * @param response 响应
     * @param tag 响应标签
     */
    @Override
    public void onDataChanged(Object response, String tag) {
        String strResponse = response.toString();
        Gson gson = new Gson();
        if (tag.equals("PATIENT_LIST")) {
            final MassInfo masstens = gson.fromJson(strResponse, MassInfo.class);
            MassInfo massinfo = masstens;
            if (massinfo.getGroup() != null && massinfo.getGroup().size()>0) {
                // The first group's data becomes patientList, the same list object that
                // filterPatients later searches.
                this.patientList = massinfo.getGroup().get(0).getData();
                for(MassInfo.GroupEntity data:this.patientList) {
                    // Blank or null names get the placeholder pinyin "z" before sorting.
                    if (data.getName() != null && !data.getName().trim().contentEquals("")){
                        data.setPinyin(ChineseToEnglish.getPinYin(data.getName()));
                    } else {
                        data.setPinyin("z");
                    }

                }
                Collections.sort(this.patientList, new PinyinComparator(this));
                // otherList is the list returned by getGroup, so removing index 0 drops the first
                // group from the parsed result; patientList still holds its data, and the rest go
                // to the adapter as the other groups.
                List<MassInfo.GroupEntity> otherList = massinfo.getGroup();
                otherList.remove(0);
                patientAdapter.setData(this.patientList, otherList);
            }
        }
    }

    /**
     * Any failed request only shows a network-error toast; no data is cleared and nothing is
     * retried.
     */
    @Override
    public void onErrorHappened(String s, String errorMsg) {
        Toast.makeText(this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
    }

}
