/*
 * Lets the user choose a password and confirm it in a second field. Edits to either field toggle
 * the submit button. Each eye checkbox reveals or masks its own field with a short scale
 * animation. A tap on submit validates the entry and passes it to the callback given to
 * newInstance. The check while typing is only a length gate; the full format and match checks run
 * on submit.
 */
package com.xd.xunxun.view.auth.fragment;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseFragment;
import com.xd.xunxun.common.utils.tool.ToastUtil;
import com.xd.xunxun.common.utils.tool.Util;

public class SetPasswordFragment extends BaseFragment {
    @BindView(R.id.et_password_pwd)
    EditText etPasswordPwd;
    @BindView(R.id.cb_eye)
    CheckBox cbEye;
    @BindView(R.id.et_password_pwd_affirm)
    EditText etPasswordPwdAffirm;
    @BindView(R.id.cb_eye_affirm)
    CheckBox cbEyeAffirm;
    @BindView(R.id.btn_sub_password)
    Button btnSubPassword;
    /**
     * Receives the accepted password; it must be set before submit is tapped, as onViewClicked
     * calls it directly.
     */
    private SetPasswordCallBack setPasswordCallBack;

    public SetPasswordCallBack getSetPasswordCallBack() {
        return setPasswordCallBack;
    }

    public void setSetPasswordCallBack(SetPasswordCallBack setPasswordCallBack) {
        this.setPasswordCallBack = setPasswordCallBack;
    }

    public static Fragment newInstance(SetPasswordCallBack callBack) {
        SetPasswordFragment setPasswordFragment = new SetPasswordFragment();
        setPasswordFragment.setSetPasswordCallBack(callBack);
        return setPasswordFragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_set_password;
    }

    @Override
    protected void setupView() {

    }

    @OnClick(R.id.btn_sub_password)
    public void onViewClicked() {
        // Both values are trimmed, so surrounding spaces never count toward the password or the
        // match: "abc123 " equals "abc123".
        String pwd = etPasswordPwd.getText().toString().trim();
        String pwdAffirm = etPasswordPwdAffirm.getText().toString().trim();
        // An empty field gets its own prompt before Util.isPassword is asked. Only the first field
        // is format-checked; the confirmation just has to equal it.
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.show(getActivity(), "请输入密码");
            return;
        }
        if (!Util.isPassword(pwd)) {
            ToastUtil.show(getActivity(), "密码格式不正确");
            return;
        }
        if (!TextUtils.equals(pwd, pwdAffirm)) {
            showToastMessage(getString(R.string.input_pwd_no_equals));
            return;
        }
        setPasswordCallBack.setPwdCallBack(pwd);

    }

    @OnCheckedChanged({R.id.cb_eye, R.id.cb_eye_affirm})
    public void onCheckedChangedEye(CompoundButton button, boolean isCheck) {
        // Both branches animate the checkbox. Checked switches the field to visible-password text;
        // unchecked switches it back to masked password text.
        switch (button.getId()) {
            case R.id.cb_eye:
                if (isCheck) {
                    startViewAnim(cbEye);
                    etPasswordPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    startViewAnim(cbEye);
                    etPasswordPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            case R.id.cb_eye_affirm:
                if (isCheck) {
                    startViewAnim(cbEyeAffirm);
                    etPasswordPwdAffirm.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    startViewAnim(cbEyeAffirm);
                    etPasswordPwdAffirm.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
        }
    }

    @OnTextChanged(value = {R.id.et_password_pwd, R.id.et_password_pwd_affirm}, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void phoneTextChange(CharSequence charSequence) {
        // Both fields report here with only the text, so the changed field is inferred from focus.
        // If neither password field has focus, the button keeps its current state.
        View focus = getActivity().getCurrentFocus();
        int editId = focus == null ? View.NO_ID : focus.getId();
        boolean enable = true;
        switch (editId) {
            case R.id.et_password_pwd:
                // Enabled when the other field is non-empty and this one holds 6 to 20 characters.
                // Length 5 or 21 disables; length 6 with the other field filled enables.
                enable = !TextUtils.isEmpty(etPasswordPwdAffirm.getText().toString()) && charSequence.length() > 5 && charSequence.length() < 21;
                btnSubPassword.setEnabled(enable);
                break;
            case R.id.et_password_pwd_affirm:
                enable = !TextUtils.isEmpty(etPasswordPwd.getText().toString()) && charSequence.length() > 5 && charSequence.length() < 21;
                btnSubPassword.setEnabled(enable);
                break;
        }

    }


    /**
     * Pops a view in by scaling both axes from 0 to 1 linearly over 200 ms, played once. A
     * ValueAnimator does not apply values itself, so the update listener copies them onto the
     * view. The running animator is returned to the caller.
     */
    public ValueAnimator startViewAnim(View view) {
        PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 0.0f, 1.0f);
        PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 0.0f, 1.0f);
        ValueAnimator valueAnimator = ValueAnimator
                .ofPropertyValuesHolder(scaleXHolder, scaleYHolder);
        valueAnimator.setDuration(200);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setRepeatCount(0);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        valueAnimator.addUpdateListener(animation -> {
            float scaleX = (float) animation.getAnimatedValue("scaleX");
            float scaleY = (float) animation.getAnimatedValue("scaleY");
            view.setScaleX(scaleX);
            view.setScaleY(scaleY);
        });
        valueAnimator.setTarget(view);
        valueAnimator.start();
        return valueAnimator;
    }


    /**
     * Implemented by the host to receive the password that passed every check in onViewClicked.
     */
    public interface SetPasswordCallBack {
        void setPwdCallBack(String pwd);
    }
}
