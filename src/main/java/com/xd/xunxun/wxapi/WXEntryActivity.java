/*
 * WeChat callback screen. All of its behaviour comes from Umeng's WXCallbackActivity, and onCreate
 * only delegates to it.
 */
package com.xd.xunxun.wxapi;

import android.os.Bundle;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
