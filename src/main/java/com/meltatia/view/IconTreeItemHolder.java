/*
 * Builds the views of a two-level checkbox tree and keeps a shared list of selected group entries
 * in step with the checkboxes. Level-1 nodes are parents whose checkbox checks or clears all of
 * their children. Nodes on other levels are children whose checkbox adds their entry, tagged with
 * the item's type, to dataList or removes it. For items marked mass, a child is added only after a
 * server query confirms the needed service. When a child view is created, entries already in
 * dataList re-check its box with isHttp off, so restoring the state neither sends requests nor
 * adds duplicates.
 */
package com.meltatia.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.meltatia.R;
import com.meltatia.bean.MassInfo;
import com.meltatia.bean.ServiceInfo;
import com.meltatia.common.IsMale;
import com.meltatia.common.Preference;
import com.meltatia.net.DataListener;
import com.meltatia.net.RequestManager;
import com.github.johnkil.print.PrintView;
import com.google.gson.Gson;
import com.unnamed.b.atv.model.TreeNode;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IconTreeItemHolder extends TreeNode.BaseNodeViewHolder<IconTreeItemHolder.IconTreeItem> {
	private PrintView arrowView;
	private TextView tvValue;
    /**
     * While false, the child checkbox listeners ignore changes; createNodeView turns it off only
     * while it restores checked state from dataList.
     */
    boolean isHttp = true;
	Context context;

	public IconTreeItemHolder(Context context) {
		super(context);
		this.context = context;
	}

	@Override
	public View createNodeView(final TreeNode node,final IconTreeItem item) {
		LayoutInflater inflater = LayoutInflater.from(context);
		final View view;		
		if(node.getLevel()==1){
			view = inflater.inflate(R.layout.layout_parent_holder, null, false);
			item.cb = (CheckBox) view.findViewById(R.id.cb);
			// isCb must be non-null: "1" shows the checkbox, "0" hides it, and any other value
			// keeps the layout default.
			if(item.isCb.contentEquals("1")){
				item.cb.setVisibility(View.VISIBLE);
			}else if(item.isCb.contentEquals("0")){
				item.cb.setVisibility(View.GONE);
			}
			// Mass parents never show a checkbox, so their children can only be picked one at a
			// time.
			if(item.isMass!=null&&item.isMass.contentEquals("mass")){
				item.cb.setVisibility(View.GONE);
			}
			final TextView tvValue = (TextView) view.findViewById(R.id.tv_item_name);
			tvValue.setText(item.info.getName());
			arrowView = (PrintView) view.findViewById(R.id.arrow_icon);
			item.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					// Checking a parent cascades to its children. A child whose view exists gets
					// setChecked, which runs that child's own listener, including the server check
					// for mass items. A child that is not yet drawn has its entry added to
					// dataList directly, and createNodeView later re-checks it from that list.
					if(isChecked){
						node.setSelected(true);
						for(TreeNode n:node.getChildren()){
							IconTreeItem i = (IconTreeItem) n.getValue ();
							if(i.cb != null){
								i.cb.setChecked(true);
							}else{
								i.info.setType(i.type);
								i.dataList.add(i.info);
							}
							n.setSelected(true);
						}
					}else{
						node.setSelected(false);
						for(TreeNode n:node.getChildren()){
							IconTreeItem i = (IconTreeItem) n.getValue ();
							if(i.cb != null){
								i.cb.setChecked(false);
							}else{
								// Only children that have no view are removed here; drawn children
								// remove themselves through their own listener when
								// setChecked(false) fires.
								i.dataList.remove(i.info);
							}
							n.setSelected(false);
						}
					}
				}
			});
		}else{
			view = inflater.inflate(R.layout.layout_child_holder, null, false);
			AvatarSimpleDraweeView ivAvatar = (AvatarSimpleDraweeView) view.findViewById(R.id.iv_avatar);
			TextView tvValue = (TextView) view.findViewById(R.id.tv_name);
			item.cb = (CheckBox) view.findViewById(R.id.cb);
			if(item.isCb.contentEquals("1")){
				item.cb.setVisibility(View.VISIBLE);
			}else if(item.isCb.contentEquals("0")){
				item.cb.setVisibility(View.GONE);
			}
			item.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if(isHttp){
						if(isChecked){
							// For mass items the entry is added only if the query lists a service
							// named "3". Until the reply arrives the box stays checked with
							// nothing added, and if the request fails nothing further happens.
							if(item.isMass!=null&&item.isMass.contentEquals("mass")){
								RequestManager.getInstance().createSender(context, new DataListener<JSONObject>() {
									@Override
									public void onDataChanged(JSONObject result, String tag) {
										Gson gson = new Gson();
										String resultStr = result.toString();
										switch (tag) {
                                            case "URL_DOCTOR_PROVIDED_SERVICES":
                                                ServiceInfo response = gson.fromJson(resultStr, ServiceInfo.class);
                                                String status1 = response.getStatus();
                                                // Any status other than SUCCESS leaves the box
                                                // checked and dataList unchanged.
                                                if (status1.contentEquals("SUCCESS")) {
                                                    List<ServiceInfo.ServicesEntity> services1 = response.getServices();
                                                    boolean is = false;
                                                    for (ServiceInfo.ServicesEntity s : services1) {
                                                        if (s.getName().contentEquals("3")) {
                                                            is = true;
                                                        }
                                                    }
                                                    if (is) {
                                                        item.info.setType(item.type);
                                                        item.dataList.add(item.info);
                                                        node.setSelected(true);
                                                    } else {
                                                        if (context != null) {
                                                            Toast.makeText(context, "暂未对该患者开通在线服务", Toast.LENGTH_SHORT).show();
                                                        }
                                                        node.setSelected(false);
                                                        // Unchecking here re-enters this listener with
                                                        // isChecked false, which deselects the node and
                                                        // removes the entry; the entry was never added, so
                                                        // the list stays the same.
                                                        item.cb.setChecked(false);
                                                    }
                                                }
                                                break;
                                        }
									}
									
									@Override
									public void onErrorHappened(String error, String tag) {
										
									}
								}).sendRequest("/query/doctor_provided_services", getServiceListParams(item.info.getId(), item.type)
										, "URL_DOCTOR_PROVIDED_SERVICES");
							}else{
								node.setSelected(true);
								item.info.setType(item.type);
								item.dataList.add(item.info);
							}
						}else{
							node.setSelected(false);
							item.dataList.remove(item.info);
						}
					}
				}
			});
			// With isHttp off, the setChecked below only updates the box. An entry that matches
			// both id and type marks this child as already selected, so an entry with the same id
			// but a different type leaves it unchecked.
			isHttp = false;
			for(MassInfo.GroupEntity m: item.dataList){
				if(m.getId()!=null&&m.getId().contentEquals(item.info.getId())){
					if(m.getType()!=null&&m.getType().contentEquals(item.type)){
						if(!item.cb.isChecked()){
							item.cb.setChecked(true);
						}
					}
				}
			}
			isHttp = true;
			// When the avatar URL is null or empty, the image that IsMale.patientPh() returns is
			// shown instead.
			ivAvatar.setImageURI(item.info.getAvatar(), IsMale.patientPh());
			tvValue.setText(item.info.getName());
		}
		return view;
	}
	
    /**
     * Builds the parameters for /query/doctor_provided_services: the stored user id read under
     * preference_id, the item type, and the child's id as pId.
     */
    protected Map<String, String> getServiceListParams(String pId, String type) {
        Map<String,String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("type", type);
        params.put("pId",pId);
        return params;
    }

    @Override
	public void toggle(boolean active) {
		// Only level-1 views set arrowView, so this field holds the arrow of the last parent view
		// this holder created; expanded shows the down arrow and collapsed shows the right arrow.
		if(arrowView != null){
			arrowView.setIconText(context.getResources().getString(active ? R.string.ic_keyboard_arrow_down : R.string.ic_keyboard_arrow_right));
		}
	}

	/**
	 * The value of each tree node. cb stays null until the node's view is built, which is how the
	 * parent cascade tells drawn children from undrawn ones. dataList is the caller's selection
	 * list, edited in place.
	 */
	public static class IconTreeItem {
		public MassInfo.GroupEntity info;
		public String text;
		public CheckBox cb;
		public String isCb;
		public String isMass;
		List<MassInfo.GroupEntity> dataList;
		public String type;
		
		public IconTreeItem(MassInfo.GroupEntity info, String isCb, List<MassInfo.GroupEntity> dataList, String type, String isMass) {
			this.info = info;
			this.isCb = isCb;
			this.type = type;
			this.isMass = isMass;
			this.dataList = dataList;
		}
	}
}
