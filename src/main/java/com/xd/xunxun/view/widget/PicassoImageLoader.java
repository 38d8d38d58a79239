package com.xd.xunxun.view.widget;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.youth.banner.loader.ImageLoader;

/**
 * Image loader for the youth banner library that forwards each banner item to Picasso and
 * stretches it to fill the view.
 */
public class PicassoImageLoader extends ImageLoader {
    /**
     * 使用Picasso加载图片，支持地址字符串和资源id
     */

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // String paths go to Picasso as URIs or paths, and Integer paths as resource ids. Any
        // other type loads nothing and leaves the ImageView unchanged.
        if (path instanceof String){
            Picasso.get().load((String) path).into(imageView);
        } else if (path instanceof Integer) {
            Picasso.get().load((int) path).into(imageView);
        }
    }
}
