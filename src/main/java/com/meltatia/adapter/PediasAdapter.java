/*
 * Shows PediaInfo entries in a case library list, in one of two row forms depending on whether the
 * entry has a number. Entries without a number show a title, an own-item mark, a source label and
 * a department. Entries with a number show only "name(number)" and the right-hand arrow. The share
 * intent, extra text and extra value are stored for other code, and each row gets a
 * PediasClickListener.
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

/**
 * 病例库列表里的适配器
 */
public class PediasAdapter extends ListBaseAdapter {
    String extraText;
    Intent shareIntent;
    private String extraValue;
    private String[] str = {"未知来源", "系统来源", "科室共享", "医生发布"};

    public PediasAdapter(Context context, List<PediaInfo.DataEntity> caseLists, String extraValue, Intent shareIntent, String extraText) {
        super(context, caseLists);
        this.extraValue = extraValue;
        this.extraText = extraText;
        this.shareIntent = shareIntent;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PediaInfo.DataEntity mCase = (PediaInfo.DataEntity) items.get(position);
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.ptdm_pedialist_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        }

        // A null number selects the detailed article form; any non-null number, even "0", selects
        // the compact form.
        if (mCase.getNumber() == null) {
            holder.ll2.setVisibility(View.VISIBLE);
            holder.ivRight.setVisibility(View.GONE);
            // The own-item mark is changed only when creator_id is non-empty. It is shown for the
            // user whose id is stored under preference_id and hidden for anyone else.
            if (mCase.getCreator_id() != null && !mCase.getCreator_id().contentEquals("")) {
                if (mCase.getCreator_id().contentEquals(Preference.getString("preference_id"))) {
                    holder.txtIsmy.setVisibility(View.VISIBLE);
                } else {
                    holder.txtIsmy.setVisibility(View.GONE);
                }
            }
            if (mCase.getTitle() != null && !mCase.getTitle().contentEquals("")) {
                holder.tvTitle.setText(mCase.getTitle());
            } else {
                holder.tvTitle.setText("暂无");
            }
            // A one-character select_from code is used as an index into str; for example, "1"
            // shows "系统来源".
            if (mCase.getSelect_from() != null && mCase.getSelect_from().length() == 1) {
                holder.tvFrom.setText("" + str[Integer.parseInt(mCase.getSelect_from())]);
            }
            holder.tvDpt.setText(mCase.getDepart_name());


        } else {
            // For example, name "A" with number "12" gives the title "A(12)". The detail area is
            // hidden and the arrow is shown instead.
            holder.ll2.setVisibility(View.GONE);
            holder.ivRight.setVisibility(View.VISIBLE);
            holder.tvTitle.setText(mCase.getName() + "(" + mCase.getNumber() + ")");
        }
        convertView.setOnClickListener(new PediasClickListener(this, mCase));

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


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
