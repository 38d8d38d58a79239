/*
 * Shows a single-choice list of industry categories behind an extra "全部" (all) chip. Row 0 is the
 * all chip and row n shows industrys.get(n - 1), so getItemCount adds one to the list size. The
 * selection lives in each entity's checked flag. Every click updates those flags, tells the
 * listener which entity was chosen (null for all), and redraws the whole list so each chip
 * re-reads its state. setCategorySelectListener must be called before any chip is clicked, because
 * the click handlers call the listener directly.
 */
package com.xd.xunxun.view.findprice.adapter;

import android.content.Context;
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

public class CategoryAllAdapter extends RecyclerView.Adapter<CategoryAllAdapter.ViewHolder> {
    /**
     * These are view-type codes: TYPE_ALL marks row 0 and TYPE_ORDER marks every category row.
     */
    private static final int TYPE_ORDER = 1;
    private static final int TYPE_ALL = 2;
    private Context context;
    /**
     * Categories appear from row 1 onward, and each item's checked flag is the selection state its
     * row renders.
     */
    private List<IndustrysResultEntity.IndustrysResult> industrys;
    private CategorySelectListener categorySelectListener;


    public void setCategorySelectListener(CategorySelectListener categorySelectListener) {
        this.categorySelectListener = categorySelectListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        if (viewType == TYPE_ALL) {
            holder.tvBt.setText("全部");
            // The all chip shows as selected exactly when no category is checked.
            boolean exists = CollectionUtils.exists(industrys, result -> result.isChecked());
            holder.tvBt.setSelected(!exists);
            holder.tvBt.setOnClickListener(view -> {
                // Clicking an all chip that is already selected changes nothing but still redraws.
                // Otherwise every category is unchecked and the listener receives null, meaning
                // all.
                if (!holder.tvBt.isSelected()) {
                    holder.tvBt.setSelected(!holder.tvBt.isSelected());
                    categorySelectListener.onSelect(null);
                    for (IndustrysResultEntity.IndustrysResult result : industrys) {
                        result.setIsCheck(false);
                    }
                }
                notifyDataSetChanged();
            });
        } else {
            // The index shifts by one because row 0 is the all chip, so row 3 shows
            // industrys.get(2).
            IndustrysResultEntity.IndustrysResult result = industrys.get(position - 1);
            holder.tvBt.setText(result.getCname());
            holder.tvBt.setSelected(result.isChecked());
            holder.tvBt.setOnClickListener(view -> {
                holder.tvBt.setEnabled(true);
                // Clicking an already selected category keeps it selected, so at most one category
                // is checked at a time. A new pick is checked and reported, and then every other
                // entry is unchecked.
                if (!holder.tvBt.isSelected()) {
                    holder.tvBt.setSelected(!holder.tvBt.isSelected());
                    result.setIsCheck(true);
                    categorySelectListener.onSelect(result);
                    for (IndustrysResultEntity.IndustrysResult result1 : industrys) {
                        // Entries are compared by code, so two entries that share a code would
                        // both stay checked.
                        if (!result1.getCode().equals(result.getCode()))
                            result1.setIsCheck(false);
                    }
                }
                // Rebinding every row lets the all chip and the previously chosen chip pick up the
                // new flags.
                notifyDataSetChanged();
            });
        }


    }

    @Override
    public int getItemCount() {
        // With no data there are no rows at all, not even the all chip. Otherwise there is one
        // extra row, so 5 categories give 6 rows.
        if (CollectionUtils.isEmpty(industrys)) {
            return 0;
        }
        return industrys.size() + 1;
    }

    public void setData(List<IndustrysResultEntity.IndustrysResult> industrys) {
        // The list is kept as the same object, so click handlers write checked flags back into the
        // caller's entities.
        this.industrys = industrys;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_ALL;
        } else {
            return TYPE_ORDER;
        }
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
