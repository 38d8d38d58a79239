/*
 * Binds price notices of two view types. Type 1 fills up to three level and price cells. Type 2
 * fills up to two rows labelled with category and level, and hides rows that have no data. Every
 * bind first sets the title with its effect date, an up or down difference in red or green, and
 * the new badge, then dispatches on the item type. Each fill routine writes "--" placeholders
 * before real values, so recycled views do not keep values from an earlier item.
 */
package com.xd.xunxun.view.findprice.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseMultiItemAdapter;
import com.xd.xunxun.common.utils.tool.FormatUtils;
import com.xd.xunxun.data.core.entity.result.GetPricesResultEntity;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class PriceAdapter extends BaseMultiItemAdapter<GetPricesResultEntity.GetPricesResultEntityBody.PricesResultContent, BaseViewHolder> {


    public PriceAdapter() {
        // These ids must match what each item's getItemType returns, since convert dispatches on
        // the same numbers.
        addItemType(1, R.layout.item_price);
        addItemType(2, R.layout.item_other_price);
    }

    @Override
    protected void convert(BaseViewHolder holder, GetPricesResultEntity.GetPricesResultEntityBody.PricesResultContent item) {

        int type = item.getItemType();

        // For example, name "A" and effect date "D" give "A (D)".
        holder.setText(R.id.tv_title,item.getFname()+" ("+item.getEffectDate()+")");

        if(item.isShow()){
            // An upward item with a formatted difference of 50 reads "⬆ 50元/吨" in index_red. A
            // downward item gets "⬇" and index_green.
            String upDown = (item.isUp()?"⬆ ":"⬇ ") +
                    FormatUtils.formatInteger(item.getPriceDif()) +"元/吨";

            holder.setTextColor(R.id.tv_up_down,item.isUp()?mContext.getResources().getColor(R.color.index_red):mContext.getResources().getColor(R.color.index_green));
            holder.setText(R.id.tv_up_down,upDown);

        }else{
            // Only the text is cleared when there is no change to show. The color set by an
            // earlier bind stays on the view.
            holder.setText(R.id.tv_up_down,"");
        }

        holder.getView(R.id.iv_new_flag).setVisibility(item.isNew()?View.VISIBLE:View.GONE);

        List<GetPricesResultEntity.GetPricesResultEntityBody.PriceInfo> priceInfos = item.getGoodsInfoMaps();

        // A null or empty goods list returns here, so neither fill routine runs for this item.
        if (CollectionUtils.isEmpty(priceInfos)) return;
        // Item types other than 1 and 2 fill no price cells.
        switch (type) {
            case 1:
                showRule(holder, priceInfos);

                break;

            case 2:
                showOtherRule(holder, priceInfos);
                break;
        }

    }

    /**
     * Resets all three slots to "--", then fills them in list order. With two infos, slots 1 and 2
     * get data and slot 3 keeps "--" because the loop returns at i = 2.
     */
    private void showRule(BaseViewHolder holder, List<GetPricesResultEntity.GetPricesResultEntityBody.PriceInfo> priceInfos) {
        holder.setText(R.id.tv_level,"--");
        holder.setText(R.id.tv_price,"--");
        holder.setText(R.id.tv_level2,"--");
        holder.setText(R.id.tv_price2,"--");
        holder.setText(R.id.tv_price3,"--");
        holder.setText(R.id.tv_level3,"--");

        for (int i = 0; i < 3; i++) {
            if (i >= priceInfos.size()) return;
            GetPricesResultEntity.GetPricesResultEntityBody.PriceInfo priceInfo = priceInfos.get(i);
            switch (i) {
                case 0:
                    holder.setText(R.id.tv_price,priceInfo.getUnitPrice());
                    holder.setText(R.id.tv_level,priceInfo.getGoodsLevel());
                    break;
                case 1:
                    holder.setText(R.id.tv_price2,priceInfo.getUnitPrice());
                    holder.setText(R.id.tv_level2,priceInfo.getGoodsLevel());
                    break;
                case 2:
                    holder.setText(R.id.tv_price3,priceInfo.getUnitPrice());
                    holder.setText(R.id.tv_level3,priceInfo.getGoodsLevel());

                    break;
            }

        }
    }

    /**
     * Hides both table rows first, then shows a row only when its info exists. With one info, only
     * the first row appears. Unlike showRule, each label here joins the category and the level.
     */
    private void showOtherRule(BaseViewHolder holder, List<GetPricesResultEntity.GetPricesResultEntityBody.PriceInfo> priceInfos) {

        holder.setText(R.id.tv_price,"--");
        holder.setText(R.id.tv_level,"--");
        holder.setText(R.id.tv_price2,"--");
        holder.setText(R.id.tv_level2,"--");

        holder.setGone(R.id.tr_price_level1,false);
        holder.setGone(R.id.tr_price_level2,false);


        for (int i = 0; i < 2; i++) {
            if (i >= priceInfos.size()) return;
            GetPricesResultEntity.GetPricesResultEntityBody.PriceInfo priceInfo = priceInfos.get(i);
            switch (i) {
                case 0:
                    holder.setVisible(R.id.tr_price_level1,true);
                    holder.setText(R.id.tv_price,priceInfo.getUnitPrice());
                    // For example, category "C" and level "L" give "C/L".
                    holder.setText(R.id.tv_level,priceInfo.getCategoryName() + "/" + priceInfo.getGoodsLevel());
                    break;
                case 1:
                    holder.setVisible(R.id.tr_price_level2,true);
                    holder.setText(R.id.tv_price2,priceInfo.getUnitPrice());
                    holder.setText(R.id.tv_level2,priceInfo.getCategoryName() + "/" + priceInfo.getGoodsLevel());
                    break;

            }

        }
    }


    @Override
    public void setEmptyView(View emptyView) {
        super.setEmptyView(emptyView);

    }

    private CharSequence setTextColor(String text, int start, int end, int color) {
        // 设置不同颜色
        SpannableString ss = new SpannableString(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        ss.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }
}
