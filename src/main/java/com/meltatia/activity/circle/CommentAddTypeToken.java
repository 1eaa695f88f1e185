package com.meltatia.activity.circle;

import com.meltatia.bean.CircleInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Subclassing TypeToken keeps the ArrayList element type at runtime for the deep copy in
 * addCommentLocally.
 */
class CommentAddTypeToken extends
        TypeToken<ArrayList<CircleInfo.DataEntity>> {
    private final CircleActivity activity;

    CommentAddTypeToken(CircleActivity activity) {
        this.activity = activity;
    }
}
