/*
 * Supplies rows for an auto-complete input. The full data set sits in allItems, and a Filter
 * copies it on a worker thread and keeps the matches. publishResults swaps the matches into
 * shownItems, which getCount, getItem and getView all read. OnItemTextListener decides matching,
 * the row text and the text put back into the field; without it every item matches and
 * String.valueOf is used. Row clicks go to OnItemClickListener.
 */
package com.xd.xunxun.view.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 自动完成输入框的适配器：按输入过滤数据，行文字与选中后回填的文字由 OnItemTextListener 决定，
 * 点击一行交给 OnItemClickListener
 */
public class FilterAdapter<T> extends BaseAdapter implements Filterable {

    private final Context context;
    private final int resource;
    /**
     * Guarded by its own lock because performFiltering reads it on a worker thread while clear and
     * addAll modify it.
     */
    private final List<T> allItems = new ArrayList<>();
    /**
     * Always replaced with a new list, never changed in place, so a list already being displayed
     * is not altered under the adapter.
     */
    private List<T> shownItems = new ArrayList<>();
    /**
     * The last filter text, passed to ListItemText so rows can reflect the current input.
     */
    private String constraint = "";
    private OnItemTextListener<T> onItemTextListener;
    private OnItemClickListener<T> onItemClickListener;
    private Filter filter;

    public FilterAdapter(Context context, int resource) {
        this.context = context;
        this.resource = resource;
    }

    public void setOnItemTextListener(OnItemTextListener<T> onItemTextListener) {
        this.onItemTextListener = onItemTextListener;
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void clear() {
        synchronized (allItems) {
            allItems.clear();
        }
        // Neither clear nor addAll calls notifyDataSetChanged.
        shownItems = new ArrayList<>();
    }

    public void addAll(Collection<T> items) {
        synchronized (allItems) {
            allItems.addAll(items);
            // Adding resets shownItems to every item and drops any current filter until it runs
            // again. For example, adding 3 items to 2 shows all 5.
            shownItems = new ArrayList<>(allItems);
        }
    }

    @Override
    public int getCount() {
        return shownItems.size();
    }

    @Override
    public T getItem(int position) {
        return shownItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions in shownItems, so they change whenever the filter result changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(resource, parent, false);
        // The row layout may be a bare TextView or contain one with the id text1.
        TextView textView = view instanceof TextView ? (TextView) view : view.findViewById(android.R.id.text1);
        T item = getItem(position);
        textView.setText(onItemTextListener == null ? String.valueOf(item) : onItemTextListener.ListItemText(item, constraint));
        // The listener is set on every bind so it captures this position's item. A recycled view
        // gets a fresh listener rather than keeping the old item.
        view.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item);
            }
        });
        return view;
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence text) {
                    // A null constraint is treated as empty, which matches every item.
                    String word = text == null ? "" : text.toString();
                    List<T> source;
                    // A snapshot is copied under the lock so that matching runs without holding
                    // it.
                    synchronized (allItems) {
                        source = new ArrayList<>(allItems);
                    }
                    List<T> matched = new ArrayList<>();
                    for (T item : source) {
                        // With empty input or no listener, every item passes. For example, input
                        // "ab" with a listener keeps only the items filterItem accepts for "ab".
                        if (word.isEmpty() || onItemTextListener == null || onItemTextListener.filterItem(item, word)) {
                            matched.add(item);
                        }
                    }
                    FilterResults results = new FilterResults();
                    results.values = matched;
                    results.count = matched.size();
                    return results;
                }

                @SuppressWarnings("unchecked")
                @Override
                protected void publishResults(CharSequence text, FilterResults results) {
                    // constraint is updated together with shownItems, so row text and rows come
                    // from the same input.
                    constraint = text == null ? "" : text.toString();
                    shownItems = (List<T>) results.values;
                    // With no matches the data set is invalidated rather than reported as changed.
                    if (results.count > 0) {
                        notifyDataSetChanged();
                    } else {
                        notifyDataSetInvalidated();
                    }
                }

                @SuppressWarnings("unchecked")
                @Override
                public CharSequence convertResultToString(Object resultValue) {
                    // This is the text the input field receives when a suggestion is chosen
                    // through the filter.
                    return onItemTextListener == null ? String.valueOf(resultValue) : onItemTextListener.selectedItemText((T) resultValue);
                }
            };
        }
        // The Filter is created lazily on first use and then reused for every later request.
        return filter;
    }

    public interface OnItemTextListener<T> {
        /** 选中后回填到输入框的文字 */
        CharSequence selectedItemText(T item);

        /** 下拉列表一行的文字，constraint 为当前输入 */
        CharSequence ListItemText(T item, String constraint);

        /** 是否与输入 constraint 匹配 */
        boolean filterItem(T item, String constraint);
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T item);
    }
}
