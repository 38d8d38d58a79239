/*
 * Binds followed-factory price cards in one of two layouts chosen by item type: type 2 fills up to
 * three price/grade slots and type 3 fills up to two category/grade rows. convert first fills the
 * header shared by both layouts: the title built from factory name and effective date, the follow
 * button state and its click hook, the coloured change amount, and the industry background. It
 * then hands the null-safe price list to showRule or showOtherRule. Both helpers reset every slot
 * before filling, because view holders are recycled between items.
 */
package com.xd.xunxun.view.findprice.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseMultiItemAdapter;
import com.xd.xunxun.common.utils.tool.FormatUtils;
import com.xd.xunxun.data.core.entity.result.FactoryInsideInfosResultEntity;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.ListUtils;

public class PriceFollowAdapter extends BaseMultiItemAdapter<FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.FactoryInsideInfosContent, BaseViewHolder> {

    public PriceFollowAdapter() {
        super();
        // Type 2 and type 3 are the only registered item types, and the switch in convert handles
        // only these two values.
        addItemType(2, R.layout.item_price_follow);
        addItemType(3, R.layout.item_other_price_follow);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.FactoryInsideInfosContent content) {
        int type = content.getItemType();
        // For example, a factory name "A" with effective date "2" gives the title "A (2)".
        String title = content.getFname() + " (" + content.getEffectDate() + ")";
        baseViewHolder.getView(R.id.bt_follow).setSelected(content.isFollow());
        // The button shows the follow_edit string only for followed items and empty text
        // otherwise, so a recycled holder never keeps the previous item's label.
        baseViewHolder.setText(R.id.bt_follow, (content.isFollow()) ? mContext.getString(R.string.follow_edit) : "");
        // Registers the button as a child view, so taps go to the adapter's item-child click
        // listener instead of the row click.
        baseViewHolder.addOnClickListener(R.id.bt_follow);
        baseViewHolder.getView(R.id.iv_new_flag).setVisibility(View.GONE);
        baseViewHolder.setText(R.id.tv_title, title);
        // When isShow is false the change text is cleared, so a recycled row cannot show another
        // factory's change.
        if (content.isShow()) {
            // If isUp is true and formatInteger returns "50" for the difference, the text is "⬆
            // 50元/吨" and it is drawn in index_red; otherwise the arrow points down and the colour
            // is index_green.
            String difPrice = (content.isUp() ? "⬆" : "⬇")
                    + " " + FormatUtils.formatInteger(content.getPriceDif()) + "元/吨";
            int color;
            if (content.isUp()) {
                color = mContext.getResources().getColor(R.color.index_red);
            } else {
                color = mContext.getResources().getColor(R.color.index_green);
            }
            baseViewHolder.setText(R.id.tv_up_down, difPrice);
            baseViewHolder.setTextColor(R.id.tv_up_down, color);
        } else {
            baseViewHolder.setText(R.id.tv_up_down, "");
        }
        // A null price list becomes an empty list, so the helpers can call size() safely and leave
        // every slot at "--".
        List<FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.PriceInfo> goodsInfoMaps = ListUtils.emptyIfNull(content.getGoodsInfoMaps());
        // Item types other than 2 and 3 leave the price slots as they were.
        switch (type) {
            case 2:
                showRule(baseViewHolder, goodsInfoMaps);
                break;
            case 3:
                showOtherRule(baseViewHolder, goodsInfoMaps);
                break;
        }
        String industry = content.getIndustry();
        // The industry code picks the background drawable. An unrecognised code leaves whatever
        // drawable the holder already had.
        switch (industry) {
            case "00001":
                //造纸
                baseViewHolder.setImageDrawable(R.id.iv_industry_bg, ContextCompat.getDrawable(mContext, R.drawable.bg_paper));
                break;
            case "00002":
                //塑料
                baseViewHolder.setImageDrawable(R.id.iv_industry_bg, ContextCompat.getDrawable(mContext, R.drawable.bg_plastics));
                break;
            case "00003":
                //再生
                baseViewHolder.setImageDrawable(R.id.iv_industry_bg, ContextCompat.getDrawable(mContext, R.drawable.bg_scrap));
                break;
            case "00004":
                //铝业
                baseViewHolder.setImageDrawable(R.id.iv_industry_bg, ContextCompat.getDrawable(mContext, R.drawable.bg_aluminium));
                break;
            case "00005":
                //铜业
                baseViewHolder.setImageDrawable(R.id.iv_industry_bg, ContextCompat.getDrawable(mContext, R.drawable.bg_copper));
                break;
            default:
                break;
        }
        // In this view-holder library, setGone with false sets the view to GONE, so the background
        // view ends up not shown.
        baseViewHolder.setGone(R.id.iv_industry_bg, false);
    }

