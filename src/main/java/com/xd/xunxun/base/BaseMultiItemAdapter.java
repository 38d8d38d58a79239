/*
 * Multi-type BaseMultiItemQuickAdapter base that starts with a null list. It offers the same
 * empty-view overloads as BaseAdapter and builds the text view through EmptyViews.
 */
package com.xd.xunxun.base;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 多类型列表适配器基类：提供统一样式的空数据提示
 */
public abstract class BaseMultiItemAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseMultiItemQuickAdapter<T, K> {

    public BaseMultiItemAdapter() {
        // Starts with a null list, so data is supplied after construction.
        super(null);
    }

    public void setEmptyView(Context context) {
        // Falls back to the shared default text when none is given.
        setEmptyView(context, EmptyViews.DEFAULT_TEXT);
    }

    public void setEmptyView(Context context, String text) {
        setEmptyView(EmptyViews.create(context, text));
    }

    @Override
    public void setEmptyView(View emptyView) {
        super.setEmptyView(emptyView);
    }
}
