/*
 * Caches one services row's label so MyHomePageServicesAdapter can reuse it.
 */
package com.meltatia.activity.user;

import android.widget.TextView;

class ServicesViewHolder {
    final MyHomePageServicesAdapter adapter;
    TextView label;

    ServicesViewHolder(MyHomePageServicesAdapter adapter) { this.adapter = adapter; }
}
