/*
 * Shows a centred dialog with a WeChat id and a phone number. onCreateView inflates the layout
 * without a title bar, and onViewCreated binds the two text views. onStart sizes the window to 80%
 * of the screen width on a transparent background. Tapping the number opens the dialer with it and
 * closes the dialog, and the close icon only dismisses it.
 */
package com.xd.xunxun.view.findprice.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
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

import dagger.android.support.DaggerDialogFragment;

/**
 * 客服联系方式：微信号与电话，点击电话拨号
 */
public class ServiceTelDialogFragment extends DaggerDialogFragment {

    @BindView(R.id.tv_wechart)
    TextView tvWechart;
    @BindView(R.id.tv_tel)
    TextView tvTel;

    public static ServiceTelDialogFragment getFragmentInstance() {
        return new ServiceTelDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature must be requested before the dialog's content is set, which is why
        // it happens here ahead of inflation.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.dialog_service_tel, null);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // A transparent background lets the layout's own background and corners show instead of
        // the default dialog frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        //宽度为屏幕宽度的80%
        params.width = (int) ((double) dm.widthPixels * 0.8);
        // With a 1080-pixel-wide display the width above becomes 864; height follows the content.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.tv_tel, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tel:
                // ACTION_DIAL only opens the dialer with the trimmed number filled in, so no call
                // permission is needed; the dialog closes right after.
                startActivity(new Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + tvTel.getText().toString().trim())));
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }
}
