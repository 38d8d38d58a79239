/*
 * Serves as a base RecyclerView adapter that shows one placeholder row when its data is null or
 * empty, and otherwise hands row creation and binding to subclasses. getItemCount and
 * getItemViewType both test the list. An empty list therefore yields a single row of type
 * VIEW_TYPE_EMPTY, which onCreateViewHolder inflates from R.layout.empty_viiew and
 * onBindViewHolder leaves alone. Subclasses implement onCreateItemHolder and onBindItemHolder, and
 * setData swaps the list and redraws.
 */
package com.xd.xunxun.view.findprice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.xd.xunxun.R;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public abstract class CustomRecycleAdapter<M, VH extends CustomRecycleAdapter.BaseViewHolder> extends RecyclerView.Adapter<VH> {

    public static final int VIEW_TYPE_ITEM = 1;
    public static final int VIEW_TYPE_EMPTY = 2;
    /**
     * 数具Data
     */
    protected List<M> data;
    protected Context context;

    public CustomRecycleAdapter() {
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        if (VIEW_TYPE_EMPTY == viewType) {
            View emptyView = layoutInflater.inflate(R.layout.empty_viiew, parent, false);
            // This is an unchecked cast: the empty row gets a plain BaseViewHolder whatever VH is,
            // which is why it is never passed to onBindItemHolder.
            return (VH) new CustomRecycleAdapter.BaseViewHolder(emptyView);
        }
        return (VH) onCreateItemHolder(layoutInflater, parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {

        if (VIEW_TYPE_EMPTY != getItemViewType(position)) {
            // Only real item rows reach the subclass, and positions equal data indexes because
            // there is no header.
            onBindItemHolder(holder, position);
        }

    }

    public void setData(List<M> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if(CollectionUtils.isEmpty(data)){
            // One row is reserved for the placeholder when data is null or empty.
            return 1;
        }
        return data.size();
    }

    public abstract BaseViewHolder onCreateItemHolder(LayoutInflater layoutInflater, ViewGroup parent, int viewType);

    public abstract void onBindItemHolder(VH holder, final int position);


    @Override
    public int getItemViewType(int position) {
        if (CollectionUtils.isEmpty(data)) {
            return VIEW_TYPE_EMPTY;
        }
        // This returns RecyclerView's default type 0, so subclasses see viewType 0 in
        // onCreateItemHolder unless they override this method.
        return super.getItemViewType(position);
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife binds the annotated fields declared on the concrete subclass of this
            // holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
