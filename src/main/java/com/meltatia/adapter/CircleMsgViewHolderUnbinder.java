/*
 * Fills the name and content TextViews of a CircleMsgAdapter$ViewHolder through the ButterKnife
 * Finder, and clears them again on unbind.
 */
package com.meltatia.adapter;

import com.meltatia.R;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class CircleMsgViewHolderUnbinder<T extends CircleMsgAdapter$ViewHolder> implements Unbinder
{
	protected T holder;

	public CircleMsgViewHolderUnbinder(T holder, Finder finder, Object arg)
	{
		this.holder = holder;

		holder.tvName = finder.findRequiredViewAsType(arg, R.id.tv_name, "field \'tvName\'", TextView.class);
		holder.tvContent = finder.findRequiredViewAsType(arg, R.id.tv_content, "field \'tvContent\'", TextView.class);
	}

	@Override
	public void unbind()
	{
		T holder = this.holder;
		// A second unbind() throws here, because the first call sets holder to null as its last
		// step.
		if (holder == null) throw new IllegalStateException("Bindings already cleared.");
		holder.tvName = null;
		holder.tvContent = null;

		this.holder = null;
	}
}
