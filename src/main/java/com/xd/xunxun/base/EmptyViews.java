/*
 * Builds the empty-list placeholder that both adapter bases share: a gray TextView that fills its
 * parent and centers the given text.
 */
package com.xd.xunxun.base;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 列表的空数据提示
 */
class EmptyViews {
    static final String DEFAULT_TEXT = "暂无数据";

    static View create(Context context, String text) {
        TextView view = new TextView(context);
        // MATCH_PARENT in both directions lets the centered text sit in the middle of the list
        // area.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.GRAY);
        view.setText(text);
        return view;
    }
}
