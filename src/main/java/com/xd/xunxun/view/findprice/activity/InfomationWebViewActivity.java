/*
 * Opens the news and event pages in the same web screen as its parent. Its own getCallIntent
 * targets this class and puts the address and title under the inherited extra keys.
 */
package com.xd.xunxun.view.findprice.activity;

import android.content.Context;
import android.content.Intent;

/**
 * 资讯、活动详情网页：与 BannerDetailWebViewActivity 相同的网页界面
 */
public class InfomationWebViewActivity extends BannerDetailWebViewActivity {

    /**
     * 调用方依次传入地址、标题、摘要。摘要和 isCollect 在本界面没有用处（没有收藏接口）。
     */
    public static Intent getCallIntent(Context context, String url, String title, String description, boolean isCollect) {
        Intent intent = new Intent(context, InfomationWebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        return intent;
    }
}
