/*
 * Plain holder with no checks; phoneNumber stays null until setPhoneNumber runs and lasts as long
 * as this ViewModel.
 */
package com.xd.xunxun.view.auth.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * 登录页与其密码/验证码页面共用的手机号
 */
public class AuthViewModel extends ViewModel {
    private String phoneNumber;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
