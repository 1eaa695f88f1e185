/*
 * Shows the stored user's medical group: a header with the group's name, banner count, expertise,
 * description, photo and two check boxes, above a member list. onCreate binds the list, inflates
 * and wires the header, sends one request, and then attaches the header and the adapter. The reply
 * comes back through onDataChanged to handleResponse, which fills the header and gives the sorted
 * members to the adapter. Requests go through one lazily created HttpSender that reports to this
 * activity.
 */
package com.meltatia.activity.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.adapter.MedGroupAdapter;
import com.meltatia.bean.MedgroupInfo;
import com.meltatia.common.IsMale;
import com.meltatia.common.Preference;
import com.meltatia.common.StatusCode;
import com.meltatia.common.Utils;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.meltatia.view.AvatarSimpleDraweeView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MyMedGroupActivity extends BaseActivity implements DataListener{
	private HttpSender medInfoRequest;
	private MedGroupAdapter memberAdapter;
	private AvatarSimpleDraweeView ivAvatar;
	private TextView tvGroupName;
	private TextView tvBanners;
	private LinearLayout llName;
	private LinearLayout llBannerCount;
	private LinearLayout llPhoto;
	private LinearLayout llExpertise;
	@BindView(R.id.lv)
	ListView lv;
	private LinearLayout llMembers;
	private ImageView ivDayIcon;
	TextView tvExpertise;
	TextView tvDescription;
	CheckBox cbReceiveNotice;
	CheckBox cbAllowPush;

	/**
	 * Indexed by Utils.getNumByDay(), which must return 0, 1 or 2; any other value throws
	 * ArrayIndexOutOfBoundsException in bindViews.
	 */
	private int[] dayIcons = {
			R.drawable.icon_morning,
			R.drawable.icon_afternoon,
			R.drawable.icon_night
	};

	@Override
	protected void initViews() {
		setContentView(R.layout.activity_normal_list);
		setTitle("我的医疗组");
	}

	@Override
	protected void initData() {
	}

	/**
	 * Builds the group query parameters from two stored preferences, the user id and the group id;
	 * requestMedInfo sends them.
	 */
	protected Map<String , String> initActionBar(){
		Map<String, String> map = new HashMap<>();
		map.put("userId", Preference.getString("preference_id"));
		map.put("groupId", Preference.getString("preference_medical_group_id"));
		return map;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Binds lv, which must happen before lv.addHeaderView below.
		ButterKnife.bind(this);

		View contentView = LayoutInflater.from(this).inflate(R.layout.my_medicalgroup_header , null);
		bindViews(contentView);

		requestMedInfo();

		// The header is added before setAdapter, which older Android versions require for ListView
		// header views.
		lv.addHeaderView(contentView);
		memberAdapter = new MedGroupAdapter(this , new ArrayList<>());
		lv.setAdapter(memberAdapter);
	}

	/**
	 * Looks up every header view, sets the day icon and attaches the click and checked listeners,
	 * each of which receives this activity.
	 */
	private void bindViews(View contentView) {
		ivAvatar = (AvatarSimpleDraweeView) contentView.findViewById(R.id.iv_avatar);
		ivDayIcon = (ImageView) contentView.findViewById(R.id.iv_day_icon);
		llName = (LinearLayout) contentView.findViewById(R.id.ll_name);
		llBannerCount = (LinearLayout) contentView.findViewById(R.id.ll_banners_count);
		llPhoto = (LinearLayout) contentView.findViewById(R.id.ll_photo);
		llMembers = (LinearLayout) contentView.findViewById(R.id.ll_members);
		llExpertise = (LinearLayout) contentView.findViewById(R.id.ll_expertises);
		tvGroupName = (TextView) contentView.findViewById(R.id.tv_name);
		tvBanners = (TextView) contentView.findViewById(R.id.tv_banners_count);
		tvExpertise = (TextView) contentView.findViewById(R.id.tv_expertise);
		tvDescription = (TextView) contentView.findViewById(R.id.tv_description);
		cbReceiveNotice = (CheckBox) contentView.findViewById(R.id.cb_receive_medgroup_notice);
		cbAllowPush = (CheckBox) contentView.findViewById(R.id.cb_allow_push);

		ivDayIcon.setImageResource(dayIcons[Utils.getNumByDay()]);

		ivDayIcon.setOnClickListener(new MyMedGroupBannerClickListener(this));
		llPhoto.setOnClickListener(new MyMedGroupCheckToggleClickListener(this));
		cbAllowPush.setOnCheckedChangeListener(new MyMedGroupMaxLinesCheckListener(this));
		llBannerCount.setOnClickListener(new MyMedGroupSecondCheckToggleClickListener(this));
		cbReceiveNotice.setOnCheckedChangeListener(new MyMedGroupSecondMaxLinesCheckListener(this));
		llName.setOnClickListener(new MyMedGroupQRCodeClickListener(this));
		llMembers.setOnClickListener(new MyMedGroupServiceClickListener(this));
		llExpertise.setOnClickListener(new MyMedGroupStatisticClickListener(this));
	}

	private void requestMedInfo(){
		if(medInfoRequest == null){
			medInfoRequest = RequestManager.getInstance().createSender(this , this);
		}
		// Reuses the same sender on later calls; the tag MED_INFO selects the branch in
		// handleResponse.
		medInfoRequest.sendRequest("/query/get_my_medgroup_info", initActionBar(),"MED_INFO");
	}



	/**
	 * Other tags are ignored, and StatusCode.process decides whether the status counts as success;
	 * when it does not, nothing in the header changes.
	 */
	public void handleResponse(JSONObject response, String tag) {
		String json = response.toString();

		Gson gson = new Gson();
		if(tag.equals("MED_INFO")){
			MedgroupInfo medgroupInfo = gson.fromJson(json, MedgroupInfo.class);
			if(StatusCode.process(medgroupInfo.getStatus())){
				//设置医疗组信息
				if(medgroupInfo.getGroup_name() == null || medgroupInfo.getGroup_name().contentEquals("")){
					tvGroupName.setText("未设置");
				} else{
					tvGroupName.setText("" + medgroupInfo.getGroup_name());
				}
				if(medgroupInfo.getBanners() == null || medgroupInfo.getBanners().contentEquals("")){
					tvBanners.setText("0");
				} else{
					tvBanners.setText("" + medgroupInfo.getBanners());
				}
				if(medgroupInfo.getGroup_expertise() == null || medgroupInfo.getGroup_expertise().contentEquals("")){
					tvExpertise.setText("未设置");
				} else{
					tvExpertise.setText("" + medgroupInfo.getGroup_expertise());
				}
				if(medgroupInfo.getDescription() == null || medgroupInfo.getDescription().contentEquals("")){
					tvDescription.setText("未设置");
				} else{
					tvDescription.setText("" + medgroupInfo.getDescription());
				}

				// The member list from the reply is sorted in place by role before the adapter
				// receives it.
				List members = medgroupInfo.getMembers();
				Collections.sort(members ,  new MedGroupMemberRoleComparator(this));
				memberAdapter.updateMembers(members);
				ivAvatar.setImageURI(medgroupInfo.getPhoto() , IsMale.groupPh());
			}
		}
	}

	@Override
	public void onDataChanged(Object data, String tag) {
		handleResponse((JSONObject)data , tag);
	}

	@Override
	public void onErrorHappened(String errorCode, String errorMessage) {
		// Only shows a toast, so the header keeps whatever it showed before.
		Toast.makeText(this , "加载失败，请检查网络" , Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void onResume() {
		// Nothing is reloaded on resume; the group data is fetched only in onCreate.
		super.onResume();
	}
}
