/*
 * Shows the signed-in user's personal code on one screen. getLayoutRes supplies the layout and
 * setupView sets the toolbar title. initialize reads the code from the injected AccountManager
 * into the bound text view.
 */
package com.xd.xunxun.view.member.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseActivity;
import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.base.UserInfo;

import javax.inject.Inject;

/**
 * 推荐好友：展示自己的推荐码，好友完善资料时填写为推荐人
 */
public class RecommendActivity extends BaseActivity {

    public static Intent getCallIntent(Context context) {
        return new Intent(context, RecommendActivity.class);
    }

    @Inject
    AccountManager accountManager;
    @BindView(R.id.tv_personal_code)
    TextView tvPersonalCode;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_recommend;
    }

    @Override
    protected void setupView() {
        toolBarTitle.setText("推荐好友");
    }

    @Override
    protected void initialize() {
        UserInfo userInfo = accountManager.getUserInfo();
        // When no user is stored, the text is set to an empty string instead of keeping the
        // layout's default text.
        tvPersonalCode.setText(userInfo == null ? "" : userInfo.getPersonalCode());
    }
}
