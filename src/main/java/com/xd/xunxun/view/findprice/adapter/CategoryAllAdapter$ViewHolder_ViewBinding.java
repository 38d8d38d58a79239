/*
 * Binds and releases the single TextView field of a CategoryAllAdapter.ViewHolder. The constructor
 * finds R.id.tv_bt in the source view and stores it in tvBt, and unbind clears that field along
 * with the stored holder.
 */
package com.xd.xunxun.view.findprice.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xd.xunxun.R;

public class CategoryAllAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CategoryAllAdapter.ViewHolder target;

  @UiThread
  public CategoryAllAdapter$ViewHolder_ViewBinding(CategoryAllAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or is not a TextView, and uses the quoted
    // field name in its message.
    target.tvBt = Utils.findRequiredViewAsType(source, R.id.tv_bt, "field 'tvBt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryAllAdapter.ViewHolder target = this.target;
    // Because target is nulled right after this check, a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBt = null;
  }
}
