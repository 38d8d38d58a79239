/*
 * Lists factory entries as toggle chips labelled with each entry's goods level alias, one row per
 * entry. A chip's selected state mirrors the entry's follow-check flag. Binding reads the flag,
 * and a click flips the chip, writes the new state back into the entity, and passes the entity to
 * the listener. Any number of chips can be on at once, and a click triggers no redraw of other
 * rows.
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
import com.xd.xunxun.data.core.entity.result.FactoryInfosResultEntity;
import com.xd.xunxun.data.core.entity.result.UserFollowFactoryInfosResultEntity;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class FollowsAdapter extends RecyclerView.Adapter<FollowsAdapter.ViewHolder> {

    private Context context;
    /**
     * Rows map one-to-one to this list. It is kept as the same object, so follow flags set on
     * click land in the caller's entities.
     */
    private List<FactoryInfosResultEntity.FactoryInfosResultEntityBody> factoryInfos;
    private List<UserFollowFactoryInfosResultEntity.FUserFollowFactoryInfosResultEntityBody> followedInfos;
    private FollowSelectListener followSelectListener;


    public void setFollowSelectListener(FollowSelectListener followSelectListener) {
        this.followSelectListener = followSelectListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_follow, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        FactoryInfosResultEntity.FactoryInfosResultEntityBody factoryInfo = factoryInfos.get(position);
        // Binding restores the chip from the entity, so a recycled view never carries over another
        // row's state.
        holder.tvBt.setSelected(factoryInfo.isFollowCheck());
        holder.tvBt.setText(factoryInfo.getGoodsLevelAlias());
        // The listener must be set before any click, since it is called on every click.
        holder.tvBt.setOnClickListener(e -> {
            holder.tvBt.setSelected(!holder.tvBt.isSelected());
            // The flag is written after the toggle, so it records the new state: a chip that was
            // off becomes selected and its flag becomes true before onSelect runs.
            factoryInfo.setFollowCheck(holder.tvBt.isSelected());
            followSelectListener.onSelect(factoryInfo);
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list shows no rows.
        if (CollectionUtils.isEmpty(factoryInfos))
            return 0;
        return factoryInfos.size();
    }

    public void setData(List<FactoryInfosResultEntity.FactoryInfosResultEntityBody> factoryInfos) {
        // Replaces the rows shown and redraws all of them.
        this.factoryInfos = factoryInfos;
        notifyDataSetChanged();
    }

    public void setFollowedInfos(List<UserFollowFactoryInfosResultEntity.FUserFollowFactoryInfosResultEntityBody> followedInfos) {
        this.followedInfos = followedInfos;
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

    /**
     * Receives the clicked entity, whose follow-check flag already holds the new state.
     */
    public interface FollowSelectListener {
        void onSelect(FactoryInfosResultEntity.FactoryInfosResultEntityBody body);
    }
}
