/*
 * Binds six required views of a FormworkAdapter$ViewHolder, four TextViews, a MyListView and a
 * LinearLayout, and clears the same six on unbind.
 */
package com.meltatia.adapter;

import com.meltatia.R;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class FormworkViewHolderUnbinder<T extends FormworkAdapter$ViewHolder> implements Unbinder
{
	protected T holder;

	public FormworkViewHolderUnbinder(T holder, Finder finder, Object arg)
	{
		this.holder = holder;

		// Each lookup passes a field description that ButterKnife puts in its error when the id is
		// missing or the view has the wrong type.
		holder.tvSort = finder.findRequiredViewAsType(arg, R.id.tv_sort, "field \'tvSort\'", TextView.class);
		holder.tvContent = finder.findRequiredViewAsType(arg, R.id.tv_content, "field \'tvContent\'", TextView.class);
		holder.tvInterver = finder.findRequiredViewAsType(arg, R.id.tv_interver, "field \'tvInterver\'", TextView.class);
		holder.tvIsJu = finder.findRequiredViewAsType(arg, R.id.tv_isju, "field \'tvIsJu\'", TextView.class);
		holder.lvPedia = finder.findRequiredViewAsType(arg, R.id.lv_pedia, "field \'lvPedia\'", com.meltatia.view.MyListView.class);
		holder.llInterv = finder.findRequiredViewAsType(arg, R.id.ll_interv, "field \'llInterv\'", LinearLayout.class);
	}

	@Override
	public void unbind()
	{
		T holder = this.holder;
		// Only the first unbind() succeeds, because holder is nulled at its end.
		if (holder == null) throw new IllegalStateException("Bindings already cleared.");
		holder.tvSort = null;
		holder.tvContent = null;
		holder.tvInterver = null;
		holder.tvIsJu = null;
		holder.lvPedia = null;
		holder.llInterv = null;

		this.holder = null;
	}
}
