/*
 * Fills each item_information row with an entry's city, its publish date in the DateUtils short
 * format, a title and a description. The code passed to the constructor decides the mapping. For
 * FINANCING_INFO_CODE, the subject is the title and the description is the body text; for any
 * other code the two are swapped.
 */
package com.xd.xunxun.view.findinformation.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseAdapter;
import com.xd.xunxun.common.utils.tool.DateUtils;
import com.xd.xunxun.data.information.entity.result.InformationInfosResult.InformationInfosResultBody.InformationsContent;

public class InformationAdapter extends BaseAdapter<InformationsContent, BaseViewHolder> {
    private static final String FINANCING_INFO_CODE = "04";
    private Context context;
    private String code;

    public InformationAdapter(String code) {
        super(R.layout.item_information);
        this.code = code;
    }

    @Override
    protected void convert(BaseViewHolder helper, InformationsContent item) {

        helper.setText(R.id.tv_info_city, item.getCityName());
        helper.setText(R.id.tv_information_time, DateUtils.timeStampToDate(item.getPublishDate(), DateUtils.FORMAT_SHORT));
        helper.setText(R.id.item_tv_title, item.getSubject());
        helper.setText(R.id.tv_information_des, item.getDescription());
        // With code "04", the title view shows getSubject(). With any other code, including null,
        // the comparison is false and the title shows getDescription().
        if (FINANCING_INFO_CODE.equals(code)) {
            helper.setText(R.id.item_tv_title, item.getSubject());
            helper.setText(R.id.tv_information_des, item.getDescription());
        } else {
            helper.setText(R.id.item_tv_title, item.getDescription());
            helper.setText(R.id.tv_information_des, item.getSubject());
        }
    }
}
