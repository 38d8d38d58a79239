/*
 * Binds each device listing to one item_device row. convert copies the type, address detail,
 * equipment status, title, follow state and formatted price onto the row's views. It then loads
 * the first attachment image through the shared Picasso instance, or shows the no_img placeholder
 * when there is none. Taps on the image and on the collect icon are registered as child clicks, so
 * the owning screen handles them rather than this adapter.
 */
package com.xd.xunxun.view.finddevice.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseAdapter;
import com.xd.xunxun.common.utils.tool.FormatUtils;
import com.xd.xunxun.data.core.entity.result.DevicesResultEntity;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class DevicesAdapter extends BaseAdapter<DevicesResultEntity.DevicesResultEntityBody.DevicesContent, BaseViewHolder> {


    /**
     * Holds the process-wide Picasso singleton, fetched once and reused by every convert call.
     */
    private Picasso picasso;

    public DevicesAdapter() {
        super(R.layout.item_device);
        picasso = Picasso.get();
    }

    @Override
    protected void convert(BaseViewHolder helper, DevicesResultEntity.DevicesResultEntityBody.DevicesContent item) {
        helper.setText(R.id.tv_device_type, item.getTypeName());

        String province = item.getProvinceName();
        String city = item.getCityName();
        String area = item.getAreaName();
        if (TextUtils.equals(province, city)) {
            String info = province + area;
        } else {
            String info = province + city + area;
        }

        helper.setText(R.id.tv_info, item.getAddressDetail());
        helper.setText(R.id.tv_equipment_status, item.getEquipmentStatusName());

        helper.setText(R.id.tv_title, item.getTitle());

        //二手设备收藏角标
        helper.setVisible(R.id.iv_device_collect, true);
        // The collect view must implement Checkable for setChecked to apply, and its checked state
        // mirrors whether the user follows this device.
        helper.setChecked(R.id.iv_device_collect, item.isFollow());

        // The formatted integer price gets a unit suffix appended, for example a price of 3500
        // becomes the formatted number followed by that character.
        helper.setText(R.id.tv_price, FormatUtils.formatInteger(item.getPrice()) + "元");

        ImageView ivImg = helper.getView(R.id.iv_img);
        List<DevicesResultEntity.Attachment> attachments = item.getAttachments();
        if (!CollectionUtils.isEmpty(attachments)) {
            // Only the first attachment is shown, and no_img stays visible while that image loads.
            picasso.load(attachments.get(0).getUrl()).placeholder(R.drawable.no_img).into(ivImg);
        } else {
            // Rows are recycled, so a pending load from an earlier item is cancelled first;
            // otherwise it could finish later and overwrite this row's placeholder.
            picasso.cancelRequest(ivImg);
            ivImg.setImageResource(R.drawable.no_img);
        }

        helper.addOnClickListener(R.id.iv_img, R.id.iv_device_collect);
    }
}
