/*
 * Shows images full screen in a black dialog, one at a time, moving to the next on each tap and
 * closing after the last. The single shared instance keeps no state; each call builds its own
 * dialog, view and position counter, and only the tap handler changes that counter.
 */
package com.xd.xunxun.common.utils.tool;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 全屏预览图片，点击切换到下一张，最后一张再点关闭
 */
public class ImagePreviewController {
    private static final ImagePreviewController INSTANCE = new ImagePreviewController();

    public static ImagePreviewController getInstance() {
        return INSTANCE;
    }

    public void showSingleImagePreview(Context context, String url) {
        showMultiImagePreview(context, java.util.Collections.singletonList(url), null);
    }

    public void showMultiImagePreview(Context context, List<String> urls, OnPageChangeListener listener) {
        // Null or empty lists show nothing.
        if (urls == null || urls.isEmpty()) return;
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(context);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // A one-element array, so the click lambda can change the position.
        int[] index = {0};
        Picasso.get().load(urls.get(0)).into(imageView);
        imageView.setOnClickListener(v -> {
            // With three URLs, taps move to index 1 and then 2, and the third tap reaches 3 and
            // closes; a single image closes on its first tap.
            if (++index[0] >= urls.size()) {
                dialog.dismiss();
                return;
            }
            Picasso.get().load(urls.get(index[0])).into(imageView);
            // Called only after a tap changes the image, never for the first one.
            if (listener != null) listener.onPageSelected(index[0]);
        });
        dialog.setContentView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.show();
    }

    public interface OnPageChangeListener {
        void onPageSelected(int index);
    }
}
