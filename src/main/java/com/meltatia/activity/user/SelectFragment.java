/*
 * Loads the patients of one list type each time the fragment resumes and shows them as a two-level
 * tree: one node per group, with one child per entry in that group's data. onResume creates a
 * single HttpSender on first use and sends a PATIENT_LIST request. onDataChanged parses the reply
 * into MassInfo, builds a new root and replaces the container's content with a new tree view.
 * getSelectedGroups switches on selection mode and collects the info of each selected item.
 */
package com.meltatia.activity.user;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.bean.MassInfo;
import com.meltatia.bean.MassInfo.GroupEntity;
import com.meltatia.common.Preference;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.meltatia.view.IconTreeItemHolder;
import com.google.gson.Gson;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectFragment extends Fragment implements DataListener {

    @BindView(R.id.container)
    RelativeLayout container;
    /**
     * Replaced with a new root on each non-empty PATIENT_LIST reply.
     */
    private TreeNode rootNode;
    private AndroidTreeView treeView;
    private HttpSender presenter;
    private String type;

    /**
     * Created empty on the first PATIENT_LIST reply. The same list instance is passed into every
     * tree item built afterwards and is never cleared here, so its contents persist across
     * reloads.
     */
    private List<GroupEntity> groups;

    public static SelectFragment newInstance(String type) {
        SelectFragment selectFragment = new SelectFragment();
        selectFragment.type = type;
        Bundle args = new Bundle();
        args.putString("type", type);
        selectFragment.setArguments(args);
        return selectFragment;
    }

    /**
     * Adds one child to the given node for each entry of group.getData(), tagged "1" with the
     * shared groups list and this type. An empty list adds nothing. The method returns the same
     * node it received.
     */
    private TreeNode addChildNodes(TreeNode root, GroupEntity group) {
        if (group.getData().size() > 0) {
            for (int j = 0; j < group.getData().size(); j++) {
                TreeNode node = new TreeNode(new IconTreeItemHolder.IconTreeItem(group.getData().get(j), "1", groups, type, ""));
                root.addChild(node);
            }
        }
        return root;
    }

    /**
     * Request map: the stored userId and this fragment's list type.
     */
    protected Map<String, String> buildParams() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", Preference.getString("preference_id"));
        map.put("type", type);
        return map;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments override the field, so a recreated fragment still knows its list type.
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        View view = inflater.inflate(R.layout.fragment_select, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The sender is created once and reused, so every resume sends a new request through it
        // and reloads the tree.
        if(presenter == null) {
            presenter = RequestManager.getInstance().createSender(getActivity(), this);
        }
        // The reply comes back through onDataChanged under the key PATIENT_LIST.
        presenter.sendRequest("/query/patients_in_group", buildParams(), "PATIENT_LIST");
    }

    /**
     * Empty until a non-empty PATIENT_LIST response, because treeView is assigned nowhere
     * else.
     */
    public List<GroupEntity> getSelectedGroups () {
        if (treeView == null) return new ArrayList<>();
        treeView.setSelectionModeEnabled(true);
        treeView.getSelected();
        // Each selected IconTreeItem contributes its info field, in the order the tree view
        // returns them. Group nodes and member nodes are both this class.
        List<IconTreeItemHolder.IconTreeItem> items = treeView.getSelectedValues(IconTreeItemHolder.IconTreeItem.class);
        List<GroupEntity> list=new ArrayList<>();
        for (IconTreeItemHolder.IconTreeItem treeItem : items) {
            list.add(treeItem.info);
        }
        return list;
    }

    @Override
    public void onDataChanged(Object obj, String type) {
        Gson gson = new Gson();
        String response = obj.toString();
        // The parameter type shadows the fragment's type field, which is why the item constructors
        // below use this.type.
        if (type.contentEquals("PATIENT_LIST")) {

            if (groups == null) {
                groups = new ArrayList<>();
            }

            MassInfo info = gson.fromJson(response, MassInfo.class);
            // A null or empty group list leaves the previous tree on screen untouched.
            if (info.getGroup() != null && info.getGroup().size() > 0) {
                rootNode = TreeNode.root();
                for (int i = 0; i < info.getGroup().size(); i++) {
                    TreeNode item1 = new TreeNode(new IconTreeItemHolder.IconTreeItem(info.getGroup().get(i), "1", groups, this.type, ""));
                    item1 = addChildNodes(item1, info.getGroup().get(i));
                    rootNode.addChild(item1);
                }
                // A new tree view replaces the old one, so selections made in the previous tree
                // are not carried over.
                treeView = new AndroidTreeView(getActivity(), rootNode);
                treeView.setDefaultAnimation(true);
                treeView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
                treeView.setDefaultViewHolder(IconTreeItemHolder.class);
                // Clearing first stops repeated resumes from stacking several trees in the
                // container.
                container.removeAllViews();
                container.addView(treeView.getView());
            }
        }
    }

    @Override
    public void onErrorHappened(String type, String errorMsg) {
        // Guards against replies that arrive after the fragment has detached from its activity.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
        }
    }

}
