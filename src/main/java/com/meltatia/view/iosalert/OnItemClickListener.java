/*
 * Callback through which an alert reports each tapped item to its owner.
 */
package com.meltatia.view.iosalert;

/**
 * Receives the AlertView and the tapped item: 0-based over destructive then other items, -1 for
 * cancel.
 */
public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
