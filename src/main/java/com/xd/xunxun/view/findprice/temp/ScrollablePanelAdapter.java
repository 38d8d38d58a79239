/*
 * Feeds a two-way scrolling price grid whose top-left cell is a title, whose first column holds
 * room labels, whose first row holds date labels, and whose other cells show a price and its
 * change. getItemViewType picks the cell kind from the row and column, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills it from the three lists set by the public
 * setters. Header cells take their text from index row-1 or column-1 and price cells from
 * ordersList[row-1][column-1], so the lists must agree in size. For example, with 3 rooms and 5
 * dates, ordersList needs 3 inner lists of at least 5 entries each.
 */
package com.xd.xunxun.view.findprice.temp;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xd.xunxun.R;
import com.xd.xunxun.common.utils.tool.DisplayUtil;
import com.xd.xunxun.view.widget.PanelAdapter;

import java.util.ArrayList;
import java.util.List;

public class ScrollablePanelAdapter extends PanelAdapter {

    private static final int ROOM_TYPE = 0;
    private static final int DATE_TYPE = 1;
    private static final int ORDER_TYPE = 2;
    private static final int TITLE_TYPE = 4;
    /**
     * Captured when a holder is created and read again during binding to size each cell.
     */
    private Context context;
    private List<String> roomInfoList = new ArrayList<>();
    private List<String> dateInfoList = new ArrayList<>();
    private List<List<PriceInfo>> ordersList = new ArrayList<>();

    @Override
    public int getRowCount() {
        // One extra row for the date header, so 3 room labels give 4 rows.
        return roomInfoList.size() + 1;
    }

    @Override
    public int getColumnCount() {
        // One extra column for the room label column, so 5 dates give 6 columns.
        return dateInfoList.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int row, int column) {
        final int viewType = getItemViewType(row, column);
        // Every cell gets a quarter of the width DisplayUtil.getScreenWidth reports, whatever its
        // kind; a width of 1080 gives 270 per cell, so about four columns fit on screen.
        holder.itemView.getLayoutParams().width = DisplayUtil.getScreenWidth(context) / 4;
        switch (viewType) {
            case ROOM_TYPE:
                setRoomView(row, (RoomViewHolder) holder);
                break;
            case DATE_TYPE:
                setDateView(column, (DateViewHolder) holder);
                break;
            // The top-left cell is left as its layout inflates it.
            case TITLE_TYPE:
                break;
            case ORDER_TYPE:
            // Any type not matched above is bound as a price cell, matching the fallback in
            // onCreateViewHolder.
            default:
                setOrderView(row, column, (OrderViewHolder) holder);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        switch (viewType) {
            case ROOM_TYPE:
                return new RoomViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_room_info, parent, false));
            case DATE_TYPE:
                return new DateViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_date_info, parent, false));
            case TITLE_TYPE:
                return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_title, parent, false));
            case ORDER_TYPE:
            // Unknown view types inflate the price cell layout.
            default:
                return new OrderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_order_info, parent, false));
        }
    }

    private void setDateView(final int column, final DateViewHolder holder) {
        String date = dateInfoList.get(column - 1);
        if (date != null && column > 0) {
            holder.tvDate.setText(date);
        }
    }

    private void setRoomView(final int row, final RoomViewHolder holde) {
        String level = roomInfoList.get(row - 1);
        if (level != null && row > 0) {
            holde.tvLevel.setText(level);
        }
    }

    private void setOrderView(final int row, final int column, final OrderViewHolder holder) {
        // Cell (row, column) maps to the inner list for room row-1 and its entry for date
        // column-1, so cell (2, 3) reads ordersList.get(1).get(2).
        final PriceInfo priceInfo = ordersList.get(row - 1).get(column - 1);
        if (priceInfo != null) {
            holder.tvPrice.setText(priceInfo.getPrice());
            // The change line is hidden when there is no difference text, so a blank difference
            // shows only the price.
            holder.tvChange.setVisibility(TextUtils.isEmpty(priceInfo.getPriceDif()) ? View.GONE : View.VISIBLE);
            String arrow = priceInfo.isUp() ? "⬆" : "⬇";
            holder.tvChange.setText(arrow + priceInfo.getPriceDif());
            // The selected state follows the rise or fall flag, so the view can be styled
            // differently for each direction.
            holder.tvChange.setSelected(priceInfo.isUp());
        }
    }

    public void setRoomInfoList(final List<String> allLevel) {
        // Keeps the caller's list itself, so later changes to it appear on the next bind.
        this.roomInfoList = allLevel;
    }

    public void setDateInfoList(final List<String> allLevel) {
        this.dateInfoList = allLevel;
    }

    public void setOrdersList(final List<List<PriceInfo>> ordersList) {
        this.ordersList = ordersList;
    }

    /**
     * Checks the corner first: with row 0 and column 0 both true, the title type wins over the
     * room and date types. Cell (2, 0) gives the room type, and cell (0, 3) gives the date type.
     */
    @Override
    public int getItemViewType(final int row, final int column) {
        if (column == 0 && row == 0) {
            return TITLE_TYPE;
        } else if (column == 0) {
            return ROOM_TYPE;
        } else if (row == 0) {
            return DATE_TYPE;
        } else {
            return ORDER_TYPE;
        }
    }

    private static class TitleViewHolder extends RecyclerView.ViewHolder {

        public TextView titleTextView;

        public TitleViewHolder(final View itemView) {
            super(itemView);
            titleTextView = itemView.findViewById(R.id.title);
        }
    }

    private static class OrderViewHolder extends RecyclerView.ViewHolder {

        public View view;
        public TextView tvPrice;
        public TextView tvChange;

        public OrderViewHolder(final View itemView) {
            super(itemView);
            view = itemView;
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvChange = itemView.findViewById(R.id.tv_change);
        }
    }

    private static class RoomViewHolder extends RecyclerView.ViewHolder {

        public TextView tvLevel;

        public RoomViewHolder(final View itemView) {
            super(itemView);
            tvLevel = itemView.findViewById(R.id.tv_level);
        }
    }

    private static class DateViewHolder extends RecyclerView.ViewHolder {

        public TextView tvDate;

        public DateViewHolder(final View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tv_date);
        }
    }
}
