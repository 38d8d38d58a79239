/*
 * Wires a PriceDetialQuoteFragment to its layout. The constructor finds every annotated view in
 * the source view, casts it to its declared type, and attaches debounced click listeners to the
 * follow button and category chooser, both calling the fragment's onClick. The two clickable views
 * are kept in fields so unbind can detach their listeners. unbind then nulls every view field on
 * the fragment and clears the base class's bindings last.
 */
package com.xd.xunxun.view.findprice.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpFragment_ViewBinding;

public class PriceDetialQuoteFragment_ViewBinding extends LoadDataMvpFragment_ViewBinding {
  private PriceDetialQuoteFragment target;

  private View view7f0a00a0;

  private View view7f0a00ed;

  public PriceDetialQuoteFragment_ViewBinding(PriceDetialQuoteFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws, with the field named in the message, if the id is missing or
    // the view has another type.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvEffectTime = Utils.findRequiredViewAsType(source, R.id.tv_effect_time, "field 'tvEffectTime'", TextView.class);
    target.tvPubilishTime = Utils.findRequiredViewAsType(source, R.id.tv_pubilish_time, "field 'tvPubilishTime'", TextView.class);
    target.tvUpInfo = Utils.findRequiredViewAsType(source, R.id.tv_up_info, "field 'tvUpInfo'", TextView.class);
    target.tvDownInfo = Utils.findRequiredViewAsType(source, R.id.tv_down_info, "field 'tvDownInfo'", TextView.class);
    target.tvUpPrice = Utils.findRequiredViewAsType(source, R.id.tv_up_price, "field 'tvUpPrice'", TextView.class);
    target.tvDownPrice = Utils.findRequiredViewAsType(source, R.id.tv_down_price, "field 'tvDownPrice'", TextView.class);
    // Clickable views use findRequiredView plus castView so that the untyped view can be kept for
    // removing the listener later.
    view = Utils.findRequiredView(source, R.id.bt_follow, "field 'btFollow' and method 'onClick'");
    target.btFollow = Utils.castView(view, R.id.bt_follow, "field 'btFollow'", Button.class);
    view7f0a00a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTimeFlag = Utils.findRequiredViewAsType(source, R.id.tv_time_flag, "field 'tvTimeFlag'", TextView.class);
    // The tv_choose_name view is stored in tvIndustryName, so the field name differs from the id.
    target.tvIndustryName = Utils.findRequiredViewAsType(source, R.id.tv_choose_name, "field 'tvIndustryName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_choose_industry, "field 'clChooseIndustry' and method 'onClick'");
    target.clChooseIndustry = Utils.castView(view, R.id.cl_choose_industry, "field 'clChooseIndustry'", ConstraintLayout.class);
    view7f0a00ed = view;
    // The chooser uses the same onClick as the follow button; that method branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PriceDetialQuoteFragment target = this.target;
    // Because target was cleared on the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.tvName = null;
    target.tvEffectTime = null;
    target.tvPubilishTime = null;
    target.tvUpInfo = null;
    target.tvDownInfo = null;
    target.tvUpPrice = null;
    target.tvDownPrice = null;
    target.btFollow = null;
    target.tvTimeFlag = null;
    target.tvIndustryName = null;
    target.clChooseIndustry = null;

    // Removing the listeners drops their references to the fragment, so the views no longer keep
    // it reachable through them.
    view7f0a00a0.setOnClickListener(null);
    view7f0a00a0 = null;
    view7f0a00ed.setOnClickListener(null);
    view7f0a00ed = null;

    super.unbind();
  }
}
