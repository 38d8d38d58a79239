/*
 * Plain holder with no checks; phoneNumber stays null until setPhoneNumber runs and lasts as long
 * as this ViewModel.
 */
package com.xd.xunxun.view.auth.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * 设置/找回密码流程中校验过的手机号
 */
public class PasswordViewModel extends ViewModel {
    private String phoneNumber;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
