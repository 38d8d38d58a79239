/*
 * Binds one row per goods level on the quote page: the level name, the latest price and a change
 * label. The price flag picks the price color: 0 is green, 1 is red, 2 is hint grey, and any other
 * value keeps the red default. When showDiff is false, the change label is hidden and the price is
 * drawn in grey whatever the flag is.
 */
package com.xd.xunxun.view.findprice.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseAdapter;
import com.xd.xunxun.common.utils.tool.FormatUtils;
import com.xd.xunxun.data.core.entity.result.FactoryGoodsInfoEntity;

public class PriceDetailQuoteAdapter extends BaseAdapter<FactoryGoodsInfoEntity.FactoryGoodsInfo, BaseViewHolder> {
    public PriceDetailQuoteAdapter() {
        super(R.layout.item_price_detail_quote);
    }

    @Override
    protected void convert(BaseViewHolder holder, FactoryGoodsInfoEntity.FactoryGoodsInfo item) {
        holder.setText(R.id.tv_level, item.getGoodsLevel())
                .setText(R.id.tv_price, FormatUtils.formatInteger(item.getLatestPrice()));
        // setGone shows the change label when showDiff is true and hides it otherwise.
        holder.setGone(R.id.tv_change, item.isShowDiff());
        int colorId = ContextCompat.getColor(mContext, R.color.index_red);
        switch (item.getPriceFlag()) {
            case 0:
                colorId = ContextCompat.getColor(mContext, R.color.index_green);
                break;
            case 1:
                colorId = ContextCompat.getColor(mContext, R.color.index_red);
                break;
            case 2:
                colorId = ContextCompat.getColor(mContext, R.color.hint_text);
                break;
        }
        // The flag color is used only when a difference is shown.
        holder.setTextColor(R.id.tv_price, item.isShowDiff() ? colorId : ContextCompat.getColor(mContext, R.color.hint_text));

        // Flag 1 gives "⬆" and every other flag gives "⬇". For example, flag 0 with a formatted
        // difference of 30 reads "⬇30".
        holder.setText(R.id.tv_change, (item.getPriceFlag() == 1 ? "⬆" : "⬇")
                + FormatUtils.formatInteger(item.getPriceDif()));
        // The label is selected only for flag 1.
        holder.getView(R.id.tv_change).setSelected(item.getPriceFlag() == 1 ? true : false);

    }
}
