/*
 * Creates, edits or deletes a patient group made of a name and a member list. The update_group
 * extra switches to edit mode, where the bottom button deletes and the title-bar action updates;
 * otherwise the bottom button creates. Members come from the patient_list extra and from lists
 * returned to onActivityResult, and a grid adapter shows that same list. Each request kind has its
 * own parameter builder, and every reply is routed by tag through handleResult, which closes the
 * screen on success.
 */
package com.meltatia.activity.patient;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.adapter.GroupAddAdapter;
import com.meltatia.bean.MassInfo;
import com.meltatia.bean.SuccessInfo;
import com.meltatia.common.Preference;
import com.meltatia.common.StatusCode;
import com.meltatia.common.Utils;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.view.MyGridView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 新建或编辑患者分组页面
 * 上传参数包括name和member
 */
public class GroupAddActivity extends BaseActivity implements DataListener {
    /**
     * Intent extra keys this activity reads: edit-mode marker, initial members, group id and group
     * name.
     */
    public static String updateGroupKey = "update_group";
    public static String patientListKey = "patient_list";
    public static String groupIdKey = "gId";
    public static String groupNameKey = "gName";

    /**
     * Current members; the grid adapter holds this same list, so changes here show after
     * notifyDataSetChanged.
     */
    List<MassInfo.GroupEntity> selectedPatients = new ArrayList<>();
    private GroupAddAdapter groupAdapter;
    HttpSender addGroupRequester;
    HttpSender updateGroupRequester;
    HttpSender deleteGroupRequester;
    AlertDialog alertDialog;
    @BindView(R.id.gv)
    MyGridView gv;
    @BindView(R.id.ettName)
    EditText ettName;
    @BindView(R.id.tvGroupPersons)
    TextView tvGroupPersons;
    @BindView(R.id.tvBottom)
    TextView tvBottom;

    /**
     * Parses every reply as SuccessInfo and lets StatusCode.process decide success; on success the
     * matching toast shows and the activity finishes, while a failed status or unknown tag leaves
     * the screen open.
     */
    public void handleResult(JSONObject response, String tag) {
        String strResponse = response.toString();
        Gson gson = new Gson();
        SuccessInfo info = gson.fromJson(strResponse, SuccessInfo.class);
        if (tag.equals("URL_UPDATE_GROUP")) {
            //更新患者分组
            if (StatusCode.process(info.getStatus())) {
                Toast.makeText(this, "分组更新成功", Toast.LENGTH_SHORT).show();
                this.finish();
            }
        }
        else if (tag.equals("URL_DEL_GROUP")){
            //删除患者分组
            if(StatusCode.process(info.getStatus())){
                Toast.makeText(this, "分组删除成功", Toast.LENGTH_SHORT).show();
                this.finish();
            }
        } else if (tag.equals("URL_ADD_GROUP")) {
            //创建患者分组
            if (StatusCode.process(info.getStatus())) {
                Toast.makeText(this, "分组创建成功", Toast.LENGTH_SHORT).show();
                this.finish();
            }
        }
    }

    @Override
    protected void initViews() {
        this.setContentView(R.layout.activity_group_add);
        // Any non-null update_group value means edit mode; in create mode types "1" and "3" pick
        // the title and other types leave it unset.
        if (this.getIntent().getStringExtra(GroupAddActivity.updateGroupKey) != null) {
            this.setTitle("编辑分组");
        } else {
            String type = this.getIntent().getStringExtra("type");
            if (type != null) {
                if (type.contentEquals("1")) {
                    this.setTitle("新建我的患者分组");
                } else if (type.contentEquals("3")) {
                    this.setTitle("新建医疗组患者分组");
                }
            }
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Parameters for creating a group: user id, the typed name, the type extra and the member ids.
     */
    protected Map<String, String> initActionBar() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", Preference.getString("preference_id"));
        map.put("name", ettName.getText().toString());
        map.put("type", this.getIntent().getStringExtra("type"));
        // Member ids are copied in list order and joined by Utils.join with a comma separator;
        // with no members an empty array is passed.
        String[] ids = new String[this.selectedPatients.size()];
        for (int i = 0; i < this.selectedPatients.size(); i++) {
            ids[i] = this.selectedPatients.get(i).getId();
        }
        map.put("member", Utils.join(ids, ","));
        return map;
    }

    /**
     * Same fields as the create request plus groupId from the gId extra, so the edited name and
     * full member list are sent.
     */
    protected Map<String, String> getUpdateParams() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", Preference.getString("preference_id"));
        map.put("groupId", this.getIntent().getStringExtra(GroupAddActivity.groupIdKey));
        map.put("name", ettName.getText().toString());
        map.put("type", this.getIntent().getStringExtra("type"));
        String[] ids = new String[this.selectedPatients.size()];
        for (int i = 0; i < this.selectedPatients.size(); i++) {
            ids[i] = this.selectedPatients.get(i).getId();
        }
        map.put("member", Utils.join(ids, ","));
        return map;
    }

