/*
 * Shows a fixed-size dialog where the user picks a vehicle count from 1 to 100 on a wheel and
 * reports it against an order. getFragmentInstance stores the order id in the arguments bundle.
 * onActivityCreated reads it back after ButterKnife binds the wheel in onViewCreated. Confirm
 * first opens a child confirmation dialog, and only that dialog's callback sends
 * scrambleLogisticsVehicleDemandOrder. Success notifies the ScrambleOrderListener and dismisses;
 * failure shows the server message and also dismisses.
 */
package com.xd.xunxun.view.findlogistics.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.xd.xunxun.R;
import com.xd.xunxun.common.utils.tool.DisplayUtil;
import com.xd.xunxun.common.utils.tool.ToastUtil;
import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.result.EmptyResultEntity;
import com.xd.xunxun.data.http.NetCallBack;
import com.xd.xunxun.data.http.subscriber.ApiCallbackSubscriber;
import com.xd.xunxun.navigation.ShowDialogManager;

import dagger.android.support.DaggerDialogFragment;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Description 输入上报车辆数弹窗
 */
public class InputReportNumDialogFragment extends DaggerDialogFragment {
    private static final String KEY_ORDERID = "key_orderId";
    //滚动控件
    @BindView(R.id.wheel)
    WheelPicker wheel;
    @Inject
    CoreCloudDs coreCloudDs;
    //订单Id
    private String orderId;
    /**
     * Starts at 1 to match the first item that initView selects; after that it changes only
     * through the wheel's selection listener.
     */
    private int currentNum = 1;

    public ScrambleOrderListener getScrambleOrderListener() {
        return scrambleOrderListener;
    }

    public void setScrambleOrderListener(ScrambleOrderListener scrambleOrderListener) {
        this.scrambleOrderListener = scrambleOrderListener;
    }

    /**
     * Kept only in a plain field, not in the arguments bundle, so it is null after the system
     * recreates the fragment; the success path checks for null.
     */
    private ScrambleOrderListener scrambleOrderListener;

    public static InputReportNumDialogFragment getFragmentInstance(String orderId, ScrambleOrderListener scrambleOrderListener) {
        InputReportNumDialogFragment fragment = new InputReportNumDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ORDERID, orderId);
        fragment.setArguments(bundle);
        fragment.setScrambleOrderListener(scrambleOrderListener);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //去掉标题栏
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with a null parent; onStart sets the window size instead.
        return inflater.inflate(R.layout.dialog_input_report_num, null);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER; //可设置dialog的位置
        lp.width = DisplayUtil.dip2px(getActivity(), 300); //宽度
        // The size is a fixed 300 by 350 dp, whatever the screen metrics are.
        lp.height = DisplayUtil.dip2px(getActivity(), 350); //高度
        dialogWindow.setAttributes(lp);
        //设置返回是否消失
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
        orderId = getArguments().getString(KEY_ORDERID);
        initView();
    }

    private void initView() {
        List<Integer> list = new ArrayList<>();
        //上报车辆数最多为100
        for (int i = 1; i <= 100; i++) {
            // The list holds the values 1 to 100, so wheel position p shows p + 1; for example,
            // position 4 shows 5.
            list.add(i);
        }
        // Set before the position is selected, so that position 0 refers to the value 1.
        wheel.setData(list);
        //设置默认滚动到第1个位置
        wheel.setSelectedItemPosition(0, false);
        // data is the Integer boxed from the list, so the cast gets the count back; scrolling to
        // position 9 sets currentNum to 10.
        wheel.setOnItemSelectedListener((picker, data, position) -> currentNum = (int) data);
    }

    @OnClick({R.id.bt_cancel, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel:
                this.dismiss();
                break;
            case R.id.bt_confirm:
                try {
                    // The count is taken as a string here and captured by the lambda, so moving
                    // the wheel while the prompt is open does not change what is sent.
                    String number = String.valueOf(currentNum);
                    String promptMessage = "确认上报" + number + "辆车?";
                    // Shown through the child fragment manager, so the prompt belongs to this
                    // dialog; no request is sent unless its callback runs.
                    ShowDialogManager.showSimpleCueInfoDialog(getChildFragmentManager(), promptMessage, dialogFragment -> {
                        scrambleLogisticsVehicleDemandOrder(orderId, number);
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            default:
                break;
        }
    }

    /**
     * 上报车辆给用户
     *
     * @param orderId 车辆需求单id
     * @param number  上报车辆数
     */
    public void scrambleLogisticsVehicleDemandOrder(String orderId, String number) {
        // number is the count in decimal form, for example "5" for five vehicles.
        coreCloudDs.scrambleLogisticsVehicleDemandOrder(orderId, number)
                .subscribe(new ApiCallbackSubscriber(
                        new NetCallBack<EmptyResultEntity>() {
                            @Override
                            protected void onSuccess(EmptyResultEntity result) {
                                if (scrambleOrderListener != null) {
                                    scrambleOrderListener.scrambleOrderSuccessCallBack();
                                }
                                // The listener runs before dismiss, so the caller is told while
                                // this dialog is still attached.
                                InputReportNumDialogFragment.this.dismiss();
                            }

                            @Override
                            protected void onFail(String errCode, String errMessage) {
                                ToastUtil.show(getActivity(), errMessage);
                                // Unlike the cancel dialog, a failure also closes this one, so a
                                // retry means opening it again.
                                InputReportNumDialogFragment.this.dismiss();
                            }

                            @Override
                            protected void setDisposable(Disposable disposable) {

                            }
                        }));
    }

    /**
     * 抢单回调
     */
    public interface ScrambleOrderListener {
        /**
         * Called only after the server accepts the report.
         */
        void scrambleOrderSuccessCallBack();
    }
}
