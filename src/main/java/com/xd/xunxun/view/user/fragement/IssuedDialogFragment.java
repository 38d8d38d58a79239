/*
 * Bottom-sheet style dialog that offers issue types and reports the tapped one as a numeric code
 * to the listener given at creation, then closes. getFragmentInstance stores the listener.
 * onCreateView inflates the layout without a title bar. onStart sizes and places the window.
 * onViewCreated binds the clicks, and onViewClicked maps the tapped view id to one of the ISSUED_*
 * codes.
 */
package com.xd.xunxun.view.user.fragement;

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

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xd.xunxun.R;
import com.xd.xunxun.common.utils.tool.DisplayUtil;

import dagger.android.support.DaggerDialogFragment;

public class IssuedDialogFragment extends DaggerDialogFragment {

    /**
     * Codes passed to IssuedClickListener.issuedClick. The tapped row decides which one is sent;
     * for example, the price row sends 1 and the arrival vehicle count row sends 5.
     */
    public static final int ISSUED_INDEX_PRICE = 1;
    public static final int ISSUED_INDEX_DEVICE = 2;
    public static final int ISSUED_INDEX_LOGISTICS = 3;
    public static final int ISSUED_INDEX_TRADE = 4;
    public static final int ISSUED_ARRIVAL_VEHICLE_COUNT = 5;

    /**
     * Kept only in this field, not in the fragment arguments. If the system rebuilds the fragment,
     * this is null and every tap just dismisses the dialog.
     */
    private IssuedClickListener issuedClickListener;

    public IssuedClickListener getIssuedClickListener() {
        return issuedClickListener;
    }

    public void setIssuedClickListener(IssuedClickListener issuedClickListener) {
        this.issuedClickListener = issuedClickListener;
    }

    public static IssuedDialogFragment getFragmentInstance(IssuedClickListener issuedClickListener) {
        IssuedDialogFragment issuedDialogFragment = new IssuedDialogFragment();
        issuedDialogFragment.setIssuedClickListener(issuedClickListener);
        return issuedDialogFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature has to be requested before the dialog's content is set, so it comes
        // before the view is returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with a null parent, so the layout's root size attributes are not applied. The
        // window size set in onStart decides the dialog's size instead.
        View view = inflater.inflate(R.layout.dialog_issued, null);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager()
                .getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams wParams = window.getAttributes();
        window.setWindowAnimations(R.style.head_dialog_style);
        // The window sits at the bottom of the screen, spans the full width and is 250 dp tall,
        // converted to pixels.
        wParams.gravity = Gravity.BOTTOM;
        wParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        wParams.height = DisplayUtil.dip2px(getActivity(), 250);
        window.setAttributes(wParams);
        getDialog().setCancelable(true);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.tv_issued_price, R.id.tv_issued_device, R.id.tv_arrival_vehicle_count, R.id.tv_issued_logistics, R.id.tv_issued_trade, R.id.bt_cancel})
    public void onViewClicked(View view) {
        // With no listener there is nobody to notify, so any tap only closes the dialog.
        if (issuedClickListener == null) {
            dismiss();
            return;
        }
        switch (view.getId()) {
            case R.id.tv_issued_price:
                issuedClickListener.issuedClick(ISSUED_INDEX_PRICE);

                break;
            case R.id.tv_issued_device:
                issuedClickListener.issuedClick(ISSUED_INDEX_DEVICE);

                break;
            case R.id.tv_arrival_vehicle_count:
                issuedClickListener.issuedClick(ISSUED_ARRIVAL_VEHICLE_COUNT);

                break;
            case R.id.tv_issued_logistics:
                issuedClickListener.issuedClick(ISSUED_INDEX_LOGISTICS);

                break;
            case R.id.tv_issued_trade:
                issuedClickListener.issuedClick(ISSUED_INDEX_TRADE);

                break;

            // The cancel button ends up here and only reaches the dismiss below.
            default:
                break;
        }
        // Runs after each reported choice, so every tap closes the dialog.
        dismiss();
    }

    public interface IssuedClickListener {
        void issuedClick(int type);
    }
}
