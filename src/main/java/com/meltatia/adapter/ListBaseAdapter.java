/*
 * Generic base for ListView adapters. It holds the context, an inflater created from that context
 * and a backing list, and answers count and item lookups from the list, using the position as the
 * id. Every method that changes the list calls notifyDataSetChanged afterwards.
 */
package com.meltatia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView适配器的基类
 * @param <T>
 */
public abstract class ListBaseAdapter<T> extends BaseAdapter {
	protected Context context;
	protected List<T> items;
	protected LayoutInflater inflater;
	
	public ListBaseAdapter(Context ctx,List<T> lstDatas){
		context = ctx;
		items = lstDatas;
		inflater = LayoutInflater.from(ctx);
	}
	
	public Context getContext(){
		return context;
	}
	
	public void clear(){
		if(items != null){
			 items.clear();
		}
		notifyDataSetChanged();
	}

	public void setItems(List<T> items) {
	    // With no list held yet, the caller's list is adopted by reference. Otherwise its contents
	    // are copied into the held list, and passing the held list itself skips the clear so its
	    // contents survive.
	    if (this.items == null) this.items = items;
	    else if (this.items != items) {
	      this.items.clear();
	      this.items.addAll(items);
	    }
	    this.notifyDataSetChanged();
	  }

	  public List<T> getItems() {
	    return items;
	  }

	  public void addItems(List<T> items) {
	    // With no list held yet, the argument becomes the list. With a held list, a null argument
	    // adds nothing but still triggers a refresh.
	    if (this.items == null) this.items = items;
	    else if (items != null) {
	      this.items.addAll(items);
	    }

	    this.notifyDataSetChanged();
	  }
	  
	@Override
	public int getCount() {
		return items.size();
	}
	@Override
	public Object getItem(int position) {
		return items.get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}

}