    /**
     * Deletion needs only the user id and the group id.
     */
    protected Map<String, String> getDeleteParams() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", Preference.getString("preference_id"));
        map.put("groupId", this.getIntent().getStringExtra(GroupAddActivity.groupIdKey));
        return map;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned Intent is merged, whatever requestCode and resultCode are; its patientId
        // extra must hold a GroupEntity list.
        if (data != null) {
            List<MassInfo.GroupEntity> tmpList;
            tmpList = (List<MassInfo.GroupEntity>) data.getSerializableExtra("patientId");
            // An entry is skipped when its id is null or matches an existing member's id by
            // content. Accepted entries join selectedPatients at once, so duplicates inside
            // tmpList are dropped too: ids "7","7" with no members add one entry. With no members
            // the inner loop never runs, and the null id is caught by the check below.
            for (MassInfo.GroupEntity tmpEntity : tmpList) {
                boolean addpatient = true;
                for (MassInfo.GroupEntity groupEntity : this.selectedPatients) {
                    if (tmpEntity.getId() == null || groupEntity.getId().contentEquals(tmpEntity.getId())) { //去重重复患者
                        addpatient = false;
                    }
                }
                if (addpatient) {
                    if (tmpEntity.getId() != null) {
                        this.selectedPatients.add(tmpEntity);
                    }
                }
            }
            // Clears any error set on the member label, then redraws the grid.
            tvGroupPersons.setError(null);
            groupAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // Initial members are copied into selectedPatients, which is the list the adapter works
        // on.
        if (this.getIntent().getSerializableExtra(GroupAddActivity.patientListKey) != null) {
            this.selectedPatients.addAll((Collection<MassInfo.GroupEntity>) this.getIntent().getSerializableExtra(GroupAddActivity.patientListKey));
        }
        if (this.getIntent().getStringExtra(GroupAddActivity.updateGroupKey) != null) {
            tvBottom.setText("删除分组");
            ettName.setText(this.getIntent().getStringExtra(GroupAddActivity.groupNameKey));
            tvBottom.setOnClickListener(new GroupDeleteClickListener(this));
            this.setRightTitle("确定", new GroupUpdateClickListener(this));
        } else {
            tvBottom.setOnClickListener(new GroupAddCreateClickListener(this));
        }
        // Only the members present at this point get their type set from the type extra before the
        // adapter is built.
        if (groupAdapter == null) {
            for (MassInfo.GroupEntity groupEntity : selectedPatients) {
                groupEntity.setType(this.getIntent().getStringExtra("type"));
            }

            groupAdapter = new GroupAddAdapter(this, selectedPatients);
            gv.setAdapter(groupAdapter);
        }

    }

    /**
     * 响应方法
     *
     * @param response 响应
     * @param tag      响应标签
     */
    @Override
    public void onDataChanged(Object response, String tag) {
        // Expects the sender to deliver a JSONObject; the cast fails for any other type.
        this.handleResult((JSONObject) response, tag);
    }

    @Override
    public void onErrorHappened(String s, String errorMsg) {
        Toast.makeText(this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
    }
}
