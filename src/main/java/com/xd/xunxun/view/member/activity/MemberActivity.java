/*
 * Runs the membership centre: membership status, the points balance, and two lists of membership
 * packages, one paid with money and one with points. When the presenter delivers user info,
 * setUserInfo fills the header and then asks for both package lists. setMemberMeal sends each
 * reply to the matching adapter by rule type. A paid package opens the deposit screen with its
 * price, a points package asks for confirmation and then exchanges. A successful exchange
 * refreshes the data. MemberMealAdapter is static and package-visible so that IntegralActivity can
 * reuse it.
 */
package com.xd.xunxun.view.member.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseAdapter;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity;
import com.xd.xunxun.common.utils.tool.FormatUtils;
import com.xd.xunxun.data.core.entity.result.UserInfoResultEntity;
import com.xd.xunxun.data.member.entity.result.MemberMealResult;
import com.xd.xunxun.navigation.ShowDialogManager;
import com.xd.xunxun.view.findlogistics.mapper.PayOrderInfo;
import com.xd.xunxun.view.member.impl.MemberImpl;
import com.xd.xunxun.view.member.presenter.MemberPresenter;

import java.util.List;

/**
 * 会员中心：会员状态，付费开通与积分兑换的会员套餐
 */
public class MemberActivity extends LoadDataMvpActivity<MemberPresenter> implements MemberImpl {

    /** 套餐规则：付费开通 */
    static final String RULE_TYPE_PAY = "01";
    /** 套餐规则：积分兑换 */
    static final String RULE_TYPE_INTEGRAL = "02";

    private static final String EXTRA_ROLE = "extra_role";
    private static final String EXTRA_LEVEL = "extra_level";

    /**
     * Role and level travel as int extras on the returned intent; the caller still has to start
     * it.
     */
    public static Intent getCallIntent(Context context, int role, int level) {
        Intent intent = new Intent(context, MemberActivity.class);
        intent.putExtra(EXTRA_ROLE, role);
        intent.putExtra(EXTRA_LEVEL, level);
        return intent;
    }

    @BindView(R.id.tv_member_state)
    TextView tvMemberState;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.rv_pay_meal)
    RecyclerView rvPayMeal;
    @BindView(R.id.rv_integral_meal)
    RecyclerView rvIntegralMeal;

    private MemberMealAdapter payMealAdapter;
    private MemberMealAdapter integralMealAdapter;

    @Override
    protected void setupView() {
        toolBarTitle.setText("会员中心");
        payMealAdapter = new MemberMealAdapter();
        rvPayMeal.setAdapter(payMealAdapter);
        payMealAdapter.setOnItemClickListener((adapter, view, position) -> {
            MemberMealResult.MemberMealResultBody meal = payMealAdapter.getItem(position);
            // The package's bizType and bizNum become the order's type and deposit amount for the
            // payment screen.
            navigation.toMemberDepositDeposit(this, PayOrderInfo.builder().bizType(meal.getBizType()).earnestMoney(meal.getBizNum()).build());
        });
        integralMealAdapter = new MemberMealAdapter();
        rvIntegralMeal.setAdapter(integralMealAdapter);
        integralMealAdapter.setOnItemClickListener((adapter, view, position) -> {
            MemberMealResult.MemberMealResultBody meal = integralMealAdapter.getItem(position);
            // Same confirmation as on the points page: the points price as an integer, then an
            // exchange by bizType.
            ShowDialogManager.showHintInfoMessageDialog(this, "确定使用" + FormatUtils.formatInteger(meal.getBizNum()) + "积分兑换" + meal.getBizTypeName() + "?",
                    (dialog, which) -> presenter.exchangeMember(meal.getBizType()));
        });
    }

    @Override
    protected void initialize() {
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_member;
    }

    @Override
    public void setUserInfo(UserInfoResultEntity.UserInfoResultEntityBody body) {
        // Only a hasPaidUser value of exactly 1 counts as a member; any other value shows the
        // non-member text.
        tvMemberState.setText(body.getHasPaidUser() == 1
                ? "会员有效期至" + body.getValidEndDate() + "，剩余" + body.getMemberDaysRemaining() + "天"
                : "您还不是会员");
        tvIntegral.setText("剩余积分：" + body.getIntegralNumRemaining());
        // 套餐按会员身份查询，用户信息刷新后再取
        presenter.getMemberMeal(RULE_TYPE_PAY);
        // Two requests go out, one per rule type, and each reply arrives separately through
        // setMemberMeal.
        presenter.getMemberMeal(RULE_TYPE_INTEGRAL);
    }

    /**
     * Any type other than RULE_TYPE_PAY, null included, goes to the points list.
     */
    @Override
    public void setMemberMeal(String type, List<MemberMealResult.MemberMealResultBody> memberMealResultBodies) {
        (RULE_TYPE_PAY.equals(type) ? payMealAdapter : integralMealAdapter).setNewData(memberMealResultBodies);
    }

    @Override
    public void exchangeMemberSuccess() {
        showToastMessage("兑换成功");
        presenter.refreshData();
    }

    /**
     * 会员套餐：名称与价格（付费为元，兑换为积分）
     */
    static class MemberMealAdapter extends BaseAdapter<MemberMealResult.MemberMealResultBody, BaseViewHolder> {

        MemberMealAdapter() {
            super(R.layout.item_member_meal);
        }

        @Override
        protected void convert(BaseViewHolder helper, MemberMealResult.MemberMealResultBody item) {
            helper.setText(R.id.tv_meal_name, item.getBizTypeName());
            // Paid packages show yuan with two decimals, and any other rule type shows an integer
            // number of points.
            helper.setText(R.id.tv_meal_price, RULE_TYPE_PAY.equals(item.getRuleType())
                    ? "¥" + FormatUtils.formatHoldTwo(item.getBizNum())
                    : FormatUtils.formatInteger(item.getBizNum()) + "积分");
        }
    }
}
