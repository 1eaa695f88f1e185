/*
 * Shows a list of strings in a drop-down popup, with optional left and right icons on each row.
 * The constructors store the names and an optional longest string, then init inflates the layout.
 * It writes that string into the layout's tv_hide view, so the wrap-content width can take it into
 * account, and binds a SpinnerAdapter over the names. Tapping a row closes the popup and reports
 * that row's string and position to the registered listener.
 */
package com.meltatia.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meltatia.R;

public  class SpinnerPopWindow extends PopupWindow implements AdapterView.OnItemClickListener {
	private SpinnerAdapter mAdapter;
	private Context mContext;
	private IOnItemSelectListener mItemSelectListener;
	private ListView mListView;
	/**
	 * Defaults to an empty array, so the one-argument constructor builds an adapter with zero rows
	 * instead of failing on null.
	 */
	private String[] names = new String[] {};
	private String longestStr;
	/**
	 * These arrays are static, so setting them through any instance changes them for every popup.
	 * Entry i holds the icon resource for row i.
	 */
	static int[] leftDrawableId;
	static int[] rightDrawableId;

	public SpinnerPopWindow(Context context){
		super(context);
		this.mContext = context;
		init();
	}
	public SpinnerPopWindow(Context context,String[] names){
		super(context);
		this.mContext = context;
		this.names = names;
		init();
	}
	public SpinnerPopWindow(Context context,String[] names,String longestStr){
		super(context);
		this.mContext = context;
		this.names = names;
		this.longestStr = longestStr;
		init();
	}
	
	/**
	 * Reads longestStr and names only once. The constructors must therefore set both before
	 * calling it, and later name changes go through setNameArray.
	 */
	private void init(){
		View view = LayoutInflater.from(mContext).inflate(R.layout.spinner_window_layout, null); 
		if(longestStr!=null){
			TextView tv_hide = (TextView) view.findViewById(R.id.tv_hide);
			tv_hide.setText(longestStr);
		}
		setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);//动态获取宽
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);//动态获取高
		setContentView(view);
		setFocusable(true);
		// A fully transparent background, so only the inflated layout's own look shows.
		ColorDrawable dw = new ColorDrawable(0x00000000);  
		setBackgroundDrawable(dw);
		mListView = (ListView) view.findViewById(R.id.listview);  
		// A transparent selector, so pressing a row draws no highlight.
		mListView.setSelector(new ColorDrawable(0x00000000)); 
		mListView.setAdapter(new SpinnerAdapter(names,mContext));  
        mListView.setOnItemClickListener(this);  
	}

	/**
	 * 设置列表的数据适配器
	 * @param mAdapter
	 */
	public void setAdatper(SpinnerAdapter mAdapter) {
		this.mAdapter = mAdapter;
		mListView.setAdapter(mAdapter);
	}
	
	/**
	 * 列表数据
	 * @param arr
	 */
	public void setNameArray(String[] arr) {
		// Replaces the adapter rather than updating it. The list redraws from the new array, and
		// onItemClick reads that same array.
		names = arr;	
		mListView.setAdapter(new SpinnerAdapter(names,mContext));
	}

	/**
	 * 左侧图标
	 * @param drawableId
	 */
	public void setLeftDrawableId(int[] drawableId) {
		leftDrawableId = drawableId;
	}

	/**
	 * 右侧图标
	 * @param drawableId
	 */
	public void setRightDrawableId(int[] drawableId) {
		rightDrawableId = drawableId;
	}
	
	/**
	 * 列表item点击监听器
	 *
	 */
	public interface IOnItemSelectListener{
		public void onItemClick(String item,int pos);
	}
	
	/**
	 * 设置列表item点击监听器
	 * @param listener
	 */
	public void setOnItemListener(IOnItemSelectListener listener){
		this.mItemSelectListener = listener;
	}

	/**
	 * 设置宽度（用于自适应）
	 * @param str
	 */
	public void setWidth(String str) {
		this.longestStr = str;
	}
	
	static class SpinnerAdapter extends BaseAdapter {  
		private String[] names = new String[0];
		private Context context;

		public SpinnerAdapter(String[] names,Context context){
	    	this.names = names;
	    	this.context = context;
	    }

        public int getCount()  
        {  
            return names.length;
        }  

        public Object getItem(int i)  
        {  
            return names[i];
        }  

        public long getItemId(int i)  
        {  
            return i;
        }  

        public View getView(int i, View view, ViewGroup viewgroup)  
        {  
        	ViewHolder holder = null;
            // A row view is inflated only when no recycled view is passed in. Its child views are
            // cached in a ViewHolder tag, so later calls skip findViewById.
            if (view == null) {
            	 view = LayoutInflater.from(context).inflate(R.layout.spinner_list_item, null);
            	 holder = new ViewHolder();
            	 holder.tvName = (TextView) view.findViewById(R.id.tv_name);
            	 holder.ivLeft = (ImageView) view.findViewById(R.id.iv_left);
            	 holder.ivRight = (ImageView) view.findViewById(R.id.iv_right);
            	 view.setTag(holder);
			}else {
				holder = (ViewHolder) view.getTag();
			}
            holder.tvName.setText((CharSequence)names[i]);

            // An icon is set only when the array has an entry for this row. With 2 icons and 3
            // names, row 2 gets no setImageResource call.
            if(leftDrawableId!=null&&i<leftDrawableId.length){
            	holder.ivLeft.setImageResource(leftDrawableId[i]);
            }

            if(rightDrawableId!=null&&i<rightDrawableId.length){
            	holder.ivRight.setImageResource(rightDrawableId[i]);
            }
            return view;  
        }  
        static class ViewHolder{
        	TextView tvName;
        	ImageView ivLeft;
        	ImageView ivRight;
        }
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Closes the popup before calling back. The position indexes names, so the reported string
		// is the tapped row's text.
		dismiss();
		if(mItemSelectListener!=null)
			mItemSelectListener.onItemClick(names[position],position);
	}  
}
