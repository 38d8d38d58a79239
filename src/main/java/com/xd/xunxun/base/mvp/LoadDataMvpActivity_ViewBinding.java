/*
 * Binding for LoadDataMvpActivity that adds no fields and leaves binding and unbinding to the base
 * activity binding.
 */
package com.xd.xunxun.base.mvp;

import android.view.View;

import androidx.annotation.UiThread;

import com.xd.xunxun.base.BaseActivity_ViewBinding;

public class LoadDataMvpActivity_ViewBinding extends BaseActivity_ViewBinding {

  @UiThread
  public LoadDataMvpActivity_ViewBinding(LoadDataMvpActivity target, View source) {
    super(target, source);
  }

  @Override
  public void unbind() {
    super.unbind();
  }
}
