/*
 * Shows one template's details and lets the user use, edit, delete, collect or uncollect it.
 * onResume reads wptemplate_id from the launching intent and sends a query. onDataChanged routes
 * every reply by the tag given to sendRequest: it fills the header views built in onCreate, loads
 * the rows into FormworkAdapter and chooses which action buttons appear. Each kind of request
 * keeps its own lazily created HttpSender, except that template deletion and collection deletion
 * share deleteRequest and are told apart only by their tags. The use action forwards the template
 * and any patient extras to AddPlanActivity.
 */
package com.meltatia.activity.platform.interview;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.adapter.FormworkAdapter;
import com.meltatia.bean.FormworkInfo;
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

public class TemplateContentActivity extends BaseActivity implements
        DataListener {

    @BindView(R.id.listView)
    ListView listView;
    private FormworkAdapter adapter;

    /**
     * Backing list handed to FormworkAdapter when the adapter is built; later replies go through
     * adapter.setData instead of this list.
     */
    private List<FormworkInfo.DataEntity> dataList;
    private TextView nameView;
    private TextView deptView;
    private TextView sourceView;
    private TextView contentView;

    AlertDialog progressDialog;
    private HttpSender queryRequest;
    /**
     * Shared by deleteTemplate and deleteCollection and created by whichever runs first; the reply
     * tag tells onDataChanged which action finished.
     */
    private HttpSender deleteRequest;
    @BindView(R.id.use)
    TextView use;
    @BindView(R.id.delete)
    TextView delete;
    @BindView(R.id.ll_add_my)
    LinearLayout llAddMy;

    /**
     * Builds the query body from the signed-in user id in Preference plus the template id under
     * the key wptemplate_id, whereas the collect and delete bodies use the key wptemplateId.
     */
    private Map<String, String> buildTemplateIdParams(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("wptemplate_id", id);
        return params;
    }

    private HttpSender collectRequest;

    /**
     * Body for the collect call, holding the same two entries that buildDeleteParams produces.
     */
    private Map<String, String> buildWptemplateIdParams(String id) {

        Map<String, String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("wptemplateId", id);

        return params;
    }

    /**
     * The WPTEMPLATE_COLLECTION reply hides llAddMy and relabels the delete view as an uncollect
     * button.
     */
    private void collectTemplate(String id) {
        if (collectRequest == null) {
            collectRequest = RequestManager.getInstance().createSender(this, this);
        }

        collectRequest.sendRequest("/new/user_wptemplate_collection", buildWptemplateIdParams(id),"WPTEMPLATE_COLLECTION");

    }

    private Map<String, String> buildDeleteParams(String id) {

        Map<String, String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("wptemplateId", id);

        return params;

    }

    /**
     * The sender is reused, so repeated onResume calls do not build new ones; the reply is handled
     * under the tag URL_USER_WPTEMPLATE.
     */
    private void queryTemplate(String id) {
        if (queryRequest == null) {
            queryRequest = RequestManager.getInstance().createSender(this, this);
        }

        queryRequest.sendRequest("/query/user_wptemplate", buildTemplateIdParams(id),
                "URL_" + "USER_WPTEMPLATE");

    }



    /**
     * A SUCCESS reply closes this screen; any other status shows a failure toast and leaves the
     * screen open.
     */
    void deleteTemplate(String id) {
        if (deleteRequest == null) {
            deleteRequest = RequestManager.getInstance().createSender(this, this);
        }

        deleteRequest.sendRequest("/rm/user_wptemplate", buildDeleteParams(id),
                "URL_" + "DEL_TEMPLATE");

    }

    /**
     * Reuses deleteRequest and buildDeleteParams; only a SUCCESS reply changes the views, showing
     * llAddMy again and hiding delete.
     */
    final void deleteCollection(String id) {
        if (deleteRequest == null) {
            deleteRequest = RequestManager.getInstance().createSender(this, this);
        }

        deleteRequest.sendRequest("/rm/user_wptemplate_collection", buildDeleteParams(id),
                "URL_" + "DEL_COLLTEMPLATE");

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_template_content);

        // A missing or empty title extra falls back to the fixed default title.
        String title = getIntent().getStringExtra("title");
        if (title != null && !title.contentEquals("")) {
            setTitle(title);
        } else {
            setTitle("随访模板");
        }

    }

    /**
     * Nothing is loaded here; the template is fetched in onResume, so it is refreshed each time
     * the screen returns.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled. An OK result carrying type "delete" closes this screen
        // too; any other result falls through, and onResume then reloads the template.
        if (requestCode == 1) {

            if (resultCode == RESULT_OK) {

                if (data.getStringExtra("type") != null
                        && data.getStringExtra("type").contentEquals("delete")) {

                    finish();

                }

            }

        }
    }

    @OnClick({R.id.tv_use, R.id.ll_add_my})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_use:


                // The plan screen gets this template's id, the name currently shown in the header
                // and type "1"; the name is whatever the last query reply put into nameView.
                Intent intent = new Intent(this, AddPlanActivity.class);
                intent.putExtra("title", "发起随访计划");
                intent.putExtra("wptemplate_id", getIntent().getStringExtra("wptemplate_id"));
                intent.putExtra("wptemplate_title", nameView.getText().toString().trim());
                intent.putExtra("type", "1");
                // The patient id, patient name and manager type are forwarded only when the
                // launching intent has a non-empty patientId.
                if (getIntent().getStringExtra("patientId") != null && !getIntent().getStringExtra("patientId").contentEquals("")) {
                    intent.putExtra("patientId",getIntent().getStringExtra("patientId"));
                    intent.putExtra("patient_name",getIntent().getStringExtra("patient_name"));
                    intent.putExtra("manager_type",getIntent().getStringExtra("manager_type"));
                }
                this.startActivity(intent);
                break;
            case R.id.ll_add_my:

                collectTemplate(getIntent().getStringExtra("wptemplate_id"));

                break;
            default:
                break;
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        if (adapter == null) {
            adapter = new FormworkAdapter(this, dataList, "1");
        }

        LayoutInflater inflater = LayoutInflater.from(this);
        // The header is inflated without a parent and holds the name, department, source and
        // content views that the query reply fills.
        View headerView = inflater.inflate(
                R.layout.formwork_list_item, null);
        nameView = (TextView) headerView.findViewById(R.id.name);
        deptView = (TextView) headerView.findViewById(R.id.dept);
        sourceView = (TextView) headerView.findViewById(R.id.source);
        contentView = (TextView) headerView.findViewById(R.id.content);
        TextView tChange = (TextView) headerView.findViewById(R.id.change);
        tChange.setText("随访周期");

        // Adding the header before setAdapter keeps this working on older platform releases, where
        // ListView refuses headers once an adapter is set.
        listView.addHeaderView(headerView);
        listView.setAdapter(adapter);


    }

    /**
     * Replies are routed by the tag passed to sendRequest(); each branch must match one tag used
     * above.
     */
    @Override
    public void onDataChanged(Object result, String requestType) {
        // Every branch parses the reply's string form with Gson into its own bean and compares the
        // status against the exact string SUCCESS.
        String json = result.toString();
        Gson gson = new Gson();
        if (requestType.contentEquals("URL_" + "USER_WPTEMPLATE")) {
            FormworkInfo info = gson.fromJson(json, FormworkInfo.class);
            if (info.getStatus().contentEquals("SUCCESS")) {
                // Only the first template in the reply is displayed.
                FormworkInfo.TemplateEntity template = info.getTemplate().get(0);

                // Source labels, indexed by the template's select_from value
                String[] sources = {"未知来源", "系统创建", "科室共享", "我的模板"};

                nameView.setText(template.getName() + "");
                deptView.setText(template.getSysdepartment_name() + "");
                // Worked cases: a select_from of "2" shows sources[2] followed by ">" and
                // getUser_name(); "0", "1" or "3" show the label alone; null, an empty value or a
                // value outside 0..3, such as "4", leaves sourceView untouched.
                if (template.getSelect_from() != null && !template.getSelect_from().contentEquals("")
                        && Integer.parseInt(template.getSelect_from()) > -1 && Integer.parseInt(template.getSelect_from()) < sources.length) {
                    if (Integer.parseInt(template.getSelect_from()) == 2) {
                        sourceView.setText(sources[Integer.parseInt(template.getSelect_from())] + ">" +
                                template.getUser_name());
                    } else {
                        sourceView.setText(sources[Integer.parseInt(template.getSelect_from())] + "");
                    }
                }
                if (template.getContent() != null && !template.getContent().contentEquals("")) {
                    contentView.setText(template.getContent() + "");
                } else {
                    contentView.setText("暂无介绍");
                }

                // A null data list keeps whatever rows the adapter already has.
                if (info.getData() != null) {
                    adapter.setData(info.getData());
                }
                // Owner mode requires both that the stored user id matches the template's user_id
                // and that is_editable is "1". In that mode delete is shown, the collect row is
                // hidden and an edit icon is put in the title bar.
                if (template.getUser_id().contentEquals(Preference.getString("preference_id"))
                        && template.getIs_editable() != null
                        && template.getIs_editable().contentEquals("1")) {

                    delete.setVisibility(View.VISIBLE);
                    llAddMy.setVisibility(View.GONE);
                    setRightIconWithClick(R.drawable.ic_edit, new TemplateContentEditClickListener(this));
                    delete.setOnClickListener(new TemplateContentDeleteDialogClickListener(this));
                } else {
                    // Otherwise is_collected decides the state: "0" shows the collect row, "1"
                    // relabels delete as an uncollect button, and any other value, including null,
                    // leaves the layout's defaults.
                    String is_collected = template.getIs_collected();
                    if (is_collected != null && is_collected.contentEquals("0")) {
                        llAddMy.setVisibility(View.VISIBLE);
                    } else if (is_collected != null && is_collected.contentEquals("1")) {
                        llAddMy.setVisibility(View.GONE);
                        delete.setVisibility(View.VISIBLE);
                        delete.setText("取消收藏");
                        delete.setOnClickListener(new TemplateContentUncollectDialogClickListener(this));


                    }
                }

            }

        } else if (requestType.contentEquals("URL_" + "DEL_TEMPLATE")) {
            // Deletion reply: in either case the progress dialog is dismissed if one exists;
            // success then closes the screen, while failure only shows a toast.
            SuccessInfo info = gson.fromJson(json, SuccessInfo.class);
            if (info.getStatus().contentEquals("SUCCESS")) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                finish();

            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                Toast.makeText(TemplateContentActivity.this, "删除失败",
                        Toast.LENGTH_SHORT).show();
            }
        } else if (requestType.contentEquals("WPTEMPLATE_COLLECTION")){
            // Collect reply: success swaps llAddMy for the relabelled delete view, as the
            // is_collected "1" case does, but wires it to
            // TemplateContentFavoriteDialogClickListener.
            SuccessInfo entity = gson.fromJson(result.toString(), SuccessInfo.class);
            if (entity.getStatus().contentEquals("SUCCESS")){

                Toast.makeText(this, "收藏成功", Toast.LENGTH_SHORT).show();
                llAddMy.setVisibility(View.GONE);
                delete.setVisibility(View.VISIBLE);
                delete.setText("取消收藏");
                delete.setOnClickListener(new TemplateContentFavoriteDialogClickListener(this));

            } else {

                Toast.makeText(TemplateContentActivity.this, "收藏失败",
                        Toast.LENGTH_SHORT).show();
            }

        }else if (requestType.contentEquals("URL_" + "DEL_COLLTEMPLATE")) {

            // Uncollect reply: a non-SUCCESS status leaves the buttons as they are and shows no
            // message.
            SuccessInfo info = gson.fromJson(json, SuccessInfo.class);
            if (info.getStatus().contentEquals("SUCCESS")) {

                Toast.makeText(this, "取消收藏成功", Toast.LENGTH_SHORT).show();
                llAddMy.setVisibility(View.VISIBLE);
                delete.setVisibility(View.GONE);

            }

        }
    }

    @Override
    public void onErrorHappened(String requestCode, String errorCode) {

        // Failures of every request type end up here with one network toast; the tags are not
        // inspected.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        Toast.makeText(this, "网络异常，请检查网络", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A missing or empty id closes the screen at once. Otherwise the query is resent on every
        // resume, so the header and rows are reloaded after returning from another screen.
        String temp_id = getIntent().getStringExtra("wptemplate_id");
        if (temp_id != null && !temp_id.contentEquals("")) {
            queryTemplate(temp_id);
        } else {
            finish();
        }
    }

}
