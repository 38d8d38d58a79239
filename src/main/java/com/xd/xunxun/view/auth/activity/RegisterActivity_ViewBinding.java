/*
 * Binds the register screen's views to RegisterActivity fields and wires their listeners with
 * ButterKnife's helpers, on top of the parent binding for LoadDataMvpActivity. The constructor
 * finds each view by id under the source view, casts it to the field's type and assigns it. The
 * phone input gets a TextWatcher that forwards text changes to phoneTextChange. Five clickable
 * views send debounced clicks to the one onViewClicked method, which receives the clicked View.
 * Views that carry listeners are also kept in private fields, so unbind can detach exactly those
 * listeners, clear the activity's fields and then let the parent release its own bindings.
 */
package com.xd.xunxun.view.auth.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity_ViewBinding;
import com.xd.xunxun.view.widget.PhoneInputEditText;
import com.xd.xunxun.view.widget.verificationcode.VerificationCodeView;

public class RegisterActivity_ViewBinding extends LoadDataMvpActivity_ViewBinding {
    /**
     * Non-null while bound; unbind sets it to null and treats null as the sign that bindings were
     * already cleared.
     */
    private RegisterActivity target;

    /**
     * Kept together with phoneTextWatcher so unbind can remove that same watcher from that same
     * view.
     */
    private View phoneView;
    private TextWatcher phoneTextWatcher;
    private View nextView;
    private View resendView;
    private View smsConfirmView;
    private View userProtocolView;
    private View privacyPolicyView;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // With no explicit root, views are searched from the window's decor view, so the
        // activity's content must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        // The parent binding runs first, so its fields are bound before the register-specific
        // ones.
        super(target, source);
        this.target = target;

        target.tvPhone1Register = Utils.findRequiredViewAsType(source, R.id.tv_phone1_register, "field 'tvPhone1Register'", TextView.class);
        // findRequiredView throws if the id is missing; the description string names the field and
        // the method, for use in that error.
        View view = Utils.findRequiredView(source, R.id.et_phone_register, "field 'etPhoneRegister' and method 'phoneTextChange'");
        target.etPhoneRegister = Utils.castView(view, R.id.et_phone_register, "field 'etPhoneRegister'", PhoneInputEditText.class);
        phoneView = view;
        // Only onTextChanged forwards. The before and after callbacks do nothing, so
        // phoneTextChange receives the whole current text s after each edit, not just the changed
        // range.
        phoneTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.phoneTextChange(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(phoneTextWatcher);
        target.tvPhone2Register = Utils.findRequiredViewAsType(source, R.id.tv_phone2_register, "field 'tvPhone2Register'", TextView.class);
        target.verificationView = Utils.findRequiredViewAsType(source, R.id.verificationView, "field 'verificationView'", VerificationCodeView.class);
        view = Utils.findRequiredView(source, R.id.btn_next_register, "field 'btnNextRegister' and method 'onViewClicked'");
        target.btnNextRegister = Utils.castView(view, R.id.btn_next_register, "field 'btnNextRegister'", Button.class);
        nextView = view;
        // DebouncingOnClickListener ignores a click that comes before its debounce resets after an
        // accepted click, so a quick double tap on next reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRemark1 = Utils.findRequiredViewAsType(source, R.id.tv_remark1, "field 'tvRemark1'", TextView.class);
        target.tvRemark2 = Utils.findRequiredViewAsType(source, R.id.tv_remark2, "field 'tvRemark2'", TextView.class);
        target.tvSecondRegister = Utils.findRequiredViewAsType(source, R.id.tv_second_register, "field 'tvSecondRegister'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_resend, "field 'tvResend' and method 'onViewClicked'");
        target.tvResend = Utils.castView(view, R.id.tv_resend, "field 'tvResend'", TextView.class);
        resendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgPhoneRegister = Utils.findRequiredViewAsType(source, R.id.img_phone_register, "field 'imgPhoneRegister'", ImageView.class);
        target.imgLineRegister = Utils.findRequiredViewAsType(source, R.id.img_line_register, "field 'imgLineRegister'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.bt_sms_confirm, "field 'btSmsCodeConfirm' and method 'onViewClicked'");
        target.btSmsCodeConfirm = Utils.castView(view, R.id.bt_sms_confirm, "field 'btSmsCodeConfirm'", Button.class);
        smsConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llPolicy = Utils.findRequiredViewAsType(source, R.id.ll_policy, "field 'llPolicy'", LinearLayout.class);
        // The user protocol and privacy policy views have no field on the activity; they are kept
        // here only so unbind can remove their listeners.
        view = Utils.findRequiredView(source, R.id.tv_user_protocol, "method 'onViewClicked'");
        userProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onViewClicked'");
        privacyPolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads target into a local before clearing it, so a second unbind fails at once with
        // IllegalStateException instead of touching null fields.
        RegisterActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvPhone1Register = null;
        target.etPhoneRegister = null;
        target.tvPhone2Register = null;
        target.verificationView = null;
        target.btnNextRegister = null;
        target.tvRemark1 = null;
        target.tvRemark2 = null;
        target.tvSecondRegister = null;
        target.tvResend = null;
        target.imgPhoneRegister = null;
        target.imgLineRegister = null;
        target.btSmsCodeConfirm = null;
        target.llPolicy = null;

        ((TextView) phoneView).removeTextChangedListener(phoneTextWatcher);
        phoneTextWatcher = null;
        phoneView = null;
        // Clearing the click listeners drops the references these views hold, through the
        // anonymous listeners, to the activity.
        nextView.setOnClickListener(null);
        nextView = null;
        resendView.setOnClickListener(null);
        resendView = null;
        smsConfirmView.setOnClickListener(null);
        smsConfirmView = null;
        userProtocolView.setOnClickListener(null);
        userProtocolView = null;
        privacyPolicyView.setOnClickListener(null);
        privacyPolicyView = null;

        // The parent is unbound last, after this class's own fields and listeners are cleared.
        super.unbind();
    }
}
