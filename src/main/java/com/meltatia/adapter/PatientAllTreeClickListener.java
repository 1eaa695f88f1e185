/*
 * Forwards clicks on patient-tree nodes to the adapter. Only level-2 nodes count: the value, cast
 * to IconTreeItemHolder.IconTreeItem, is saved as the adapter's selectedItem, and its info is
 * passed twice to onPatientClick. Clicks at any other level do nothing.
 */
package com.meltatia.adapter;

import com.meltatia.view.IconTreeItemHolder;
import com.unnamed.b.atv.model.TreeNode;

class PatientAllTreeClickListener implements TreeNode.TreeNodeClickListener {
    final PatientAllListAdapter adapter;

    PatientAllTreeClickListener(PatientAllListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(TreeNode node, Object value) {
        if (node.getLevel() == 2) {
            adapter.selectedItem = value;
            adapter.onPatientClick(((IconTreeItemHolder.IconTreeItem) value).info, ((IconTreeItemHolder.IconTreeItem) adapter.selectedItem).info);
        }
    }
}
