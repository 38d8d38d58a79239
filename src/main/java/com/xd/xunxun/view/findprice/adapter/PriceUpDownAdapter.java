/*
 * Drives an endlessly repeating ticker of goods price changes. getItemCount reports
 * Integer.MAX_VALUE whenever data exists, and getItem and getItemViewType both take the position
 * modulo the data size. With three items, position 7 therefore shows item 1. convert fills the
 * time, short name, a change text chosen by the price flag, and an industry tag coloured by
 * direction.
 */
package com.xd.xunxun.view.findprice.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xd.xunxun.R;
import com.xd.xunxun.common.utils.tool.DateUtils;
import com.xd.xunxun.data.core.entity.result.GoodsUpDownResultEntity;

import java.util.List;

public class PriceUpDownAdapter extends BaseQuickAdapter<GoodsUpDownResultEntity.GoodsUpDownModel.GoodsUpDownContent, BaseViewHolder> {
    public PriceUpDownAdapter(List<GoodsUpDownResultEntity.GoodsUpDownModel.GoodsUpDownContent> data) {
        super(R.layout.item_price_up_down, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsUpDownResultEntity.GoodsUpDownModel.GoodsUpDownContent goodsUpDownContent) {
        //时间
        baseViewHolder.setText(R.id.tv_time, DateUtils.timeStampToDate(goodsUpDownContent.getEffectTime(), DateUtils.FORMAT_SHORT5));
        //名称
        baseViewHolder.setText(R.id.tv_name, goodsUpDownContent.getNameShort());
        int flag = goodsUpDownContent.getPriceFlag();
        // Flags 0 and 1 show the arrow and amount, 2 shows nothing, and 3 shows "停收". Any other
        // flag leaves the text untouched on a recycled holder.
        switch (flag) {
            case 0:
            case 1:
                baseViewHolder.setText(R.id.tv_up_down_price, ((goodsUpDownContent.isPriceUp()) ? "⬆" : "⬇") + " " + goodsUpDownContent.getPriceDif() + "元/吨");
                break;
            case 2:
                baseViewHolder.setText(R.id.tv_up_down_price, "");
                break;
            case 3:
                baseViewHolder.setText(R.id.tv_up_down_price, "停收");
                break;
        }
        //行业名称
        baseViewHolder.setText(R.id.tv_goods_name, "【" + goodsUpDownContent.getIndustry() + "】");
        baseViewHolder.setTextColor(R.id.tv_goods_name,
                (goodsUpDownContent.isPriceUp()) ? mContext.getResources().getColor(R.color.index_red) :
                        mContext.getResources().getColor(R.color.index_green));
        // The selected state follows isPriceUp even when flag 2 or 3 hides the amount.
        baseViewHolder.getView(R.id.tv_up_down_price).setSelected(goodsUpDownContent.isPriceUp());
    }

    // 数据循环滚动展示
    @Override
    public int getItemCount() {
        // Null or empty data reports zero rows, so getItem's modulo is never reached with a zero
        // size.
        return (getData() == null || getData().isEmpty()) ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public GoodsUpDownResultEntity.GoodsUpDownModel.GoodsUpDownContent getItem(int position) {
        // Works only with non-empty data. That holds because getItemCount returns 0 for an empty
        // list.
        return getData().get(position % getData().size());
    }

    @Override
    public int getItemViewType(int position) {
        if (getData() == null) {
            return super.getItemViewType(position);
        } else {
            // Dividing by 1 when the list is empty avoids a modulo by zero and maps every position
            // to 0.
            return super.getItemViewType(position % ((getData().size() > 0) ? getData().size() : 1));
        }
    }

    /**
     * 字符串变色
     */
    private CharSequence setTextColor(String result, int start, int end, int color) {
        SpannableString style = new SpannableString(result);
        style.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }
}
