/*
 * Supplies the overlay view for a guide highlight. It inflates the shadow layout, passes any tap
 * on it to the callback given at construction, and returns fixed anchor, fit position and offset
 * values to the guide library.
 */
package com.xd.xunxun.view.findlogistics;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.binioter.guideview.Component;
import com.xd.xunxun.R;

public class LogisticsFacadeShadowComponent implements Component {

    private OnClickCallBack onClickCallBack;

    public LogisticsFacadeShadowComponent(OnClickCallBack onClickCallBack) {
        this.onClickCallBack = onClickCallBack;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.view_logistic_shadow, null);
        // The callback is called without a null check, so the constructor needs a non-null one.
        ll.setOnClickListener(view -> onClickCallBack.onClick());
        return ll;
    }

    @Override
    public int getAnchor() {
        return 1;
    }

    @Override
    public int getFitPosition() {
        return 16;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 10;
    }

    public interface OnClickCallBack {
        void onClick();
    }
}
