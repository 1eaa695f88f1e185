/*
 * Caches the four text views and the avatar of one MedGroupHeaderAdapter row; it is stored as the
 * row's tag so recycled rows skip findViewById.
 */
package com.meltatia.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class MedGroupHeaderViewHolder
    {
        TextView name;
        TextView department;
        TextView expertise;
        TextView detail;
        ImageView avatar;
        final MedGroupHeaderAdapter adapter;

        MedGroupHeaderViewHolder(MedGroupHeaderAdapter adapter)
        {
            this.adapter = adapter;
        }
    }
