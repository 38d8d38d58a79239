/*
 * Shows a grid of images picked for verification, followed by one add tile while there is still
 * room. getItemCount returns the image count plus one, capped at maxCount, and getItemViewType
 * marks the slot just past the last image as TYPE_ADD. The add tile loads the bt_jzp drawable
 * through Picasso, and every other slot loads its string through Picasso.
 */
package com.xd.xunxun.view.user.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseAdapter;

public class VerifyImagesAdapter extends BaseAdapter<String, BaseViewHolder> {

    public static final int TYPE_ADD = 1;
    public static final int TYPE_PHOTO = 2;

    private int maxCount;

    private Picasso picasso;

    public VerifyImagesAdapter(int maxCount) {
        super(R.layout.item_verify_image);
        this.maxCount = maxCount;
        picasso = Picasso.get();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_image);

        int itemViewType = getItemViewType(helper.getAdapterPosition());
        switch (itemViewType){
            case TYPE_ADD:
                picasso.load(R.drawable.bt_jzp).into(imageView);
                break;
            case TYPE_PHOTO:
                picasso.load(item).into(imageView);
                break;
        }
    }

    @Override
    public int getItemCount() {
        int dataSize = getData().size() + 1;
        // With maxCount 3: one image gives two rows, an image and the add tile; three images give
        // three rows and no add tile.
        return dataSize >= maxCount ? maxCount : dataSize;
    }

    @Override
    public int getItemViewType(int position) {
        // The add tile sits at index size() unless that index equals maxCount.
        return position == getData().size() && position != maxCount ? TYPE_ADD : TYPE_PHOTO;
    }
}
