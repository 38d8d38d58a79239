/*
 * A CueInfoDialogFragment subtype built from the base dialog's arguments; it adds no view of its
 * own, so it shows whatever the base class builds.
 */
package com.xd.xunxun.view.widget.verificationcode;

import com.xd.xunxun.view.widget.CueInfoDialogFragment;

/**
 * 两个按钮的提示框(如拒绝隐私政策后的"退出应用"确认)，即 CueInfoDialogFragment 的提示框
 */
public class TwoMessageFragment extends CueInfoDialogFragment {

    public static TwoMessageFragment getBaseCueInfoDialogInstance(String title, String content, String cancelButtonText, String confirmButtonText,
                                                                  SingleButtonCallback onNegativeClickListener, SingleButtonCallback onPositiveClickListener,
                                                                  boolean isCancel, boolean isOnlyConfirm) {
        TwoMessageFragment fragment = new TwoMessageFragment();
        // Only the arguments are taken from the base factory's fragment; the callbacks go straight
        // onto the returned instance.
        fragment.setArguments(CueInfoDialogFragment.getBaseCueInfoDialogInstance(title, content, cancelButtonText, confirmButtonText,
                null, null, isCancel, isOnlyConfirm).getArguments());
        fragment.setOnNegativeCallBack(onNegativeClickListener);
        fragment.setOnPositiveCallBack(onPositiveClickListener);
        return fragment;
    }
}
