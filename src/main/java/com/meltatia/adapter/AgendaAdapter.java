/*
 * Fills rows of R.layout.item_plan_agenda from AgendaInfo items for a PlanDetailActivity. getView
 * inflates a row only when no recycled one is given, and caches that row's views in an
 * AgendaViewHolder stored as the row's tag. The is_confirmed value picks the row's state. "1"
 * shows the executor's name with the 医生 suffix and hides the confirm button. "0" shows a 确认 button
 * that passes the holder, item and position to AgendaConfirmClickListener.
 */
package com.meltatia.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltatia.R;
import com.meltatia.activity.platform.interview.PlanDetailActivity;
import com.meltatia.bean.AgendaInfo;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

public class AgendaAdapter extends ListBaseAdapter {

	private DisplayImageOptions displayOptions;
	PlanDetailActivity activity;

	public AgendaAdapter(Context context, List<AgendaInfo> list) {
		super(context, list);
		// Construction throws ClassCastException unless the context is a PlanDetailActivity.
		activity = (PlanDetailActivity) context;
		DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
		// Images shown with these options are cached in memory and on disk, follow EXIF
		// orientation and are drawn as circles with a white stroke of width 0.
		builder.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).displayer(new CircleBitmapDisplayer(Color.WHITE, 0.0F));
		displayOptions = builder.build();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		AgendaInfo agendaInfo = (AgendaInfo) getItem(position);
		AgendaViewHolder viewHolder;
		// Views are looked up only for a freshly inflated row; a recycled row gets its holder back
		// from the tag, so every row must have been tagged here first.
		if (convertView == null) {
			viewHolder = new AgendaViewHolder(this);
			convertView = inflater.inflate(R.layout.item_plan_agenda, null);
			viewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_goal_content);
			viewHolder.timeView = (TextView) convertView.findViewById(R.id.tv_content);
			viewHolder.typeView = (TextView) convertView.findViewById(R.id.tv_type);
			viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_confirm_name);
			viewHolder.contentView = (TextView) convertView.findViewById(R.id.tv_confirm_content);
			viewHolder.avatarView = (ImageView) convertView.findViewById(R.id.iv_confirm_avatar);
			viewHolder.confirmButton = (Button) convertView.findViewById(R.id.btnConfirm);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (AgendaViewHolder) convertView.getTag();
		}
		// titleView and typeView both show the sort value, and timeView shows the content.
		viewHolder.titleView.setText(agendaInfo.getSort());
		viewHolder.timeView.setText(agendaInfo.getContent());
		viewHolder.typeView.setText(agendaInfo.getSort());
		viewHolder.timeView.setText(agendaInfo.getContent());
		// "1".equals keeps a null is_confirmed from throwing; null goes to the else branch.
		if ("1".equals(agendaInfo.getIs_confirmed())) {
			viewHolder.contentView.setVisibility(View.VISIBLE);
			// A null executor name is concatenated as the text "null".
			viewHolder.contentView.setText(agendaInfo.getExecuter_name() +"医生");
			viewHolder.confirmButton.setVisibility(View.GONE);
		} else {
			viewHolder.contentView.setVisibility(View.GONE);
			if (agendaInfo.getIs_confirmed() !=null) {
				viewHolder.confirmButton.setVisibility(View.VISIBLE);
				//已完成
			if  (agendaInfo.getIs_confirmed().equals("1")){
				viewHolder.confirmButton.setBackgroundColor(context.getResources().getColor(R.color.transparent));
				viewHolder.confirmButton.setText("已完成");
				viewHolder.confirmButton.setTextColor(context.getResources().getColor(R.color.actionbar_blue));
				viewHolder.avatarView.setVisibility(View.VISIBLE);
				//未确认
			} else if (agendaInfo.getIs_confirmed().equals("0")){
				viewHolder.confirmButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_btn_confirm));
				viewHolder.confirmButton.setText("确认");
				viewHolder.confirmButton.setTextColor(context.getResources().getColor(R.color.white));
				// Setting a listener on every bind replaces whatever listener a recycled row
				// carried, so the click refers to this item and position.
				viewHolder.confirmButton.setOnClickListener(new AgendaConfirmClickListener(this,viewHolder,agendaInfo,position));
			}
			}
		}
		return convertView;
	}

}
