/*
 * Collects and checks a phone number as one step of a password flow. Typing enables the next
 * button once the number has 11 characters without spaces. Tapping it validates the number and
 * stores it in the activity-wide PasswordViewModel. It then notifies the callback given to
 * newInstance so the host can move on. That callback must be set before the first tap, since the
 * click handler calls it directly.
 */
package com.xd.xunxun.view.auth.fragment;

import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseFragment;
import com.xd.xunxun.common.utils.tool.ToastUtil;
import com.xd.xunxun.common.utils.tool.Util;
import com.xd.xunxun.view.auth.viewmodel.PasswordViewModel;
import com.xd.xunxun.view.widget.PhoneInputEditText;

import org.apache.commons.lang3.StringUtils;

public class PasswordVerifyPhoneFragment extends BaseFragment {
    @BindView(R.id.et_phone_register)
    PhoneInputEditText etPhoneRegister;
    @BindView(R.id.btn_next_register)
    Button btnNextRegister;

    private PasswordViewModel passwordViewModel;
    private VerifyPhoneCallBack verifyPhoneCallBack;

    public VerifyPhoneCallBack getVerifyPhoneCallBack() {
        return verifyPhoneCallBack;
    }

    public void setVerifyPhoneCallBack(VerifyPhoneCallBack verifyPhoneCallBack) {
        this.verifyPhoneCallBack = verifyPhoneCallBack;
    }

    public static Fragment newInstance(VerifyPhoneCallBack callBack) {
        PasswordVerifyPhoneFragment fragment = new PasswordVerifyPhoneFragment();
        fragment.setVerifyPhoneCallBack(callBack);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_password_verify_phone;
    }

    @Override
    protected void setupView() {
        // Scoped to the activity, so every fragment of that activity that fetches
        // PasswordViewModel shares this instance and sees the phone number stored here.
        passwordViewModel = ViewModelProviders.of(getActivity()).get(PasswordViewModel.class);
    }

    @OnClick(R.id.btn_next_register)
    public void onViewClicked() {
        // Spaces are stripped after trimming, so input such as "123 4567 8901" reaches the checks
        // as eleven digits.
        String phone = etPhoneRegister.getText().toString().trim().replaceAll(" ", "");
        if (StringUtils.isBlank(phone)) {
            ToastUtil.show(getActivity(),"请输入手机号");
            return;
        }

        if (!Util.ismobileNO(phone)) {
            ToastUtil.show(getActivity(),"请输入正确的手机号");
            return;
        }
        // The number is stored before the callback fires, so the host can read it from the view
        // model while handling the callback.
        passwordViewModel.setPhoneNumber(phone);
        verifyPhoneCallBack.verifyPhoneCallBack();
    }


    @OnTextChanged(value = R.id.et_phone_register, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void phoneTextChange(CharSequence charSequence) {
        // Enables the button only at exactly 11 characters once spaces are removed; 10 or 12 keeps
        // it disabled. The format itself is checked only on tap.
        String phone = charSequence.toString().replace(" ", "");
        btnNextRegister.setEnabled(phone.length() == 11);
    }


    public interface VerifyPhoneCallBack {
        void verifyPhoneCallBack();
    }
}
