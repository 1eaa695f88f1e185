/*
 * Builds the rows of a circle feed. For each CircleInfo.DataEntity, getView fills the avatar,
 * name, content and formatted date, and puts the post's images into a nested CircleGvAdapter. When
 * a post has likes or comments, it shows the likes widget and a CircleMsgAdapter over the comments
 * sorted by CommentIdComparator. Taps on the comment icon and long presses on a comment go to
 * listener objects built with the post and its position. The CircleActionListener given through
 * setListener is kept on the adapter.
 */
package com.meltatia.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.meltatia.R;
import com.meltatia.bean.CircleInfo;
import com.meltatia.common.IsMale;
import com.meltatia.common.Utils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CirclelistAdapter extends ListBaseAdapter

{
    AlertDialog dialog;

    /**
     * Stays null until setListener is called.
     */
    CircleActionListener listener;

    public CirclelistAdapter(final Context context, final List list) {
        super(context, list);
    }

    public void setListener(CircleActionListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(final int position, View convertView,
                        final ViewGroup parent) {
        CirclelistAdapter$ViewHolder holder = null;

        final CircleInfo.DataEntity model = (CircleInfo.DataEntity) this.items
                .get(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(
                    R.layout.item_circle_list, null, false);
            holder = new CirclelistAdapter$ViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (CirclelistAdapter$ViewHolder) convertView.getTag();
        }

        // Only the last row shows vMore; every bind resets it, so a recycled row that used to be
        // last hides it again.
        if (position == this.items.size() - 1) {
            holder.vMore.setVisibility(View.VISIBLE);
        } else {
            holder.vMore.setVisibility(View.GONE);
        }
        // Without an avatar URL, any pending Picasso load into this view is cancelled before the
        // placeholder is set, so a late load for the post this recycled row showed before cannot
        // replace it.
        if (!TextUtils.isEmpty(model.getCreator_avatar()))
            Picasso.with(this.context).load(model.getCreator_avatar())
                    .into(holder.ivAvatar);
        else {
            Picasso.with(this.context).cancelRequest(holder.ivAvatar);
            holder.ivAvatar.setImageResource(IsMale.docPh());
        }
        holder.tvName.setText(""
                + model.getCreator_name());
        holder.tvContent.setText(""
                + model.getContent());
        holder.tvDate.setText(""
                + Utils.getTimeOfCircle(this.context,
                model.getCreate_date()).toString());
        // A null image list becomes an empty one, so CircleGvAdapter always gets a list; the grid
        // is made visible either way.
        final List<String> imageUrls = model.getImages() == null ? new ArrayList<String>() : model.getImages();
        final CircleGvAdapter gvAdapter = new CircleGvAdapter(
                this.context, imageUrls);
        holder.gvImgs.setAdapter(gvAdapter);
        holder.gvImgs.setVisibility(View.VISIBLE);

        // Both lists must be non-null. The block shows only when their sizes add up to more than
        // zero: for example, 0 comments and 2 likes show the block with likes but no divider.
        if ((model.getComment_list().size() + model.getCompliment_list()
                .size()) != 0) {
            holder.llIsMore
                    .setVisibility(View.VISIBLE);

            if (model.getCompliment_list().size() != 0) {
                holder.gvThumbs.setDataByArray(model
                        .getCompliment_list());
                holder.llIsThumb
                        .setVisibility(View.VISIBLE);
            } else {
                holder.llIsThumb
                        .setVisibility(View.GONE);
            }

            if (model.getComment_list().size() != 0) {
                // The divider between likes and comments shows only when both are present.
                if (model.getCompliment_list().size() != 0) {
                    holder.vView
                            .setVisibility(View.VISIBLE);
                } else {
                    holder.vView
                            .setVisibility(View.GONE);
                }

                // Sorts the post's own comment list in place, so the model's order changes as
                // well.
                Collections.sort(model.getComment_list(),
                        new CommentIdComparator(this));

                final CircleMsgAdapter msgAdapter = new CircleMsgAdapter(
                        this.context, model.getComment_list());
                holder.lvComments
                        .setAdapter(msgAdapter);
                // The long-press listener gets the post and its row position along with this
                // adapter.
                holder.lvComments
                        .setOnItemLongClickListener(new CircleCommentLongClickListener(
                                this, model, position));
            } else {
                holder.vView.setVisibility(View.GONE);
                // Clearing the adapter removes comments left over from the post a recycled row
                // showed before.
                holder.lvComments.setAdapter(null);
            }

        } else {
            holder.llIsMore
                    .setVisibility(View.GONE);
        }

        // A new listener is set on every bind, so the icon acts on this row's current post and
        // position.
        holder.ivComment
                .setOnClickListener(new CircleMoreClickListener(this,
                        model, position));

        return convertView;
    }
}
