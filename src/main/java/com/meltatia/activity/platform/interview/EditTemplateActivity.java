/*
 * Lets the user create or edit a template of type "1" or "2" (随访 or 叮嘱): a name, an intro text, a
 * share switch and a list of task rows held by a FormworkAdapter2. initViews reads the template id
 * and type and picks the title. onCreate then either seeds four blank rows for a new template or
 * sends a detail request whose reply fills the form. Every server reply goes through onDataChanged
 * into handleResponse, which dispatches on the request tag; after an add, update or delete it
 * returns RESULT_OK and finishes. wptemplateId, isShare and templateAdapter are the state the
 * parameter builders read.
 */
package com.meltatia.activity.platform.interview;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.activity.TextViewActivity;
import com.meltatia.adapter.FormworkAdapter2;
import com.meltatia.bean.FormworkInfo;
import com.meltatia.bean.FormworkInfo.DataEntity;
import com.meltatia.common.AuthorityHelper;
import com.meltatia.common.Preference;
import com.meltatia.common.StatusCode;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.meltatia.view.NoScrollListView;
import com.meltatia.view.SwitchView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功    能: 编辑随访/叮嘱模板
 */
public class EditTemplateActivity extends BaseActivity implements DataListener {
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tv_addLine)
    TextView tvAddLine;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.lv)
    NoScrollListView lv;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.sv)
    SwitchView sv;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.tv_delTemplate)
    TextView tvDelTemplate;
    /**
     * Template id from the intent extra "wptemplate_id". Null or empty means a new template is
     * being created, which decides the title, the rows seeded in onCreate and whether delete is
     * offered.
     */
    String wptemplateId;
    private List<DataEntity> dataList;
    FormworkAdapter2 templateAdapter;
    /**
     * Sent as is_share by both the add and save parameter builders. It starts at "0", and
     * handleResponse sets it to "1" when the loaded template is shared.
     */
    String isShare = "0";
    AlertDialog dialog;
    boolean loading = true;

    @Override
    public void onDataChanged(Object data, String requestTag) {
        handleResponse((JSONObject) data, requestTag);
    }

    /**
     * Parses every reply into FormworkInfo with Gson before looking at the tag, and acts only when
     * StatusCode.process accepts the status. Replies with any other tag are ignored.
     */
    public void handleResponse(JSONObject data, String requestTag) {
        {
            String response = data.toString();
            Gson gson = new Gson();
            FormworkInfo info = gson.fromJson(response, FormworkInfo.class);
            if (requestTag.equals("URL_DEL_TEMPLATE")) {
                if (StatusCode.process(info.getStatus())) {
                    Toast.makeText(this, "模板已删除", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    // The "delete" extra lets the caller tell a deletion apart from an add or
                    // update, which return RESULT_OK with no extras.
                    intent.putExtra("type", "delete");
                    setResult(RESULT_OK, intent);
                    finish();
                }
            } else if (requestTag.equals("URL_UPDATE_TEMPLATE")) {
                if (StatusCode.process(info.getStatus())) {
                    Toast.makeText(this, "模板已更新", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }
            } else if (requestTag.equals("URL_ADD_TEMPLATE")) {
                if (StatusCode.process(info.getStatus())) {
                    Toast.makeText(this, "模板已添加", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }
            } else if (requestTag.equals("URL_TEMPLATE_DETAIL")) {
                if (StatusCode.process(info.getStatus())) {
                    // Only the first template entry is read; its name and content fill the form.
                    etName.setText(info.getTemplate().get(0).getName());
                    tvContent.setText(info.getTemplate().get(0).getContent());
                    // The switch is only ever opened here, never closed, so a template whose
                    // is_share is not "1" keeps the default isShare of "0".
                    if (info.getTemplate().get(0).getIs_share().equals("1")) {
                        sv.setOpened(true);
                        isShare = "1";
                    }
                    // Replaces the adapter rows with the task rows from the same reply.
                    templateAdapter.setItems(info.getData());
                }
            }
        }

    }

    @Override
    public void onErrorHappened(String requestTag, String errorMsg) {
        loading = true;
        Toast.makeText(this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_edittemplate);
        // This is the only place wptemplateId is assigned; onCreate reads it later to choose
        // between create and edit mode.
        wptemplateId = getIntent().getStringExtra("wptemplate_id");
        String type = getIntent().getStringExtra("type");
        // 1随访 2叮嘱
        if (type != null && !type.contentEquals("")) {
            if (type.contentEquals("1")) {
                if (wptemplateId == null || wptemplateId.contentEquals("")) {
                    setTitle("创建随访模板");
                } else {
                    setTitle("编辑随访模板");
                }

            } else if (type.contentEquals("2")) {
                if (wptemplateId == null || wptemplateId.contentEquals("")) {
                    setTitle("创建叮嘱模板");
                } else {
                    setTitle("编辑叮嘱模板");
                }
            }
        } else {
            this.finish();
        }

    }

    @Override
    protected void initData() {
        // Users who have not passed AuthorityHelper's check are sent back; the toast is still
        // queued after finish is called.
        if (!AuthorityHelper.getInstatnce().isQualifyed()) {
            this.finish();
            Toast.makeText(this, "您还未通过系统认证", Toast.LENGTH_SHORT).show();
        }
    }

    // type 1随访 2叮嘱
    protected Map<String, String> initActionBar() {
        // Builds the query for the detail request sent from onCreate: the user id from preferences
        // plus the template id read directly from the intent.
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("wptemplate_id", getIntent().getStringExtra("wptemplate_id"));
        return params;
    }

    /**
     * Parameters for updating an existing template. They carry wptemplate_id, whereas
     * buildAddParams leaves it out and adds select_from instead.
     */
    protected Map<String, String> buildSaveParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("wptemplate_id", wptemplateId);
        params.put("name", etName.getText().toString());
        params.put("is_share", isShare);
        params.put("content", tvContent.getText().toString().trim());
        params.put("userId", Preference.getString("preference_id"));
        params.put("type", getIntent().getStringExtra("type"));
        Gson gson = new Gson();
        // The adapter rows are serialized with Gson and then round-tripped through JSONArray. If
        // that parse fails, the Gson string is sent unchanged.
        String details = gson.toJson(templateAdapter.getItems());
        try {
            JSONArray array = new JSONArray(details);
            details = array.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("details", details);
        return params;
    }

    protected Map<String, String> buildAddParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("name", etName.getText().toString());
        params.put("is_share", isShare);
        params.put("content", tvContent.getText().toString().trim());
        params.put("userId", Preference.getString("preference_id"));
        params.put("type", getIntent().getStringExtra("type"));
        params.put("select_from", "3");
        Gson gson = new Gson();
        String details = gson.toJson(templateAdapter.getItems());
        try {
            JSONArray array = new JSONArray(details);
            details = array.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("details", details);
        return params;
    }

    /**
     * Delete parameters use the key wptemplateId, not the wptemplate_id used by the detail and
     * save requests.
     */
    protected Map<String, String> buildDeleteParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("wptemplateId", wptemplateId);
        return params;
    }

    HttpSender saveRequest, deleteRequest, addRequest;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are used only when the called screen returned RESULT_OK. Request code 1 comes
        // from onClick and carries the edited intro text.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    tvContent.setText("" + data.getStringExtra("content"));
                    break;
                // Request code 9011 returns a chosen article, which the adapter appends as a row
                // built from its sort number, id and title.
                case 9011:
                    String sort = data.getStringExtra("sort_num");
                    String wparticleId = data.getStringExtra("wparticleId");
                    String wparticletitle = data.getStringExtra("wparticletitle");
                    templateAdapter.addArticle(sort, wparticleId, wparticletitle);
                    break;
            }

        }
    }


    @OnClick(R.id.ll_content)
    public void onClick() {
        // Opens TextViewActivity preloaded with the current intro text; its answer arrives in
        // onActivityResult under request code 1.
        Intent intent = new Intent(this, TextViewActivity.class);
        intent.putExtra("title", "模板介绍");
        intent.putExtra("topname", "编辑模板介绍");
        intent.putExtra("cunt", 100);
        intent.putExtra("content", tvContent.getText().toString().trim());
        startActivityForResult(intent, 1);
    }


    private HttpSender detailRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setEditTextClick(etName);
        if (dataList == null)
            dataList = new ArrayList<DataEntity>();
        templateAdapter = new FormworkAdapter2(this, dataList, getIntent().getStringExtra("type"));
        lv.setAdapter(templateAdapter);

        // Labels for the task section follow the type; any other value keeps the layout's own
        // text.
        String type = getIntent().getStringExtra("type");
        // 1随访 2叮嘱
        if (type != null && !type.contentEquals("")) {
            if (type.contentEquals("1")) {
                tvName2.setText("随访任务");
                tvAddLine.setText("添加随访任务");
            } else if (type.contentEquals("2")) {
                tvName2.setText("叮嘱任务");
                tvAddLine.setText("添加叮嘱任务");
            }

        }
        // Saving and the share switch are handled by listener classes that are given this
        // activity.
        setRightTitle("保存", new SaveTemplateClickListener(this));
        sv.setOnStateChangedListener(new SwitchOpenListener(this));
        // A new template starts with four blank DataEntity rows and can add more. An existing one
        // starts empty and waits for the detail reply to fill the adapter.
        if (wptemplateId == null || wptemplateId.contentEquals("")) {
            //添加行
            List<DataEntity> dataList2 = new ArrayList<DataEntity>();
            for (int i = 0; i < 4; i++) {
                dataList2.add(new DataEntity());
            }
            templateAdapter = new FormworkAdapter2(this, dataList2, getIntent().getStringExtra("type"));
            lv.setAdapter(templateAdapter);
            tvAddLine.setOnClickListener(new AddTemplateClickListener(this));
        } else {
            List<DataEntity> dataList2 = new ArrayList<DataEntity>();
            templateAdapter = new FormworkAdapter2(this, dataList2, getIntent().getStringExtra("type"));
            lv.setAdapter(templateAdapter);
            tvAddLine.setOnClickListener(new AddTemplateClickListener2(this));
            setTitle("模板详情");
            if (detailRequest == null)
                detailRequest = RequestManager.getInstance().createSender(this, this);
            // The sender is created once and reused. Its reply comes back tagged
            // URL_TEMPLATE_DETAIL and is handled in handleResponse.
            detailRequest.sendRequest("/query/user_wptemplate", initActionBar(), "URL_TEMPLATE_DETAIL");
            // Deleting is offered only for an existing template.
            tvDelTemplate.setVisibility(View.VISIBLE);
            tvDelTemplate.setOnClickListener(new DeleteTemplateClickListener2(this));
        }

    }


}
