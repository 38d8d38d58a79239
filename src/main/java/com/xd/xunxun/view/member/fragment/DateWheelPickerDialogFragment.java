/*
 * Shows a centred, fixed 300dp by 300dp dialog with a year wheel and a month wheel, preselected
 * from the year and month passed to the factory, and reports the chosen pair when confirm is
 * pressed. The caller's listener is kept in a static field set by the factory. Each instance
 * copies that field when it attaches and, when it detaches, clears it only if it still holds that
 * same listener. Arguments are read in onActivityCreated, after ButterKnife has bound the wheels
 * in onViewCreated, so the wheels are never null when the selection is applied.
 */
package com.xd.xunxun.view.member.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.widgets.WheelMonthPicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.xd.xunxun.R;
import com.xd.xunxun.common.utils.tool.DateUtils;
import com.xd.xunxun.common.utils.tool.DisplayUtil;

import dagger.android.support.DaggerDialogFragment;

public class DateWheelPickerDialogFragment extends DaggerDialogFragment {

    @BindView(R.id.wheelYearPicker)
    WheelYearPicker wheelYearPicker;
    @BindView(R.id.wheelMonthPicker)
    WheelMonthPicker wheelMonthPicker;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    /**
     * Shared by every instance, so the latest getFragmentInstance call wins. It is not saved in
     * the arguments, so a fragment recreated by the system may find it null, and confirm then only
     * dismisses.
     */
    public static ChooseTimeListener chooseTimeListener;
    /**
     * The listener that was current when this instance attached, compared in onDetach to tell
     * whether the static field still belongs to this dialog.
     */
    private ChooseTimeListener attachedListener;

    private static final String CURRENT_YEAR_EXTRA = "current_year_extra";
    private static final String CURRENT_MONTH_EXTRA = "current_month_extra";

    /**
     * Year and month go into the arguments so they survive recreation; the listener cannot, so it
     * overwrites the static field instead.
     */
    public static DateWheelPickerDialogFragment getFragmentInstance(ChooseTimeListener chooseTimeListener, int currentYear, int currentMonth){
        DateWheelPickerDialogFragment fragment = new DateWheelPickerDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(CURRENT_YEAR_EXTRA, currentYear);
        bundle.putInt(CURRENT_MONTH_EXTRA, currentMonth);
        fragment.setArguments(bundle);
        DateWheelPickerDialogFragment.chooseTimeListener = chooseTimeListener;
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        attachedListener = chooseTimeListener;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Example: dialog A attaches with listener L1, then the factory is called with L2 for
        // dialog B; when A detaches the field holds L2, not L1, so B's listener is kept.
        if (chooseTimeListener == attachedListener) {
            chooseTimeListener = null;
        }
        attachedListener = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must run before the dialog gets its content view, because window features cannot be
        // requested after that.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.view_date_wheel_picker, null);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // A colour of 0 is fully transparent, so only the inflated layout's own background is
        // drawn.
        window.setBackgroundDrawable(new ColorDrawable(0));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // DisplayUtil.dip2px turns 300dp into pixels for this screen, so the size is the same in
        // dp on every density.
        params.width = DisplayUtil.dip2px(getActivity(), 300);
        params.height = DisplayUtil.dip2px(getActivity(), 300);
        window.setAttributes(params);
        // Back presses and outside touches no longer dismiss it; only the close and confirm
        // handlers do.
        getDialog().setCancelable(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // getInt returns 0 when a key is missing, so the factory should always be used.
        int currentYear = bundle.getInt(CURRENT_YEAR_EXTRA);
        int currentMonth = bundle.getInt(CURRENT_MONTH_EXTRA);

        wheelYearPicker.setSelectedYear(currentYear);
        wheelMonthPicker.setSelectedMonth(currentMonth);
        // The upper bound is parsed from the string returned by DateUtils.getCurrentYear, and
        // parseInt throws NumberFormatException if that string is not a plain integer.
        wheelYearPicker.setYearFrame(1970, Integer.parseInt(DateUtils.getCurrentYear()));

        initView();
    }

    private void initView() {
        wheelYearPicker.setOnItemSelectedListener((picker, data, position) -> {

        });

        wheelMonthPicker.setOnItemSelectedListener(((picker, data, position) -> {

        }));
    }

    /**
     * Close dismisses without calling back. Confirm reads the wheels' current values, passes them
     * to the listener if one is set, and then dismisses.
     */
    @OnClick({R.id.iv_close, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.bt_confirm:
                int selectYear = wheelYearPicker.getCurrentYear();
                int selectMonth = wheelMonthPicker.getCurrentMonth();
                if (chooseTimeListener != null) {
                    chooseTimeListener.chooseCall(selectYear, selectMonth);
                }
                dismiss();
                break;
        }
    }

    public interface ChooseTimeListener {
        void chooseCall(int selectYear, int selectMonth);
    }
}
