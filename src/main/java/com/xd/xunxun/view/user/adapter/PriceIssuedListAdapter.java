/*
 * Lists published price notices as a vertical timeline in item_issued rows, each showing a
 * business date and a title beside a TimelineView marker. The view type comes from the item's
 * place in the list, the first row gets a start line and the last row an end line. With fewer than
 * two entries the marker is hidden.
 */
package com.xd.xunxun.view.user.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseAdapter;
import com.xd.xunxun.common.utils.tool.VectorDrawableUtils;
import com.xd.xunxun.data.core.entity.result.PriceIssuedListResultEntity;
import com.xd.xunxun.view.widget.timeline.TimelineView;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 发布模块适配器
 */
public class PriceIssuedListAdapter extends BaseAdapter<PriceIssuedListResultEntity.PriceIssuedListResultEntityBody.PriceIssuedListContent, BaseViewHolder> {
    public PriceIssuedListAdapter() {
        // Starts with no data. getItemCount treats that as zero rows.
        super(R.layout.item_issued, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceIssuedListResultEntity.PriceIssuedListResultEntityBody.PriceIssuedListContent item) {
        if (CollectionUtils.isEmpty(getData()))
            return;

        helper.setText(R.id.atv_time, item.getBizDate());
        helper.setText(R.id.atv_des, item.getPublishTitle());
        TimelineView timelineView = helper.getView(R.id.time_marker);
        // With fewer than two entries the marker view is set gone.
        if (getData().size() < 2) {
            helper.setGone(R.id.time_marker, false);
        }

        // The first row gets the start-line style and the last row the end-line style. A
        // single-entry list only takes the first branch.
        if (helper.getAdapterPosition() == 0)
            timelineView.setStartLine(R.color.index_level1, 1);
        else if (helper.getAdapterPosition() == getData().size() - 1)
            timelineView.setEndLine(R.color.index_level1, 2);

        timelineView.setMarker(VectorDrawableUtils.getDrawable(mContext, R.drawable.ic_marker_active, R.color.index_level1));
    }

    @Override
    public int getItemViewType(int position) {
        // Derives the type from position and list size so that first, middle and last rows are
        // held in separate view pools.
        return TimelineView.getTimeLineViewType(position, getData().size());
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isEmpty(getData()) ? 0 : super.getItemCount();
    }
}
