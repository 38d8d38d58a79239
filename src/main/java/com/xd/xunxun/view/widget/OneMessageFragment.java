/*
 * Shows a confirm/cancel dialog whose title, button labels and cancel rules travel in the argument
 * bundle, while the two button callbacks are held only in instance fields. The factory fills both,
 * and onActivityCreated reads the arguments back before initView applies them to the views.
 * ButterKnife binds the views in onViewCreated, so the views exist by the time onActivityCreated
 * uses them. Either button runs its callback, if one is set, and then dismisses the dialog. The
 * content text is fixed privacy-policy wording, and tapping it opens the policy page through the
 * injected NavigationController.
 */
package com.xd.xunxun.view.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xd.xunxun.R;
import com.xd.xunxun.navigation.NavigationController;

import dagger.android.support.DaggerDialogFragment;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class OneMessageFragment extends DaggerDialogFragment {


    @BindView(R.id.bt_confirm)
    Button btConfirm;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * These defaults hold only until onActivityCreated, which overwrites every one of these fields
     * from the arguments, even with null or false when a key is absent.
     */
    private String title = "提示";
    private String content;
    private String confirmButtonText="同意";
    private String cancelButtonText="取消";
    private boolean isCancel = true;
    private boolean isOnlyConfirm = false;
    /**
     * Filled by OneMessageFragment_MembersInjector during Dagger injection, so it is set before
     * any click handler here can call toWeb.
     */
    @Inject
    protected NavigationController navigationController;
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
     * Kept out of the Bundle because callbacks are not parcelable, so only the instance built by
     * the factory or given to the setters has them.
     */
    private OneMessageFragment.SingleButtonCallback onPositiveCallBack;
    private OneMessageFragment.SingleButtonCallback onNegativeCallBack;

    /**
     * Callback interface invoked when a button is clicked.
     */
    public interface SingleButtonCallback {

        /**
         * Invoked when a button is clicked.
         *
         * @param dialogFragment The {@link Dialog} shown by this fragment.
         */
        void onClick(@NonNull Dialog dialogFragment);

    }
    private String textView_addcontent="《隐私政策》";
    /**
     * Every text and flag goes into the arguments under the keys onActivityCreated reads, so both
     * places must change together. Passing isOnlyConfirm true hides the cancel button, and
     * isCancel false blocks back-press and outside-touch dismissal.
     */
    public static OneMessageFragment getBaseCueInfoDialogInstance(String title, String content,String cancelText,String confirmText, OneMessageFragment.SingleButtonCallback cancleCallBack, OneMessageFragment.SingleButtonCallback sureCallBack,boolean isCancel,boolean isOnlyConfirm) {
        OneMessageFragment dialogFragment = new OneMessageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_title", title);
        bundle.putString("key_content", content);
        bundle.putString("key_cancel_button_text", cancelText);
        bundle.putString("key_confirm_button_text", confirmText);
        bundle.putBoolean("key_is_cancel", isCancel);
        bundle.putBoolean("key_is_only_confirm", isOnlyConfirm);
        dialogFragment.setArguments(bundle);
        dialogFragment.setOnNegativeCallBack(cancleCallBack);
        dialogFragment.setOnPositiveCallBack(sureCallBack);
        return dialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must run before the dialog's content is set, which happens after onCreateView returns,
        // or the window would still reserve a title bar.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.dialog_onemessage_info, null);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // A transparent window background lets the inflated layout's own background and corners
        // show instead of the default dialog frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        //设置弹出的DialogFragment宽高
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // The width is 80% of the screen, so a 1080-pixel-wide display gives (int)(1080 * 0.8) =
        // 864 pixels, while the height follows the content.
        params.width = (int) (dm.widthPixels * 0.8);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // All fields are read here rather than in onCreateView, and initView below depends on
        // these values being loaded first.
        title = getArguments().getString("key_title");
        content = getArguments().getString("key_content");
        confirmButtonText = getArguments().getString("key_confirm_button_text");
        cancelButtonText = getArguments().getString("key_cancel_button_text");
        isCancel = getArguments().getBoolean("key_is_cancel");
        isOnlyConfirm = getArguments().getBoolean("key_is_only_confirm");
        SpannableString spanContent = new SpannableString(textView_addcontent);
        // The span colours the title text, removes the underline and shadow, and opens the policy
        // web page when the title is tapped.
        spanContent.setSpan(new ClickableSpan() {
            @Override public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#536DFE"));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }

            @Override public void onClick(View widget) {
                navigationController.toWeb(getActivity(),"https://app.example/policy/privacyProtocol.html","隐私政策");
            }
        }, 0, textView_addcontent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.append(spanContent);
        //让可点击文字响应点击
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // Any tap on the content view, not only on the title, opens the same policy page.
        tvContent.setOnClickListener(v -> {
            navigationController.toWeb(getActivity(),"https://app.example/policy/privacyProtocol.html","隐私政策");
        });
        // The font tag only colours the second policy title. The HTML adds no link, so opening the
        // page depends on the view-wide listener above.
        tvContent.setText(Html.fromHtml("再生印迹是由示范网络公司研发和运营，我们通过《隐私政策》帮助您了解我们收集，使用，存储和共享个人信息的情况，以及您所享有的相关权利。请您阅读完整版"+"<font color= '#536DFE'>《隐私政策》</font>"+" 如您同意，请点击“同意”开始接受我们的服务。"));
        // Both calls use one flag, so back-press and touches outside the dialog are either both
        // allowed to close it or both blocked.
        getDialog().setCancelable(isCancel);
        getDialog().setCanceledOnTouchOutside(isCancel);
        initView();
    }

    /**
     * Blank or null texts leave the layout's own text in place instead of clearing it.
     */
    private void initView() {
        if (StringUtils.isNotBlank(title)) {
            tvTitle.setText(title);
        }
        if (StringUtils.isNotBlank(confirmButtonText)) {
            btConfirm.setText(confirmButtonText);
        }
        if (StringUtils.isNotBlank(cancelButtonText)) {
            btCancel.setText(cancelButtonText);
        }
        // The cancel button is shown or hidden on every call, so the view always matches
        // isOnlyConfirm.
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
     * Each callback gets the live Dialog before dismiss runs, and the dialog closes whether or not
     * a callback was set.
     */
    @OnClick({R.id.bt_confirm, R.id.bt_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_confirm:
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
        }
    }

}
