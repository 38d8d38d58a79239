/*
 * Shows a rule text, passed in as a string argument, as HTML in a centred dialog 300dp wide whose
 * height follows the text. The dialog cannot be cancelled and is closed with the bt_know button.
 * The text is read from the arguments in onActivityCreated, after ButterKnife has bound tvRule.
 * Literal backslash-n pairs become newlines, and the result goes through Html.fromHtml with
 * HtmlTagHandler.
 */
package com.xd.xunxun.view.member.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xd.xunxun.R;
import com.xd.xunxun.common.utils.tool.DisplayUtil;
import com.xd.xunxun.view.widget.HtmlTagHandler;

import dagger.android.support.DaggerDialogFragment;

public class SignRuleDialogFragment extends DaggerDialogFragment {

    @BindView(R.id.tv_rule)
    TextView tvRule;
    private static final String KEY_RULE = "key_rule";
    private String rule;

    public static SignRuleDialogFragment getFragmentInstance(String rule) {
        SignRuleDialogFragment fragment = new SignRuleDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_RULE, rule);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must come before the content view is attached, because window features cannot be
        // requested later.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.dialog_sign_rule, null);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // The dialog window uses the block_bg drawable as its background, in place of the default
        // frame.
        window.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.block_bg));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = DisplayUtil.dip2px(getActivity(), 300);
        // WRAP_CONTENT lets longer rule texts make the dialog taller while the width stays at
        // 300dp.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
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
        // The argument must not be null, because the contains call on the next line dereferences
        // it.
        rule = bundle.getString(KEY_RULE);
        // Replaces each two-character sequence of a backslash and an n with a real newline
        // character. For example, the six characters a, \, n, b turn into a line break between a
        // and b.
        if (rule.contains("\\n")) {
            rule = rule.replace("\\n", "\n");
        }
        initView();
    }

    private void initView() {
        // font tags are renamed so HtmlTagHandler receives them instead of Html's built-in handling;
        // the empty tag in front sets the handler up before the first of them opens
        rule = "<custom_start/>" + rule.replace("font", "custom_font");
        // The flags overload only exists from API 24, so API 24 itself and anything lower take the
        // older overload; flag 0 asks for the legacy parsing mode.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            tvRule.setText(Html.fromHtml(rule, 0, null, new HtmlTagHandler(getContext())));
        } else {
            tvRule.setText(Html.fromHtml(rule, null, new HtmlTagHandler(getContext())));
        }
    }

    /**
     * Only bt_know is bound to this handler, and it closes the dialog.
     */
    @OnClick(R.id.bt_know)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_know:
                dismiss();
                break;
        }
    }
}
