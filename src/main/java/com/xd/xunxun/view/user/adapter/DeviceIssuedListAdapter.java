/*
 * Shows issued device entries as a vertical timeline in the item_issued layout. For each row,
 * convert fills in the time, title and status text, sets the marker and adds a start or end line
 * depending on whether the row is first or last. getItemViewType asks TimelineView for a type
 * computed from the position and the list size. getItemCount returns zero when the data list is
 * null or empty instead of asking the base adapter.
 */
package com.xd.xunxun.view.user.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseAdapter;
import com.xd.xunxun.common.utils.tool.DateUtils;
import com.xd.xunxun.common.utils.tool.VectorDrawableUtils;
import com.xd.xunxun.data.core.entity.result.DeviceIssuedListResultEntity;
import com.xd.xunxun.view.widget.timeline.TimelineView;

import org.apache.commons.collections4.CollectionUtils;

public class DeviceIssuedListAdapter extends
        BaseAdapter<DeviceIssuedListResultEntity.DeviceIssuedListResultEntityBody.DeviceIssuedListContent, BaseViewHolder> {


    public DeviceIssuedListAdapter() {
        // Starts with no data list, so the empty checks in convert and getItemCount cover the time
        // before data arrives.
        super(R.layout.item_issued, null);
    }

    @Override
    protected void convert(BaseViewHolder helper,
                           DeviceIssuedListResultEntity.DeviceIssuedListResultEntityBody.DeviceIssuedListContent item) {
        if (CollectionUtils.isEmpty(getData())) {
            return;
        }
        // DateUtils.timeStampToDate turns createTime into the text of the time label.
        helper.setText(R.id.atv_time, DateUtils.timeStampToDate(item.getCreateTime()));
        helper.setText(R.id.atv_des, item.getTitle());
        helper.setVisible(R.id.atv_statue, true);
        helper.setText(R.id.atv_statue, item.getStatusName());
        TimelineView timelineView = helper.getView(R.id.time_marker);
        // With fewer than two entries the marker view is hidden; setGone's false argument means
        // not visible.
        if (getData().size() < 2) {
            helper.setGone(R.id.time_marker, false);
        }

        timelineView.setMarker(VectorDrawableUtils.getDrawable(mContext,
                R.drawable.ic_marker_active, R.color.index_level1));

        // Example with 5 items: row 0 gets setStartLine, row 4 gets setEndLine, and rows 1 to 3
        // get neither. With a single item, position 0 matches the first branch, so the end line is
        // never applied.
        if (helper.getAdapterPosition() == 0) {
            timelineView.setStartLine(R.color.line_color, 1);
        } else if (helper.getAdapterPosition() == getData().size() - 1) {
            timelineView.setEndLine(R.color.line_color, 2);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // The type is recomputed on every call from both the position and the current item count.
        int orientation = TimelineView.getTimeLineViewType(position, getData().size());
        return orientation;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        // A null or empty list gives 0 directly, without calling the base count.
        if (CollectionUtils.isEmpty(getData())) {
            return count;
        }
        return super.getItemCount();
    }
}
