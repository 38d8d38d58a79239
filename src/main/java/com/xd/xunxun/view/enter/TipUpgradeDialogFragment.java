/*
 * Shows a non-cancelable upgrade prompt, fills it from two network calls and limits how often it
 * appears. ButterKnife binds the views in onViewCreated. Then initView, run from
 * onActivityCreated, raises a stored display counter and starts the version request and the
 * description request, whose callbacks write into the bound TextViews. isShowUpgradeInfo reads the
 * same counter and a "no hint" flag from shared preferences, so callers can decide whether to show
 * the dialog. clearStatus resets both keys.
 */
package com.xd.xunxun.view.enter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xd.xunxun.R;
import com.xd.xunxun.common.utils.tool.DisplayUtil;
import com.xd.xunxun.common.utils.tool.SharedPreferencesUtils;
import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.result.AllCategoryResultEntity;
import com.xd.xunxun.data.http.NetCallBack;
import com.xd.xunxun.data.http.subscriber.ApiCallbackSubscriber;
import com.xd.xunxun.data.system.SystemCloudDs;
import com.xd.xunxun.data.system.entity.result.UpdateVersionResultEntity;

import dagger.android.support.DaggerDialogFragment;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * version 升级提示
 */
public class TipUpgradeDialogFragment extends DaggerDialogFragment {

    /**
     * These preference keys are shared by initView, onViewClicked, isShowUpgradeInfo and
     * clearStatus. HINT_COUNT is the highest stored counter value that still allows the dialog.
     */
    private static final String HINT_NUMBER = "hint_number";
    private static final String NO_HINT = "no_hint";
    private static final int HINT_COUNT = 3;

    @BindView(R.id.version_tv)
    TextView versionTv;
    @BindView(R.id.version_no_tv)
    TextView versionNoTv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_msg)
    TextView tvMsg;

    @Inject
    SystemCloudDs systemCloudDs;
    @Inject
    CoreCloudDs coreCloudDs;

    SharedPreferencesUtils sharedPreferencesUtils;

    private int currentHintNumber;

    public static TipUpgradeDialogFragment getFragmentInstance() {
        return new TipUpgradeDialogFragment();
    }

    public TipUpgradeDialogFragment() {
        sharedPreferencesUtils = SharedPreferencesUtils.getInstance(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title must be removed before the dialog window's content is set, which is why this
        // runs here and not in onStart.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.dialog_tip_upgrade, null);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are set in onStart because the dialog window exists by then. The
        // transparent background means only the inflated layout is drawn, and the width is 300 dp
        // converted to pixels for the screen density.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.windowAnimations = R.style.head_dialog_style;
        lp.width = DisplayUtil.dip2px(getActivity(), 300);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        // Back presses and taps outside do not dismiss, which leaves the two bound buttons as the
        // user's way out.
        getDialog().setCancelable(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding here fills the four TextViews before onActivityCreated starts the requests that
        // write to them.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    /**
     * 初始化View跟数据
     */
    private void initView() {
        // Example: with no stored value, the first display reads 1 and stores 2, the second stores
        // 3 and the third stores 4. After that, isShowUpgradeInfo returns false.
        currentHintNumber = sharedPreferencesUtils.getInt(HINT_NUMBER, 1);
        sharedPreferencesUtils.setInt(HINT_NUMBER, currentHintNumber + 1);
        queryDictionaryForType();
        getUpgradeInfo();
    }

    @OnClick({R.id.iv_close, R.id.bt_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.bt_cancel:
                // Unlike close, cancel also sets the flag, so isShowUpgradeInfo returns false
                // whatever the counter until clearStatus resets it.
                sharedPreferencesUtils.setBoolean(NO_HINT, true);
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 是否应提示升级提示框
     *
     * @return whether show update info dialog fragment
     */
    public boolean isShowUpgradeInfo() {
        // An absent key counts as 1. A stored 3 passes and lets the flag decide, while a stored 4
        // returns false at once.
        if (sharedPreferencesUtils.getInt(HINT_NUMBER, 1) > HINT_COUNT) {
            return false;
        }
        return !sharedPreferencesUtils.getBoolean(NO_HINT, false);
    }

    public static void clearStatus(SharedPreferencesUtils mSharedPreferencesUtils) {
        if (mSharedPreferencesUtils == null) {
            return;
        }
        // A null preferences object makes this a no-op. Writing 0 instead of removing the key
        // means the next initView reads 0 and not the default 1, so the stored values 0, 1, 2 and
        // 3 each pass the check.
        mSharedPreferencesUtils.setInt(HINT_NUMBER, 0);
        mSharedPreferencesUtils.setBoolean(NO_HINT, false);
    }

    private void getUpgradeInfo() {
        systemCloudDs.updateVersion().subscribe(new ApiCallbackSubscriber(new NetCallBack<UpdateVersionResultEntity>() {
            @Override
            protected void setDisposable(Disposable d) {
            }

            @Override
            protected void onSuccess(UpdateVersionResultEntity updateVersionResultEntity) {
                UpdateVersionResultEntity.UpdateVersionResultEntityBody messages = updateVersionResultEntity.getBody();
                String versionNoS = messages.getVersion();
                // A version string that already holds a V in either case is shown as it is.
                // Otherwise "V" is added in front, so "2.1" shows as "V2.1".
                if (versionNoS.contains("V") || versionNoS.contains("v")) {
                    versionNoTv.setText(versionNoS);
                } else {
                    versionNoTv.setText("V" + versionNoS);
                }
            }

            @Override
            protected void onFail(String cd, String msg) {
            }
        }));
    }

    //查询升级提示信息
    public void queryDictionaryForType() {
        coreCloudDs.queryDictionaryForType("NewVersionDesc").subscribe(new ApiCallbackSubscriber(new NetCallBack<AllCategoryResultEntity>() {
            @Override
            protected void setDisposable(Disposable d) {

            }

            @Override
            protected void onSuccess(AllCategoryResultEntity t) {
                // A null or empty body leaves both TextViews untouched.
                if (t.getBody() == null || t.getBody().isEmpty()) {
                    return;
                }
                AllCategoryResultEntity.AllCategoryResultEntityBody messages = t.getBody().get(0);
                tvTitle.setText("最新功能和服务: ");
                // Only the first dictionary entry is used. Its name field holds the description,
                // in which the literal "/n" becomes a line break and "/t" becomes one space.
                String s = messages.getCname().replace("/n", "\n");
                s = s.replace("/t", " ");
                tvMsg.setText(s);
            }

            @Override
            protected void onFail(String cd, String msg) {

            }
        }));
    }
}
