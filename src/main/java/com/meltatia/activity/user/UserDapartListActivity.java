/*
 * Lets the user pick a department of one hospital, either from an expandable list or by searching.
 * initData attaches an adapter over an empty list, then requests the hospital's departments using
 * the hospital id from the intent. A successful response fills the adapter, moves one named
 * department to the front and flattens the top-level and second-level departments into
 * sSearchInfos for searching. Typing goes through SearchTextWatcher, and results appear in
 * searchResultList through UserDepartmentAdapter. An OK result for request code 99 is passed back
 * to this activity's caller.
 */
package com.meltatia.activity.user;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.adapter.DepartmentExpandAdapter;
import com.meltatia.bean.DepartmentsInfo;
import com.meltatia.bean.DepartmentsInfo.DepartmentsEntity;
import com.meltatia.bean.SearchDptInfo;
import com.meltatia.common.Preference;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class UserDapartListActivity extends BaseActivity implements
		View.OnClickListener, DataListener {

	private ExpandableListView expandableList;
	private DepartmentExpandAdapter departmentAdapter;
	private HttpSender request;
	EditText searchEdit;
	ListView searchResultList;
	ImageView clearButton;
	private TextView hospitalNameView;
	/**
	 * Flat search index: one entry for each top-level department, followed by entries for its
	 * second-level departments.
	 */
	List<SearchDptInfo> sSearchInfos = new ArrayList<>();
	List<SearchDptInfo> filteredItems = new ArrayList<>();
	UserDepartmentAdapter searchAdapter;
	private List<DepartmentsEntity> departments = new ArrayList<>();

	/**
	 * Creates the sender once and reuses it. The reply comes back through onDataChanged with the
	 * URL_DEPARTMENT_LISTS tag.
	 */
	private void requestDepartments() {
		if (request == null) {
			request = RequestManager.getInstance().createSender(this, this);
		}
		request.sendRequest("/query/get_hospital_department_List", initActionBar(),
				"URL_DEPARTMENT_LISTS");
	}

	public void handleResponse(JSONObject response, String tag) {
		String result = response.toString();
		Gson gson = new Gson();
		SearchDptInfo sSearchInfo;
		if (tag.equals("URL_DEPARTMENT_LISTS")) {
			DepartmentsInfo info = gson.fromJson(result, DepartmentsInfo.class);
			if (info.getStatus().contentEquals("SUCCESS")) {
				departmentAdapter.setDepartments(info.getDepartments());
				departments = info.getDepartments();
				final List<DepartmentsEntity> departments = info
						.getDepartments();
				// Moves the first department with the given name to index 0. add(0, x) shifts the
				// rest right, so the original sits at i + 1 and is removed there. For example, [A,
				// B, E, C] with E at 2 becomes [E, A, B, E, C] and then [E, A, B, C].
				for (int i = 0; i < departments.size(); i++) {
					if (departments.get(i).getName().contentEquals("急诊科")) {
						departments.add(0, departments.get(i));
						departments.remove(i + 1);
						break;
					}
				}
				for (int i = 0; i < this.departments.size(); i++) {
					DepartmentsEntity departmentsEntity = this.departments
							.get(i);
					// 一级科室
					sSearchInfo = new SearchDptInfo();
					sSearchInfo.setName(departmentsEntity.getName());
					sSearchInfo.setType("1");
					sSearchInfo.setId(departmentsEntity.getId());
					// Only top-level entries get bq, which is their index in the field's list;
					// second-level entries leave it unset.
					sSearchInfo.setBq(i);
					// A missing photo becomes an empty string, so search entries never carry a
					// null avatar.
					if (departmentsEntity.getPhoto() != null) {
						sSearchInfo.setAvatar(departmentsEntity.getPhoto());
					} else {
						sSearchInfo.setAvatar("");
					}
					sSearchInfos.add(sSearchInfo);

					// 二级科室
					List<DepartmentsEntity.SecondEntity> secondEntities = departmentsEntity
							.getSecond();
					// Every department must have a non-null second-level list, or this loop
					// throws.
					for (DepartmentsEntity.SecondEntity secondEntity : secondEntities) {
						SearchDptInfo searchDptInfo = new SearchDptInfo();
						searchDptInfo.setName(secondEntity.getName());
						searchDptInfo.setType("2");
						searchDptInfo.setId(secondEntity.getId());
						if (secondEntity.getPhoto() != null) {
							searchDptInfo.setAvatar(secondEntity.getPhoto());
						} else {
							searchDptInfo.setAvatar("");
						}
						sSearchInfos.add(searchDptInfo);
					}
				}

			}
		}
	}

	@Override
	protected void initViews() {
		this.setContentView(R.layout.activity_user_department_list);
		this.setTitle("选择科室");
		expandableList = (ExpandableListView) findViewById(R.id.elist_department);
		hospitalNameView = (TextView) findViewById(R.id.tv_hospitalName);
		searchResultList = (ListView) findViewById(R.id.list_search);
	}

	@Override
	protected void initData() {
		expandableList.setGroupIndicator(null);
		Intent i2 = getIntent();
		String hospitalName = i2.getStringExtra("hospital");
		hospitalNameView.setText(hospitalName);
		// The adapter is created and attached before the request is sent, because the response
		// handler calls departmentAdapter.setDepartments.
		departmentAdapter = new DepartmentExpandAdapter(this, departments);
		expandableList.setAdapter(departmentAdapter);

		requestDepartments();

		searchAdapter = new UserDepartmentAdapter(this);
		searchResultList.setAdapter(searchAdapter);

		searchEdit = (EditText) findViewById(R.id.et_search);
		searchEdit.setHint("请输入科室名或者拼音");
		setEditTextClick(searchEdit);
		searchEdit.addTextChangedListener(new SearchTextWatcher(this));
		clearButton = (ImageView) findViewById(R.id.iv_clear_search);
		clearButton.setOnClickListener(this);
	}

	/**
	 * Builds the request parameters: the user id from preferences and hospital_id read from the
	 * starting intent on each call.
	 */
	protected Map<String, String> initActionBar() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId",
				Preference.getString("preference_id"));
		Intent i1 = getIntent();
		params.put("hospital_id",
				i1.getStringExtra("hospital_id"));
		return params;
	}

	@Override
	public void onErrorHappened(String url, String errorMsg) {
		Toast.makeText(this, "加载失败，请检查网络", Toast.LENGTH_SHORT)
				.show();
	}

	@Override
	public void onDataChanged(Object data, String tag) {
		handleResponse((JSONObject) data, tag);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				// Only an OK result for request 99 is forwarded to the caller, and this screen
				// then finishes; any other result is ignored.
				case 99:
					setResult(RESULT_OK, data);
					finish();
					break;
				default:
					break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// Clearing empties the query and hides both the clear button and the results list.
			case R.id.iv_clear_search:
				searchEdit.setText("");
				clearButton.setVisibility(View.GONE);
				searchResultList.setVisibility(View.GONE);
				break;
			default:
				break;
		}
	}
}
