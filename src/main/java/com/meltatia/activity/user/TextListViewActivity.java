/*
 * Shows one level of a hospital's departments as a plain list. initViews reads the parent id,
 * hospital id and title from the starting intent and finds the list view. initData sends the
 * department query tagged "NET". The response is parsed with Gson and, when StatusCode.process
 * accepts the status, turned into name and id rows for a SimpleAdapter. OK results that return
 * with request code 9006 or 9009 are passed straight back to this activity's caller.
 */
package com.meltatia.activity.user;

import android.content.Intent;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.bean.DepartmentInfo;
import com.meltatia.bean.DptListInfo;
import com.meltatia.common.Preference;
import com.meltatia.common.StatusCode;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class TextListViewActivity extends BaseActivity implements
		DataListener {

	String parentId;
	private int currentPage = 1;
	private HttpSender request;
	private ListView listView;
	SimpleAdapter adapter;
	private String title;
	String hospitalId;

	public void handleResponse(JSONObject response, String tag) {
		String result = response.toString();
		Gson gson = new Gson();

		if (tag.equals("NET")) {
			DptListInfo info = gson.fromJson(result, DptListInfo.class);
			if(StatusCode.process(info.getStatus())){
				// The list is built only while currentPage is 1, and each such response replaces
				// the adapter rather than appending to it.
				if (currentPage == 1) {
					final List<DepartmentInfo> departments = info.getDepartments();
					List<Map<String, String>> data = new ArrayList<Map<String, String>>();
					int len = departments.size();
					Map<String, String> map;
					for (int i = 0; i < len; i++) {
						map = new HashMap<String, String>();
						map.put("name", departments.get(i).getName());
						// The "desc" column carries the department id, which the item shows in its
						// second text view.
						map.put("desc", departments.get(i).getId());
						data.add(map);
					}
					adapter = new SimpleAdapter(TextListViewActivity.this, data,
							R.layout.activity_text_list_item, new String[]{"name",
									"desc"}, new int[]{R.id.text_list_item_name,
									R.id.text_list_item_desc});
					listView.setAdapter(adapter);
					listView.setOnItemClickListener(new TextListItemClickListener(TextListViewActivity.this));
				}
			}
		}

	}

	@Override
	protected void initViews() {
		Intent intent = getIntent();
		// hospitalId stays null when the extra is absent, and then goes into the request map as
		// null.
		if (intent.getStringExtra("hospital_id")!=null) {
			hospitalId = intent.getStringExtra("hospital_id");
		}
		parentId = intent.getStringExtra("parentId");
		title = intent.getStringExtra("title");
		this.setTitle(title);
		this.setContentView(R.layout.activity_text_list_view);
		listView = (ListView) this.findViewById(R.id.text_listview);
	}

	@Override
	protected void initData() {
		request = RequestManager.getInstance().createSender(this, this);
		request.sendRequest("/query/get_department_list", initActionBar(), "NET");
	}

	/**
	 * Builds the query parameters: the user id from preferences plus the parent and hospital ids
	 * set in initViews, so initViews must run before this.
	 */
	protected Map<String, String> initActionBar() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("userId", Preference.getString("preference_id"));
		params.put("parentId", parentId);
		params.put("hospital_id", hospitalId);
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
		// Results that are not OK, and any other request codes, are ignored.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case 9006:
				case 9009:
					setResult(RESULT_OK, data);
					finish();
					break;
			}
		}
	}
}
