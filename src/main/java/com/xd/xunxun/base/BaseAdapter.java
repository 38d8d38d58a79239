/*
 * Generic BaseQuickAdapter base. Its setEmptyView overloads build a centered gray text view
 * through EmptyViews, with the default text or a given one, and pass it to the library's empty
 * view.
 */
package com.xd.xunxun.base;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 列表适配器基类：提供统一样式的空数据提示
 */
public abstract class BaseAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public void setEmptyView(Context context) {
        // Uses EmptyViews.DEFAULT_TEXT when no message is given.
        setEmptyView(context, EmptyViews.DEFAULT_TEXT);
    }

    public void setEmptyView(Context context, String text) {
        setEmptyView(EmptyViews.create(context, text));
    }

    /**
     * Only forwards to the library, so all three overloads are declared on this class.
     */
    @Override
    public void setEmptyView(View emptyView) {
        super.setEmptyView(emptyView);
    }
}
