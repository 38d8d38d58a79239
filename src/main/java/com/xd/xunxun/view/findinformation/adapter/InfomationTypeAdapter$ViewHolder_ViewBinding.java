/*
 * Binds the row holder's tvBt field to the R.id.tv_bt TextView of an inflated category row, and
 * clears it on unbind. The binder holds the holder only until unbind. A second unbind throws
 * IllegalStateException.
 */
package com.xd.xunxun.view.findinformation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xd.xunxun.R;

public class InfomationTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InfomationTypeAdapter.ViewHolder target;

  public InfomationTypeAdapter$ViewHolder_ViewBinding(InfomationTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvBt = Utils.findRequiredViewAsType(source, R.id.tv_bt, "field 'tvBt'", TextView.class);
  }

  @Override
  public void unbind() {
    InfomationTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBt = null;
  }
}
