/*
 * Binds the activity's WebView field to R.id.web_view in the source view, which is the window's
 * decor view when no source is given. The base binding runs first. unbind clears the field and
 * then hands on to the base class.
 */
package com.xd.xunxun.view.findprice.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseActivity_ViewBinding;

public class BannerDetailWebViewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BannerDetailWebViewActivity target;

  @UiThread
  public BannerDetailWebViewActivity_ViewBinding(BannerDetailWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BannerDetailWebViewActivity_ViewBinding(BannerDetailWebViewActivity target, View source) {
    super(target, source);

    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    BannerDetailWebViewActivity target = this.target;
    // A binding can be cleared only once, because the first unbind nulls target and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    super.unbind();
  }
}
