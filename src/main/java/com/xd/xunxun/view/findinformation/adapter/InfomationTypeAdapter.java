/*
 * Feeds a RecyclerView of category buttons that works as a single-choice selector, with an extra
 * leading "all" row. Position 0 is the all row, and position n shows types.get(n - 1). The checked
 * flags on the entity list are the only selection state. A click rewrites those flags, reports the
 * choice to the listener (null for the all row), then redraws every row from the flags.
 * setTypeSelectListener must be called before any row is clicked, because the click handlers call
 * the listener directly.
 */
package com.xd.xunxun.view.findinformation.adapter;

import android.annotation.SuppressLint;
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
import com.xd.xunxun.data.core.entity.result.AllCategoryResultEntity;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class InfomationTypeAdapter extends RecyclerView.Adapter<InfomationTypeAdapter.ViewHolder> {
    private Context context;
    private static final int TYPE_ORDER = 1;
    private static final int TYPE_ALL = 2;
    /**
     * Held by reference, not copied, so checked flags written here are seen by whoever passed the
     * list to setData.
     */
    private List<AllCategoryResultEntity.AllCategoryResultEntityBody> types;
    private TypesSelectListener typeSelectListener;

    public void setTypeSelectListener(TypesSelectListener typeSelectListener) {
        this.typeSelectListener = typeSelectListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The all row is shown selected exactly when no entity is checked, for example right after
        // its own click has cleared every flag.
        if (getItemViewType(position) == TYPE_ALL) {
            holder.tvBt.setText("全部");
            boolean exists = CollectionUtils.exists(types, body -> body.isChecked());
            holder.tvBt.setSelected(!exists);
            holder.tvBt.setOnClickListener(view -> {
                           // Clicking an already-selected all row only redraws. Otherwise it
                           // reports null and unchecks every entity, so the redraw leaves only the
                           // all row selected.
                           if (!holder.tvBt.isSelected()) {
                               holder.tvBt.setSelected(!holder.tvBt.isSelected());
                               typeSelectListener.onSelect(null);
                               for (AllCategoryResultEntity.AllCategoryResultEntityBody body : types) {
                                   body.setChecked(false);
                               }

                           }
                           notifyDataSetChanged();
                       }
            );
        } else {
            // Offset by one because position 0 is the all row, so position 3 reads types.get(2).
            AllCategoryResultEntity.AllCategoryResultEntityBody body = types.get(position - 1);
            holder.tvBt.setText(body.getCname());
            holder.tvBt.setSelected(body.isChecked());
            holder.tvBt.setOnClickListener(view -> {
                holder.tvBt.setEnabled(true);
                // Checks this entity, reports it, then unchecks every entity whose code differs.
                // At most one code stays checked; entities sharing this code all stay checked.
                if (!holder.tvBt.isSelected()) {
                    holder.tvBt.setSelected(!holder.tvBt.isSelected());
                    body.setChecked(true);
                    typeSelectListener.onSelect(body);
                    for (AllCategoryResultEntity.AllCategoryResultEntityBody bodyitem : types) {
                        if (!bodyitem.getCode().equals(body.getCode())) {
                            bodyitem.setChecked(false);
                        }
                    }
                }
                // Redraws every row so that both the all row and the previous choice pick up the
                // new flags.
                notifyDataSetChanged();
            });
        }
    }

    @Override
    public int getItemCount() {
        // Null or empty data gives no rows at all, not even the all row. Otherwise there is one
        // extra row for it, so 5 types give 6 rows.
        if (CollectionUtils.isEmpty(types)) {
            return 0;
        }
        return types.size() + 1;
    }

    public void setData(List<AllCategoryResultEntity.AllCategoryResultEntityBody> trands) {
        this.types = trands;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_ALL;
        }
        return TYPE_ORDER;
    }

    /**
     * Holds the single text button of an item_category row; ButterKnife fills tvBt when the holder
     * is constructed.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.tv_bt)
        TextView tvBt;
    }

    /**
     * Receives the clicked entity, or null when the all row is chosen.
     */
    public interface TypesSelectListener {
        void onSelect(AllCategoryResultEntity.AllCategoryResultEntityBody typeinfo);
    }
}
