/*
 * Orders circle comments by ascending numeric id. For example, ids 7 and 3 compare as 1, so 3
 * sorts first.
 */
package com.meltatia.adapter;

import com.meltatia.bean.CircleInfo;

import java.util.Comparator;

class CommentIdComparator implements Comparator{
    final CirclelistAdapter adapter;

    CommentIdComparator(CirclelistAdapter adapter) {
        this.adapter = adapter;
    }

    public int compareById(CircleInfo.DataEntity.CommentListEntity lhs, CircleInfo.DataEntity.CommentListEntity rhs) {
        if (lhs.getId() > rhs.getId())
            return 1;
        else if (lhs.getId() < rhs.getId())
            return -1;
        else
            return 0;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareById((CircleInfo.DataEntity.CommentListEntity)lhs, (CircleInfo.DataEntity.CommentListEntity)rhs);
    }
}
