/*
 * Shows a fixed-size dialog where the user types a reason and cancels a vehicle demand order by
 * its id. getFragmentInstance puts the order id in the arguments bundle and attaches the listener.
 * ButterKnife binds the views in onViewCreated, and onActivityCreated then reads the id back.
 * Confirm checks the trimmed reason, then sends the cancel request through coreCloudDs. On success
 * it notifies the CancelOrderListener and dismisses; on failure it only shows the server message
 * and keeps the dialog open.
 */
package com.xd.xunxun.view.findlogistics.fragment;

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
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xd.xunxun.R;
import com.xd.xunxun.common.utils.tool.DisplayUtil;
import com.xd.xunxun.common.utils.tool.ToastUtil;
import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.result.EmptyResultEntity;
import com.xd.xunxun.data.http.NetCallBack;
import com.xd.xunxun.data.http.subscriber.ApiCallbackSubscriber;

import dagger.android.support.DaggerDialogFragment;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CancelVehicleDemandOrderDialogFragment extends DaggerDialogFragment {

    public CancelOrderListener getCancelOrderListener() {
        return cancelOrderListener;
    }

    public void setCancelOrderListener(CancelOrderListener cancelOrderListener) {
        this.cancelOrderListener = cancelOrderListener;
    }

    /**
     * Kept only in a plain field, not in the arguments bundle, so a fragment the system recreates
     * comes back with it null; the success callback checks for null before calling it.
     */
    private CancelOrderListener cancelOrderListener;

    @Inject
    CoreCloudDs coreCloudDs;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    @BindView(R.id.et_cause)
    EditText etCause;
    /**
     * Bundle key that getFragmentInstance writes the order id under and onActivityCreated reads it
     * back from.
     */
    private static final String KEY_ORDERID = "key_orderId";
    //订单Id
    private String orderId;

    /**
     * Meant as the way to create this dialog, since onActivityCreated needs the arguments bundle
     * set here.
     */
    public static CancelVehicleDemandOrderDialogFragment getFragmentInstance(String orderId, CancelOrderListener cancelOrderListener) {
        CancelVehicleDemandOrderDialogFragment fragment = new CancelVehicleDemandOrderDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ORDERID, orderId);
        fragment.setArguments(bundle);
        fragment.setCancelOrderListener(cancelOrderListener);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //去掉标题栏
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with a null parent, so the root's layout params do not come from a container;
        // onStart sets the window size instead.
        return inflater.inflate(R.layout.dialog_cancel_vehicle_demand_order, null);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        // Replaces the default window background so that only the inflated layout is drawn.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER; //可设置dialog的位置
        // The size is a fixed 300 by 255 dp, whatever the screen metrics are.
        lp.width = DisplayUtil.dip2px(getActivity(), 300); //宽度
        lp.height = DisplayUtil.dip2px(getActivity(), 255); //高度
        // The changed gravity and size apply to the window only once the attributes are set back.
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
        // Needs the arguments from getFragmentInstance; a fragment created without them has no
        // bundle here.
        orderId = getArguments().getString(KEY_ORDERID);
        initView();
    }

    private void initView() {
    }


    /**
     * The close icon and the confirm button both arrive here through the listeners that the view
     * binding sets.
     */
    @OnClick({R.id.iv_close, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                this.dismiss();
                break;
            case R.id.bt_confirm:
                getUserFollowedInfos();
                break;
            default:
                break;
        }
    }

    private void getUserFollowedInfos() {
        // Because of the trim, a reason of only spaces counts as empty; a toast shows and no
        // request is sent.
        String cause = etCause.getText().toString().trim();
        if (TextUtils.isEmpty(cause)) {
            ToastUtil.show("取消原因不能为空!");
            return;
        }
        coreCloudDs.cancleLogisticsVehicleDemandOrder(orderId, cause).subscribe(new ApiCallbackSubscriber(new NetCallBack<EmptyResultEntity>() {
            @Override
            protected void onSuccess(EmptyResultEntity result) {
                // The listener runs before dismiss, so the caller hears of the cancel while the
                // dialog is still attached.
                if (cancelOrderListener != null) {
                    cancelOrderListener.callBack();
                }
                CancelVehicleDemandOrderDialogFragment.this.dismiss();
            }

            @Override
            protected void onFail(String errCode, String errMessage) {
                // The dialog stays open after a failure so the user can retry; back cannot close
                // it, but the close icon can.
                ToastUtil.show(errMessage);

            }

            @Override
            protected void setDisposable(Disposable disposable) {

            }
        }));
    }

    /**
     * 取消用户发布的车辆需求单回调
     */
    public interface CancelOrderListener {
        /**
         * Called only after the server accepts the cancel request.
         */
        void callBack();
    }
}
