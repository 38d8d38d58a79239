/*
 * Binds the optional StateLayout of a LoadDataMvpFragment and clears it on unbind. It keeps its
 * own target rather than extending another binding.
 */
package com.xd.xunxun.base.mvp;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.view.widget.statelayout.StateLayout;

public class LoadDataMvpFragment_ViewBinding implements Unbinder {
  private LoadDataMvpFragment target;

  @UiThread
  public LoadDataMvpFragment_ViewBinding(LoadDataMvpFragment target, View source) {
    this.target = target;

    // Optional lookup: layouts without state_content leave the field null instead of failing.
    target.stateContent = Utils.findOptionalViewAsType(source, R.id.state_content, "field 'stateContent'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadDataMvpFragment target = this.target;
    // Unbinding twice throws rather than passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateContent = null;
  }
}
