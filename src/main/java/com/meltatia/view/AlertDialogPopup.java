/*
 * Shows a list of strings in a single-choice alert dialog and reports the tapped row to an
 * IOnItemSelectListener. Each row is drawn by SpinnerAdapter, with optional left and right icons.
 * The constructors store the context, title and data and then call init, which builds, shows and
 * wires the dialog at once, so the rows come from whatever items holds at that moment. items and
 * the two icon arrays are static, so every instance and every SpinnerAdapter read the same values.
 * The icon setters take effect on later getView calls, while setNameArray only changes the text
 * that onItemClick reports.
 */
package com.meltatia.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.meltatia.R;

public class AlertDialogPopup extends AlertDialog  implements AdapterView.OnItemClickListener{
	private ListView mListView;
	private IOnItemSelectListener mItemSelectListener;
	/**
	 * Starts empty, so the one-argument constructor shows no rows unless an earlier instance or
	 * setNameArray has already filled it.
	 */
	static String[] items ={};
	/**
	 * Read per row by SpinnerAdapter.getView; when set, it needs at least as many entries as there
	 * are rows, because it is indexed by the row position.
	 */
	static int[] leftDrawableId ;
	static int[] rightDrawableId ;
	private String longestStr;
	private Context mContext;
	private ListAdapter mAdapter;
	private String mTitle;
	String mSelected;
 
	public interface IOnItemSelectListener{
		public void onItemClick(String selectedDistance, int position);
	}
	
	public AlertDialogPopup(Context context) {
		super(context);
		mContext = context;
		init();
	}
	
	public AlertDialogPopup(Context context, String title, String[] data) {
	    super(context);
	    mContext = context;
	    items = data;
	    mTitle = title;
	    init();
	}
	
	/**
	 * Replaces the adapter on the list that init showed; onItemClick still reads the reported
	 * label from the static items array, so the two must line up by position.
	 */
	public void setAdatper(SpinnerAdapter adatper){
		mAdapter = adatper;
		mListView.setAdapter(mAdapter);
	}
	
	public void setLeftDrawableId(int[] id){
		leftDrawableId = id;
	}
	
	public void setNameArray(String[] array){
		items = array;
	}
	
	public void setOnItemListener(IOnItemSelectListener listener){
		mItemSelectListener = listener;
	}
	
	public void setRightDrawableId(int[] id){
		rightDrawableId = id;
	}
	
	public void setWidth(String string){
		longestStr = string;
	}
	
	
	/**
	 * Runs for taps on the shown list because init registers this object as its item listener; it
	 * dismisses this dialog first and then passes items[position] and the position to the
	 * listener, if one is set.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		dismiss();
		if(mItemSelectListener!=null){
			mItemSelectListener.onItemClick(items[position],position);
		}
	}
	
	private void init(){
	    View view = getLayoutInflater().inflate(android.R.layout.simple_list_item_single_choice, null);
	    AlertDialog.Builder build = new Builder(mContext);
	    build.setView(view);
	    build.setTitle(mTitle);
	    // The -1 starts the list with no row checked.
	    build.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
	        @Override
	        public void onClick(DialogInterface dialog, int which) {
	            dialog.dismiss();
	            mSelected = items[which];
	        }
	    });
	
	    build.setNegativeButton("取消", new DialogInterface.OnClickListener() {
	        @Override
	        public void onClick(DialogInterface dialog, int which) {
	            dialog.dismiss();
	        }
	    });
	    // The dialog that appears is the one built here; its list view is fetched only after show,
	    // once the dialog's content exists.
	    AlertDialog create = build.create();
	    create.show();
	    mListView = create.getListView();
	    // A transparent selector hides the default press highlight on rows.
	    mListView.setSelector(new ColorDrawable(0));
	    // Replaces the default single-choice rows with popup_spinner_item rows built from the same
	    // items array.
	    mListView.setAdapter(new SpinnerAdapter(items, mContext));
	    mListView.setOnItemClickListener(this);
	}

	static class SpinnerAdapter extends BaseAdapter{
		private String[] names;
		private Context context;
		
		public SpinnerAdapter(String[] names, Context context) {
			this.names = names;
			this.context = context;
		}

		@Override
		public int getCount() {
			return names.length;
		}

		@Override
		public Object getItem(int position) {
			return names[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
		
		class ViewHolder{
			TextView tvName;
			ImageView ivLeft;
			ImageView ivRight;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder mHolder;
			// A new row inflates its layout and caches its three child views in a ViewHolder tag;
			// a recycled row reuses the tag, so findViewById runs once per row view.
			if(convertView==null){
				convertView = LayoutInflater.from(context).inflate(R.layout.popup_spinner_item, null);
				mHolder = new ViewHolder();
				mHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
				mHolder.ivLeft = (ImageView) convertView.findViewById(R.id.iv_left);
				mHolder.ivRight = (ImageView) convertView.findViewById(R.id.iv_right);
				convertView.setTag(mHolder);
			}else{
				mHolder = (ViewHolder) convertView.getTag();
			}
			mHolder.tvName.setText(names[position]);
			// Icons are looked up by the same position as the name, so the icon arrays must be
			// ordered like items.
			if(leftDrawableId!=null){
				mHolder.ivLeft.setImageResource(leftDrawableId[position]);
			}
			if(rightDrawableId!=null){
				mHolder.ivRight.setImageResource(rightDrawableId[position]);
			}
			
			return convertView;
		}
	}
	
}
