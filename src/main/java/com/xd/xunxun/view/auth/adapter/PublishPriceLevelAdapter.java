/*
 * Shows a list of goods grade rows, each with a name, an integer price with a per-ton unit, an
 * edit icon and a filter checkbox. Two position-keyed boolean maps sit beside the data: edit marks
 * pick the text color and check marks drive the checkboxes. Both maps are created on first write
 * and read as false while absent. convert reads both maps on each bind, and the checkbox listener
 * writes user toggles back into the check map, so marks survive view recycling. Marks are keyed by
 * adapter position, not by item, so they stay in place when the data list changes.
 */
package com.xd.xunxun.view.auth.adapter;

import android.util.SparseBooleanArray;
import android.widget.CheckBox;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseAdapter;
import com.xd.xunxun.common.utils.tool.FormatUtils;
import com.xd.xunxun.data.core.entity.result.FactoryGoodsInfoEntity;

public class PublishPriceLevelAdapter extends BaseAdapter<FactoryGoodsInfoEntity.FactoryGoodsInfo, BaseViewHolder> {

    /**
     * Controls whether the filter checkbox is shown. convert reads it on bind, so a change appears
     * only after the rows are rebound.
     */
    private boolean isShowFilter = false;

    private SparseBooleanArray editStateArray;

    private SparseBooleanArray checkStateArray;

    public PublishPriceLevelAdapter() {
        super(R.layout.item_publish_price_levelsl);
    }

    public boolean isShowFilter() {
        return isShowFilter;
    }

    public void setShowFilter(boolean showFilter) {
        isShowFilter = showFilter;
    }

    public void setItemEdit(int position, boolean isEdit) {
        if (editStateArray == null) {
            editStateArray = new SparseBooleanArray();
        }
        editStateArray.put(position, isEdit);
    }

    /**
     * SparseBooleanArray.get returns false for a position never stored, so unmarked rows read as
     * not edited.
     */
    public boolean isItemEdit(int position) {
        if (editStateArray == null) {
            return false;
        }
        if (editStateArray.size() == 0) return false;
        return editStateArray.get(position);
    }

    public boolean isHasItemEdit() {
        if (editStateArray == null) {
            return false;
        }
        if (editStateArray.size() == 0) return false;
        // indexOfValue looks for any stored true. A position that was set to false and never set
        // back does not count.
        return editStateArray.indexOfValue(true) >= 0;
    }

    /**
     * Rebuilds the check map with one entry per current item, then refreshes every row so the
     * checkboxes redraw. For example, three items with true give positions 0, 1 and 2 all checked.
     */
    public void checkAllEdit(boolean isCheck) {
        if (checkStateArray == null) {
            checkStateArray = new SparseBooleanArray();
        } else {
            checkStateArray.clear();
        }
        for (int i = 0; i < getData().size(); i++) {
            checkStateArray.put(i, isCheck);
        }
        notifyDataSetChanged();
    }

    public void setItemCheck(int position, boolean isCheck) {
        if (checkStateArray == null) {
            checkStateArray = new SparseBooleanArray();
        }
        checkStateArray.put(position, isCheck);
    }

    public boolean isItemChecked(int position) {
        if (checkStateArray == null) {
            return false;
        }
        if (checkStateArray.size() == 0) return false;
        return checkStateArray.get(position);
    }

    /**
     * Drops the map so every row reads unchecked. No refresh happens here, so visible checkboxes
     * keep their drawn state until they are rebound.
     */
    public void clearCheck() {
        if (checkStateArray != null) {
            checkStateArray.clear();
        }
        checkStateArray = null;
    }

    @Override
    protected void convert(BaseViewHolder helper, FactoryGoodsInfoEntity.FactoryGoodsInfo item) {
        helper.setGone(R.id.ctv_filter, isShowFilter);
        helper.setTextColor(R.id.tv_level_name, getStateColor(helper.getAdapterPosition()));
        helper.setTextColor(R.id.tv_level_price, getStateColor(helper.getAdapterPosition()));
        helper.setText(R.id.tv_level_name, item.getGoodsLevel());
        helper.setText(R.id.tv_level_price, FormatUtils.formatInteger(item.getLatestPrice()) + "元/吨");
        helper.addOnClickListener(R.id.iv_edit);
        CheckBox checkBox = helper.getView(R.id.ctv_filter);
        // The stored mark is applied first. The listener added next reads the position at toggle
        // time, so a recycled view writes to the row it now shows.
        checkBox.setChecked(isItemChecked(helper.getAdapterPosition()));
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setItemCheck(helper.getAdapterPosition(), isChecked);
        });
    }

    /**
     * Green for rows marked as edited, black otherwise. Both text views of a row use this color.
     */
    public int getStateColor(int position) {
        return isItemEdit(position) ? ContextCompat.getColor(mContext, R.color.index_green)
                : ContextCompat.getColor(mContext, R.color.black_1000);
    }
}
