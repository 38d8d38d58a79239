/*
 * Binds the six views PriceIssuedDetailActivity declares with @BindView, looking each up by id
 * under the given root. unbind clears them again. The parent binding handles the base activity's
 * own views.
 */
package com.xd.xunxun.view.auth.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity_ViewBinding;

public class PriceIssuedDetailActivity_ViewBinding extends LoadDataMvpActivity_ViewBinding {
  private PriceIssuedDetailActivity target;

  public PriceIssuedDetailActivity_ViewBinding(PriceIssuedDetailActivity target) {
    // With only an activity, the window's decor view is the root searched for ids.
    this(target, target.getWindow().getDecorView());
  }

  public PriceIssuedDetailActivity_ViewBinding(PriceIssuedDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an error naming the field when the id is absent or the view has
    // another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvFname = Utils.findRequiredViewAsType(source, R.id.tv_fname, "field 'tvFname'", TextView.class);
    target.tvEffectTime = Utils.findRequiredViewAsType(source, R.id.tv_effect_time, "field 'tvEffectTime'", TextView.class);
    target.tvPublisher = Utils.findRequiredViewAsType(source, R.id.tv_publisher, "field 'tvPublisher'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.rvRecords = Utils.findRequiredViewAsType(source, R.id.rv_records, "field 'rvRecords'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PriceIssuedDetailActivity target = this.target;
    // A second unbind throws, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvFname = null;
    target.tvEffectTime = null;
    target.tvPublisher = null;
    target.tvRemark = null;
    target.rvRecords = null;

    super.unbind();
  }
}
