/*
 * Menu screen with two entries, one for publishing a price and one for publishing a device. On
 * start it asks the presenter for user info, and both entries only navigate.
 */
package com.xd.xunxun.view.auth.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity;
import com.xd.xunxun.view.auth.impl.PublishInfosViewImpl;
import com.xd.xunxun.view.auth.presenter.PublishInfosPresenter;

/**
 * 发布信息:发布价格或发布设备
 */
public class PublishInfosActivity extends LoadDataMvpActivity<PublishInfosPresenter> implements PublishInfosViewImpl {

    public static Intent getCallIntent(Context context) {
        return new Intent(context, PublishInfosActivity.class);
    }

    @Override
    protected void setupView() {
        toolBarTitle.setText("发布信息");
    }

    @Override
    protected void initialize() {
        presenter.getUserInfo();
    }

    @OnClick({R.id.tv_publish_price, R.id.tv_publish_device})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_publish_price:
                navigation.toPublishPricePre(this);
                break;
            case R.id.tv_publish_device:
                // Passes null as the device argument of the shared publish-or-edit entry.
                navigation.toPublishOrEditDevice(this, null);
                break;
            // Any other id is ignored.
            default:
                break;
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_publish_infos;
    }
}
