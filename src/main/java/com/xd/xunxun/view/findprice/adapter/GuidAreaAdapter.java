/*
 * Shows provinces as toggle chips in R.layout.item_guid, one row per entry. A click flips the chip
 * and copies the new state into the entity's selecter flag, with no listener and no redraw. The
 * caller therefore reads the selection back from the list it passed to setData. Several provinces
 * can be selected at the same time.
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
import com.xd.xunxun.data.core.entity.result.ProvincesResultEntity;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class GuidAreaAdapter extends RecyclerView.Adapter<GuidAreaAdapter.ViewHolder> {

    private Context context;
    /**
     * These are province entries shown one per row, and each entry's selecter flag holds that
     * row's selection state.
     */
    private List<ProvincesResultEntity.ProvincesResultEntityBody> industrys;



    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_guid, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProvincesResultEntity.ProvincesResultEntityBody result = industrys.get(position);
        holder.tvBt.setText(result.getName());
        // Binding restores the chip from the entity, so a recycled view shows the right state.
        holder.tvBt.setSelected(result.isSelecter());
        holder.tvBt.setOnClickListener(view -> {
            holder.tvBt.setSelected(!holder.tvBt.isSelected());
            // Writes back the new state: a chip that was off becomes selected and its entity's
            // flag becomes true.
            result.setSelecter(holder.tvBt.isSelected());
        });
    }

    @Override
    public int getItemCount() {
        // Null or empty data gives no rows.
        if (CollectionUtils.isEmpty(industrys)) {
            return 0;
        }
        return industrys.size();
    }

    public void setData(List<ProvincesResultEntity.ProvincesResultEntityBody> industrys) {
        // The list is kept as the same object, so clicks update the caller's entities.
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
}
