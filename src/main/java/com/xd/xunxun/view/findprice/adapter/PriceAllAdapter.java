/*
 * Binds factory price-notice items. Each row shows a numbered name, the effect date, a formatted
 * publish time, a today or history tag, and a follow button with an edit icon that appear only for
 * followed items. The adjustment remark is tinted by walking its characters: each "上" or "下" and
 * the character after it become red or green. Clicks on the edit icon and the follow button go
 * through the base adapter's child-click mechanism, so the host screen handles them.
 */
package com.xd.xunxun.view.findprice.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseAdapter;
import com.xd.xunxun.common.utils.tool.DateUtils;
import com.xd.xunxun.data.core.entity.result.FactoryInsideInfosResultEntity;

import java.util.List;

public class PriceAllAdapter extends BaseAdapter<FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.FactoryInsideInfosContent, BaseViewHolder> {

    private List<FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.FactoryInsideInfosContent> data;

    public PriceAllAdapter() {
        super(R.layout.item_price_all);
    }

    @Override
    protected void convert(BaseViewHolder holder, FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.FactoryInsideInfosContent item) {
        String timeFmt = mContext.getString(R.string.pubilish_time);

        // pubilish_time is a format template that receives the publish timestamp rendered with
        // FORMAT_LONG2.
        String time = String.format(timeFmt, DateUtils.timeStampToDate(item.getPubilishDate(), DateUtils.FORMAT_LONG2));
        holder.setText(R.id.tv_effect_time, item.getEffectDate())
                .setText(R.id.tv_pubilish_time, time);
        holder.getView(R.id.bt_follow).setSelected(item.isFollow());
        // An unfollowed item gets an empty, unselected button.
        holder.setText(R.id.bt_follow, item.isFollow() ? mContext.getString(R.string.follow_edit) : "");

        // The number is the holder position plus one, so position 0 gives "【1】".
        holder.setText(R.id.tv_name, "【" + (holder.getPosition() + 1) + "】" + item.getFname());
        holder.getView(R.id.iv_edit).setVisibility(item.isFollow() ? View.VISIBLE : View.GONE);
        // The tag depends only on whether the publish timestamp falls on today.
        holder.setText(R.id.tv_time_flag, DateUtils.isToday(item.getPubilishDate()) ? "今日" : "历史");
        CharSequence changeContentSpan = item.getAdjustRemark();

        // Only remarks containing "上调" or "下调" are scanned. Inside them, every "上" or "下" is
        // tinted, even one not followed by "调". For "上调10元", characters 0 and 1 turn red.
        if (!TextUtils.isEmpty(changeContentSpan) && (changeContentSpan.toString().contains("上调") || changeContentSpan.toString().contains("下调"))) {
            for (int i = 0; i < changeContentSpan.length(); i++) {
                String txt = String.valueOf(changeContentSpan.charAt(i));
                if (txt.equals("上")) {
                    // Each pass wraps the previous result, so earlier spans accumulate. Math.min
                    // keeps the end index in range when the match is the last character.
                    changeContentSpan = setTextColor(changeContentSpan, i, Math.min(i + 2, changeContentSpan.length()), mContext.getResources().getColor(R.color.index_red));
                }
                if (txt.equals("下")) {
                    changeContentSpan = setTextColor(changeContentSpan, i, Math.min(i + 2, changeContentSpan.length()), mContext.getResources().getColor(R.color.index_green));
                }
            }
            holder.setText(R.id.tv_content, changeContentSpan);
        } else {
            holder.setText(R.id.tv_content, changeContentSpan);
        }
        // Registering both ids lets the host's child-click listener tell the edit icon apart from
        // the follow button.
        holder.addOnClickListener(R.id.iv_edit, R.id.bt_follow);

    }


    /**
     * Colors the half-open range from start up to but not including end.
     */
    private CharSequence setTextColor(CharSequence text, int start, int end, int color) {
        // 设置不同颜色，保留已有的颜色
        SpannableString ss = new SpannableString(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        ss.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }


}
