/*
 * Feeds a RecyclerView with MemberItem rows; each is shown by a MemberHolder built from the
 * parent's context and filled through bindData.
 */
package com.meltatia.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.meltatia.view.ChatViewholder.MemberHolder;

import java.util.ArrayList;
import java.util.List;

public class MemberListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, and getItemCount follows its size.
     */
    private List<MemberItem> items = new ArrayList<MemberItem>();

    @Override
    public int getItemCount()
    {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // Every position reports view type 1, so any recycled MemberHolder can serve any row.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new MemberHolder(parent.getContext(), parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        ((MemberHolder)holder).bindData(this.items.get(position));
    }
}
