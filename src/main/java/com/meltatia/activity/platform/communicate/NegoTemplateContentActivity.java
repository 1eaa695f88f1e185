/*
 * Shows one template in detail. onResume reads the wptemplate_id extra and queries that template.
 * The reply fills a list header (title, source, department, content) and the adapter rows. It then
 * shows or hides the add and delete buttons according to ownership, editability and collection
 * state. The add-collection, remove-collection and delete-template requests all report back to
 * onDataChanged, which picks a branch by the tag string passed as the third sendRequest argument.
 * A successful delete, or a returned result marked "delete", closes the screen.
 */
package com.meltatia.activity.platform.communicate;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.activity.platform.interview.AddPlanActivity;
import com.meltatia.adapter.FormworkAdapter;
import com.meltatia.bean.FormworkInfo;
import com.meltatia.bean.FormworkInfo.DataEntity;
import com.meltatia.bean.FormworkInfo.TemplateEntity;
import com.meltatia.bean.SuccessInfo;
import com.meltatia.common.Preference;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NegoTemplateContentActivity extends BaseActivity implements DataListener {

    /**
     * Each sender is created on first use and then reused. deleteHelper serves both the
     * remove-collection and the delete-template calls, and all senders deliver to this activity's
     * DataListener methods.
     */
    private HttpSender queryHelper;
    private HttpSender deleteHelper;
    private HttpSender addHelper;
    @BindView(R.id.add)
    TextView txtAdd;
    @BindView(R.id.delete)
    TextView delete;
    @BindView(R.id.use)
    TextView use;
    /**
     * Dismissed when a delete-template reply or any network error arrives, if it has been set.
     */
    AlertDialog confirmDialog;
    @BindView(R.id.listView)
    ListView listView;
    private FormworkAdapter adapter;
    /**
     * Handed to the adapter in onCreate. The null checks keep the list and the adapter from being
     * rebuilt if onCreate runs on an instance that already has them.
     */
    private List<DataEntity> dataList;
    private TextView headTitle;
    private TextView departmentText;
    private TextView typeText;
    private TextView contentText;

    /**
     * Only the query endpoint uses this map, and it sends the key "wptemplate_id". The change
     * requests use buildTemplateParams, which spells the key "wptemplateId".
     */
    private Map<String, String> buildIdParams(String wptemplate_id) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", Preference.getString("preference_id"));
        map.put("wptemplate_id", wptemplate_id);
        return map;
    }

    /**
     * The reply comes back to onDataChanged under the tag URL_USER_WPTEMPLATE and rebuilds the
     * header and the buttons.
     */
    private void loadTemplate(String template_id) {
        if (queryHelper == null)
            queryHelper = RequestManager.getInstance().createSender(this, this);
        queryHelper.sendRequest("/query/user_wptemplate", buildIdParams(template_id), "URL_USER_WPTEMPLATE");
    }


    // 按 select_from 的取值显示模板来源
    private String[] type = {"未知来源", "系统创建", "科室共享", "我的模板"};

    /**
     * Parameters for the add and remove requests: the logged-in user's id plus the template id
     * under the key "wptemplateId".
     */
    private Map<String, String> buildTemplateParams(String template_id) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", Preference.getString("preference_id"));
        map.put("wptemplateId", template_id);
        return map;
    }

    /**
     * On SUCCESS the reply handler shows the add button again and hides delete. On any other
     * status it does nothing.
     */
    void deleteCollection(String template_id) {
        if (deleteHelper == null)
            deleteHelper = RequestManager.getInstance().createSender(this, this);
        deleteHelper.sendRequest("/rm/user_wptemplate_collection", buildTemplateParams(template_id), "URL_DEL_COLLTEMPLATE");
    }

    /**
     * On SUCCESS the reply handler dismisses confirmDialog and finishes the activity. Otherwise it
     * dismisses the dialog and shows a failure toast.
     */
    void deleteTemplate(String template_id) {
        if (deleteHelper == null)
            deleteHelper = RequestManager.getInstance().createSender(this, this);
        deleteHelper.sendRequest("/rm/user_wptemplate", buildTemplateParams(template_id), "URL_DEL_TEMPLATE");
    }

    /**
     * On SUCCESS the reply handler turns the add button into a "cancel collection" delete button.
     */
    private void addCollection(String template_id) {
        if (addHelper == null)
            addHelper = RequestManager.getInstance().createSender(this, this);
        addHelper.sendRequest("/new/user_wptemplate_collection", buildTemplateParams(template_id), "URL_NEW_USER_WPTEMPLATE_COLLECTION");
    }

    @Override
    protected void initViews() {
        // Appending "" means a missing title extra shows as the text "null" rather than failing.
        setContentView(R.layout.base_list);
        String src_title = getIntent().getStringExtra("title");
        setTitle(src_title + "");
    }

    /**
     * Left empty because the template is loaded in onResume, which refreshes it each time the
     * screen returns to the front.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 with RESULT_OK and a type extra of exactly "delete" closes this
        // screen. Any other result leaves the screen open, and onResume reloads the template.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                if (data.getStringExtra("type") != null && data.getStringExtra("type").contentEquals("delete"))
                    finish();
            }
        }
    }

    /**
     * "use" starts AddPlanActivity with this template's id and shown title and type "2". The
     * patient extras are forwarded only when a non-empty patientId came in. "txt_add" adds the
     * template to the user's collection.
     */
    @OnClick({R.id.use, R.id.txt_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.use:
                Intent intent = new Intent(this, AddPlanActivity.class);
                intent.putExtra("title", "发起叮嘱计划");
                intent.putExtra("wptemplate_id", getIntent().getStringExtra("wptemplate_id"));
                // Uses whatever the last query wrote into the header. Before that reply arrives,
                // it is the text the layout defines.
                intent.putExtra("wptemplate_title", headTitle.getText().toString().trim());
                intent.putExtra("type", "2");
                if (getIntent().getStringExtra("patientId") != null && !getIntent().getStringExtra("patientId").contentEquals("")) {
                    intent.putExtra("patient_name", getIntent().getStringExtra("patient_name"));
                    intent.putExtra("patientId", getIntent().getStringExtra("patientId"));
                    intent.putExtra("manager_type", getIntent().getStringExtra("manager_type"));
                }
                startActivity(intent);
                break;
            case R.id.txt_add:
                addCollection(getIntent().getStringExtra("wptemplate_id"));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before listView is touched below, because ButterKnife fills listView and the
        // button fields here.
        ButterKnife.bind(this);

        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        if (adapter == null) {
            adapter = new FormworkAdapter(this, dataList, "2");
        }

        // The header is inflated without a parent and kept in fields, so later query replies can
        // write into it.
        View headView = LayoutInflater.from(this).inflate(R.layout.template_inhospital_content_head, null);
        this.headTitle = (TextView) headView.findViewById(R.id.head_title);
        this.departmentText = (TextView) headView.findViewById(R.id.department_text);
        this.typeText = (TextView) headView.findViewById(R.id.type_text);
        this.contentText = (TextView) headView.findViewById(R.id.item_content);
        TextView dataText = (TextView) headView.findViewById(R.id.data_text);
        dataText.setText("叮嘱周期");
        // The header is added before setAdapter, because older ListView versions refuse
        // addHeaderView once an adapter is set.
        listView.addHeaderView(headView);
        listView.setAdapter(adapter);
    }

    @Override
    public void onDataChanged(Object ob, String what) {
        // Every reply is turned into a string and parsed with Gson into a type that matches its
        // tag. Tags that match no branch are ignored.
        String data = ob.toString();
        Gson gson = new Gson();
        if (what.contentEquals("URL_USER_WPTEMPLATE")) {
            FormworkInfo taskInfo = gson.fromJson(data, FormworkInfo.class);
            if (taskInfo.getStatus().contentEquals("SUCCESS")) {

                // Only the first template entry is shown. The data rows go to the adapter
                // separately below.
                TemplateEntity entity = taskInfo.getTemplate().get(0);
                headTitle.setText(entity.getName() + "");

                // select_from picks a source label only when it parses into 0..3. For example, "2"
                // gives the department-share label plus ">" and the user name, "3" gives the label
                // alone, and "5" or "-1" leaves typeText unchanged.
                if (entity.getSelect_from() != null && !entity.getSelect_from().contentEquals("") && (Integer.parseInt(entity.getSelect_from()) > -1 && Integer.parseInt(entity.getSelect_from()) < type.length)) {
                    if (Integer.parseInt(entity.getSelect_from()) == 2)
                        typeText.setText(type[Integer.parseInt(entity.getSelect_from())] + ">" + entity.getUser_name());
                    else
                        typeText.setText(type[Integer.parseInt(entity.getSelect_from())] + "");
                }
                departmentText.setText(entity.getSysdepartment_name() + "");

                if (entity.getContent() != null && !entity.getContent().contentEquals(""))
                    contentText.setText(entity.getContent() + "");
                else
                    contentText.setText("暂无介绍");
                if (taskInfo.getData() != null)
                    adapter.setData(taskInfo.getData());

                // The owner of an editable template (is_editable "1") gets delete and the edit
                // icon. Everyone else gets a button chosen by is_collected: "0" shows add, and "1"
                // turns delete into "cancel collection". Any other value leaves both buttons as
                // the layout set them.
                if (entity.getUser_id().contentEquals(Preference.getString("preference_id")) && entity.getIs_editable() != null && entity.getIs_editable().contentEquals("1")) {
                    delete.setVisibility(View.VISIBLE);
                    txtAdd.setVisibility(View.GONE);

                    setRightIconWithClick(R.drawable.edit, new EditTemplateClickListener(this));
                    delete.setOnClickListener(new DeleteTemplateClickListener(this));

                } else {
                    String is_collected = entity.getIs_collected();
                    if (is_collected != null && is_collected.contentEquals("0")) {
                        txtAdd.setVisibility(View.VISIBLE);
                    } else if (is_collected != null && is_collected.contentEquals("1")) {
                        txtAdd.setVisibility(View.GONE);
                        delete.setVisibility(View.VISIBLE);
                        delete.setText("取消收藏");
                        delete.setOnClickListener(new CancelCollectDialogListener(this));
                    }
                }
            }
        } else if (what.contentEquals("URL_DEL_TEMPLATE"))
        {
            // The confirm dialog is dismissed on both outcomes, so it never stays open after the
            // server answers.
            SuccessInfo successInfo = gson.fromJson(data, SuccessInfo.class);

            if (successInfo.getStatus().contentEquals("SUCCESS")) {

                if (confirmDialog != null)
                    confirmDialog.dismiss();
                finish();
            } else {

                if (confirmDialog != null)
                    confirmDialog.dismiss();

                Toast.makeText(this, "删除失败", Toast.LENGTH_SHORT).show();
            }
        } else if (what.contentEquals("URL_NEW_USER_WPTEMPLATE_COLLECTION"))
        {
            // After a successful add, the delete button gets CancelCollectRetryDialogListener,
            // which differs from the CancelCollectDialogListener set after a query.
            SuccessInfo successInfo = gson.fromJson(data, SuccessInfo.class);

            if (successInfo.getStatus().contentEquals("SUCCESS")) {

                Toast.makeText(this, "添加收藏成功", Toast.LENGTH_SHORT).show();
                txtAdd.setVisibility(View.GONE);
                delete.setVisibility(View.VISIBLE);
                delete.setText("取消收藏");
                delete.setOnClickListener(new CancelCollectRetryDialogListener(this));
            } else {

                Toast.makeText(this, "添加收藏失败", Toast.LENGTH_SHORT).show();
            }
        } else if (what.contentEquals("URL_DEL_COLLTEMPLATE"))
        {
            // A failed un-collect shows nothing, and the buttons stay as they were.
            SuccessInfo successInfo = gson.fromJson(data, SuccessInfo.class);

            if (successInfo.getStatus().contentEquals("SUCCESS"))
            {

                Toast.makeText(this, "取消收藏成功", Toast.LENGTH_SHORT).show();
                txtAdd.setVisibility(View.VISIBLE);
                delete.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Every request shares this handler, so any failure closes the confirm dialog and shows the
     * same network toast.
     */
    @Override
    public void onErrorHappened(String requestUrl, String info) {
        if (confirmDialog != null)
            confirmDialog.dismiss();
        Toast.makeText(this, "网络异常，请检查网络", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on each resume. Without a template id there is nothing to show, so the activity
        // closes itself.
        String template_id = getIntent().getStringExtra("wptemplate_id");
        if (template_id != null && !template_id.contentEquals("")) {
            loadTemplate(template_id);
        } else {
            finish();
        }

    }

}
