/*
 * Wires a PriceCustomAdapter row holder to its item layout and later releases those references.
 * The constructor looks up the seven child views of the given row view by resource id, checks each
 * type, and stores each one in the matching holder field. unbind() must come after the constructor
 * and may run only once: it drops the holder reference, then nulls every view field.
 */
package com.xd.xunxun.view.user.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xd.xunxun.R;

public class PriceCustomAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PriceCustomAdapter.ViewHolder target;

  public PriceCustomAdapter$ViewHolder_ViewBinding(PriceCustomAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from the row view or
    // the view has a different type, so a layout change that removes or retypes one of these views
    // fails here.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ConstraintLayout.class);
    target.btFollow = Utils.findRequiredViewAsType(source, R.id.bt_follow, "field 'btFollow'", Button.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvEffectTime = Utils.findRequiredViewAsType(source, R.id.tv_effect_time, "field 'tvEffectTime'", TextView.class);
    target.tvPubilishTime = Utils.findRequiredViewAsType(source, R.id.tv_pubilish_time, "field 'tvPubilishTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    PriceCustomAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.btFollow = null;
    target.tvName = null;
    target.tvEffectTime = null;
    target.tvPubilishTime = null;
    target.tvContent = null;
    target.imgSelect = null;
  }
}
