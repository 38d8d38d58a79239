/*
 * Shows industries as a single-choice list of text buttons, where each button's selected state
 * mirrors its item's checked flag. setData replaces the list. Tapping an unchecked item clears
 * every flag, checks that item, reports it to the listener and redraws every row.
 */
package com.xd.xunxun.view.findprice.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xd.xunxun.R;
import com.xd.xunxun.data.core.entity.result.IndustrysResultEntity;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 行业单选（没有"全部"一项）
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
    private List<IndustrysResultEntity.IndustrysResult> industrys;
    private CategorySelectListener categorySelectListener;

    public void setCategorySelectListener(CategorySelectListener categorySelectListener) {
        this.categorySelectListener = categorySelectListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        IndustrysResultEntity.IndustrysResult result = industrys.get(position);
        holder.tvBt.setText(result.getCname());
        holder.tvBt.setSelected(result.isChecked());
        holder.tvBt.setOnClickListener(view -> {
            // Tapping the item that is already checked does nothing, so the listener hears only
            // about real changes.
            if (!result.isChecked()) {
                for (IndustrysResultEntity.IndustrysResult other : industrys) {
                    other.setIsCheck(false);
                }
                result.setIsCheck(true);
                // The listener must be set before the first tap, because it is called without a
                // null check.
                categorySelectListener.onSelect(result);
                // The whole list is redrawn because the previously selected row, wherever it is,
                // has to lose its highlight.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so onBindViewHolder never reads the list before
        // setData.
        return CollectionUtils.isEmpty(industrys) ? 0 : industrys.size();
    }

    public void setData(List<IndustrysResultEntity.IndustrysResult> industrys) {
        // The adapter keeps the caller's list object itself, so the flag changes made on tap show
        // up in that list.
        this.industrys = industrys;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bt)
        TextView tvBt;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface CategorySelectListener {
        void onSelect(IndustrysResultEntity.IndustrysResult industrysResult);
    }
}
