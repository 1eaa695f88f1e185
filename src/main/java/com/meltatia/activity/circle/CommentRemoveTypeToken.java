package com.meltatia.activity.circle;

import com.meltatia.bean.CircleInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Subclassing TypeToken keeps the ArrayList element type for the deep copy in
 * removeCommentLocally.
 */
class CommentRemoveTypeToken extends
        TypeToken<ArrayList<CircleInfo.DataEntity>> {
    private final CircleActivity activity;

    CommentRemoveTypeToken(CircleActivity activity) {
        this.activity = activity;
    }
}
