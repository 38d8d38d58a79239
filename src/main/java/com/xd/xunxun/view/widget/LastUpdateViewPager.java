/*
 * A ViewPager that calls LastScrollListener.onLastScroll when the finger lifts while the last page
 * is current, after a leftward drag longer than a fifth of the view's width; paging itself is
 * unchanged.
 */
package com.xd.xunxun.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 在最后一页继续向左滑动时回调 LastScrollListener（例如切换到下一组数据）
 */
public class LastUpdateViewPager extends ViewPager {

    private LastScrollListener lastScrollListener;
    private float downX;

    public LastUpdateViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLastScrollListener(LastScrollListener lastScrollListener) {
        this.lastScrollListener = lastScrollListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Remembered so the lift can measure how far the finger moved.
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
                boolean onLastPage = getAdapter() != null && getAdapter().getCount() > 0
                        && getCurrentItem() == getAdapter().getCount() - 1;
                // a drag towards the left of more than a fifth of the width
                if (onLastPage && lastScrollListener != null && downX - ev.getX() > getWidth() / 5f) {
                    lastScrollListener.onLastScroll();
                }
                break;
            default:
                break;
        }
        // Every event still reaches ViewPager, so this check only observes and never consumes.
        return super.dispatchTouchEvent(ev);
    }

    public interface LastScrollListener {
        void onLastScroll();
    }
}
