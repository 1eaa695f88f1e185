/*
 * Backs an editable list of template nodes: each row shows a node's index, content text, an
 * interval label and its attached patient-education articles. Row widgets are wired to small
 * listener classes that write edits back into the shared FormworkInfo.DataEntity objects held in
 * items. The constructor renumbers sort values when the first two nodes collide and builds the day
 * and unit option lists that every row's OptionsPickerView shares. addEntity and addArticle change
 * items and refresh the list, and showPediaPicker is reached from a row's sort icon to start
 * article selection for that node's sort value.
 */
package com.meltatia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.meltatia.R;
import com.meltatia.bean.FormworkInfo;
import com.meltatia.view.NoScrollListView;
import com.meltatia.view.iosalert.AlertView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 随访模板适配器
 * 
 *
 */
public class FormworkAdapter2 extends ListBaseAdapter{

    /**
     * Unit labels indexed by interval_type minus one, so interval_type "1" maps to index 0 and "4"
     * to index 3; getView uses this to render saved intervals and the picker's second column
     * reuses it.
     */
    private String[] units = {"天","周","月","年"};
    /**
     * First picker column: the strings "1" through "50", filled once in the constructor;
     * FormworkIntervalSelectListener reads the chosen entry back by index.
     */
    public ArrayList<String> days;
    /**
     * Second picker column: one entry per entry in days, each the same four-unit list, so every
     * day count offers the same units.
     */
    public ArrayList<ArrayList<String>> unitOptions;
	
	/**
	 * Template kind given by the caller: "1" shows the time row, "2" hides it, and any other value
	 * leaves the layout's default visibility.
	 */
	private String type;
	
	public FormworkAdapter2(Context context, List<FormworkInfo.DataEntity> mData, String type) {
		super(context, mData);
		this.type = type;
		
		// 重制排序号
		if(mData.size()>1 && mData.get(0).getSort().equals(mData.get(1).getSort())){
		    resetSorts();
		}
		
		// These fields have no initializer, so each adapter builds its own 50-entry list here.
		if(days == null) days = new ArrayList<>();
        for(int i=1;i<51;i++){
            days.add(i+"");
        }
        
        if(unitOptions == null) unitOptions = new ArrayList<>();
        ArrayList<String> unitList = new ArrayList<>();
        Collections.addAll(unitList, units);
        // Adds the same unitList reference days.size() times (50), one for each first-column
        // entry.
        for(int i=0;i<days.size();i++){
            unitOptions.add(unitList);
        }
	}

	/**
	 * 弹出菜单，选择患教资料
	 */
	void showPediaPicker(final String sort){
		// Action sheet with a single option; its listener acts only on index 0, which opens
		// PediaActivity for this sort value.
		new AlertView("添加患教资料",null, "取消",null, new String[]{
                "患教资料"}, context , AlertView.Style.ActionSheet, new PediaPickerItemClickListener(this, sort)).show();
	}
	
	/**
	 *  重排排序号
	 */
	private void resetSorts(){
    	// Overwrites every node's sort with its current index as a string, e.g. three nodes become
    	// "0", "1", "2".
    	for(int i=0;i<items.size();i++){
    		((FormworkInfo.DataEntity) items.get(i)).setSort(String.valueOf(i));
    	}
    }

	/**
	 * 往列表中添加一个
	 * @param e
	 */
	public void addEntity(FormworkInfo.DataEntity e){
		// Appending and then renumbering gives the new node a sort equal to its index (size minus
		// one), even if it arrived with a clashing value.
		items.add(e);
		resetSorts();
		notifyDataSetChanged();
	}
	
