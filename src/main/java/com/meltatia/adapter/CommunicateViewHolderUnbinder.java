/*
 * Binds the txtPosition and flowTxt TextViews of a CommunicateAdapter$ViewHolder from the Finder
 * and clears both on unbind.
 */
package com.meltatia.adapter;

import com.meltatia.R;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class CommunicateViewHolderUnbinder<T extends CommunicateAdapter$ViewHolder> implements Unbinder
{
	protected T holder;

	public CommunicateViewHolderUnbinder(T holder, Finder finder, Object arg)
	{
		this.holder = holder;

		holder.txtPosition = finder.findRequiredViewAsType(arg, R.id.txt_position, "field \'txtPosition\'", TextView.class);
		holder.flowTxt = finder.findRequiredViewAsType(arg, R.id.flow_txt, "field \'flowTxt\'", TextView.class);
	}

	@Override
	public void unbind()
	{
		T holder = this.holder;
		// unbind() may run only once per binding; a second call finds holder null and throws
		// IllegalStateException.
		if (holder == null) throw new IllegalStateException("Bindings already cleared.");
		holder.txtPosition = null;
		holder.flowTxt = null;

		this.holder = null;
	}
}
