/*
 * Abstract adapter for a grid addressed by row and column instead of a single list position.
 * Subclasses supply the view holders, bind them by row and column, and report the grid size.
 */
package com.xd.xunxun.view.widget;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PanelAdapter {

    /**
     * 创建viewHolder
     */
    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    /**
     * 绑定viewHolder
     */
    public abstract void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int rowPos, int columnPos);

    /**
     * 获取行数
     */
    public abstract int getRowCount();

    /**
     * 获取列数
     */
    public abstract int getColumnCount();

    /**
     * Returns 0 for every cell, so there is a single view type unless a subclass overrides this.
     */
    public int getItemViewType(int rowPos,int columnPos){return 0;}
}
