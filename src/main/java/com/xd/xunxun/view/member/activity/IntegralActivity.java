/*
 * Runs the points centre: the points balance and sign-in streak, a month calendar of sign-ins, the
 * rule text, and lists of gifts and memberships bought with points. initialize sets year and month
 * to the current month, starts the presenter and asks for that month's sign-in history. The
 * presenter replies through the setter callbacks, which fill the views and adapters. year and
 * month are shared state: the month picker changes them, and setCheckInHistoryInfo reads them to
 * lay out the grid, so they must match the month that was requested. A sign-in or exchange that
 * succeeds reloads the affected data.
 */
package com.xd.xunxun.view.member.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseAdapter;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity;
import com.xd.xunxun.common.utils.tool.DateUtils;
import com.xd.xunxun.common.utils.tool.FormatUtils;
import com.xd.xunxun.data.member.entity.result.CheckInInfoHistoryResult;
import com.xd.xunxun.data.member.entity.result.GiftResultEntity;
import com.xd.xunxun.data.member.entity.result.MemberMealResult;
import com.xd.xunxun.data.member.entity.result.UserIntegralAndCheckInfoResult;
import com.xd.xunxun.navigation.ShowDialogManager;
import com.xd.xunxun.view.member.impl.IntegralImpl;
import com.xd.xunxun.view.member.presenter.IntegralPresenter;
import com.xd.xunxun.vo.DayType;
import com.xd.xunxun.vo.SignCalendarEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 积分中心：积分与签到，当月签到日历，签到规则，积分兑换礼品和会员
 */
public class IntegralActivity extends LoadDataMvpActivity<IntegralPresenter> implements IntegralImpl {

