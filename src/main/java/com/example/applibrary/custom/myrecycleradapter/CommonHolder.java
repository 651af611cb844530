/*
 * Holder base that inflates one layout as its item view; subclasses fill that view in bindData.
 */
package com.example.applibrary.custom.myrecycleradapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * 以 layoutId 的布局为 itemView
 */
public abstract class CommonHolder<T> extends RecyclerView.ViewHolder {

    public CommonHolder(Context context, ViewGroup viewGroup, int layoutId) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        super(LayoutInflater.from(context).inflate(layoutId, viewGroup, false));
    }

    public abstract void bindData(T t);
}
