/*
 * Reuses the LoadDataMvpFragment binding unchanged for pager fragments.
 */
package com.xd.xunxun.base.mvp;

import android.view.View;

import androidx.annotation.UiThread;

public class LoadDataPagerFragment_ViewBinding extends LoadDataMvpFragment_ViewBinding {

  @UiThread
  public LoadDataPagerFragment_ViewBinding(LoadDataPagerFragment target, View source) {
    super(target, source);
  }
}
