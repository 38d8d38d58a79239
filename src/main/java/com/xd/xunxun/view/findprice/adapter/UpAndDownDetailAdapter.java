/*
 * Binds adjustment-detail rows: a bracketed industry tag coloured red for increases and green for
 * decreases, the effective date followed by a comma, the factory name, and the remark. In the
 * remark, every "上调" is coloured red and every "下调" green. The colouring scans the plain string
 * and repeatedly wraps the growing CharSequence in a new SpannableString. Because SpannableString
 * copies the spans of a Spanned source, earlier colours survive each rewrap.
 */
package com.xd.xunxun.view.findprice.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseViewHolder;
import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseAdapter;
import com.xd.xunxun.data.core.entity.result.GoodsUpDownSubResultEntity;

public class UpAndDownDetailAdapter extends BaseAdapter<GoodsUpDownSubResultEntity.GoodsUpDownSubModel.GoodsUpDownSubContent, BaseViewHolder> {
    public UpAndDownDetailAdapter() {
        super(R.layout.item_up_down_detail);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsUpDownSubResultEntity.GoodsUpDownSubModel.GoodsUpDownSubContent goodsUpDownSubContent) {
        baseViewHolder.setText(R.id.tv_name, "【" + goodsUpDownSubContent.getIndustry() + "】");
        baseViewHolder.setTextColor(R.id.tv_name, (goodsUpDownSubContent.isPriceUp()) ?
                mContext.getResources().getColor(R.color.index_red) : mContext.getResources().getColor(R.color.index_green));
        baseViewHolder.setText(R.id.tv_time, goodsUpDownSubContent.getEffectDate() + ",");
        baseViewHolder.setText(R.id.tv_fname, goodsUpDownSubContent.getFname());
        CharSequence adjustRemark = goodsUpDownSubContent.getAdjustRemark();
        // The plain String is used for matching, while adjustRemark collects the spans. The text
        // itself never changes, so indexes in one are valid in the other.
        String content = (String) adjustRemark;
        // “上调”标红，“下调”标绿
        if (content.contains("上调") || content.contains("下调")) {
            // For "先上调后下调", position 1 gets a red span over 1 to 3 and position 4 gets a green
            // span over 4 to 6.
            for (int i = 0; i < adjustRemark.length(); i++) {
                char c = content.charAt(i);
                String s = String.valueOf(c);
                if (s.equals("上") && content.startsWith("上调", i)) {
                    // Since startsWith has confirmed two characters at i, the end i + 2 never
                    // passes the length.
                    adjustRemark = setTextColor(adjustRemark, i, i + 2, mContext.getResources().getColor(R.color.index_red));
                }
                if (s.equals("下") && content.startsWith("下调", i)) {
                    adjustRemark = setTextColor(adjustRemark, i, i + 2, mContext.getResources().getColor(R.color.index_green));
                }
            }
        }
        baseViewHolder.setText(R.id.tv_content, adjustRemark);
    }

    /**
     * 字符串变色，保留已有的颜色
     */
    private CharSequence setTextColor(CharSequence result, int start, int end, int color) {
        // Building from a Spanned source keeps its existing colour spans, and the new span is
        // added on top of them.
        SpannableString style = new SpannableString(result);
        style.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }
}
