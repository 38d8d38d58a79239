/*
 * Shows a web page in a WebView whose address and toolbar title arrive as Intent extras put in by
 * getCallIntent. setupView writes the title into the toolbar and turns on JavaScript and DOM
 * storage. initialize loads the address. A back press steps back through the page history before
 * it leaves the screen, and onDestroy destroys the WebView before the activity itself is torn
 * down.
 */
package com.xd.xunxun.view.findprice.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseActivity;

/**
 * 网页详情：标题栏显示传入的标题，WebView 打开传入的地址
 */
public class BannerDetailWebViewActivity extends BaseActivity {

    /**
     * These keys are package-visible so that InfomationWebViewActivity can fill the same extras
     * for the screen it inherits.
     */
    static final String EXTRA_URL = "extra_url";
    static final String EXTRA_TITLE = "extra_title";

    @BindView(R.id.web_view)
    WebView webView;

    public static Intent getCallIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, BannerDetailWebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        return intent;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_banner_detail_web_view;
    }

    @Override
    protected void setupView() {
        toolBarTitle.setText(getIntent().getStringExtra(EXTRA_TITLE));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        //页面内的链接在本页打开
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initialize() {
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's own history, and the activity closes only when there is
        // no page left to return to.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the WebView before the base class finishes its own destruction.
        webView.destroy();
        super.onDestroy();
    }
}
