/*
 * Shows the medical groups of one department. initViews reads the department id, department name
 * and page title from the launching intent and finds the list view. initData then requests
 * "/query/get_doctorgroups" with the tag "NET", and handleResponse fills the list and attaches an
 * item click handler only when the status is accepted and groups were returned.
 */
package com.meltatia.activity.user;

import android.content.Intent;
import android.widget.ListView;
import android.widget.Toast;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.adapter.MedGroupHeaderAdapter;
import com.meltatia.bean.MedGroupHeaderInfo;
import com.meltatia.bean.MedGroupHeaderList;
import com.meltatia.common.Preference;
import com.meltatia.common.StatusCode;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MedGrpListActivity extends BaseActivity implements DataListener {
	
	private ListView listView;
	private String pageTitle;
    private HttpSender request;
	/**
	 * Filled from the launching intent in initViews; departmentId is sent with the request.
	 */
	String departmentId, departmentName;
	
	@Override
	public void onDataChanged(Object data, String tag) {
		handleResponse((JSONObject) data, tag);
	}
	
	public void handleResponse(JSONObject response, String tag) {
        String res = response.toString();
        Gson gson = new Gson();
        // Replies with any other tag are ignored.
        if (tag.equals("NET")) {
            MedGroupHeaderList info = gson.fromJson(res, MedGroupHeaderList.class);
            if (StatusCode.process(info.getStatus())) {
                List<MedGroupHeaderInfo> groups = info.getMedical_groups();
        		// A null group list leaves the list view empty with no adapter set.
        		if (groups != null) {
	                MedGroupHeaderAdapter adapter = new MedGroupHeaderAdapter(MedGrpListActivity.this, groups);
	                listView.setAdapter(adapter);
	                // The listener is given the same list as the adapter, so tapped positions
	                // match the rows shown.
	                listView.setOnItemClickListener(new MedGrpListItemClickListener(this, groups));
        		}
            }
        }
    }
	
	@Override
	public void onErrorHappened(String errorCode, String errorMessage) {
		// A network error shows a toast only; nothing is requested again.
		Toast.makeText(this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
	}
	
	@Override
	protected void initViews() {
		Intent intent = getIntent();
		departmentId = intent.getStringExtra("departmentId");
		departmentName = intent.getStringExtra("departmentName");
		pageTitle = intent.getStringExtra("title");
		setTitle(pageTitle);
		setContentView(R.layout.aty_medical_grp_list);
		listView = (ListView) findViewById(R.id.lv_med_grp);// 展示列表
	}
	
	@Override
	protected void initData() {
		// A new sender is created every time initData runs.
		request = RequestManager.getInstance().createSender(this, this);
		request.sendRequest("/query/get_doctorgroups",
				initActionBar(), "NET");
	}
	
	protected Map<String, String> initActionBar() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", Preference.getString("preference_id"));
		params.put("sort_type", "1");
		// If the intent had no departmentId extra, null is put here; HashMap accepts null values.
		params.put("departmentId", departmentId);
		return params ;
	}
	
}
