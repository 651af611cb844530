/*
 * Generic list adapter: subclasses only build holders, and row i is bound to element i of
 * dataList.
 */
package com.example.applibrary.custom.myrecycleradapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 子类只需提供 ViewHolder，第 i 行绑定第 i 个数据
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<CommonHolder<T>> {
    /**
     * Starts empty, so the list shows zero rows until setDataList runs.
     */
    List<T> dataList = new ArrayList<>();

    public abstract CommonHolder<T> setViewHolder(ViewGroup viewGroup);

    /**
     * 替换数据并刷新
     */
    public void setDataList(List<T> list) {
        // Keeps the caller's list itself, so later edits to it appear only after another notify
        // call.
        dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public CommonHolder<T> onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return setViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(CommonHolder<T> holder, int position) {
        // position is valid only while dataList matches what RecyclerView was last notified of;
        // changing the list without notifying can put it out of range.
        holder.bindData(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
