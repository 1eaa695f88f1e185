/*
 * Fills the rows of a case library list from PediaInfo entries. Each row shows a share count, a
 * title and a mark for the current user's own entries. Where the "from" and department texts come
 * from depends on the sourceType passed in: the logged-in user's preferences, the item's own
 * fields, or a table of source labels. The share intent and extra text are stored on the adapter
 * for other code to read, and every row gets a PediaItemClickListener.
 */
package com.meltatia.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.bean.PediaInfo;
import com.meltatia.common.Preference;

import java.util.List;

public class PediaAdapter extends ListBaseAdapter {
    Intent shareIntent;
    String extraText;
    /**
     * The "1" default is always overwritten by the constructor, even with null. A null value skips
     * the source switch in getView.
     */
    private String sourceType = "1";
    private String[] str = {"未知来源", "系统来源", "科室共享", "医生发布"};

    public PediaAdapter(Context context, List<PediaInfo.DataEntity> pedias, Intent shareIntent, String extraText, String sourceType) {
        super(context, pedias);
        this.extraText = extraText;
        this.shareIntent = shareIntent;
        this.sourceType = sourceType;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PediaInfo.DataEntity pedia = (PediaInfo.DataEntity) items.get(position);
        final ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // Inflating with a null root means the layout_* attributes of the item's root element
            // are not applied.
            convertView = inflater.inflate(R.layout.ptdm_pedialist_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        if (pedia.getNumber() != null) {
            // A null count shows "已分享0次"; otherwise the value is shown as it is, for example
            // "已分享5次".
            holder.tvShare.setText("已分享" + pedia.getNumber() + "次");
        } else {
            holder.tvShare.setText("已分享0次");
        }
        // The same item layout is also used by PediasAdapter, which sometimes hides ll2 and shows
        // ivRight, so both are set explicitly on every row.
        holder.ll2.setVisibility(View.VISIBLE);
        holder.ivRight.setVisibility(View.GONE);
        // The own-item mark is shown only when creator_id is non-empty and matches the user;
        // otherwise it is hidden.
        if (pedia.getCreator_id() != null && !pedia.getCreator_id().contentEquals("")) {
            if (pedia.getCreator_id().contentEquals(Preference.getString("preference_id"))) {
                holder.txtIsmy.setVisibility(View.VISIBLE);
            } else {
                holder.txtIsmy.setVisibility(View.GONE);
            }
        } else {
            holder.txtIsmy.setVisibility(View.GONE);
        }
        if (pedia.getTitle() != null && !pedia.getTitle().contentEquals("")) {
            holder.tvTitle.setText(pedia.getTitle());
        } else {
            // A null or empty title shows "暂无".
            holder.tvTitle.setText("暂无");
        }

        if (sourceType != null) {
            switch (sourceType) {
                case "1":
                    // Source "1" shows the logged-in user's department and name from Preference,
                    // or "未设置" and "匿名" when they are not stored.
                    holder.tvFrom.setText("" + Preference.getString("preference_department_name", "未设置"));
                    holder.tvDpt.setText("" + Preference.getString("preference_name", "匿名"));
                    break;
                case "2":
                    // Prefixing "" means a null department or user name is shown as the text
                    // "null".
                    holder.tvFrom.setText("" + pedia.getDepart_name());
                    holder.tvDpt.setText("" + pedia.getUser_name());
                    break;
                case "3":
                    // A one-character code is used as an index into str. For example, "2" shows
                    // "科室共享". Any other length leaves the reused row's "from" text unchanged.
                    if (pedia.getSelect_from() != null && pedia.getSelect_from().length() == 1) {
                        holder.tvFrom.setText("" + str[Integer.parseInt(pedia.getSelect_from())]);
                    }
                    holder.tvDpt.setText(pedia.getDepart_name());
                    break;
            }
        }

        // A new listener is attached on every call, so a reused row always points at its current
        // item.
        convertView.setOnClickListener(new PediaItemClickListener(this, pedia));
        return convertView;
    }


    class ViewHolder {

        @BindView(R.id.ll1)
        LinearLayout ll1;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_right)
        ImageView ivRight;
        @BindView(R.id.tv_dpt)
        TextView tvDpt;
        @BindView(R.id.txt_ismy)
        TextView txtIsmy;
        @BindView(R.id.ll2)
        LinearLayout ll2;
        @BindView(R.id.tv_from)
        TextView tvFrom;
        @BindView(R.id.tv_share)
        TextView tvShare;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
