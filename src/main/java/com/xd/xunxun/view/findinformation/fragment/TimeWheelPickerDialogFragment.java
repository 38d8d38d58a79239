/*
 * Shows a fixed-size modal dialog in which the user picks a date range with year, month and day
 * wheels and two labels holding the begin and end dates. The factory puts the incoming begin and
 * end strings into the arguments and keeps the listener in a field. onViewCreated binds the views,
 * then onActivityCreated sets the wheels to today and fills both labels, so binding must come
 * first. currentChooseIndex decides which label a wheel change rewrites, and tapping a label
 * switches that target. Confirm passes both label texts to the listener, clean passes two empty
 * strings, and both then dismiss the dialog.
 */
package com.xd.xunxun.view.findinformation.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.widgets.WheelDayPicker;
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.xd.xunxun.R;
import com.xd.xunxun.common.utils.tool.DateUtils;
import com.xd.xunxun.common.utils.tool.DisplayUtil;
import com.xd.xunxun.common.utils.tool.ToastUtil;
import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.android.support.DaggerDialogFragment;

import javax.inject.Inject;

public class TimeWheelPickerDialogFragment extends DaggerDialogFragment {

    /**
     * Receives the two label texts on confirm, or two empty strings when the range is cleared.
     */
    public interface ChooseTimeListener {
        void chooseCall(String beginTime, String endTime);
    }

