/*
 * Renders ScheListInfo.DataEntity schedule rows and sends two kinds of request through senders
 * built by RequestManager. getView fills each row, shows the confirm view only for items that need
 * confirmation, picks an icon by type, and attaches click listeners carrying the entity.
 * updateStatus posts a plan's agenda confirmations, with the result going to PlanStatusCallback.
 * queryPlanDetail fetches one plan through PlanDetailCallback. Each sender is created on first use
 * and kept for later calls.
 */
package com.meltatia.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.meltatia.R;
import com.meltatia.bean.AffirmInfo;
import com.meltatia.bean.ScheListInfo;
import com.meltatia.common.Preference;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 日程列表
 */
public class ScheListAdapter extends ListBaseAdapter {
	/**
	 * Built on the first updateStatus call only. Later calls reuse this sender and its
	 * PlanStatusCallback, which is given each call's plan.
	 */
	private HttpSender statusRequest;
	private PlanStatusCallback statusCallback;

	AlertDialog alertDialog;
	private HttpSender detailRequest;
	boolean canConfirm = true;
	int confirmedIndex = 0;

	public ScheListAdapter(Context context, List items) {
		super(context, items);
	}

	void updateStatus(AffirmInfo affirmInfo) {
		if (statusRequest == null) {
			statusCallback = new PlanStatusCallback(this, affirmInfo);
			statusRequest = RequestManager.getInstance().createSender(context, statusCallback);
		}
		statusCallback.info = affirmInfo;
		statusRequest.sendRequest("/update/user_wpplan_status", buildStatusParams(affirmInfo), "URL_UPDATE_PLAN_STATUS");
	}

	/**
	 * Creates one sender with a PlanDetailCallback on the first call; each later call reuses it,
	 * and only the wpplanId parameter changes.
	 */
	void queryPlanDetail(String wpplanId) {
		if (detailRequest == null) {
			detailRequest = RequestManager.getInstance().createSender(context, new PlanDetailCallback(this));
		}
		detailRequest.sendRequest("/query/user_wpplan", buildDetailParams(wpplanId), "URL_PLAN_DETAIL");
	}

	/**
	 * Builds the form fields for the status update. userId comes from the stored preference_id,
	 * and wpplanId from the first entry of getData(), so an empty data list makes get(0) throw.
	 * agendas is a JSON array string holding one five-field object per agenda entity; with no
	 * agendas it is "[]".
	 */
	protected Map<String, String> buildStatusParams(AffirmInfo affirmInfo) {
		Map<String, String> params = new HashMap<>();
		params.put("userId", Preference.getString("preference_id"));
		params.put("wpplanId", affirmInfo.getData().get(0).getWpplanId());
		JSONArray agenda = new JSONArray();
		for (AffirmInfo.AgendasEntity entity : affirmInfo.getAgendas()) {
			Map detail = new HashMap<>();
			detail.put("agenda_id", entity.getAgenda_id());
			detail.put("confirm_date", entity.getConfirm_date());
			detail.put("executer_id", entity.getExecuter_id());
			detail.put("is_confirmed", entity.getIs_confirmed());
			detail.put("executer_name", entity.getExecuter_name());
			JSONObject object = new JSONObject(detail);
			agenda.put(object);
		}
		params.put("agendas", agenda.toString());
		return params;
	}

	/**
	 * Uses the same userId lookup as buildStatusParams, plus the requested plan id; both maps are
	 * rebuilt on every call.
	 */
	protected Map<String, String> buildDetailParams(String wpplanId) {
		Map<String, String> params = new HashMap<>();
		params.put("userId", Preference.getString("preference_id"));
		params.put("wpplanId", wpplanId);
		return params;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ScheListInfo.DataEntity entity = (ScheListInfo.DataEntity) items.get(position);
		ScheListAdapter$ViewHolder viewHolder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_sche_list, parent, false);
			viewHolder = new ScheListAdapter$ViewHolder(this, convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ScheListAdapter$ViewHolder) convertView.getTag();
		}

		viewHolder.tvTitle.setText(entity.getTitle());
		viewHolder.tvTime.setText(entity.getExecute_date());
		viewHolder.tvModName.setText(entity.getPatient_name());
		// A new listener on each bind captures this row's entity, so a recycled view does not keep
		// the previous item's listener.
		convertView.setOnClickListener(new ScheItemClickListener(this, entity));
		// The confirm view is visible only when is_need_confirm is exactly "1"; its click listener
		// is attached even while it is hidden.
		if (entity.getIs_need_confirm() != null && entity.getIs_need_confirm().contentEquals("1")) {
			viewHolder.tvCom.setVisibility(View.VISIBLE);
		} else {
			viewHolder.tvCom.setVisibility(View.GONE);
		}
		viewHolder.tvCom.setOnClickListener(new ScheCompleteClickListener(this, entity));

		// icon by schedule type
		if (entity.getType() != null && !entity.getType().contentEquals("")) {
			switch (entity.getType()) {
				case "10":
					viewHolder.ivTitle.setImageResource(R.drawable.ic_sche_type_10);
					break;
				case "9":
					viewHolder.ivTitle.setImageResource(R.drawable.ic_sche_type_9);
					break;
				case "8":
					viewHolder.ivTitle.setImageResource(R.drawable.ic_sche_type_8);
					break;
				case "7":
					viewHolder.ivTitle.setImageResource(R.drawable.ic_sche_type_7);
					break;
				case "6":
					viewHolder.ivTitle.setImageResource(R.drawable.ic_sche_type_6);
					break;
				case "4":
					viewHolder.ivTitle.setImageResource(R.drawable.ic_sche_type_4);
					break;
				case "2":
					viewHolder.ivTitle.setImageResource(R.drawable.ic_sche_type_2);
					break;
				default:
					viewHolder.ivTitle.setImageResource(R.drawable.ic_sche_type_10);
					break;
			}
		}
		return convertView;
	}
}
