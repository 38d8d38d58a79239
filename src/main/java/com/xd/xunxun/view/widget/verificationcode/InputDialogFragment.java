/*
 * A CueInfoDialogFragment variant that shows the dialog_input_info layout, with the same arguments
 * and button callbacks as the base dialog.
 */
package com.xd.xunxun.view.widget.verificationcode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.xd.xunxun.R;
import com.xd.xunxun.view.widget.CueInfoDialogFragment;

/**
 * 带输入框的提示框(如意见反馈)，标题、说明和按钮同 CueInfoDialogFragment
 */
public class InputDialogFragment extends CueInfoDialogFragment {

    public static InputDialogFragment getBaseCueInfoDialogInstance(String title, String content, String cancelButtonText, String confirmButtonText,
                                                                   SingleButtonCallback onNegativeClickListener, SingleButtonCallback onPositiveClickListener,
                                                                   boolean isCancel, boolean isOnlyConfirm) {
        InputDialogFragment fragment = new InputDialogFragment();
        // The base factory only supplies the argument bundle. Its callbacks are left null because
        // that fragment is dropped, and the callbacks are set on this instance instead.
        fragment.setArguments(CueInfoDialogFragment.getBaseCueInfoDialogInstance(title, content, cancelButtonText, confirmButtonText,
                null, null, isCancel, isOnlyConfirm).getArguments());
        fragment.setOnNegativeCallBack(onNegativeClickListener);
        fragment.setOnPositiveCallBack(onPositiveClickListener);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requested here, before the dialog's content is set, because window features must be
        // requested before then.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.dialog_input_info, null);
    }
}
