/*
 * Backs the patient chooser list: row 0 is a group tree built from rootGroups, and every later row
 * is a patient with an optional letter header, an avatar, a name and, outside group management, a
 * checkbox. The constructor and setData both insert a placeholder entity at index 0 and then
 * rebuild letterIndex and letters, so list positions equal indexes in patients. getView,
 * addChildren, onPatientClick and buildPlanParams cast context to ChoosePatientActivity and read
 * its intent extras, so the adapter works only inside that activity. Row and tree clicks go to
 * listener classes that receive this adapter, and onPatientClick and loadPlanNum are package-level
 * methods that return a choice, open a patient or send a request.
 */
package com.meltatia.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.meltatia.R;
import com.meltatia.activity.patient.ChoosePatientActivity;
import com.meltatia.activity.patient.PatientActivity;
import com.meltatia.bean.MassInfo;
import com.meltatia.common.IsMale;
import com.meltatia.common.PinyinUtils;
import com.meltatia.common.Preference;
import com.meltatia.net.RequestManager;
import com.meltatia.view.IconTreeItemHolder;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PatientAllListAdapter extends BaseAdapter {
    Context context;
    private List<MassInfo.GroupEntity> patients;
    private List<MassInfo.GroupEntity> rootGroups;
    private LayoutInflater inflater;
    /**
     * Maps a first letter to the list position where a run of that letter starts; if one letter
     * starts several separate runs, the last run wins because put overwrites.
     */
    private HashMap<String, Integer> letterIndex;
    /**
     * Has the same length as patients and holds the letter at each run start, with null everywhere
     * else.
     */
    private String[] letters;
    // 树结构
    private TreeNode rootNode;
    private AndroidTreeView treeView;
    /**
     * Shared with every IconTreeItem and read in getView to tick checkboxes; this class never adds
     * to it or removes from it.
     */
    List<MassInfo.GroupEntity> selectedList;
    private ItemActionCallback selectionListener;
    private int requestCode = 111;
    String type;
    Object selectedItem;
    /**
     * Lowered only while getView syncs a checkbox to selectedList, and raised again right after.
     */
    boolean suppressCheck = true;
    /**
     * Passed unchanged to every IconTreeItem in the group tree.
     */
    String groupTag;

    /**
     * The patients list is adopted as given, so inserting the placeholder changes the caller's
     * list, and a null list is replaced by an empty one first; rootGroups and selectedList are
     * kept without a null check, and getView iterates selectedList.
     */
    public PatientAllListAdapter(Context context, List<MassInfo.GroupEntity> patients, String type, List<MassInfo.GroupEntity> groupEntities, List<MassInfo.GroupEntity> selectedList, String s) {
        this.context = context;
        this.patients = patients;
        this.type = type;
        this.rootGroups = groupEntities;
        this.selectedList = selectedList;
        this.groupTag = s;
        if (patients == null) {
            this.patients = new ArrayList<>();
        }
        inflater = LayoutInflater.from(context);
        // 在最前面插入一个全部的数据
        MassInfo.GroupEntity entity = new MassInfo.GroupEntity();
        entity.setId("");
        entity.setName("分组");
        entity.setPinyin("0");
        // Index 0 is reserved for the tree row, so every patient shifts down by one and each list
        // position equals its index in patients.
        this.patients.add(0, entity);
        // 获得字母的顺序
        int groupSize = this.patients.size();
        letterIndex = new HashMap<>();
        letters = new String[groupSize];
        // Worked example: if the first letters come out as X, A, A, B for positions 0 to 3,
        // letterIndex gets X to 0, A to 1 and B to 3, and letters[2] stays null because position 2
        // repeats its predecessor.
        for (int i =0; i<this.patients.size(); i++) {
            MassInfo.GroupEntity patient = this.patients.get(i);
            // 当前汉语拼音首字母
            String currentStr = PinyinUtils.getFirstLetter(patient.getPinyin());
            // 上个汉语拼音首字母,如果不存在为""
            String previewStr = (i - 1) >= 0 ? PinyinUtils.getFirstLetter(this.patients.get(i-1).getPinyin()) : "";
            if (!TextUtils.equals(currentStr, previewStr)) {
                letterIndex.put(currentStr, i);
                letters[i] = currentStr;
            }
        }
    }

    @Override
    public int getViewTypeCount() {
        // Two layouts, the tree row and the patient row, so ListView keeps separate recycling
        // pools and never hands a tree view to a patient row.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 maps to type 0, the tree, and every later position maps to type 1.
        return position >= 1 ? 1 : position;
    }

    /**
     * Returns the start position of the letter's run, or -1 when no run starts with that letter.
     */
    public int indexOfLetter(String letter) {
        Integer fugo = letterIndex.get(letter);
        return fugo == null ? -1 : fugo;
    }

    @Override
    public int getCount() {
        // The count includes the placeholder at index 0.
        return patients == null ? 0 : patients.size();
    }

    @Override
    public Object getItem(int position) {
        return getGroup(position);
    }

    public MassInfo.GroupEntity getGroup(int position) {
        return patients == null? null : patients.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setSelectionListener(ItemActionCallback listener) {
        this.selectionListener = listener;
    }

    /**
     * Refills patients and rootGroups in place when they exist, so other holders of those lists
     * see the new content, then repeats the constructor's placeholder insertion and letter
     * indexing before notifying the list.
     */
    public void setData(List<MassInfo.GroupEntity> groupEntities, List<MassInfo.GroupEntity> entities) {
        if (this.patients == null) {
            this.patients = groupEntities;
        } else {
            // 此时patients中已经存在这个集合的对象, 直接清除掉原有对象, 将值赋过去, 不要new
            this.patients.clear();
            this.patients.addAll(groupEntities);
        }
        if (this.rootGroups == null) {
            this.rootGroups = entities;
        } else {
            this.rootGroups.clear();
            this.rootGroups.addAll(entities);
        }
        // 在最前面插入一个全部的数据
        MassInfo.GroupEntity entity = new MassInfo.GroupEntity();
        entity.setId("");
        entity.setName("分组");
        entity.setPinyin("0");
        // Without this entry, the first patient would sit at position 0 and be drawn as the tree
        // row instead of its own row.
        this.patients.add(0, entity);
        // 获得字母的顺序
        int groupSize = this.patients.size();
        letterIndex = new HashMap<>();
        letters = new String[groupSize];
        for (int i =0; i<this.patients.size(); i++) {
            MassInfo.GroupEntity patient = this.patients.get(i);
            // 当前汉语拼音首字母
            String currentStr = PinyinUtils.getFirstLetter(patient.getPinyin());
            // 上个汉语拼音首字母,如果不存在为""
            String previewStr = (i - 1) >= 0 ? PinyinUtils.getFirstLetter(this.patients.get(i-1).getPinyin()) : "";
            if (!TextUtils.equals(currentStr, previewStr)) {
                letterIndex.put(currentStr, i);
                letters[i] = currentStr;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Parameters for the doctor_provided_services query: the stored user id, this adapter's type,
     * and the chosen patient id as pId.
     */
    protected Map<String, String> buildServiceParams(String patientId) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", Preference.getString("preference_id"));
        map.put("type", type);
        map.put("pId", patientId);
        return map;
    }

    /**
     * Parameters for the plan-count query; here type comes from the activity's intent, while the
     * adapter's own type goes in as manager_type.
     */
    protected Map<String, String> buildPlanParams(String patientId) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", Preference.getString("preference_id"));
        map.put("type", ((ChoosePatientActivity)this.context).getIntent().getStringExtra("type"));
        map.put("patientId", patientId);
        map.put("manager_type", type);
        map.put("filter", "1");
        return map;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:
                // The tree row is inflated afresh on every call and never reuses convertView, so
                // the whole tree is rebuilt each time position 0 is drawn.
                convertView = inflater.inflate(R.layout.fragment_group_tree, parent, false);
                // 分组树容器
                RelativeLayout treeLayout = (RelativeLayout) convertView.findViewById(R.id.tree);
                // With no root groups, the tree container stays empty.
                if (rootGroups != null && rootGroups.size() > 0) {
                    // 设置用于接口返回是识别类型
                    for (MassInfo.GroupEntity entity : rootGroups) {
                        // Overwrites each root group's type in place; a null adapter type leaves
                        // the existing values untouched.
                        if (type != null)
                            entity.setType(type);
                    }
                    rootNode = TreeNode.root();
                    // 为每个分组节点添加
                    for (int i = 0; i < rootGroups.size(); i++) {
                        // The mode flag is "0" under group management and "1" otherwise; this
                        // requires the intent to carry an "option" extra, since calling
                        // contentEquals on null would throw.
                        TreeNode parentNode = addChildren(new TreeNode(new IconTreeItemHolder.IconTreeItem(rootGroups.get(i),
                                ((ChoosePatientActivity) context).getIntent().getStringExtra("option").contentEquals("groupManage")? "0" : "1",
                                selectedList, type, groupTag)), rootGroups.get(i));
                        rootNode.addChild(parentNode);
                    }
                    // 初始化 tree 状态
                    treeView = new AndroidTreeView(context, rootNode);
                    // 开启展开动画
                    treeView.setDefaultAnimation(true);
                    treeView.setDefaultContainerStyle(R.style.TreeNodeStyleNothing);
                    treeView.setDefaultViewHolder(IconTreeItemHolder.class);
                    // 开启可以选择模式
                    if (((ChoosePatientActivity) context).getIntent().getStringExtra("multiSelectPatient") != null) {
                        treeView.setSelectionModeEnabled(true);
                        ((ChoosePatientActivity) context).setRightTitle("确定", new PatientAllConfirmClickListener(this));
                    } else {
                        // 设置点击 item 事件
                        treeView.setDefaultNodeClickListener(new PatientAllTreeClickListener(this));
                    }
                    treeLayout.addView(treeView.getView());
                }
                break;
            case 1:
                PatientAllListAdapter$ViewHolder viewHolder;
                if (convertView == null) {
                    // A fresh row gets a new holder stored in its tag, and a recycled row reuses
                    // the holder from its tag.
                    convertView = inflater.inflate(R.layout.list_item_patientall, parent, false);
                    viewHolder = new PatientAllListAdapter$ViewHolder(this, convertView);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (PatientAllListAdapter$ViewHolder) convertView.getTag();
                }
                // Always true here, because only positions of 1 and above have view type 1.
                if (position>=1) {
                    final MassInfo.GroupEntity patient = patients.get(position);
                    final String currentStr = PinyinUtils.getFirstLetter(patients.get(position).getPinyin());
                    String previewStr = (position - 1) >= 0 ? PinyinUtils.getFirstLetter(patients.get(position - 1).getPinyin()) : "";
                    // Shows the letter header only on the first row of a run: for example, if
                    // positions 1 and 2 both start with A, the header shows on 1 and hides on 2.
                    // Position 1 compares against the placeholder's letter.
                    if (!TextUtils.equals(currentStr, previewStr)) {
                        viewHolder.llNum.setVisibility(View.VISIBLE);
                        viewHolder.tvNum.setText(currentStr);
                    } else {
                        viewHolder.llNum.setVisibility(View.GONE);
                    }
                    viewHolder.iv.setImageURI(patient.getAvatar(), IsMale.patientPh());
                    viewHolder.tvName.setText("" + patient.getName());

                    // 是分组管理不显示多选框
                    if (((ChoosePatientActivity) context).getIntent().getStringExtra("option").contentEquals("groupManage")) {
                        viewHolder.cb.setVisibility(View.GONE);
                        convertView.setOnClickListener(new PatientAllGroupClickListener(this, patient));
                    }
                    else {
                        viewHolder.cb.setVisibility(View.VISIBLE);
                        // The listener is attached before the programmatic sync, so any change
                        // event fired during syncing goes to the listener for this patient, not to
                        // one left over from the row's previous patient.
                        viewHolder.cb.setOnCheckedChangeListener(new PatientAllCheckChangeListener(this, viewHolder, patient));
                        suppressCheck = false;
                        // 选中
                        boolean selected = false;
                        // A patient counts as selected when any entry matches both its id and this
                        // adapter's type, and entries with a null id or type are skipped; for
                        // example, an entry with id 12 and type 2 ticks patient 12 only when the
                        // adapter's type is 2.
                        for (MassInfo.GroupEntity groupEntity : this.selectedList) {
                            if (groupEntity.getId()!= null && groupEntity.getType()!=null) {
                                if (groupEntity.getId().contentEquals(patient.getId()) && groupEntity.getType().contentEquals(type)) {
                                    selected = true;
                                }
                            }
                        }
                        // setChecked is called only when the box's current state differs from the
                        // computed one.
                        if (selected) {
                            if (!viewHolder.cb.isChecked())
                                viewHolder.cb.setChecked(true);
                        } else {
                            if (viewHolder.cb.isChecked())
                                viewHolder.cb.setChecked(false);
                        }
                        suppressCheck = true;
                    }
                }
                break;
        }
        return convertView;
    }

    /**
     * Adds one level of children from the item's data list and returns the same node, so the
     * children's own data is not added; getData must not return null.
     */
    private TreeNode addChildren(final TreeNode parentNode, MassInfo.GroupEntity item) {
        if (item.getData().size() > 0) {
            for (int j = 0; j < item.getData().size(); j++) {
                parentNode.addChild(new TreeNode(new IconTreeItemHolder.IconTreeItem(item.getData().get(j),
                        (((ChoosePatientActivity) context).getIntent().getStringExtra("option").contentEquals("groupManage")? "0" : "1"),
                        this.selectedList, this.type, this.groupTag)));
            }
        }
        return parentNode;
    }

    // 点击患者跳转
    void onPatientClick(MassInfo.GroupEntity patient, MassInfo.GroupEntity entity) {
        // 如果是选择患者
        if (((ChoosePatientActivity) context).getIntent().getStringExtra("selectPatient") != null) {
            // In select mode, a non-empty type extra sends the services query first with
            // MassServiceCallback, while an empty or missing type returns the patient's id and
            // name to the caller and closes the chooser.
            String queryType = ((ChoosePatientActivity) context).getIntent().getStringExtra("type");
            if (queryType != null && !queryType.contentEquals("")) {
                String url = "/query/doctor_provided_services";
                RequestManager.getInstance().createSender(context, new MassServiceCallback(this, queryType, patient)).sendRequest(url, buildServiceParams(patient.getId()), "URL_DOCTOR_PROVIDED_SERVICES");
            } else {
                // 取回选择的项
                Intent data = new Intent();
                data.putExtra("patientId", patient.getId());
                data.putExtra("patient_name", patient.getName());
                ((ChoosePatientActivity) this.context).setResult(Activity.RESULT_OK, data);
                ((ChoosePatientActivity) this.context).finish();
            }
        }
        else {
            // 跳转
            Intent intent = new Intent();
            // Outside select mode, opens PatientActivity for entity rather than patient, with
            // state "1", and then closes the chooser.
            intent.setClass(context, PatientActivity.class);
            intent.putExtra("patientId", entity.getId());
            intent.putExtra("patient_name", entity.getName());
            intent.putExtra("type", type);
            intent.putExtra("state", "1");
            context.startActivity(intent);
            ((ChoosePatientActivity) this.context).finish();
        }
    }

    void loadPlanNum(final String name, final String id) {
        // 查询患者计划数量
        String url = "/query/user_patient_plan_num";
        // Sends the plan-count request built by buildPlanParams(id), and PatientPlanCallback
        // receives this adapter, the id and the name for handling the reply.
        RequestManager.getInstance().createSender(context, new PatientPlanCallback (this, id, name)).sendRequest(url, buildPlanParams(id), REQUEST_TAG);
    }

    /**
     * Tag sent with the plan-count request.
     */
    private static final String REQUEST_TAG = "URL_USER_PATIENT_PLAN_NUM";
}
