/*
 * Lists patient groups inside ChoosePatientActivity and decides what a tap does. getView binds
 * each MassInfo.GroupEntity and picks ChooseReturnClickListener when the launching intent's option
 * is "groupManage", and ChoosePatientClickListener otherwise. Depending on the launching intent's
 * extras, handlePatientSelected returns the chosen patient to the caller, runs a services query
 * first, or opens PatientActivity. loadPlanNum asks for a plan count. Network replies go to
 * separate callback objects, not to this adapter, and the context must be a ChoosePatientActivity.
 */
package com.meltatia.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltatia.R;
import com.meltatia.activity.patient.ChoosePatientActivity;
import com.meltatia.activity.patient.PatientActivity;
import com.meltatia.bean.MassInfo;
import com.meltatia.common.IsMale;
import com.meltatia.common.Preference;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseReturnAdapter extends ListBaseAdapter {
	/**
	 * Sent as the type request parameter and passed on to PatientActivity; buildPlanParams needs
	 * it to be non-null.
	 */
	String patientType;
	String selectedValue;
	List<MassInfo.GroupEntity> groups;

	public ChooseReturnAdapter(final Context context, final List list,
			final String patientType, final List<MassInfo.GroupEntity> groups,
			final String selectedValue) {
		super(context, list);
		this.patientType = patientType;
		this.groups = groups;
		this.selectedValue = selectedValue;
	}

	/**
	 * group supplies the id and name on the selectPatient path, and entity supplies them on the
	 * open-patient path.
	 */
	void handlePatientSelected(final MassInfo.GroupEntity group,
			final MassInfo.GroupEntity entity) {
		// With a selectPatient extra and a null or empty type, the group's id and name go back
		// with result code -1 (Activity.RESULT_OK) and the screen closes. With a type, the
		// services query runs instead and ServiceCheckCallback, built with that type and group,
		// gets the reply.
		if (((ChoosePatientActivity) context).getIntent().getStringExtra(
				"selectPatient") != null) {
			final String type = ((ChoosePatientActivity) context).getIntent()
					.getStringExtra("type");
			if (type == null || type.contentEquals("")) {
				final Intent resultIntent = new Intent();
				resultIntent.putExtra("patientId", group.getId());
				resultIntent.putExtra("patient_name", group.getName());
				((ChoosePatientActivity) context).setResult(-1, resultIntent);
				((ChoosePatientActivity) context).finish();
			} else {
				final DataListener listener = new ServiceCheckCallback(this,
						type, group);
				final HttpSender sender = RequestManager.getInstance()
						.createSender(context, listener);
				sender.sendRequest("/query/doctor_provided_services",
						buildPatientParams(group.getId()),
						"URL_DOCTOR_PROVIDED_SERVICES");
			}
		} else {
			// Without selectPatient, PatientActivity opens for entity with state "1", and this
			// screen finishes so Back does not return to the chooser.
			final Intent intent = new Intent();
			intent.setClass(context, PatientActivity.class);
			intent.putExtra("patientId", entity.getId());
			intent.putExtra("patient_name", entity.getName());
			intent.putExtra("type", this.patientType);
			intent.putExtra("state", "1");
			context.startActivity(intent);
			((ChoosePatientActivity) context).finish();
		}
	}

	/**
	 * The reply goes to a PlanNumCallback built with the patient's id and name; this adapter never
	 * sees it.
	 */
	void loadPlanNum(final String patientName, final String patientId) {
		final DataListener listener = new PlanNumCallback(this, patientId,
				patientName);
		final HttpSender sender = RequestManager.getInstance().createSender(
				context, listener);
		sender.sendRequest("/query/user_patient_plan_num",
				buildPlanParams(patientId), "URL_USER_PATIENT_PLAN_NUM");
	}

	/**
	 * Unlike buildPlanParams, patientType is sent here unchanged.
	 */
	protected Map<String, String> buildPatientParams(final String pId) {

		final Map<String, String> params = new HashMap();
		params.put("userId", Preference.getString("preference_id"));
		params.put("type", this.patientType);
		params.put("pId", pId);
		return params;
	}

	protected Map<String, String> buildPlanParams(final String patientId) {

		final Map<String, String> params = new HashMap();
		params.put("userId", Preference.getString("preference_id"));
		// Maps patientType to "1" only when it is exactly "1" and to "2" for anything else: "1"
		// sends "1", "3" sends "2".
		params.put("type", this.patientType.contentEquals("1") ? "1" : "2");
		params.put("patientId", patientId);
		params.put("filter", "1");
		return params;
	}

	@Override
	public View getView(final int position, View convertView,
			final ViewGroup parent) {
		// Every item must be a MassInfo.GroupEntity, or this cast fails.
		final MassInfo.GroupEntity group = (MassInfo.GroupEntity) this.items
				.get(position);

		ChooseReturnAdapter$ViewHolder holder = null;

		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_choose_patient, parent, false);
			holder = new ChooseReturnAdapter$ViewHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (ChooseReturnAdapter$ViewHolder) convertView.getTag();
		}

		holder.iv.setImageURI(group.getAvatar(), IsMale.patientPh());
		holder.tvName.setText("" + group.getName());

		// option is read from the launching intent on every bind; the screen must be started with
		// this extra, or contentEquals is called on null.
		final String option = ((ChoosePatientActivity) ChooseReturnAdapter.this.context)
				.getIntent().getStringExtra("option");

		if (option.contentEquals("groupManage")) {
			convertView.setOnClickListener(new ChooseReturnClickListener(this,
					group));
		} else {
			convertView.setOnClickListener(new ChoosePatientClickListener(this,
					group));
		}

		return convertView;
	}

}
