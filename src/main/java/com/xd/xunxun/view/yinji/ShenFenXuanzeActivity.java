/*
 * Shows the identity choice on first use. Each of the four identity buttons takes the same path:
 * it opens the main screen and closes this one. The chosen identity is not read or passed on here.
 */
package com.xd.xunxun.view.yinji;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity;
import com.xd.xunxun.view.yinji.presenter.ShenFenXuanzePresenter;

/**
 * 首次使用时的身份选择，选定后进入主界面
 */
public class ShenFenXuanzeActivity extends LoadDataMvpActivity<ShenFenXuanzePresenter> {

    public static Intent getCallIntent(Context context) {
        return new Intent(context, ShenFenXuanzeActivity.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_shenfen_xuanze;
    }

    @Override
    protected void setupView() {
        toolBarTitle.setText("选择身份");
    }

    @Override
    protected void initialize() {
        presenter.initialize();
    }

    /**
     * The clicked view is never inspected, so all four buttons behave identically.
     */
    @OnClick({R.id.bt_identity_recycle, R.id.bt_identity_pack, R.id.bt_identity_factory, R.id.bt_identity_trade})
    public void onViewClicked(View view) {
        navigation.splashToMain(this);
        // Finishing after navigating removes this screen from the back stack, so Back from the
        // main screen does not return here.
        finish();
    }
}
