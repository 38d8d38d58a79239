/*
 * Shows a fixed sign-in success dialog with no arguments or state. onCreateView inflates the
 * layout without a title bar, and onViewCreated binds the click handler. onStart sizes and centres
 * the window each time the dialog starts. The close icon and the confirm button both just dismiss
 * it.
 */
package com.xd.xunxun.view.member.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

/**
 * 签到成功
 */
public class SignSuccessDialogFragment extends DaggerDialogFragment {

    public static SignSuccessDialogFragment getFragmentInstance() {
        return new SignSuccessDialogFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The no-title feature must be requested before the dialog's content is set, which is why
        // it is done while the view is being created.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.dialog_sign_success, null);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // A transparent colour drops the default dialog background so only the inflated layout is
        // visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is a fixed 300dp converted to pixels by DisplayUtil. The window and its attributes
        // are only available once the dialog exists, hence this runs in onStart.
        params.width = DisplayUtil.dip2px(getActivity(), 300);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.iv_close, R.id.bt_know})
    public void onViewClicked(View view) {
        dismiss();
    }
}
