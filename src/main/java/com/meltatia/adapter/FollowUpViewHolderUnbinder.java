/*
 * Binds five required views of a FollowUpAdapter$ViewHolder, an avatar drawee view and four
 * TextViews, and nulls them all on unbind.
 */
package com.meltatia.adapter;

import com.meltatia.R;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class FollowUpViewHolderUnbinder<T extends FollowUpAdapter$ViewHolder> implements Unbinder
{
	protected T holder;

	public FollowUpViewHolderUnbinder(T holder, Finder finder, Object arg)
	{
		this.holder = holder;

		// ivAvatar must be an AvatarSimpleDraweeView in the layout, because findRequiredViewAsType
		// checks the type at bind time.
		holder.ivAvatar = finder.findRequiredViewAsType(arg, R.id.iv_avatar, "field \'ivAvatar\'", com.meltatia.view.AvatarSimpleDraweeView.class);
		holder.tvName = finder.findRequiredViewAsType(arg, R.id.tv_name, "field \'tvName\'", TextView.class);
		holder.tvStatus = finder.findRequiredViewAsType(arg, R.id.tv_status, "field \'tvStatus\'", TextView.class);
		holder.tvContent = finder.findRequiredViewAsType(arg, R.id.tv_content, "field \'tvContent\'", TextView.class);
		holder.tvDate = finder.findRequiredViewAsType(arg, R.id.tv_date, "field \'tvDate\'", TextView.class);
	}

	@Override
	public void unbind()
	{
		T holder = this.holder;
		// A repeated unbind() throws, since the first one leaves holder null.
		if (holder == null) throw new IllegalStateException("Bindings already cleared.");
		holder.ivAvatar = null;
		holder.tvName = null;
		holder.tvStatus = null;
		holder.tvContent = null;
		holder.tvDate = null;

		this.holder = null;
	}
}
