/*
 * Binds followed device listings into item_device rows. convert copies the type name, address
 * detail, equipment status, title and formatted price into text views, and shows item.isFollow()
 * as the checked state of the collect view. It loads the first attachment's URL with Picasso, or
 * shows no_img when there are no attachments. Clicks on the image and on the collect view are
 * registered as child clicks, so the hosting screen handles them through the base adapter's
 * child-click callback.
 */
package com.xd.xunxun.view.user.adapter;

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

public class DevicesFollowAdapter extends BaseAdapter<DevicesResultEntity.DevicesResultEntityBody.DevicesContent, BaseViewHolder> {

    /**
     * All rows share one Picasso instance, taken from Picasso.get().
     */
    private Picasso picasso = Picasso.get();

    public DevicesFollowAdapter() {
        super(R.layout.item_device);
    }

    @Override
    protected void convert(BaseViewHolder helper, DevicesResultEntity.DevicesResultEntityBody.DevicesContent item) {
        helper.setText(R.id.tv_device_type, item.getTypeName());
        String province = item.getProvinceName();
        String city = item.getCityName();
        String area = item.getAreaName();
        String address = TextUtils.equals(province,city) ? province + area : province + city + area;
        helper.setText(R.id.tv_info, item.getAddressDetail());
        helper.setText(R.id.tv_equipment_status, item.getEquipmentStatusName());
        helper.setText(R.id.tv_title, item.getTitle());
        // The price text is FormatUtils.formatInteger's output with 元 appended.
        helper.setText(R.id.tv_price, FormatUtils.formatInteger(item.getPrice()) + "元");
        helper.setVisible(R.id.iv_device_collect, true);
        helper.setChecked(R.id.iv_device_collect,item.isFollow());

        ImageView imageView = helper.getView(R.id.iv_img);
        List<DevicesResultEntity.Attachment> attachments = item.getAttachments();
        // Only the first attachment is shown; the placeholder is visible while it loads.
        if (!CollectionUtils.isEmpty(attachments)) {
            picasso.load(attachments.get(0).getUrl())
                    .placeholder(R.drawable.no_img)
                    .into(imageView);
        } else {
            // Rows are recycled, so a load started for an earlier item on this ImageView could
            // finish later and overwrite no_img; cancelling the request prevents that.
            picasso.cancelRequest(imageView);
            imageView.setImageResource(R.drawable.no_img);
        }
        // Registering both ids lets the screen tell an image tap from a collect tap by view id.
        helper.addOnClickListener(R.id.iv_img, R.id.iv_device_collect);

    }
}
