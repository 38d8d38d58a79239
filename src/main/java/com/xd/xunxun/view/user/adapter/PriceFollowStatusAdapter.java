/*
 * Renders the user's followed factory price entries in an item_my_price_follow layout. Each row
 * shows the name with its effective date, an optional coloured rise or fall amount, up to three
 * price and grade pairs, and an industry badge. An optional checkbox, shown when isShowFilter is
 * on, records its checked state per adapter position in a SparseBooleanArray. Callers read that
 * array through getCheckStateArray and reset it with clearStateArray. Clicks on the follow button
 * and edit icon are forwarded as child clicks of the base adapter.
 */
package com.xd.xunxun.view.user.adapter;

import android.util.SparseBooleanArray;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseAdapter;
import com.xd.xunxun.common.utils.tool.FormatUtils;
import com.xd.xunxun.data.core.entity.result.FactoryInsideInfosResultEntity;

import java.util.List;

public class PriceFollowStatusAdapter
        extends BaseAdapter<FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.FactoryInsideInfosContent, BaseViewHolder> {
    private boolean isShowFilter = false;//是否显示选择框
    /**
     * Keyed by adapter position, created lazily on the first checkbox change, and null after
     * clearStateArray, so getCheckStateArray can return null.
     */
    private SparseBooleanArray checkStateArray; //用于存放CheckBox被选中状态

    public PriceFollowStatusAdapter() {
        super(R.layout.item_my_price_follow);
    }

    public SparseBooleanArray getCheckStateArray() {
        return checkStateArray;
    }

    public void setCheckStateArray(SparseBooleanArray checkStateArray) {
        this.checkStateArray = checkStateArray;
    }

    public boolean isShowFilter() {
        return isShowFilter;
    }

    public void setShowFilter(boolean showFilter) {
        // Only stores the flag and does not refresh the list, so the caller must trigger a redraw
        // for rows already on screen to change.
        isShowFilter = showFilter;
    }

    private void setItemChecked(int position, boolean ischeck) {
        if (checkStateArray == null) {
            checkStateArray = new SparseBooleanArray();
        }
        checkStateArray.put(position, ischeck);
    }

    public void clearStateArray() {
        if (checkStateArray != null) {
            checkStateArray.clear();
            // Nulling the array makes every checkbox bind as unchecked until a new check recreates
            // it.
            checkStateArray = null;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.FactoryInsideInfosContent item) {
        helper.setGone(R.id.ctv_filter, isShowFilter);
        dealFollowView(helper, item);
    }

    private void dealFollowView(BaseViewHolder helper, FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.FactoryInsideInfosContent item) {
        // An entry with name X and effective date Y is shown as "X (Y)".
        String fname = item.getFname() + " (" + item.getEffectDate() + ")";
        helper.getView(R.id.bt_follow).setSelected(item.isFollow());
        helper.setText(R.id.tv_factory_name, fname);

        // When isShow is false the text is cleared, because a reused row would otherwise keep the
        // previous entry's amount.
        if (item.isShow()) {
            String up = item.isUp() ? "⬆" : "⬇";
            String getPriceDif = up + " " + FormatUtils.formatInteger(item.getPriceDif()) + "元/吨";
            // A rise shows ⬆ in index_red and a fall shows ⬇ in index_green, followed by the
            // integer-formatted difference in 元/吨.
            int color = item.isUp() ? mContext.getResources().getColor(R.color.index_red) : mContext.getResources().getColor(R.color.index_green);

            helper.setText(R.id.tv_up_down, getPriceDif);
            helper.setTextColor(R.id.tv_up_down, color);
        } else {
            helper.setText(R.id.tv_up_down, "");

        }

        showRule(helper, item.getGoodsInfoMaps());


        TextView textView = helper.getView(R.id.tv_price_follow_industry_title);
        // Only the five industry codes listed set a badge. Any other code leaves whatever text and
        // background the reused view last had.
        switch (item.getIndustry()) {
            case "00001"://废纸
                textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_fz));
                helper.setText(R.id.tv_price_follow_industry_title, "废纸");
                break;
            case "00002"://废塑料
                textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_fsl));
                helper.setText(R.id.tv_price_follow_industry_title, "废塑料");
                break;
            case "00003"://废钢
                textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_fg));
                helper.setText(R.id.tv_price_follow_industry_title, "废钢");
                break;
            case "00004"://废铝
                textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_fl));
                helper.setText(R.id.tv_price_follow_industry_title, "废铝");
                break;
            case "00005"://废铜
                textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_ft));
                helper.setText(R.id.tv_price_follow_industry_title, "废铜");
                break;
        }

        CheckBox checkBox = helper.getView(R.id.ctv_filter);
        // The listener is detached before setChecked so that restoring the state of a recycled row
        // does not write it back into the array. It is then reattached for real user changes.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(checkStateArray != null && checkStateArray.get(helper.getAdapterPosition()));
        checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> setItemChecked(helper.getAdapterPosition(), isChecked));

        // These ids report clicks through the base adapter's child-click listener rather than
        // through listeners set here.
        helper.addOnClickListener(R.id.bt_follow, R.id.iv_edit);
    }

    /**
     * All three price and grade slots are reset to "--" first, and then filled in order from the
     * first three infos. The loop returns at the first missing index, so two infos fill slots one
     * and two while slot three keeps "--". Entries beyond the third are ignored.
     */
    private void showRule(BaseViewHolder helper, List<FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.PriceInfo> infos) {

        helper.setText(R.id.tv_price, "--");
        helper.setText(R.id.tv_level, "--");
        helper.setText(R.id.tv_price2, "--");
        helper.setText(R.id.tv_level2, "--");
        helper.setText(R.id.tv_price3, "--");
        helper.setText(R.id.tv_level3, "--");
        for (int x = 0; x < 3; x++) {
            if (x < infos.size()) {
                FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.PriceInfo info = infos.get(x);
                switch (x) {
                    case 0:
                        helper.setGone(R.id.tv_price,true);
                        helper.setGone(R.id.tv_level,true);

                        helper.setText(R.id.tv_price, info.getUnitPrice());
                        helper.setText(R.id.tv_level, info.getGoodsLevel());
                        break;
                    case 1:
                        helper.setGone(R.id.tv_price2,true);
                        helper.setGone(R.id.tv_level2,true);

                        helper.setText(R.id.tv_price2, info.getUnitPrice());
                        helper.setText(R.id.tv_level2, info.getGoodsLevel());
                        break;
                    case 2:
                        helper.setGone(R.id.tv_price3,true);
                        helper.setGone(R.id.tv_level3,true);

                        helper.setText(R.id.tv_price3, info.getUnitPrice());
                        helper.setText(R.id.tv_level3, info.getGoodsLevel());
                        break;
                    default:
                        break;
                }
            } else
                return;
        }
    }
}