	/**
	 * 往排序号相同的节点中添加一篇患教资料
	 */
	public void addArticle(String sort,String articleId, String articleTitle){
		// Every node whose sort equals the given value gets the article; after renumbering, sort
		// values are unique, so one node matches.
		for(int i=0;i<items.size();i++){
			FormworkInfo.DataEntity e = (FormworkInfo.DataEntity) items.get(i);
			if(e.getSort().equals(sort)){
				FormworkInfo.DataEntity.ArticleEntity a = new FormworkInfo.DataEntity.ArticleEntity();
				a.setArticle_id(articleId);
				a.setArticle_title(articleTitle);
				
				// A null list is created first and the article added directly; otherwise it is
				// added only when no existing entry has the same article id, so a duplicate leaves
				// the list unchanged.
				if(e.getArticle_list() != null){
					// 是否重复
					boolean isNew = true;
					for(FormworkInfo.DataEntity.ArticleEntity a2 : e.getArticle_list()){
						if(a2.getArticle_id().contentEquals(a.getArticle_id())){
							isNew = false;
						}
					}
					if(isNew)
						e.getArticle_list().add(a);
				}else{
					e.setArticle_list(new ArrayList<FormworkInfo.DataEntity.ArticleEntity>());
					e.getArticle_list().add(a);
				}
				// The list is redrawn once per matching node, even when the article was a
				// duplicate and nothing changed.
				notifyDataSetChanged();
			}
		}
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Each call inflates a new row without reusing convertView, so the row's listeners and
		// picker are rebuilt every time it is shown.
		FormworkInfo.DataEntity entity = (FormworkInfo.DataEntity) items.get(position);
		
		View v = LayoutInflater.from(context)
                .inflate(R.layout.lv_form_template, parent, false);
		ImageView ivDel = (ImageView) v.findViewById(R.id.iv_del);
		TextView tvIndex = (TextView) v.findViewById(R.id.txt_index);
		
		TextView txtFirst = (TextView) v.findViewById(R.id.txt_first_1);
		final TextView txtTime= (TextView) v.findViewById(R.id.txt_time);
		EditText etContent = (EditText) v.findViewById(R.id.ev_form_content);
        LinearLayout llTime = (LinearLayout) v.findViewById(R.id.ll_time);
		ImageView ivSort = (ImageView) v.findViewById(R.id.iv_sort);
		NoScrollListView listPedia = (NoScrollListView) v.findViewById(R.id.list_pedia);
		
		// 设置一个tag，方便修改数据
		etContent.setTag(position);
		txtTime.setTag(position);
		
		// 先看是随后型模板还是沟通型模板
		if(type!=null && type.contentEquals("2")){
			llTime.setVisibility(View.GONE);
		}else if(type!=null && type.contentEquals("1")){
			llTime.setVisibility(View.VISIBLE);
		}
        
        // The displayed index is 1-based, e.g. position 0 shows "1.".
        tvIndex.setText(position+1+".");
        if(entity.getContent()!=null)
        	etContent.setText(""+entity.getContent());
        else
        	etContent.setText("");
		
        //时间选择器
        final OptionsPickerView optionsPickerView = new OptionsPickerView(context);
        optionsPickerView.setPicker(days, unitOptions, null, true);
        optionsPickerView.setTitle("选择时间");
        optionsPickerView.setCyclic(false,false,false);
        optionsPickerView.setSelectOptions(0, 0, 0);
        optionsPickerView.setOnoptionsSelectListener(new FormworkIntervalSelectListener(this, entity, txtTime));
        // The first node has no interval: it shows the fixed label, and its time row gets no click
        // listener, so the picker cannot be opened for it.
        if(position == 0){
        	txtFirst.setVisibility(View.GONE);
        	txtTime.setText("首次");
        	llTime.setClickable(false);
        }else{
        	txtTime.setVisibility(View.VISIBLE);
        	// A saved interval is drawn only for a single-character interval_type from "1" to "4";
        	// e.g. interval "3" with type "2" shows "3周". Otherwise the label keeps the layout's
        	// text.
        	if(entity.getInterval_type()!=null && entity.getInterval_type().length()==1 && (Integer.parseInt(entity.getInterval_type())-1)<units.length && (Integer.parseInt(entity.getInterval_type())-1)>=0){
        		txtTime.setText(""+entity.getInterval()+""+units[Integer.parseInt(entity.getInterval_type())-1]);
        	}
        	llTime.setClickable(true);
        	llTime.setOnClickListener(new PickerShowClickListener(this, optionsPickerView));
        }
        
        if(entity.getArticle_list()!=null){
        	listPedia.setAdapter(new TempPediaAdapter(context, entity.getArticle_list(),"1"));
        }
        
        // 删除一个节点。事件
        ivDel.setOnClickListener(new FormworkRemoveClickListener(this, position));
        etContent.addTextChangedListener(new FormworkContentWatcher(this, entity, position));
        
        // 为模板设置患教知识
        ivSort.setOnClickListener(new FormworkSortClickListener(this, entity));
		return v;
	}

}
