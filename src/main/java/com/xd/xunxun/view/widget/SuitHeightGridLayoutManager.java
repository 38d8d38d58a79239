/*
 * Sizes a RecyclerView grid to fit its items. onMeasure asks the recycler for every adapter
 * position and has measureScrapChild measure each one. measureScrapChild writes the item's size,
 * including margins and decoration insets, into the shared two-slot measuredSize buffer and then
 * hands the view back to the recycler. onMeasure folds these sizes row by row into a content width
 * and height, clamps them by the parent's measure spec modes and passes the result to
 * setMeasuredDimension.
 */
package com.xd.xunxun.view.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SuitHeightGridLayoutManager extends GridLayoutManager {

    /**
     * Scratch buffer reused for every item: slot 0 receives the measured width and slot 1 the
     * height, and each measureScrapChild call overwrites both.
     */
    private int measuredSize[] = new int[2];
    private RecyclerView.Adapter adapter;

    public SuitHeightGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public SuitHeightGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public SuitHeightGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {

        int width, height;
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        width = widthSize;
        height = heightSize;

        // Every item is measured, so the cost grows with the full item count, not only the visible
        // rows; with zero items both totals stay 0.
        int itemCount = state.getItemCount();
        final int spanCount = getSpanCount();

        //对每个itemview进行测量
        int rowSize = 0;
        int maxRowSize = 0;
        int totalWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < itemCount; i++) {
            measureScrapChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), measuredSize);

            // The first item of each row resets the running sizes. For VERTICAL, rowSize sums the
            // widths across the row and maxRowSize keeps the tallest item; for HORIZONTAL the
            // roles flip, with rowSize keeping the widest item and maxRowSize summing the heights.
            if ((i % spanCount) == 0) {
                rowSize = measuredSize[0];
                maxRowSize = measuredSize[1];
            } else {
                if (getOrientation() == VERTICAL) {
                    rowSize += measuredSize[0];
                    maxRowSize = Math.max(maxRowSize, measuredSize[1]);
                } else {
                    rowSize = Math.max(rowSize, measuredSize[0]);
                    maxRowSize += measuredSize[1];
                }
            }

            // A row closes at its last span or at the final item, so a short last row still
            // counts. Example: spanCount 3, vertical, widths 100, 120, 90 and heights 50, 70, 60
            // give a row 310 wide and 70 high; a fourth item of 80 by 40 opens and closes a second
            // row, for totals of 310 wide and 110 high.
            if ((i % spanCount) == spanCount - 1 || i == itemCount - 1) {
                if (getOrientation() == VERTICAL) {
                    totalWidth = Math.max(totalWidth, rowSize);
                    totalHeight += maxRowSize;
                } else {
                    totalWidth += rowSize;
                    totalHeight = Math.max(totalHeight, maxRowSize);
                }
            }
        }
        // AT_MOST caps the content size at the parent limit, UNSPECIFIED takes the content size as
        // it is, and EXACTLY keeps the spec size.
        switch (widthMode) {
            case View.MeasureSpec.AT_MOST:
                width = Math.min(widthSize, totalWidth);
                break;
            case View.MeasureSpec.UNSPECIFIED:
                width = totalWidth;
                break;
            default:
                width = widthSize;
                break;
        }

        switch (heightMode) {
            case View.MeasureSpec.AT_MOST:
                height = Math.min(heightSize, totalHeight);
                break;
            case View.MeasureSpec.UNSPECIFIED:
                height = totalHeight;
                break;
            default:
                height = heightSize;
                break;
        }

        setMeasuredDimension(width, height);
    }


    /**
     * 对子view进行测量
     *
     * @param recycler      用于获取itemview的recycler
     * @param position      第几个itemview
     * @param widthSpec     itemview的widthspec
     * @param heightSpec    itemview的heightspec
     * @param measuredDimension 该position itemview对应的宽高，measuredDimension[0]对应width,measuredDimension[1]对应height
     */
    private void measureScrapChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] measuredDimension) {

        //从recycler中获取的方法：getViewForPosition
        View view = recycler.getViewForPosition(position);
        if (view != null) {
            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();

            // Parent padding is removed from the available size before the item's own layout width
            // and height are resolved against the spec.
            int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                    getPaddingLeft() + getPaddingRight(), p.width);
            int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                    getPaddingTop() + getPaddingBottom(), p.height);
            view.measure(childWidthSpec, childHeightSpec);

            measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
            measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
            //获取decoration
            Rect decorRect = new Rect();
            // Decoration insets are added on both axes, so the totals include the space that
            // ItemDecorations reserve around each item.
            calculateItemDecorationsForChild(view, decorRect);

            measuredDimension[0] += decorRect.left;
            measuredDimension[0] += decorRect.right;

            measuredDimension[1] += decorRect.top;
            measuredDimension[1] += decorRect.bottom;

            // The view goes back to the recycler so the later layout pass can reuse it.
            recycler.recycleView(view);
        }
    }
}
