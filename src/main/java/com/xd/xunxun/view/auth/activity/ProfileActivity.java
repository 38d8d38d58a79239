/*
 * Profile screen. The presenter delivers user info, logistic-identity authentication status and
 * business counts through the three setters. Those setters fill the views and keep the user and
 * authentication bodies in fields. onViewClicked reads those fields to decide what the order,
 * member and logistic-verification entries receive, while the other entries just navigate.
 */
package com.xd.xunxun.view.auth.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity;
import com.xd.xunxun.data.core.entity.result.AuthenticationStatueResultEntity;
import com.xd.xunxun.data.core.entity.result.BusinessCountResult;
import com.xd.xunxun.data.core.entity.result.UserInfoResultEntity;
import com.xd.xunxun.view.auth.impl.ProfileViewImpl;
import com.xd.xunxun.view.auth.presenter.ProfilePresenter;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

/**
 * 我的：用户概况、业务数量和各功能入口
 */
public class ProfileActivity extends LoadDataMvpActivity<ProfilePresenter> implements ProfileViewImpl {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.tv_member)
    TextView tvMember;
    @BindView(R.id.tv_focus_count)
    TextView tvFocusCount;
    @BindView(R.id.tv_handle_count)
    TextView tvHandleCount;
    @BindView(R.id.tv_publish_count)
    TextView tvPublishCount;
    @BindView(R.id.tv_verify_logistic)
    TextView tvVerifyLogistic;

    /**
     * Indexed by the authentication status, so status 0 shows 未认证 and 2 shows 已认证. The status must
     * lie from 0 to 3.
     */
    private static final String[] AUTH_STATUS_NAMES = {"未认证", "审核中", "已认证", "审核未通过"};

    /**
     * Both stay null until the presenter's callbacks arrive. The order and member clicks check for
     * that.
     */
    private UserInfoResultEntity.UserInfoResultEntityBody userInfo;
    private AuthenticationStatueResultEntity.AuthenticationStatueResultEntityBody authenticationInfo;

    public static Intent getCallIntent(Context context) {
        return new Intent(context, ProfileActivity.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_profile;
    }

    @Override
    protected void setupView() {
        toolBarTitle.setText("我的");
    }

    @Override
    protected void initialize() {
        // 数据在 presenter.resume() 中加载
    }

    @OnClick({R.id.iv_head, R.id.layout_focus, R.id.layout_handle, R.id.layout_publish, R.id.tv_user_custom, R.id.tv_calc,
            R.id.tv_member, R.id.tv_integral, R.id.tv_activity, R.id.tv_recommend, R.id.tv_verify_logistic, R.id.tv_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                navigation.toUserInfo(this);
                break;
            case R.id.layout_focus:
                navigation.toFollows(this);
                break;
            case R.id.layout_handle:
                // The user type is passed only when the status equals the success constant. In
                // every other case, including before the status arrives, an empty string is
                // passed.
                boolean certified = authenticationInfo != null
                        && authenticationInfo.getStatus() == AuthenticationStatueResultEntity.AUTHENTICATION_STATUS_SUCCESS;
                navigation.toOrder(this, certified ? authenticationInfo.getUserType() : "");
                break;
            case R.id.layout_publish:
                navigation.toIssued(this);
                break;
            case R.id.tv_user_custom:
                navigation.toUserCustom(this);
                break;
            case R.id.tv_calc:
                navigation.toCalc(this);
                break;
            case R.id.tv_member:
                // A click before user info arrives does nothing. NumberUtils.toInt gives 0 for
                // null or non-numeric text, so "3" becomes 3 and "abc" becomes 0.
                if (userInfo != null) {
                    navigation.toMember(this, userInfo.getHasPaidUser(), NumberUtils.toInt(userInfo.getLevel()));
                }
                break;
            case R.id.tv_integral:
                navigation.toIntegral(this);
                break;
            case R.id.tv_activity:
                navigation.toActivity(this);
                break;
            case R.id.tv_recommend:
                navigation.toRecommend(this);
                break;
            case R.id.tv_verify_logistic:
                // authenticationInfo is passed as it stands, so it is null if the status has not
                // arrived yet.
                navigation.toVerifyLogistic(this, authenticationInfo);
                break;
            case R.id.tv_setting:
                navigation.toSetting(this);
                break;
        }
    }

    @Override
    public void setUserInfo(UserInfoResultEntity.UserInfoResultEntityBody bodyBean) {
        userInfo = bodyBean;
        tvName.setText(bodyBean.getNickname());
        tvPhone.setText(bodyBean.getMobileNumber());
        tvIdentity.setText(bodyBean.getIdentityName());
        // Only a hasPaidUser of 1 counts as a member, so 30 remaining days shows 会员剩余30天. Any
        // other value shows 开通会员.
        tvMember.setText(bodyBean.getHasPaidUser() == 1 ? "会员剩余" + bodyBean.getMemberDaysRemaining() + "天" : "开通会员");
        // A blank avatar URL skips Picasso, leaving the image view as it was.
        if (StringUtils.isNotBlank(bodyBean.getAvatarUrl())) {
            Picasso.get().load(bodyBean.getAvatarUrl()).into(ivHead);
        }
    }

    /**
     * 已有物流身份时显示其认证状态，点击重新认证
     */
    @Override
    public void setAuthenticationStatud(AuthenticationStatueResultEntity.AuthenticationStatueResultEntityBody bodyBean) {
        authenticationInfo = bodyBean;
        // The entry is shown only when there is a body with a non-blank user type. Otherwise it is
        // hidden and its text is left unchanged.
        boolean hasLogisticIdentity = bodyBean != null && StringUtils.isNotBlank(bodyBean.getUserType());
        tvVerifyLogistic.setVisibility(hasLogisticIdentity ? View.VISIBLE : View.GONE);
        if (hasLogisticIdentity) {
            tvVerifyLogistic.setText("物流身份认证：" + AUTH_STATUS_NAMES[bodyBean.getStatus()]);
        }
    }

    @Override
    public void setBusinessCount(BusinessCountResult.BusinessCountResultBody bodyBean) {
        // Converting to a String keeps an int count from being taken as a string resource id by
        // setText(int).
        tvFocusCount.setText(String.valueOf(bodyBean.getFocusCount()));
        tvHandleCount.setText(String.valueOf(bodyBean.getToHandleOrderCount()));
        tvPublishCount.setText(String.valueOf(bodyBean.getPublishCount()));
    }
}
