/*
 * Base holder for list rows. One constructor inflates a layout without attaching it and binds
 * annotated fields with ButterKnife; the other wraps a view built in code and binds nothing.
 * Subclasses implement bindData for each item shown.
 */
package com.meltatia.view.ChatViewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * RecyclerView holder that shows one object through bindData. Built from a layout (bound with
 * ButterKnife) or from a view made in code.
 */
public abstract class CommonViewHolder extends RecyclerView.ViewHolder {

    public CommonViewHolder(Context context, ViewGroup root, int layoutRes) {
        // attachToRoot is false because RecyclerView attaches item views itself; attaching here
        // would add the view twice.
        super(LayoutInflater.from(context).inflate(layoutRes, root, false));
        ButterKnife.bind(this, itemView);
    }

    public CommonViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindData(Object o);
}
