/*
 * Describes one overlay step for the guideview library's Component interface. getView inflates the
 * overlay layout and forwards any tap on it to the OnClickCallBack given at construction. The
 * other methods return fixed anchor, fit position and offset values.
 */
package com.xd.xunxun.view.findlogistics;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.binioter.guideview.Component;
import com.xd.xunxun.R;

public class MutiComponent implements Component {

    private OnClickCallBack onClickCallBack;

    public MutiComponent(OnClickCallBack onClickCallBack) {
        this.onClickCallBack = onClickCallBack;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        // Inflated with no parent, so the layout root is returned detached for the caller to
        // attach.
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.view_vehicle_demand_shadow, null);
        // Each tap on the root reads the constructor's callback at click time.
        ll.setOnClickListener(v -> onClickCallBack.onClick());
        return ll;
    }

    @Override
    public int getAnchor() {
        return 4;
    }

    @Override
    public int getFitPosition() {
        return 32;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 20;
    }

    public interface OnClickCallBack {
        void onClick();
    }
}
