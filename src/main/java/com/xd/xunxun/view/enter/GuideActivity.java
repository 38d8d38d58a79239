/*
 * Shows a welcome fragment on first launch and a splash fragment afterwards, then asks for privacy
 * agreement. If agreement was stored earlier, it only sets isInitialized. Otherwise agreeing
 * stores the flag, sets isInitialized and posts AppInitializeFinishEvent, while declining at the
 * second prompt finishes the activity.
 */
package com.xd.xunxun.view.enter;

import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseActivity;
import com.xd.xunxun.common.utils.tool.SharedPreferencesUtils;
import com.xd.xunxun.event.AppInitializeFinishEvent;
import com.xd.xunxun.navigation.ShowDialogManager;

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
        // commitNow attaches the fragment synchronously, before initialize runs.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.guide_container, firstOpen ? WelcomFragment.getCallFragment() : SplashFragment.getCallFragment())
                .commitNow();
        // Cleared right after the first display, so the welcome page shows once even if the user
        // then leaves without agreeing.
        sharedPreferencesUtils.setBoolean(KEY_FIRST_OPEN, false);
    }

    @Override
    protected void initialize() {
        if (sharedPreferencesUtils.getBoolean(KEY_AGREED, false)) {
            // 闪屏自己的计时器会登录，不再发送事件以免登录两次
            isInitialized = true;
            return;
        }
        // One callback of the first dialog agrees directly. The other opens a reminder whose
        // callbacks either finish the activity or agree.
        ShowDialogManager.OneMessageDialog(getSupportFragmentManager(), "隐私政策", null, "同意",
                dialog -> ShowDialogManager.TwoMessageDialog(getSupportFragmentManager(), "温馨提示",
                        "您需要同意《隐私政策》后才能使用我们的服务。", "同意", d -> finish(), d -> finishInitialize()),
                dialog -> finishInitialize());
    }

    private void finishInitialize() {
        sharedPreferencesUtils.setBoolean(KEY_AGREED, true);
        isInitialized = true;
        EventBus.getDefault().post(new AppInitializeFinishEvent());
    }
}
