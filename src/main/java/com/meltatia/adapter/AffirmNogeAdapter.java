/*
 * Shows a plan's agendas as numbered rows, lets them be confirmed in order, and posts the whole
 * list's state to the server. setAgendas stores the list together with the edit and manager flags
 * read by getView and submitPlanStatus. submitPlanStatus sends nothing until editStatus is
 * non-empty. Confirm buttons get a listener only when AuthorityHelper reports the user as
 * qualified. showAddRecordDialog asks whether to add the reminder record to the patient's course
 * and passes this adapter to both button listeners.
 */
package com.meltatia.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.meltatia.R;
import com.meltatia.activity.platform.communicate.AffirmNogeActivity;
import com.meltatia.bean.AffirmInfo;
import com.meltatia.common.AuthorityHelper;
import com.meltatia.common.Preference;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AffirmNogeAdapter extends ListBaseAdapter {

    String planId;
    int selectedIndex;
    String visitDate;
    boolean enabled = true;
    /**
     * Set by setAgendas, where null becomes empty. "1" shows the confirm buttons, and an empty
     * value also blocks submitPlanStatus.
     */
    private String editStatus;
    /**
     * Built lazily by submitPlanStatus with an AffirmNogeRequestCallback for this adapter, then
     * reused.
     */
    private HttpSender requester;
    AlertDialog alertDialog;
    /**
     * Set by setAgendas, where null becomes "1"; only "3" shows executer names on confirmed rows.
     */
    String managerType;

    public AffirmNogeAdapter(Context context, List<?> list) {
        super(context, list);
    }

    final void submitPlanStatus() {
        // The plan id is the value returned by the hosting AffirmNogeActivity's initActionBar, so
        // context must be that activity. Before setAgendas runs, editStatus is null and the call
        // returns without sending.
        String wpplanId = ((AffirmNogeActivity) context).initActionBar();
        if (editStatus == null || editStatus.contentEquals("")
                || wpplanId == null || wpplanId.contentEquals("")) {
            return;
        }

        if (requester == null) {
            requester = RequestManager.getInstance().createSender(context, new AffirmNogeRequestCallback(this));
        }

        Map<String, String> paramsMap = buildRequestParams(wpplanId);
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
        TextView dismissTextView = (TextView) layout.findViewById(R.id.tv_dialog_left_button);
        TextView manageTextView = (TextView) layout.findViewById(R.id.tv_dialog_right_button);
        TextView textView = (TextView) layout.findViewById(R.id.tv_content);
        // Asks whether to add the reminder record to the patient's course; the two listeners below
        // each receive this adapter.
        textView.setText("是否添加叮嘱记录到患者病程？");

        dismissTextView.setOnClickListener(new AffirmNogeDialogDismissListener(this));
        manageTextView.setOnClickListener(new AffirmNogeBookClickListener(this));

        alertDialog = builder.create();
        alertDialog.show();
        // Set after show, so touching outside no longer closes the dialog.
        alertDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Unlike AffirmAdapter, this never adds manager_type or user_group_id. Each agenda becomes one
     * JSON object of five string fields, and the array goes into "agendas" as one string, with an
     * empty list giving "[]". items must be non-null and hold only AffirmInfo.AgendasEntity, or
     * the loop's cast throws.
     */
    protected Map<String, String> buildRequestParams(String wpplanId) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", Preference.getString("preference_id"));
        paramsMap.put("wpplanId", wpplanId);

        JSONArray jsonArray = new JSONArray();
        for (AffirmInfo.AgendasEntity entity : (List<AffirmInfo.AgendasEntity>) items) {
            Map<String, String> map = new HashMap<>();
            map.put("agenda_id", entity.getAgenda_id());
            map.put("confirm_date", entity.getConfirm_date());
            map.put("is_confirmed", entity.getIs_confirmed());
            map.put("executer_name", entity.getExecuter_name());
            map.put("executer_id", entity.getExecuter_id());
            JSONObject object = new JSONObject(map);
            jsonArray.put(object);
        }
        String agendas = jsonArray.toString();
        paramsMap.put("agendas", agendas);

        return paramsMap;
    }

    /**
     * The parameters come in the order editStatus then managerType, the reverse of
     * AffirmAdapter.setAgendas, so callers must not swap them. The first call adopts the caller's
     * list, and later calls copy into it.
     */
    public void setAgendas(List<AffirmInfo.AgendasEntity> agendas, String editStatus, String managerType) {
        if (items == null) {
            items = agendas;
        } else {
            items.clear();
            items.addAll(agendas);
        }
        if(editStatus==null){
            this.editStatus="";
        }else {
            this.editStatus = editStatus;
        }
        if(managerType==null){
            this.managerType="1";
        }else {
            this.managerType = managerType;
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final AffirmInfo.AgendasEntity entity = (AffirmInfo.AgendasEntity) items.get(position);
        AffirmNogeAdapter$ViewHolder holder;
        // New rows inflate affirm_noge_item and keep their holder as the tag, while recycled rows
        // reuse it. Each branch below therefore resets every view it touches.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.affirm_noge_item, parent, false);
            holder = new AffirmNogeAdapter$ViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (AffirmNogeAdapter$ViewHolder) convertView.getTag();
        }

        // Numbers rows from 1; for example, position 2 shows "3.".
        holder.txtAffirmSort.setText(position + 1 + ".");
        holder.txtAffirmTitle.setText(entity.getContent() + "");

        if (entity.getArticle_list() != null && entity.getArticle_list().size() != 0) {
            holder.pediaAdapter = new TempPediaAdapter(context, entity.getArticle_list(), "0");
            holder.lvPedia.setAdapter(holder.pediaAdapter);
        } else {
            // Clears articles left over from the row this view showed before.
            holder.lvPedia.setAdapter(null);
        }

        // Unconfirmed ("0") rows hide the date; getIs_confirmed must be non-null.
        if (entity.getIs_confirmed().contentEquals("0")) { // 未完成
            holder.tvDate.setVisibility(View.GONE);
            holder.ivLike.setVisibility(View.INVISIBLE);
            if (editStatus != null && editStatus.contentEquals("1")) { // 可以释放按钮
                holder.txtAffirmEnsure.setVisibility(View.VISIBLE);
                holder.txtAffirmComplete.setVisibility(View.GONE);
                // The button is active only at position 0 or after a confirmed agenda. For
                // example, states 1,1,0,0 make position 2 active and position 3 gray.
                if (position != 0) {
                    if (((AffirmInfo.AgendasEntity) items.get(position - 1)).getIs_confirmed().contentEquals("0")) {
                        holder.txtAffirmEnsure.setBackgroundResource(R.drawable.bg_animal_gray);
                        holder.txtAffirmEnsure.setClickable(false);
                    } else {
                        holder.txtAffirmEnsure.setBackgroundResource(R.drawable.bg_animal_normal);
                        holder.txtAffirmEnsure.setClickable(true);
                    }
                } else {
                    holder.txtAffirmEnsure.setBackgroundResource(R.drawable.bg_animal_normal);
                    holder.txtAffirmEnsure.setClickable(true);
                }

                if (holder.txtAffirmEnsure.isClickable()) {
                    // An unqualified user gets no listener and a toast instead. The toast shows
                    // each time such a row is bound, for example on every scroll back to it.
                    if (AuthorityHelper.getInstatnce().isQualifyed()) { // 为可以发送的状态
                        holder.txtAffirmEnsure.setOnClickListener(new AffirmNogeCompleteClickListener(this, entity, position));
                    }else {
                        if(context!=null){
                            Toast.makeText(context, "您还未通过系统认证", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            } else {
                // In read-only mode, the first row and rows after a confirmed one show "中止" in
                // yellow, and rows after an unconfirmed one show "未完成".
                if (position == 0) {
                    holder.txtAffirmComplete.setVisibility(View.VISIBLE);
                    holder.txtAffirmComplete.setText("中止");
                    holder.txtAffirmComplete.setTextColor(context.getResources().getColor(R.color.yellowly));
                    holder.txtAffirmEnsure.setVisibility(View.GONE);
                    holder.txtAffirmEnsure.setClickable(false);
                } else {
                    if (((AffirmInfo.AgendasEntity) items.get(position - 1)).getIs_confirmed().contentEquals("0")) {
                        holder.txtAffirmComplete.setVisibility(View.VISIBLE);
                        holder.txtAffirmComplete.setText("未完成");
                        holder.txtAffirmComplete.setTextColor(context.getResources().getColor(R.color.tiffer_whithe_100));
                        holder.txtAffirmEnsure.setVisibility(View.GONE);
                        holder.txtAffirmEnsure.setClickable(false);
                    } else {
                        holder.txtAffirmComplete.setVisibility(View.VISIBLE);
                        holder.txtAffirmComplete.setText("中止");
                        holder.txtAffirmComplete.setTextColor(context.getResources().getColor(R.color.yellowly));
                        holder.txtAffirmEnsure.setVisibility(View.GONE);
                        holder.txtAffirmEnsure.setClickable(false);
                    }
                }

            }
        } else {
            // The executer name shows only for manager type "3"; the default "1" from setAgendas
            // clears it.
            if(managerType!=null&&managerType.contentEquals("3")) {
                holder.txtDoc.setText("[" + entity.getExecuter_name() + "]");
            }else{
                holder.txtDoc.setText("");
            }
            // The date shows only when confirm_date is non-empty; otherwise it is hidden rather
            // than left blank.
            if(entity.getConfirm_date()!=null&&!entity.getConfirm_date().contentEquals("")){
                holder.tvDate.setText("" + entity.getConfirm_date());
                holder.tvDate.setVisibility(View.VISIBLE);
            }else {
                holder.tvDate.setVisibility(View.GONE);
            }

            holder.txtAffirmComplete.setVisibility(View.VISIBLE);
            holder.txtAffirmComplete.setText("已完成");
            holder.txtAffirmComplete.setTextColor(context.getResources().getColor(R.color.tiffer_whithe_70));

            holder.ivLike.setVisibility(View.VISIBLE);
            // Compliment "1" picks the pressed like icon; anything else, including null, picks the
            // plain one.
            if(entity.getCompliment()!=null&&entity.getCompliment().contentEquals("1")){
                holder.ivLike.setImageResource(R.drawable.ic_like_press);
            }else {
                holder.ivLike.setImageResource(R.drawable.ic_like);
            }
            holder.txtAffirmEnsure.setVisibility(View.GONE);
        }


        return convertView;
    }

}
