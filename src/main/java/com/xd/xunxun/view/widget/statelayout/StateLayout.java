/*
 * A FrameLayout that lays a full-size white prompt over its inflated content. showErrorView and
 * showContentView toggle the prompt, and a tap on it calls the refresh listener if one is set.
 */
package com.xd.xunxun.view.widget.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 内容与出错重试两种状态的容器：出错时盖上一层提示，点击后回调刷新
 */
public class StateLayout extends FrameLayout {
    private final TextView errorView;
    private OnViewRefreshListener refreshListener;

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        errorView = new TextView(context);
        errorView.setText("网络未连接，点击重试");
        errorView.setGravity(Gravity.CENTER);
        errorView.setBackgroundColor(0xFFFFFFFF);
        errorView.setVisibility(GONE);
        // While the prompt is visible it is clickable and takes the taps, so the content beneath
        // cannot be touched.
        errorView.setOnClickListener(v -> {
            if (refreshListener != null) refreshListener.refreshClick();
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Added after the inflated children, so it is drawn above them.
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setRefreshListener(OnViewRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void showContentView() {
        errorView.setVisibility(GONE);
    }

    public void showErrorView() {
        errorView.setVisibility(VISIBLE);
    }

    public interface OnViewRefreshListener {
        void refreshClick();
    }
}
