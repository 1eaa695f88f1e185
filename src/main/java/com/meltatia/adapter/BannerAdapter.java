/*
 * Lists the patients of a banner and opens a patient's detail screen. getView fills each row from
 * a BannerInfo.PatientsEntity and attaches a BannerPatientClickListener holding that entry.
 * requestPatientDetail posts a query tagged "DETAIL", and the adapter receives the reply itself as
 * the DataListener. On a SUCCESS reply onDataChanged starts PatientActivity, and on an error a
 * short toast is shown. The context must be a MyBannerActivity, because both callbacks cast it.
 */
package com.meltatia.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.meltatia.R;
import com.meltatia.activity.patient.PatientActivity;
import com.meltatia.activity.user.MyBannerActivity;
import com.meltatia.bean.BannerInfo;
import com.meltatia.bean.PatientInfo;
import com.meltatia.common.IsMale;
import com.meltatia.common.Preference;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BannerAdapter extends ListBaseAdapter implements DataListener {
	/**
	 * Created on the first detail request and reused after that, with this adapter as its
	 * listener.
	 */
	private HttpSender httpClient;

	public BannerAdapter(final Context context, final List list) {
		super(context, list);
	}

	void requestPatientDetail(final String patientId) {
		if (httpClient == null) {
			httpClient = RequestManager.getInstance().createSender(context, this);
		}
		httpClient.sendRequest("/query/patient_info",
				buildPatientParams(patientId), "DETAIL");
	}

	/**
	 * userId comes from the stored preference; type and from are the same fixed values on every
	 * detail request.
	 */
	protected Map<String, String> buildPatientParams(final String pId) {

		final Map<String, String> params = new HashMap();
		params.put("userId", Preference.getString("preference_id"));
		params.put("pId", pId);
		params.put("type", "1");
		params.put("from", "2");
		return params;
	}

	@Override
	public View getView(final int position, View convertView,
			final ViewGroup parent) {

		// Every item must be a PatientsEntity, or this cast throws ClassCastException.
		final BannerInfo.PatientsEntity info = (BannerInfo.PatientsEntity) this.items
				.get(position);
		BannerAdapter$ViewHolder holder = null;

		// A row is inflated, and its holder stored as the tag, only when no recycled view is
		// given; a recycled view brings its holder back through getTag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_banner_patient, parent, false);
			holder = new BannerAdapter$ViewHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (BannerAdapter$ViewHolder) convertView.getTag();
		}

		// The empty-string prefix turns a null time or name into the text "null" instead of
		// passing null to setText.
		holder.date.setText("" + info.getTime());
		holder.name.setText("" + info.getName());

		holder.ivAvatar.setImageURI(info.getPhoto(), IsMale.patientPh());

		// A new listener is set on each bind, so a recycled row acts on its current entry and not
		// on the one it showed before.
		convertView.setOnClickListener(new BannerPatientClickListener(this,
				info));

		return convertView;
	}

	@Override
	public void onDataChanged(final Object object, final String tag) {
		// The reply is read as JSON text through toString; any tag other than "DETAIL" is ignored.
		final String result = object.toString();
		final Gson gson = new Gson();

		if (tag.contentEquals("DETAIL")) {
			final PatientInfo patient = gson
					.<PatientInfo> fromJson(result, PatientInfo.class);

			// Only a SUCCESS status starts PatientActivity; the type extra is copied from the
			// intent that opened the MyBannerActivity.
			if (patient.getStatus().contentEquals("SUCCESS")) {
				final Intent intent = new Intent((MyBannerActivity) context,
						PatientActivity.class);
				intent.putExtra("patientId", patient.getId());
				intent.putExtra("patient_name", patient.getName());
				intent.putExtra("type", ((MyBannerActivity) context)
						.getIntent().getStringExtra("type"));
				intent.putExtra("state", patient.getBind_state());

				((MyBannerActivity) context).startActivity(intent);
			}
		}
	}

	@Override
	public void onErrorHappened(final String type, final String errorMsg) {
		// Shows a short toast with a fixed message whenever a context is present; type and
		// errorMsg are not used.
		if (context != null) {
			Toast.makeText((MyBannerActivity) context,
					"\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc", Toast.LENGTH_SHORT).show();
		}
	}

}
