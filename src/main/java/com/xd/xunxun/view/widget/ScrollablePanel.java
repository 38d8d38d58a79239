/*
 * Lays out a table whose row 0 and column 0 stay in place while the other cells scroll. The header
 * is built directly into headerRow. The other rows come from a RecyclerView whose position p shows
 * table row p+1, and PanelAdapter creates and binds every cell through newCell. In the header and
 * in each row, columns 1 onward sit inside a HorizontalScrollView made by newScroll. A scroll on
 * any of these is copied to all the others and kept in scrollX, so rows bound later start at the
 * same offset. After the adapter's data changes, notifyDataSetChanged rebuilds both the header and
 * the rows.
 */
package com.xd.xunxun.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 表格：第 0 行（表头）与第 0 列固定，其余单元格可上下、左右滚动；单元格由 PanelAdapter 创建与绑定。
 * 表头与每一行的右侧各放在一个 HorizontalScrollView 里，左右滚动时彼此同步。
 */
public class ScrollablePanel extends LinearLayout {

    private final LinearLayout headerRow;
    private final HorizontalScrollView headerScroll;
    private final LinearLayout headerCells;
    private final RecyclerView rowList;
    /**
     * Every horizontal scroller built so far, header first; the sync loop walks this list.
     */
    private final List<HorizontalScrollView> scrolls = new ArrayList<>();
    private final RowAdapter rowAdapter = new RowAdapter();
    private PanelAdapter panelAdapter;
    /**
     * Last horizontal offset seen, applied to rows as they are bound.
     */
    private int scrollX;

    public ScrollablePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        headerRow = new LinearLayout(context);
        headerScroll = newScroll(context);
        headerCells = new LinearLayout(context);
        headerScroll.addView(headerCells);
        addView(headerRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        rowList = new RecyclerView(context);
        rowList.setLayoutManager(new LinearLayoutManager(context));
        rowList.setAdapter(rowAdapter);
        // Height 0 with weight 1 lets the row list take the space left below the header.
        addView(rowList, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void setPanelAdapter(PanelAdapter panelAdapter) {
        this.panelAdapter = panelAdapter;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        // Clearing headerRow detaches headerScroll, so it can be added again below without already
        // having a parent.
        headerRow.removeAllViews();
        headerCells.removeAllViews();
        // The header is built only when the table has at least one row and one column; otherwise
        // only the row list is refreshed.
        if (panelAdapter != null && panelAdapter.getRowCount() > 0 && panelAdapter.getColumnCount() > 0) {
            headerRow.addView(newCell(headerRow, 0, 0));
            for (int column = 1; column < panelAdapter.getColumnCount(); column++) {
                headerCells.addView(newCell(headerCells, 0, column));
            }
            headerRow.addView(headerScroll, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        rowAdapter.notifyDataSetChanged();
    }

    /** 由适配器按该格的类型创建一个单元格并绑定 */
    private View newCell(ViewGroup parent, int row, int column) {
        // A new holder is created on every call, so cells are rebuilt rather than recycled when a
        // row rebinds.
        RecyclerView.ViewHolder holder = panelAdapter.onCreateViewHolder(parent, panelAdapter.getItemViewType(row, column));
        panelAdapter.onBindViewHolder(holder, row, column);
        return holder.itemView;
    }

    private HorizontalScrollView newScroll(Context context) {
        HorizontalScrollView scroll = new HorizontalScrollView(context) {
            @Override
            protected void onScrollChanged(int x, int y, int oldX, int oldY) {
                super.onScrollChanged(x, y, oldX, oldY);
                scrollX = x;
                for (HorizontalScrollView other : scrolls) {
                    // Skipping scrollers already at x ends the echo: each scrollTo fires that
                    // scroller's own onScrollChanged, which then finds every other scroller
                    // already matching.
                    if (other != this && other.getScrollX() != x) {
                        other.scrollTo(x, 0);
                    }
                }
            }
        };
        scroll.setHorizontalScrollBarEnabled(false);
        scrolls.add(scroll);
        return scroll;
    }

    private class RowAdapter extends RecyclerView.Adapter<RowHolder> {

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return new RowHolder(row, newScroll(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            // List position 0 is table row 1, since row 0 is the fixed header.
            int row = position + 1;
            // Removing all children also detaches holder.scroll, so it can be re-added at the end
            // of the row.
            holder.row.removeAllViews();
            holder.cells.removeAllViews();
            holder.row.addView(newCell(holder.row, row, 0));
            for (int column = 1; column < panelAdapter.getColumnCount(); column++) {
                holder.cells.addView(newCell(holder.cells, row, column));
            }
            holder.row.addView(holder.scroll, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            // Posted so the offset is applied after the fresh cells have been laid out.
            holder.scroll.post(() -> holder.scroll.scrollTo(scrollX, 0));
        }

        @Override
        public int getItemCount() {
            // One list item per table row after the header: 5 rows give 4 items, while 0 rows or
            // no columns give none.
            return panelAdapter == null || panelAdapter.getColumnCount() == 0 ? 0 : Math.max(panelAdapter.getRowCount() - 1, 0);
        }
    }

    private static class RowHolder extends RecyclerView.ViewHolder {
        final LinearLayout row;
        final HorizontalScrollView scroll;
        final LinearLayout cells;

        RowHolder(LinearLayout row, HorizontalScrollView scroll) {
            super(row);
            this.row = row;
            this.scroll = scroll;
            this.cells = new LinearLayout(row.getContext());
            scroll.addView(cells);
        }
    }
}
