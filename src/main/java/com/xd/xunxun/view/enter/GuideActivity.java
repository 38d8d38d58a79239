package com.xd.xunxun.view.enter;

import androidx.appcompat.app.AlertDialog;

import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseActivity;
import com.xd.xunxun.common.utils.tool.SharedPreferencesUtils;
import com.xd.xunxun.event.AppInitializeFinishEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 启动页：首次打开显示欢迎页，之后显示闪屏；用户同意协议后完成初始化
 */
public class GuideActivity extends BaseActivity {
    private static final String KEY_FIRST_OPEN = "key_first_open";
    private static final String KEY_AGREED = "key_agreed_privacy";

    /** 用户已同意协议且初始化完成 */
    public boolean isInitialized;

    @Inject
    SharedPreferencesUtils sharedPreferencesUtils;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_guide;
    }

    @Override
    protected void setupView() {
        boolean firstOpen = sharedPreferencesUtils.getBoolean(KEY_FIRST_OPEN, true);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.guide_container, firstOpen ? WelcomFragment.getCallFragment() : SplashFragment.getCallFragment())
                .commitNow();
        sharedPreferencesUtils.setBoolean(KEY_FIRST_OPEN, false);
    }

    @Override
    protected void initialize() {
        if (sharedPreferencesUtils.getBoolean(KEY_AGREED, false)) {
            finishInitialize();
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.privacy_title)
                .setMessage(R.string.privacy_message)
                .setCancelable(false)
                .setNegativeButton(R.string.privacy_disagree, (dialog, which) -> finish())
                .setPositiveButton(R.string.privacy_agree, (dialog, which) -> {
                    sharedPreferencesUtils.setBoolean(KEY_AGREED, true);
                    finishInitialize();
                })
                .show();
    }

    private void finishInitialize() {
        isInitialized = true;
        EventBus.getDefault().post(new AppInitializeFinishEvent());
    }
}