    public static Intent getCallIntent(Context context) {
        return new Intent(context, IntegralActivity.class);
    }

    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_continue_days)
    TextView tvContinueDays;
    @BindView(R.id.bt_sign)
    Button btSign;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.rv_calendar)
    RecyclerView rvCalendar;
    @BindView(R.id.rv_gift)
    RecyclerView rvGift;
    @BindView(R.id.rv_member_meal)
    RecyclerView rvMemberMeal;

    /**
     * Stays null until the presenter delivers the rule, and the rule link does nothing before
     * then.
     */
    private String rule;
    private int year;
    /**
     * One-based (1 to 12), as shown in the title; Calendar calls subtract 1.
     */
    private int month;
    private SignCalendarAdapter calendarAdapter;
    private GiftAdapter giftAdapter;
    /**
     * Reuses the membership list row from MemberActivity so prices print the same way, in yuan or
     * in points by rule type.
     */
    private MemberActivity.MemberMealAdapter memberMealAdapter;

    @Override
    protected void setupView() {
        toolBarTitle.setText("积分中心");
        // Seven columns, one per weekday, so the leading blanks line up day 1 under its weekday.
        rvCalendar.setLayoutManager(new GridLayoutManager(this, 7));
        calendarAdapter = new SignCalendarAdapter();
        rvCalendar.setAdapter(calendarAdapter);

        giftAdapter = new GiftAdapter();
        rvGift.setAdapter(giftAdapter);
        giftAdapter.setEmptyView(this);
        giftAdapter.setOnItemClickListener((adapter, view, position) -> {
            GiftResultEntity.GiftResultBody.GiftContent gift = giftAdapter.getItem(position);
            // The input dialog collects a delivery address; the trimmed text is sent with the gift
            // id, and exchangeGiftSuccess handles the result.
            ShowDialogManager.showInputDialog(this, "兑换" + gift.getName() + "（" + gift.getNeedIntegralNumber() + "积分）", "收货地址",
                    (dialog, input) -> presenter.exchangeGift(gift.getId(), input.toString().trim()), true);
        });

        memberMealAdapter = new MemberActivity.MemberMealAdapter();
        rvMemberMeal.setAdapter(memberMealAdapter);
        memberMealAdapter.setOnItemClickListener((adapter, view, position) -> {
            MemberMealResult.MemberMealResultBody meal = memberMealAdapter.getItem(position);
            // The points price is formatted as an integer in the confirmation; confirming asks the
            // presenter to exchange by bizType.
            ShowDialogManager.showHintInfoMessageDialog(this, "确定使用" + FormatUtils.formatInteger(meal.getBizNum()) + "积分兑换" + meal.getBizTypeName() + "?",
                    (dialog, which) -> presenter.exchangeMember(meal.getBizType()));
        });
    }

    @Override
    protected void initialize() {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so +1 gives the one-based month used everywhere else here.
        month = calendar.get(Calendar.MONTH) + 1;
        presenter.initialize();
        loadCheckInHistory();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_integral;
    }

    @OnClick({R.id.bt_sign, R.id.tv_rule, R.id.tv_month})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_sign:
                presenter.sign();
                break;
            case R.id.tv_rule:
                if (rule != null) {
                    navigation.showSignRuleDialogFragment(getSupportFragmentManager(), rule);
                }
                break;
            case R.id.tv_month:
                // The picker starts at the month shown; its callback replaces year and month
                // before reloading, so the next history reply is laid out for the chosen month.
                navigation.showDateWheelPickerDialog(getSupportFragmentManager(), (selectYear, selectMonth) -> {
                    year = selectYear;
                    month = selectMonth;
                    loadCheckInHistory();
                }, year, month);
                break;
        }
    }

    /**
     * Keeps the title and the request in step with the current year and month.
     */
    private void loadCheckInHistory() {
        tvMonth.setText(year + "年" + month + "月");
        presenter.checkInHistory(year, month);
    }

    @Override
    public void setCheckInRule(String des) {
        rule = des;
    }

    @Override
    public void setUserIntegralAndCheckInInfo(UserIntegralAndCheckInfoResult.UserIntegralAndCheckInfoResultBody body) {
        tvIntegral.setText(String.valueOf(body.getRemainingNumber()));
        tvContinueDays.setText("已连续签到" + body.getContinueCheckInNumber() + "天");
        // Any positive count for today disables the button, so a second sign-in cannot be started
        // from here.
        boolean signedToday = body.getTodayCheckInNumber() > 0;
        btSign.setEnabled(!signedToday);
        btSign.setText(signedToday ? "今日已签到" : "签到");
    }

    @Override
    public void setCheckInHistoryInfo(List<CheckInInfoHistoryResult.CheckInInfoHistoryResultBody> history) {
        // Sign-ins are compared as date strings so that several records on one day, or different
        // times in a day, count as one signed day.
        Set<String> signedDays = new HashSet<>();
        for (CheckInInfoHistoryResult.CheckInInfoHistoryResultBody item : history) {
            signedDays.add(DateUtils.timeStampToDate(item.getCreateTime()));
        }
        Calendar first = Calendar.getInstance();
        // clear() resets the time fields so the first-of-month value carries no leftover hours
        // from getInstance.
        first.clear();
        first.set(year, month - 1, 1);
        List<SignCalendarEntity> days = new ArrayList<>();
        // 月初之前的空格，一周从周日开始
        for (int i = Calendar.SUNDAY; i < first.get(Calendar.DAY_OF_WEEK); i++) {
            // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7); if the 1st falls on a Wednesday
            // (4), i = 1..3 adds three blanks.
            SignCalendarEntity blank = new SignCalendarEntity();
            blank.setEmpty(true);
            days.add(blank);
        }
        long today = DateUtils.getTodayTimeStamp();
        // getActualMaximum gives the real length of the month, e.g. 28 or 29 for February.
        for (int day = 1; day <= first.getActualMaximum(Calendar.DAY_OF_MONTH); day++) {
            SignCalendarEntity entity = new SignCalendarEntity();
            long time = DateUtils.getTimeStamp(year, month, day);
            boolean signed = signedDays.contains(DateUtils.timeStampToDate(time));
            // A signed day always wins; otherwise exact equality with today's timestamp marks
            // today, later timestamps are future days and earlier ones are missed days.
            DayType type = signed ? DayType.SIGNED : time == today ? DayType.TODAY_SIGN : time > today ? DayType.UNSIGN_AFTER : DayType.UNSIGNED;
            entity.setDay(day);
            entity.setDayTimeStamp(time);
            entity.setSignType(type.getValue());
            days.add(entity);
        }
        calendarAdapter.setNewData(days);
    }

    @Override
    public void setSignSuccess() {
        // Reloading the shown month marks the new sign-in in the calendar before the success
        // dialog appears.
        loadCheckInHistory();
        navigation.showSignSuccessDialogFragment(getSupportFragmentManager());
    }

    @Override
    public void setGifts(List<GiftResultEntity.GiftResultBody.GiftContent> giftResults) {
        giftAdapter.setNewData(giftResults);
    }

    @Override
    public void setMemberMeal(List<MemberMealResult.MemberMealResultBody> memberMealResultBodies) {
        memberMealAdapter.setNewData(memberMealResultBodies);
    }

    @Override
    public void exchangeGiftSuccess() {
        showToastMessage("兑换成功");
        presenter.refreshData();
        // After a gift exchange both the summary and the gift list are fetched again, while a
        // membership exchange only refreshes the summary.
        presenter.getGifts();
    }

    @Override
    public void exchangeMemberSuccess() {
        showToastMessage("兑换成功");
        presenter.refreshData();
    }

    /**
     * 签到日历的一天：已签到、今天未签、以后的日子、未签到
     */
    class SignCalendarAdapter extends BaseAdapter<SignCalendarEntity, BaseViewHolder> {

        SignCalendarAdapter() {
            super(R.layout.item_sign_day);
        }

        @Override
        protected void convert(BaseViewHolder helper, SignCalendarEntity item) {
            // Leading blank cells get empty text and keep the colour the row view already has.
            if (item.isEmpty()) {
                helper.setText(R.id.tv_day, "");
                return;
            }
            DayType type = DayType.valueOf(item.getSignType());
            // Signed days show a second line "已签" under the day number; the colour then picks one
            // of four resources by day type.
            helper.setText(R.id.tv_day, type == DayType.SIGNED ? item.getDay() + "\n已签" : String.valueOf(item.getDay()));
            helper.setTextColor(R.id.tv_day, ContextCompat.getColor(IntegralActivity.this,
                    type == DayType.SIGNED ? R.color.member_signed : type == DayType.TODAY_SIGN ? R.color.member_today : type == DayType.UNSIGN_AFTER ? R.color.member_after : R.color.member_unsigned));
        }
    }

    /**
     * 可兑换的礼品
     */
    class GiftAdapter extends BaseAdapter<GiftResultEntity.GiftResultBody.GiftContent, BaseViewHolder> {

        GiftAdapter() {
            super(R.layout.item_integral_gift);
        }

        @Override
        protected void convert(BaseViewHolder helper, GiftResultEntity.GiftResultBody.GiftContent item) {
            helper.setText(R.id.tv_gift_name, item.getName());
            // Shows the points a gift costs and how many remain, as delivered by the presenter.
            helper.setText(R.id.tv_gift_integral, item.getNeedIntegralNumber() + "积分");
            helper.setText(R.id.tv_gift_remaining, "剩余" + item.getRemainingNumber());
        }
    }
}
