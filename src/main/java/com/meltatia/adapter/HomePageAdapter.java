/*
 * Lists the user's articles and lets each one be deleted. getView fills a row with a shortened
 * excerpt, the day and month cut from the creation date string, and an optional image loaded with
 * Picasso; the trash listener receives the item. deleteArticle posts the removal through a lazily
 * created HttpSender. As the DataListener, the adapter then shows a toast and asks the hosting
 * MyHomePageActivity to refresh its action bar when the reply reports SUCCESS.
 */
package com.meltatia.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.meltatia.R;
import com.meltatia.activity.user.MyHomePageActivity;
import com.meltatia.bean.SuccessInfo;
import com.meltatia.bean.WpArticalInfo;
import com.meltatia.common.Preference;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePageAdapter extends ListBaseAdapter implements DataListener{
	AlertDialog dialog;
	/**
	 * Created on the first delete and reused after that; creating it casts the context to
	 * MyHomePageActivity.
	 */
	private HttpSender requester;
	public HomePageAdapter(Context c, List datas) {
		super(c, datas);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		WpArticalInfo.DataEntity item = (WpArticalInfo.DataEntity) items.get(position);
		HomePageAdapter$ViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.list_item_homepage, parent, false);
			holder = new HomePageAdapter$ViewHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (HomePageAdapter$ViewHolder) convertView.getTag();
		}		
		// Content of 40 or more characters is cut to its first 38 plus an ellipsis. A 39-character
		// text is shown whole.
		if (item.getContent()!=null&&item.getContent().length()>=40){
			holder.content.setText(item.getContent().substring(0, 38)+"...");
		}else 	holder.content.setText(item.getContent()+"");
		
		holder.transh.setOnClickListener(new HomePageDeleteClickListener(this, item));
		// The date string is read by position: characters 8-9 give the day and 5-6 the month. A
		// leading zero is dropped from the month, so month part 03 shows 3 and 11 shows 11.
		holder.day.setText("" + item.getCreate_date().substring(8,10));
		if (item.getCreate_date().substring(5,6).contentEquals("0")){
			holder.month.setText("" + item.getCreate_date().substring(6,7)+"月");
		} else holder.month.setText("" + item.getCreate_date().substring(5,7)+"月");
		
		if (item.getImage_path()!=null&&!item.getImage_path().contentEquals("")){
			holder.iv.setVisibility(View.VISIBLE);
			Picasso.with(context).load(item.getImage_path()).into(holder.iv);
		}else {
			holder.iv.setVisibility(View.GONE);
		}
		convertView.setOnClickListener(new HomePageNewsClickListener(this, item));
		return convertView;
	}

	void deleteArticle(String wparticleId) {
		if (requester == null) {
			requester = RequestManager.getInstance().createSender((MyHomePageActivity) context, this);
		}
		requester.sendRequest("/rm/user_wparticle", buildParams(wparticleId),"URL_RM_WPARTICLE");
	}

	protected Map<String,String> buildParams(String wparticleId){
		Map<String,String> map = new HashMap<String,String>();
		// The user id is read from stored preferences and sent together with the article id.
		map.put("userId", Preference.getString("preference_id"));
		map.put("wparticleId", wparticleId);
		return map;
	}	

	@Override
	public void onDataChanged(Object data, String urlFlag) {
		Gson gson = new Gson();
		String json = data.toString();
		// Only a reply to the delete request whose parsed status equals SUCCESS triggers the toast
		// and the refresh. Other flags and statuses are ignored.
		if (urlFlag.contentEquals("URL_RM_WPARTICLE")
				&& gson.fromJson(json, SuccessInfo.class).getStatus().contentEquals("SUCCESS")) {
			if (context != null) {
				Toast.makeText((MyHomePageActivity)context, "删除成功", Toast.LENGTH_SHORT).show();
				((MyHomePageActivity)context).initActionBar();
			}
		}
	}

	@Override
	public void onErrorHappened(String urlFlag, String errorMessage) {
		if (context != null) {
			Toast.makeText((MyHomePageActivity)context, "网络异常,请检查网络", Toast.LENGTH_SHORT).show();
		}	
		
	}
}
