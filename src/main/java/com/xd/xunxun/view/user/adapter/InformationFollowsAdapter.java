/*
 * Shows categories as selectable text buttons and keeps each category's followCheck flag matched
 * to its button's selected state. setData stores the list and redraws every row. onBindViewHolder
 * sets the starting selection from isFollowCheck and installs a click handler that toggles the
 * selection and writes it back to the same category object, so the caller reads the user's choices
 * from the list it passed in. getItemCount treats a null or empty list as zero rows, so no row is
 * bound before setData supplies data.
 */
package com.xd.xunxun.view.user.adapter;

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

public class InformationFollowsAdapter extends RecyclerView.Adapter<InformationFollowsAdapter.ViewHolder> {

    private Context context;
    private FollowSelectListener followSelectListener;


    public void setFollowSelectListener(FollowSelectListener followSelectListener) {
        this.followSelectListener = followSelectListener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The context is taken from the parent each time a holder is created, because the adapter
        // is constructed without one.
        context = viewGroup.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_follow, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        AllCategoryResultEntity.AllCategoryResultEntityBody bean = factoryInfos.get(i);
        // The selection has to be set on every bind, because recycled holders would otherwise show
        // the previous category's state.
        viewHolder.tvBt.setSelected(bean.isFollowCheck());
        viewHolder.tvBt.setText(bean.getCname());
        // Example: a category with followCheck false starts unselected; one tap selects the view
        // and stores true, a second tap stores false. The lambda captures this bean and is
        // replaced whenever the holder is rebound.
        viewHolder.tvBt.setOnClickListener(v -> {
            viewHolder.tvBt.setSelected(!viewHolder.tvBt.isSelected());
            bean.setFollowCheck(viewHolder.tvBt.isSelected());
        });
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isEmpty(factoryInfos) ? 0 : factoryInfos.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bt)
        TextView tvBt;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills tvBt through InformationFollowsAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The list is stored as given, not copied, and the click handler changes its elements, so the
     * caller sees every toggle.
     */
    private List<AllCategoryResultEntity.AllCategoryResultEntityBody> factoryInfos;

    public void setData(List<AllCategoryResultEntity.AllCategoryResultEntityBody> factoryInfos) {
        this.factoryInfos = factoryInfos;

        // Redraws all rows, because the whole list may have been replaced.
        notifyDataSetChanged();
    }


    private List<AllCategoryResultEntity.AllCategoryResultEntityBody> followedInfos;


    public void setFollowedInfos(List<AllCategoryResultEntity.AllCategoryResultEntityBody> followedInfos) {
        this.followedInfos = followedInfos;
        notifyDataSetChanged();
    }


    public interface FollowSelectListener {
        void onSelect(AllCategoryResultEntity.AllCategoryResultEntityBody info);
    }
}