    @Override
    public void setEmptyView(View emptyView) {
        super.setEmptyView(emptyView);
    }

    //展示多种信息
    private void showRule(BaseViewHolder baseViewHolder, List<FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.PriceInfo> list) {
        // The slots are reset to "--" first because the loop below returns as soon as the list
        // runs out. Slots with no matching entry keep the placeholder.
        baseViewHolder.setText(R.id.tv_price, "--");
        baseViewHolder.setText(R.id.tv_level, "--");
        baseViewHolder.setText(R.id.tv_price2, "--");
        baseViewHolder.setText(R.id.tv_level2, "--");
        baseViewHolder.setText(R.id.tv_price3, "--");
        baseViewHolder.setText(R.id.tv_level3, "--");
        // For a list of two entries, i=0 fills the first slot, i=1 fills the second, and i=2
        // returns, leaving the third slot at "--". Entries past the third are never shown.
        for (int i = 0; i < 3; i++) {
            if (i >= list.size()) {
                return;
            }
            switch (i) {
                case 0:
                    baseViewHolder.setText(R.id.tv_price, list.get(i).getUnitPrice());
                    baseViewHolder.setText(R.id.tv_level, list.get(i).getGoodsLevel());
                    break;
                case 1:
                    baseViewHolder.setText(R.id.tv_price2, list.get(i).getUnitPrice());
                    baseViewHolder.setText(R.id.tv_level2, list.get(i).getGoodsLevel());
                    break;
                case 2:
                    baseViewHolder.setText(R.id.tv_price3, list.get(i).getUnitPrice());
                    baseViewHolder.setText(R.id.tv_level3, list.get(i).getGoodsLevel());
                    break;
            }
        }
    }

    //特殊展示多种数据需要
    private void showOtherRule(BaseViewHolder baseViewHolder, List<FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.PriceInfo> list) {
        baseViewHolder.setText(R.id.tv_follow_price, "--");
        baseViewHolder.setText(R.id.tv_follow_level, "--");
        baseViewHolder.setText(R.id.tv_follow_price2, "--");
        baseViewHolder.setText(R.id.tv_follow_level2, "--");
        // Both rows are set to GONE first. The loop then makes a row visible only when its entry
        // exists, so a one-entry list shows a single row.
        baseViewHolder.setGone(R.id.tr_follow_level1,false);
        baseViewHolder.setGone(R.id.tr_follow_level2,false);
        //最多展示两种
        for (int i = 0; i < 2; i++) {
            if (i >= list.size()) {
                return;
            }
            switch (i) {
                case 0:
                    baseViewHolder.setVisible(R.id.tr_follow_level1,true);
                    baseViewHolder.setText(R.id.tv_follow_price, list.get(i).getUnitPrice());
                    // The level text joins category and grade with a slash, for example "X/Y".
                    baseViewHolder.setText(R.id.tv_follow_level, list.get(i).getCategoryName() + "/" + list.get(i).getGoodsLevel());
                    break;
                case 1:
                    baseViewHolder.setVisible(R.id.tr_follow_level2,true);
                    baseViewHolder.setText(R.id.tv_follow_price2, list.get(i).getUnitPrice());
                    baseViewHolder.setText(R.id.tv_follow_level2, list.get(i).getCategoryName() + "/" + list.get(i).getGoodsLevel());
                    break;
            }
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
