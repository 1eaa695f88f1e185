/*
 * Lists the agendas of a plan as numbered rows and sends their confirmation state back to the
 * server. setAgendas loads the list and the manager and edit flags that getView reads. getView
 * lets a row be confirmed only once the row before it is confirmed. submitPlanStatus takes the
 * plan id from the hosting AffirmActivity and posts the whole list, serialised by
 * buildRequestParams. showAddRecordDialog shows a two-button prompt about adding a follow-up
 * record and wires each button to a listener that receives this adapter.
 */
package com.meltatia.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltatia.R;
import com.meltatia.activity.platform.interview.AffirmActivity;
import com.meltatia.bean.AffirmInfo;
import com.meltatia.common.Preference;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AffirmAdapter extends ListBaseAdapter {

    String visitDate;
    /**
     * Set by setAgendas, which turns null into an empty string; only the value "3" changes
     * behaviour, adding group fields to the request and showing executer names on confirmed rows.
     */
    String managerType;
    int selectedIndex;
    String planId;
    /**
     * Set by setAgendas, where null becomes empty; only "1" shows the confirm button on
     * unconfirmed rows.
     */
    private String editStatus;
    /**
     * Created on the first submitPlanStatus call and reused by later ones, so the
     * AffirmDataListener is bound once per adapter.
     */
    private HttpSender requester;
    /**
     * Dialog last shown by showAddRecordDialog; each call replaces it.
     */
    AlertDialog alertDialog;
    boolean enabled = true;

    public AffirmAdapter(Context context, List<?> list) {
        super(context, list);
    }


    final void submitPlanStatus() {

        // The cast requires context to be an AffirmActivity; a null or empty plan id ends the call
        // without sending anything.
        String wpplanId = ((AffirmActivity) context).getPlanId();
        if (wpplanId == null || wpplanId.contentEquals("")) {
            return;
        }

        if (requester == null) {
            requester = RequestManager.getInstance().createSender(context, new AffirmDataListener(this));
        }

        Map<String, String> paramsMap = buildRequestParams(wpplanId, managerType);
        // Each call sends the current state of all agendas, not only the ones that changed.
        requester.sendRequest("/update/user_wpplan_status", paramsMap, "URL_UPDATE_PLAN_STATUS");
    }

    final void showAddRecordDialog() {
        if (context == null) {
            return;
        }

        if (planId == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_prompt, null);
        builder.setView(layout);
        TextView cancelTextView = (TextView) layout.findViewById(R.id.tv_dialog_left_button);
        TextView confirmTextView = (TextView) layout.findViewById(R.id.tv_dialog_right_button);
        TextView textView = (TextView) layout.findViewById(R.id.tv_content);
        // Sets the question text; the answer is handled by the two listeners below, each of which
        // receives this adapter.
        textView.setText("是否添加随访记录到患者病程？");

        cancelTextView.setOnClickListener(new AffirmDialogCancelListener(this));
        confirmTextView.setOnClickListener(new AffirmConfirmClickListener(this));

        alertDialog = builder.create();
        alertDialog.show();
        // Set after show, so touches outside the dialog no longer dismiss it.
        alertDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * manager_type and user_group_id are added only when managerType is exactly "3". items must be
     * non-null and hold AffirmInfo.AgendasEntity.
     */
    protected Map<String, String> buildRequestParams(String wpplanId, String managerType) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", Preference.getString("preference_id"));
        paramsMap.put("wpplanId", wpplanId);
        if(managerType!=null&&managerType.contentEquals("3")) {
            paramsMap.put("manager_type", managerType);
            paramsMap.put("user_group_id", Preference.getString("preference_medical_group_id"));
        }

        // Each agenda becomes one JSON object of five string fields, and the array is sent as a
        // single string; for example, two agendas give agendas = "[{...},{...}]" and an empty list
        // gives "[]".
        JSONArray jsonArray = new JSONArray();
        // The cast is unchecked, so an element that is not an AgendasEntity throws
        // ClassCastException here.
        for (AffirmInfo.AgendasEntity entity : (List<AffirmInfo.AgendasEntity>) items) {
            Map<String, String> map = new HashMap<>();
            map.put("agenda_id", entity.getAgenda_id());
            map.put("confirm_date", entity.getConfirm_date());
            map.put("executer_id", entity.getExecuter_id());
            map.put("is_confirmed", entity.getIs_confirmed());
            map.put("executer_name", entity.getExecuter_name());
            JSONObject object = new JSONObject(map);
            jsonArray.put(object);
        }
        String agendas = jsonArray.toString();
        paramsMap.put("agendas", agendas);

        return paramsMap;
    }

    public void setAgendas(List<AffirmInfo.AgendasEntity> agendas, String managerType,String editStatus) {
        // The first call adopts the caller's list as items; later calls copy the new agendas into
        // that same list object.
        if (items == null) {
            items = agendas;
        } else {
            items.clear();
            items.addAll(agendas);
        }
        if (managerType == null) {
            this.managerType = "";
        } else {
            this.managerType = managerType;
        }
        if(editStatus==null){
            this.editStatus="";
        }else {
            this.editStatus = editStatus;
        }
        // Redraws the list so rows pick up the new agendas and flags.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 3;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final AffirmInfo.AgendasEntity entity = (AffirmInfo.AgendasEntity) items.get(position);
        AffirmAdapter$ViewHolder holder;
        // A new row inflates affirm_item and stores its holder as the tag, while a recycled row
        // reads the holder back. Each branch below must therefore set every view it uses, or the
        // previous row's state shows through.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.affirm_item, parent, false);
            holder = new AffirmAdapter$ViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (AffirmAdapter$ViewHolder) convertView.getTag();
        }

        // Numbers rows from 1: position 0 shows "1." and position 4 shows "5.".
        holder.txtAffirmSort.setText(position + 1 + ".");
        holder.txtAffirmTitle.setText(entity.getContent() + "");

        //设置天数
        if (position == 0) {
            // The first row gets the first-time label; later rows show the days since the previous
            // item, so an interval of 7 gives 距上次7天.
            holder.txtAffirmDayNum.setText("首次");
        } else {
            holder.txtAffirmDayNum.setText("距上次" + entity.getInterval() + "天");
        }
        if (entity.getArticle_list() != null && entity.getArticle_list().size()!=0) {
            holder.pediaAdapter = new TempPediaAdapter(context,entity.getArticle_list(),"0");
            holder.lvPedia.setAdapter(holder.pediaAdapter);
        } else {
            // Clearing the adapter stops a recycled row from showing the previous row's articles.
            holder.lvPedia.setAdapter(null);
        }

        // is_confirmed "0" means unconfirmed, and any other value takes the completed branch. The
        // getter must not return null, because contentEquals is called on it.
        if (entity.getIs_confirmed().contentEquals("0")) { // 未完成
            holder.txtAffirmDate.setText("" + entity.getExecute_date());
            // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift.
            holder.ivLike.setVisibility(View.INVISIBLE);
            holder.txtDoc.setText("");
            if (editStatus!=null&&editStatus.contentEquals("1")) { // 可以释放按钮
                holder.complete.setVisibility(View.GONE);
                holder.ensure.setVisibility(View.VISIBLE);
                // Confirmation runs in order: a button is active only at position 0 or when the
                // previous agenda is confirmed. For example, states 1,0,0 make position 1 active
                // and position 2 gray and unclickable.
                if (position != 0) {
                    if (((AffirmInfo.AgendasEntity) items.get(position - 1)).getIs_confirmed().contentEquals("0")) {
                        holder.ensure.setBackgroundResource(R.drawable.bg_animal_gray);
                        holder.ensure.setClickable(false);
                    } else {
                        holder.ensure.setBackgroundResource(R.drawable.bg_animal_normal);
                        holder.ensure.setClickable(true);
                    }
                } else {
                    holder.ensure.setBackgroundResource(R.drawable.bg_animal_normal);
                    holder.ensure.setClickable(true);
                }

                // The listener is attached only to active buttons, because setOnClickListener
                // would make a gray button clickable again.
                if (holder.ensure.isClickable()) {
                    holder.ensure.setOnClickListener(new AffirmClickListener( this,entity,position));
                }
            } else {
                // Without edit rights no button shows. The first row and any row after a confirmed
                // one read "中止" in yellow, and a row after an unconfirmed one reads "未完成".
                if (position == 0) {
                    holder.complete.setVisibility(View.VISIBLE);
                    holder.complete.setText("中止");
                    holder.complete.setTextColor(context.getResources().getColor(R.color.yellowly));
                    holder.ensure.setVisibility(View.GONE);
                    holder.ensure.setClickable(false);
                } else {
                    if (((AffirmInfo.AgendasEntity) items.get(position - 1)).getIs_confirmed().contentEquals("0")) {
                        holder.complete.setVisibility(View.VISIBLE);
                        holder.complete.setText("未完成");
                        holder.complete.setTextColor(context.getResources().getColor(R.color.tiffer_whithe_100));
                        holder.ensure.setVisibility(View.GONE);
                        holder.ensure.setClickable(false);
                    } else {
                        holder.complete.setVisibility(View.VISIBLE);
                        holder.complete.setText("中止");
                        holder.complete.setTextColor(context.getResources().getColor(R.color.yellowly));
                        holder.ensure.setVisibility(View.GONE);
                        holder.ensure.setClickable(false);
                    }
                }
            }
        } else {
            holder.txtAffirmDate.setText("" + entity.getConfirm_date());
            // Only manager type "3" shows the executer's name, in brackets.
            if (managerType!=null&&managerType.contentEquals("3")) {
                holder.txtDoc.setText("["+entity.getExecuter_name()+"]");
            }else {
                holder.txtDoc.setText("");
            }
            holder.complete.setVisibility(View.VISIBLE);
            holder.complete.setText("已完成");
            holder.complete.setTextColor(context.getResources().getColor(R.color.tiffer_whithe_70));

            holder.ivLike.setVisibility(View.VISIBLE);
            // Compliment "1" shows the pressed like icon; null or any other value shows the plain
            // one.
            if(entity.getCompliment()!=null&&entity.getCompliment().contentEquals("1")){
                holder.ivLike.setImageResource(R.drawable.ic_like_press);
            }else {
                holder.ivLike.setImageResource(R.drawable.ic_like);
            }
            holder.ensure.setVisibility(View.GONE);
        }
        return convertView;
    }

}
