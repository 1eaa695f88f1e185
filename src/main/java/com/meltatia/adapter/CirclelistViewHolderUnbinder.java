/*
 * ButterKnife unbinder for CirclelistAdapter$ViewHolder. The constructor looks up thirteen
 * required views through the Finder and stores them on the holder. unbind() nulls the same
 * thirteen fields. The holder reference is kept so that unbind can reach those fields later.
 */
package com.meltatia.adapter;

import com.meltatia.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class CirclelistViewHolderUnbinder<T extends CirclelistAdapter$ViewHolder> implements Unbinder
{
	protected T holder;

	public CirclelistViewHolderUnbinder(T holder, Finder finder, Object arg)
	{
		this.holder = holder;

		// findRequiredViewAsType throws when an id is missing from the bound layout or the view
		// has the wrong type. The item layout must therefore contain every id listed here, each
		// with a matching view class.
		holder.ivAvatar = finder.findRequiredViewAsType(arg, R.id.iv_avatar, "field \'ivAvatar\'", ImageView.class);
		holder.tvName = finder.findRequiredViewAsType(arg, R.id.tv_name, "field \'tvName\'", TextView.class);
		holder.tvContent = finder.findRequiredViewAsType(arg, R.id.tv_content, "field \'tvContent\'", TextView.class);
		holder.tvLookAll = finder.findRequiredViewAsType(arg, R.id.tv_look_all, "field \'tvLookAll\'", TextView.class);
		// gvImgs, gvThumbs and lvComments use the app's own view classes, so those layout entries
		// must be of exactly those types.
		holder.gvImgs = finder.findRequiredViewAsType(arg, R.id.gv_imgs, "field \'gvImgs\'", com.meltatia.view.MyGridView.class);
		holder.tvDate = finder.findRequiredViewAsType(arg, R.id.tv_date, "field \'tvDate\'", TextView.class);
		holder.ivComment = finder.findRequiredViewAsType(arg, R.id.iv_comment, "field \'ivComment\'", ImageView.class);
		holder.gvThumbs = finder.findRequiredViewAsType(arg, R.id.gv_thumbs, "field \'gvThumbs\'", com.meltatia.view.myview.praise.widget.PraiseWidget.class);
		holder.llIsThumb = finder.findRequiredViewAsType(arg, R.id.ll_is_thumb, "field \'llIsThumb\'", LinearLayout.class);
		holder.lvComments = finder.findRequiredViewAsType(arg, R.id.lv_comments, "field \'lvComments\'", com.meltatia.view.MyListView.class);
		holder.llIsMore = finder.findRequiredViewAsType(arg, R.id.ll_is_more, "field \'llIsMore\'", LinearLayout.class);
		// vView and vMore are bound as plain View, so no type check applies to them.
		holder.vView = finder.findRequiredView(arg, R.id.v_view, "field \'vView\'");
		holder.vMore = finder.findRequiredView(arg, R.id.v_more, "field \'vMore\'");
	}

	@Override
	public void unbind()
	{
		T holder = this.holder;
		// Guards against unbinding twice. The holder field is cleared last, so a second call finds
		// it null and throws.
		if (holder == null) throw new IllegalStateException("Bindings already cleared.");
		holder.ivAvatar = null;
		holder.tvName = null;
		holder.tvContent = null;
		holder.tvLookAll = null;
		holder.gvImgs = null;
		holder.tvDate = null;
		holder.ivComment = null;
		holder.gvThumbs = null;
		holder.llIsThumb = null;
		holder.lvComments = null;
		holder.llIsMore = null;
		holder.vView = null;
		holder.vMore = null;

		this.holder = null;
	}
}
