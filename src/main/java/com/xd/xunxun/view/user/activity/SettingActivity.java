/*
 * Settings screen with a fixed version label, a message switch kept in step with the user's
 * profile, and rows for password, profile, feedback, calling support, account cancellation, the
 * privacy page and logout. setUserInfo sets the switch from the profile and only then sets
 * isInitialized, so that setting the value in code is not sent back as a change. After that, every
 * toggle calls presenter.updateUserInfo. Calling support and cancelling the account both ask for
 * CALL_PHONE first and open the dialer only when every requested permission is granted.
 */
package com.xd.xunxun.view.user.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity;
import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.core.entity.result.UserInfoResultEntity;
import com.xd.xunxun.navigation.ShowDialogManager;
import com.xd.xunxun.view.user.impl.SettingViewImpl;
import com.xd.xunxun.view.user.presenter.SettingPresenter;

import java.util.List;

import javax.inject.Inject;

public class SettingActivity extends LoadDataMvpActivity<SettingPresenter> implements SettingViewImpl {
    @Inject
    AccountManager accountManager;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.sw_msg)
    SwitchCompat swMsg;
    /**
     * Stays false until the profile has set the switch, so the switch listener does nothing before
     * then.
     */
    private boolean isInitialized = false;

    public static Intent getCallIntent(Context context) {
        return new Intent(context, SettingActivity.class);
    }

    @Override
    protected void setupView() {
        toolBarTitle.setText("设置");
        tvVersion.setText("Release_v1.2.5"); // 当前版本号
        // Changes made before setUserInfo, including any the user makes, are not sent. A later
        // setUserInfo that changes the value would be sent as an update.
        swMsg.setOnCheckedChangeListener((button, checked) -> {
            if (isInitialized) presenter.updateUserInfo(checked);
        });
    }

    @Override
    protected void initialize() {
        presenter.initialize();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_setting;
    }

    /**
     * One click handler for all the rows, chosen by view id.
     */
    @OnClick({R.id.layout_userInfo, R.id.tv_service_phone, R.id.tv_back_login, R.id.layout_version1, R.id.layout_zhuxiao, R.id.layout_yijianfankui, R.id.layout_set_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_set_pwd: //设置密码
                navigation.toPassword(this, "enter_index_set_pwd", "exit_index_back");
                break;
            case R.id.layout_userInfo:
                navigation.toUserInfo(this);
                break;
            case R.id.layout_yijianfankui: //意见反馈
                // The dialog's callback only shows a toast; nothing else is done with the input
                // here.
                ShowDialogManager.showInmputInfoDialog(getSupportFragmentManager(), "", dialog -> showToastMessage("反馈成功"));
                break;
            case R.id.tv_service_phone: //联系客服
                // When the request is fully granted, a dial intent with the support number is
                // started.
                XXPermissions.with(this)
                        .permission(Manifest.permission.CALL_PHONE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
                                    phoneIntent.setData(Uri.parse("tel:4000000000"));
                                    startActivity(phoneIntent);
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // When the permission is denied for good, this points the user to
                                // the app's permission settings page; otherwise it only shows a
                                // toast.
                                if (never) {
                                    showToastMessage("被永久拒绝授权，请手动授予权限");
                                    XXPermissions.startPermissionActivity(SettingActivity.this, permissions);
                                } else {
                                    showToastMessage("获取权限失败");
                                }
                            }
                        });
                break;
            case R.id.layout_zhuxiao: //账号注销
                // The same permission flow. On grant, a confirm dialog is shown, and the dialer
                // opens only when the user confirms.
                XXPermissions.with(this)
                        .permission(Manifest.permission.CALL_PHONE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    ShowDialogManager.showSimpleCueInfoDialog(getSupportFragmentManager(), "是否联系客服进行账号注销?", dialog -> startActivity(new Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:4000000000"))));
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (never) {
                                    showToastMessage("被永久拒绝授权，请手动授予权限");
                                    XXPermissions.startPermissionActivity(SettingActivity.this, permissions);
                                } else {
                                    showToastMessage("获取权限失败");
                                }
                            }
                        });
                break;
            case R.id.layout_version1: // 隐私政策
                // Opens the privacy page in the in-app web view, with 隐私政策 as the title.
                navigation.toWeb(this, "https://www.app.example/zsyj/privacyProtocol.html", "隐私政策");
                break;
            case R.id.tv_back_login: //退出登陆
                // After confirmation the account is logged out before moving to captcha login. The
                // dialog is dismissed and this screen finished, so back does not return here.
                ShowDialogManager.showSimpleCueInfoDialog(getSupportFragmentManager(), "确定退出登录?", dialog -> {
                    accountManager.loginOut();
                    navigation.exitLoginToCaptchaLogin(this, "");
                    dialog.dismiss();
                    finish();
                });
                break;
            default:
                break;
        }
    }

    /**
     * The switch is set before the flag so that its listener skips this change.
     */
    @Override
    public void setUserInfo(UserInfoResultEntity.UserInfoResultEntityBody userInfo) {
        swMsg.setChecked(userInfo.isMsgFlag());
        isInitialized = true;
    }
}
