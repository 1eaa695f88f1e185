/*
 * Joins the creator names of the given entries into one line of text and sets it on the view.
 */
package com.meltatia.view.myview.praise.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.meltatia.bean.CircleInfo;

import java.util.List;

/**
 * Shows the names of those who praised a circle post, separated by commas.
 */
public class PraiseWidget extends TextView {

    public PraiseWidget(Context context) {
        super(context);
    }

    public PraiseWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataByArray(List<CircleInfo.DataEntity.CommentListEntity> praises) {
        StringBuilder names = new StringBuilder();
        for (CircleInfo.DataEntity.CommentListEntity praise : praises) {
            // The full-width comma goes only between names: ["A","B"] gives "A，B", and one entry
            // gives just its name. An empty list clears the text, and a null list throws.
            if (names.length() > 0) {
                names.append("，");
            }
            names.append(praise.getCreator_name());
        }
        setText(names);
    }
}
