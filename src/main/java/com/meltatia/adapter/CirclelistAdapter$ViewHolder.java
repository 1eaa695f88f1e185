/*
 * Caches the views of one circle post row: the creator avatar, name and date, the content, the
 * image grid, the block holding likes and comments with the divider between them, the comment list
 * and the trailing more view. CirclelistAdapter.getView shows or hides these for each post on a
 * recycled row.
 */
package com.meltatia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.view.MyGridView;
import com.meltatia.view.MyListView;
import com.meltatia.view.myview.praise.widget.PraiseWidget;

public class CirclelistAdapter$ViewHolder {
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.v_view)
    View vView;
    @BindView(R.id.iv_comment)
    ImageView ivComment;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_is_more)
    LinearLayout llIsMore;
    @BindView(R.id.ll_is_thumb)
    LinearLayout llIsThumb;
    @BindView(R.id.gv_thumbs)
    PraiseWidget gvThumbs;
    @BindView(R.id.gv_imgs)
    MyGridView gvImgs;
    @BindView(R.id.lv_comments)
    MyListView lvComments;
    @BindView(R.id.tv_look_all)
    TextView tvLookAll;
    @BindView(R.id.v_more)
    View vMore;
    final CirclelistAdapter adapter;

    CirclelistAdapter$ViewHolder(final CirclelistAdapter adapter, final View view) {
        this.adapter = adapter;
        // Fills every @BindView field from view.
        ButterKnife.bind(this, view);
    }
}
