// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): a RecyclerView adapter binding rows via convert(), with header, empty view, load-more footer and click listeners.
package com.chad.library.adapter.base;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Unlike the library, this stub offers no footer views and no item animations; rows run as the
 * header, then the data or the empty view, then the load-more footer.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    // View types of the rows this adapter adds around the data; far from the small types subclasses use.
    private static final int TYPE_HEADER = -0x5101;
    private static final int TYPE_EMPTY = -0x5102;
    private static final int TYPE_LOAD_MORE = -0x5103;

    private static final int LOAD_IDLE = 0;
    private static final int LOAD_RUNNING = 1;
    private static final int LOAD_FAILED = 2;
    private static final int LOAD_END = 3;

    protected Context mContext;
    protected int mLayoutResId;
    protected List<T> mData;

    private LinearLayout headerLayout;
    private FrameLayout emptyLayout;
    private RecyclerView recyclerView;

    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private RequestLoadMoreListener loadMoreListener;
    private boolean loadMoreEnabled;
    private int loadState = LOAD_IDLE;
    private boolean fullPageOnly;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    /** Fills one data row. */
    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        if (loadMoreListener != null) {
            loadMoreEnabled = true;
            loadState = LOAD_IDLE;
        }
        notifyDataSetChanged();
    }

    public void addData(T item) {
        mData.add(item);
        // The library notifies only the inserted rows for either addData; this stub redraws the
        // whole list, so no insert animation plays.
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> items) {
        mData.addAll(items);
        notifyDataSetChanged();
    }

    public int addHeaderView(View header) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        headerLayout.addView(header);
        notifyDataSetChanged();
        return headerLayout.getChildCount() - 1;
    }

    /** The view shown in place of the rows while the data is empty. */
    public void setEmptyView(View emptyView) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(emptyView.getContext());
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        emptyLayout.removeAllViews();
        if (emptyView.getParent() instanceof ViewGroup) {
            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        }
        emptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    public void bindToRecyclerView(RecyclerView recyclerView) {
        // The library refuses a second binding with an exception; this stub just sets the adapter
        // again.
        recyclerView.setAdapter(this);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        mContext = recyclerView.getContext();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    /** The footer asks this listener for the next page when it comes into view. */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        loadMoreListener = listener;
        loadMoreEnabled = true;
        loadState = LOAD_IDLE;
        notifyDataSetChanged();
    }

    /** The page asked for has arrived; the footer may ask again. */
    public void loadMoreComplete() {
        setLoadState(LOAD_IDLE);
    }

    /** There are no more pages. */
    public void loadMoreEnd() {
        setLoadState(LOAD_END);
    }

    /** The page could not be loaded; a tap on the footer asks again. */
    public void loadMoreFail() {
        setLoadState(LOAD_FAILED);
    }

    /** When the rows do not fill the list, the footer asks for no further page. */
    public void disableLoadMoreIfNotFullPage() {
        // The library checks once, when called, whether the rows fill the list; this stub only
        // sets a flag that each later footer request checks.
        fullPageOnly = true;
    }

    @Override
    public int getItemCount() {
        // By default the library hides the header while the empty view shows; this stub keeps the
        // header above it.
        if (showsEmpty()) {
            return headerCount() + 1;
        }
        return headerCount() + mData.size() + loadMoreCount();
    }

    @Override
    public int getItemViewType(int position) {
        int index = position - headerCount();
        if (index < 0) {
            return TYPE_HEADER;
        }
        if (showsEmpty()) {
            return TYPE_EMPTY;
        }
        return index < mData.size() ? itemTypeAt(index) : TYPE_LOAD_MORE;
    }

    /** View type of the data row at index (0 unless a subclass tells types apart). */
    protected int itemTypeAt(int index) {
        return 0;
    }

    /** Layout of the data rows of a view type. */
    protected int layoutForType(int viewType) {
        return mLayoutResId;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view;
        if (viewType == TYPE_HEADER) {
            view = detached(headerLayout);
        } else if (viewType == TYPE_EMPTY) {
            view = detached(emptyLayout);
        } else if (viewType == TYPE_LOAD_MORE) {
            view = createLoadMoreView(parent.getContext());
        } else {
            view = LayoutInflater.from(mContext).inflate(layoutForType(viewType), parent, false);
        }
        K holder = createBaseViewHolder(view);
        holder.adapter = this;
        if (viewType == TYPE_LOAD_MORE) {
            view.setOnClickListener(v -> {
                if (loadState == LOAD_FAILED) {
                    requestLoadMore(v);
                }
            });
        } else if (viewType != TYPE_HEADER && viewType != TYPE_EMPTY) {
            view.setOnClickListener(v -> {
                int position = holder.getLayoutPosition() - headerCount();
                if (onItemClickListener != null && position >= 0) {
                    onItemClickListener.onItemClick(this, v, position);
                }
            });
            view.setOnLongClickListener(v -> {
                int position = holder.getLayoutPosition() - headerCount();
                return onItemLongClickListener != null && position >= 0
                        && onItemLongClickListener.onItemLongClick(this, v, position);
            });
        }
        return holder;
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == TYPE_HEADER || viewType == TYPE_EMPTY) {
            return;
        }
        if (viewType == TYPE_LOAD_MORE) {
            TextView footer = (TextView) holder.itemView;
            if (loadState == LOAD_IDLE) {
                requestLoadMore(footer);
            }
            footer.setText(loadState == LOAD_FAILED ? "加载失败，点击重试"
                    : loadState == LOAD_END ? "没有更多数据了" : "正在加载...");
            return;
        }
        convert(holder, getItem(position - headerCount()));
    }

    void dispatchChildClick(BaseViewHolder holder, View child) {
        int position = holder.getLayoutPosition() - headerCount();
        if (onItemChildClickListener != null && position >= 0) {
            onItemChildClickListener.onItemChildClick(this, child, position);
        }
    }

    private void requestLoadMore(View footer) {
        loadState = LOAD_RUNNING;
        // Asked after the layout pass, so that the listener may change the data.
        footer.post(() -> {
            if (fullPageOnly && recyclerView != null
                    && !recyclerView.canScrollVertically(1) && !recyclerView.canScrollVertically(-1)) {
                loadMoreEnabled = false;
                loadState = LOAD_IDLE;
                notifyDataSetChanged();
                return;
            }
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMoreRequested();
            }
        });
    }

    private void setLoadState(int state) {
        loadState = state;
        if (loadMoreCount() > 0) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    /**
     * The library's default footer is a layout with a progress indicator; this stub shows only a
     * line of grey text.
     */
    private TextView createLoadMoreView(Context context) {
        TextView footer = new TextView(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        footer.setPadding(padding, padding, padding, padding);
        footer.setGravity(Gravity.CENTER);
        footer.setTextColor(Color.GRAY);
        footer.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return footer;
    }

    private static View detached(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    private int headerCount() {
        return headerLayout != null && headerLayout.getChildCount() > 0 ? 1 : 0;
    }

    private boolean showsEmpty() {
        return emptyLayout != null && mData.isEmpty();
    }

    private int loadMoreCount() {
        return loadMoreListener != null && loadMoreEnabled && !mData.isEmpty() ? 1 : 0;
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
