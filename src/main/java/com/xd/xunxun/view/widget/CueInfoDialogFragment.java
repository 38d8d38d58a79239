/*
 * A centered confirm dialog whose title, text, button labels, cancelability and single-button mode
 * come from its argument Bundle. getBaseCueInfoDialogInstance puts those values into the arguments
 * and stores the two click callbacks in fields. onCreateView inflates the layout, onViewCreated
 * binds its views, and onActivityCreated reads the arguments and applies them, so the views are
 * bound before initView touches them. Each button runs its callback, if one is set, with the
 * dialog and then dismisses. The callbacks are not in the Bundle, so on an instance recreated from
 * saved state they are null and the buttons only dismiss.
 */
package com.xd.xunxun.view.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xd.xunxun.R;

import dagger.android.support.DaggerDialogFragment;

import org.apache.commons.lang3.StringUtils;

public class CueInfoDialogFragment extends DaggerDialogFragment {

    @BindView(R.id.bt_confirm)
    Button btConfirm;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * These starting values are replaced in onActivityCreated by whatever the arguments hold;
     * initView then skips a null or blank title or label, so the layout's own text stays in that
     * case.
     */
    private String title = "提示";
    private String confirmButtonText = "确定";
    private String cancelButtonText = "取消";
    private String content;
    private boolean isCancel = true;
    private boolean isOnlyConfirm = false;

    private static final String KEY_TITLE = "key_title";
    private static final String KEY_CONTENT = "key_content";
    private static final String KEY_IS_CANCEL = "key_is_cancel";
    private static final String KEY_IS_ONLY_CONFIRM = "key_is_only_confirm";
    private static final String KEY_CONFIRM_BUTTON_TEXT = "key_confirm_button_text";
    private static final String KEY_CANCEL_BUTTON_TEXT = "key_cancel_button_text";

    private SingleButtonCallback onPositiveCallBack;
    private SingleButtonCallback onNegativeCallBack;

    public SingleButtonCallback getOnPositiveCallBack() {
        return onPositiveCallBack;
    }

    public void setOnPositiveCallBack(SingleButtonCallback onPositiveCallBack) {
        this.onPositiveCallBack = onPositiveCallBack;
    }

    public SingleButtonCallback getOnNegativeCallBack() {
        return onNegativeCallBack;
    }

    public void setOnNegativeCallBack(SingleButtonCallback onNegativeCallBack) {
        this.onNegativeCallBack = onNegativeCallBack;
    }

    /**
     * @param isCancel          是否能点击外面可以取消弹窗
     */
    public static CueInfoDialogFragment getBaseCueInfoDialogInstance(String title,
                                                                     String content,
                                                                     String cancelButtonText,
                                                                     String confirmButtonText,
                                                                     SingleButtonCallback onNegativeClickListener,
                                                                     SingleButtonCallback onPositiveClickListener,
                                                                     boolean isCancel,
                                                                     boolean isOnlyConfirm) {
        CueInfoDialogFragment fragment = new CueInfoDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TITLE, title);
        bundle.putString(KEY_CONTENT, content);
        bundle.putString(KEY_CANCEL_BUTTON_TEXT, cancelButtonText);
        bundle.putString(KEY_CONFIRM_BUTTON_TEXT, confirmButtonText);
        bundle.putBoolean(KEY_IS_CANCEL, isCancel);
        bundle.putBoolean(KEY_IS_ONLY_CONFIRM, isOnlyConfirm);
        fragment.setArguments(bundle);
        fragment.setOnNegativeCallBack(onNegativeClickListener);
        fragment.setOnPositiveCallBack(onPositiveClickListener);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog's content is set, which is why
        // it is done while the view is created rather than later in onStart.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.dialog_cue_info, null);
    }


    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // A transparent window background lets the layout's own background show instead of the
        // dialog's default one.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        //宽度为屏幕宽度的80%
        params.width = (int) ((double)dm.widthPixels * 0.8);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes((WindowManager.LayoutParams) params);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        title = getArguments().getString(KEY_TITLE);
        content = getArguments().getString(KEY_CONTENT);
        confirmButtonText = getArguments().getString(KEY_CONFIRM_BUTTON_TEXT);
        cancelButtonText = getArguments().getString(KEY_CANCEL_BUTTON_TEXT);
        isCancel = getArguments().getBoolean(KEY_IS_CANCEL);
        isOnlyConfirm = getArguments().getBoolean(KEY_IS_ONLY_CONFIRM);
        // With isCancel false, the back key and outside taps do not close the dialog; only the two
        // buttons do.
        getDialog().setCancelable(isCancel);
        initView();
    }

    private void initView() {
        if (StringUtils.isNotBlank(title)) {
            tvTitle.setText(title);
        }
        // Content is set even when it is null, which leaves the text view empty.
        tvContent.setText(content);

        if (StringUtils.isNotBlank(confirmButtonText)) {
            btConfirm.setText(confirmButtonText);
        }
        if (StringUtils.isNotBlank(cancelButtonText)) {
            btCancel.setText(cancelButtonText);
        }
        // GONE removes the cancel button from the layout entirely; the else branch brings it back
        // when the mode is off.
        if (isOnlyConfirm) {
            if (btCancel.getVisibility() == View.VISIBLE) {
                btCancel.setVisibility(View.GONE);
            }
        } else {
            if (btCancel.getVisibility() == View.GONE) {
                btCancel.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Receives the dialog the tapped button belongs to.
     */
    public interface SingleButtonCallback {
        void onClick(Dialog dialog);
    }

    @OnClick({R.id.bt_confirm, R.id.bt_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_confirm:
                // The callback runs before dismiss, so it can still use the dialog; the dialog is
                // dismissed whether or not a callback is set.
                if (onPositiveCallBack != null) {
                    onPositiveCallBack.onClick(getDialog());
                }
                dismiss();
                break;
            case R.id.bt_cancel:
                if (onNegativeCallBack != null) {
                    onNegativeCallBack.onClick(getDialog());
                }
                dismiss();
                break;
            default:
                break;
        }
    }
}