    /**
     * Only the two strings go into the arguments Bundle; the listener lives in a plain field, and
     * every call on it is guarded by a null check.
     */
    public static TimeWheelPickerDialogFragment getFragmentInstance(ChooseTimeListener listener, String beginTime, String endTime) {
        TimeWheelPickerDialogFragment fragment = new TimeWheelPickerDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BEGIN_TIME_EXTRA, beginTime);
        bundle.putString(END_TIME_EXTRA, endTime);
        fragment.setArguments(bundle);
        fragment.chooseTimeListener = listener;
        return fragment;
    }

    @BindView(R.id.wheelYearPicker)
    WheelYearPicker wheelYearPicker;
    @BindView(R.id.wheelMonthPicker)
    WheelMonthPicker wheelMonthPicker;
    @BindView(R.id.wheelDayPicker)
    WheelDayPicker wheelDayPicker;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.group_begin_time)
    Group groupBeginTime;
    @BindView(R.id.group_end_time)
    Group groupEndTime;
    @BindView(R.id.view_begin_time)
    View vBeginTime;
    @BindView(R.id.view_end_time)
    View vEndTime;

    /**
     * The first two keys name argument entries; the last two are only used as the values of
     * currentChooseIndex.
     */
    private static final String BEGIN_TIME_EXTRA = "begin_time_extra";
    private static final String END_TIME_EXTRA = "end_time_extra";
    private static final String BEGIN_TIME_INDEX = "begin_time_index";
    private static final String END_TIME_INDEX = "end_time_index";
    /**
     * Starts on the begin label, which matches the selected state that initView sets.
     */
    private String currentChooseIndex = BEGIN_TIME_INDEX;

    private ChooseTimeListener chooseTimeListener;

    @Inject
    CoreCloudDs coreCloudDs;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Called here, before the dialog gets its content, because a window feature has to be
        // requested before content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent, so the root's layout size is not applied; onStart sets the real
        // window size instead.
        View view = inflater.inflate(R.layout.view_time_wheel_picker, null);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing is done in onStart because the dialog's window exists by then; the transparent
        // background lets the layout's own background show around a centred 300 by 350 dp window.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams p = window.getAttributes();
        p.gravity = Gravity.CENTER;
        //宽度
        p.width = DisplayUtil.dip2px(getActivity(), 300);
        //高度
        p.height = DisplayUtil.dip2px(getActivity(), 350);
        window.setAttributes(p);
        // With cancel disabled, neither back nor an outside touch closes the dialog; only close,
        // confirm or clean do.
        getDialog().setCancelable(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the @BindView fields that onActivityCreated and initView read, and wires the click
        // handler.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView runs first so that the fallback below reads wheels already set to today.
        initView();
        Bundle bundle = getArguments();
        String beginTime = bundle.getString(BEGIN_TIME_EXTRA);
        String endTime = bundle.getString(END_TIME_EXTRA);
        // Both arguments must be non-empty to be shown; if either is empty, both labels get the
        // wheel date, where %02d turns month 3 and day 5 into "-03-05".
        if (TextUtils.isEmpty(beginTime) || TextUtils.isEmpty(endTime)) {
            String time = String.format("%d-%02d-%02d", wheelYearPicker.getCurrentYear(), wheelMonthPicker.getCurrentMonth(), wheelDayPicker.getCurrentDay());
            tvBeginTime.setText(time);
            tvEndTime.setText(time);
        } else {
            tvBeginTime.setText(beginTime);
            tvEndTime.setText(endTime);
        }
    }

    private void initView() {
        // The DateUtils strings are parsed to ints, and the year frame runs from 1970 to the
        // current year, so later years cannot be picked.
        wheelYearPicker.setSelectedYear(Integer.parseInt(DateUtils.getCurrentYear()));
        wheelMonthPicker.setSelectedMonth(Integer.parseInt(DateUtils.getCurrentMonth()));
        wheelDayPicker.setSelectedDay(Integer.parseInt(DateUtils.getCurrentDay()));
        wheelYearPicker.setYearFrame(1970, Integer.parseInt(DateUtils.getCurrentYear()));
        // The begin label starts selected; its underline view turns green and the other gets the
        // line colour, the same rule changeTvState applies.
        tvBeginTime.setSelected(true);
        tvEndTime.setSelected(false);
        int beginColor = tvBeginTime.isSelected() ? getResources().getColor(R.color.index_green) : getResources().getColor(R.color.line_color);
        int endColor = tvEndTime.isSelected() ? getResources().getColor(R.color.index_green) : getResources().getColor(R.color.line_color);
        vBeginTime.setBackgroundColor(beginColor);
        vEndTime.setBackgroundColor(endColor);
        wheelYearPicker.setOnItemSelectedListener(((picker, data, position) -> {
            // A year or month change first tells the day wheel the new year and month, so its day
            // range fits that month before the text is rebuilt.
            wheelDayPicker.setYearAndMonth(wheelYearPicker.getCurrentYear(), wheelMonthPicker.getCurrentMonth());
            changeTimeText();
        }));
        wheelMonthPicker.setOnItemSelectedListener(((picker, data, position) -> {
            wheelDayPicker.setYearAndMonth(wheelYearPicker.getCurrentYear(), wheelMonthPicker.getCurrentMonth());
            changeTimeText();
        }));
        wheelDayPicker.setOnItemSelectedListener(((picker, data, position) -> {
            changeTimeText();
        }));
    }

    /**
     * Pads month and day to two digits by hand, giving the same text as the %02d format used
     * elsewhere; month 3 becomes "03", month 12 stays "12".
     */
    private void changeTimeText() {
        String currentMonth = "";
        String currentDay = "";
        if (wheelMonthPicker.getCurrentMonth() < 10) {
            currentMonth = "0" + wheelMonthPicker.getCurrentMonth();
        } else {
            currentMonth = String.valueOf(wheelMonthPicker.getCurrentMonth());
        }
        if (wheelDayPicker.getCurrentDay() < 10) {
            currentDay = "0" + wheelDayPicker.getCurrentDay();
        } else {
            currentDay = String.valueOf(wheelDayPicker.getCurrentDay());
        }
        String time = wheelYearPicker.getCurrentYear() + "-" + currentMonth + "-" + currentDay;
        // A reference comparison is enough here because currentChooseIndex is only ever assigned
        // one of the two constants.
        if (currentChooseIndex == BEGIN_TIME_INDEX) {
            tvBeginTime.setText(time);
        } else {
            tvEndTime.setText(time);
        }
    }

    @OnClick({R.id.iv_close, R.id.bt_confirm, R.id.tv_begin_time, R.id.tv_end_time, R.id.iv_clean})
    public void onViewClicked(View view) {
        // Built on every click but only used by the two label cases.
        String currentTime = String.format("%d-%02d-%02d", wheelYearPicker.getCurrentYear(), wheelMonthPicker.getCurrentMonth(), wheelDayPicker.getCurrentDay());
        switch (view.getId()) {
            case R.id.bt_confirm:
                String begin = tvBeginTime.getText().toString().trim();
                String end = tvEndTime.getText().toString().trim();
                // An empty label shows a toast and returns, which leaves the dialog open.
                if (TextUtils.isEmpty(begin)) {
                    ToastUtil.show(getActivity(), "请选择开始时间～");
                    return;
                }
                if (TextUtils.isEmpty(end)) {
                    ToastUtil.show(getActivity(), "请选择结束时间～");
                    return;
                }
                // The dialog dismisses whether or not a listener was set.
                if (chooseTimeListener != null) {
                    chooseTimeListener.chooseCall(begin, end);
                }
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_begin_time:
                // Switching the target also overwrites that label with the current wheel date; the
                // wheels are not moved to the label's earlier value.
                currentChooseIndex = BEGIN_TIME_INDEX;
                changeTvState();
                tvBeginTime.setText(currentTime);
                break;
            case R.id.tv_end_time:
                currentChooseIndex = END_TIME_INDEX;
                changeTvState();
                tvEndTime.setText(currentTime);
                break;
            case R.id.iv_clean:
                if (chooseTimeListener != null) {
                    // Two empty strings tell the listener that the range was cleared.
                    chooseTimeListener.chooseCall("", "");
                }
                dismiss();
                break;
        }
    }

    private void changeTvState() {
        // Highlight the label that the wheels are currently editing
        tvBeginTime.setSelected(BEGIN_TIME_INDEX.equals(currentChooseIndex));
        tvEndTime.setSelected(END_TIME_INDEX.equals(currentChooseIndex));
        // Exactly one label is selected at a time, because currentChooseIndex holds one of the two
        // constants; its underline turns green.
        int beginColor = tvBeginTime.isSelected() ? getResources().getColor(R.color.index_green) : getResources().getColor(R.color.line_color);
        int endColor = tvEndTime.isSelected() ? getResources().getColor(R.color.index_green) : getResources().getColor(R.color.line_color);
        vBeginTime.setBackgroundColor(beginColor);
        vEndTime.setBackgroundColor(endColor);
    }
}
