/*
 * Binds this fragment's own views from the inflated layout root on top of what the parent binding
 * already binds. The constructor calls super first, fills four required view fields on the target,
 * and sends debounced clicks on tv_choose to target.onViewClicked(). unbind reverses this in the
 * opposite order, clearing its own fields and listener before handing over to super.unbind().
 */
package com.xd.xunxun.view.findprice.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataPagerFragment_ViewBinding;
import com.xd.xunxun.view.widget.LastUpdateViewPager;

import org.angmarch.views.NiceSpinner;

public class FactoryArrivedFragment_ViewBinding extends LoadDataPagerFragment_ViewBinding {
  /**
   * Kept so unbind can clear the fragment's fields; it becomes null after the first unbind, which
   * marks the binding as cleared.
   */
  private FactoryArrivedFragment target;

  /**
   * Holds the tv_choose view so unbind can remove its click listener after the field on the target
   * is cleared.
   */
  private View view7f0a046b;

  public FactoryArrivedFragment_ViewBinding(final FactoryArrivedFragment target, View source) {
    super(target, source);

    this.target = target;

    target.vpDetail = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'vpDetail'", LastUpdateViewPager.class);
    target.spinnerArea = Utils.findRequiredViewAsType(source, R.id.spinner_area, "field 'spinnerArea'", NiceSpinner.class);
    target.tvArriveEndTime = Utils.findRequiredViewAsType(source, R.id.tv_arrive_end_time, "field 'tvArriveEndTime'", TextView.class);
    View view;
    // A single lookup feeds both the typed field and the click listener, so the view is found once
    // and only cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_choose, "field 'tvChoose' and method 'onViewClicked'");
    target.tvChoose = Utils.castView(view, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    view7f0a046b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FactoryArrivedFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpDetail = null;
    target.spinnerArea = null;
    target.tvArriveEndTime = null;
    target.tvChoose = null;

    // Removing the listener drops the anonymous class's reference to the fragment held by the
    // view.
    view7f0a046b.setOnClickListener(null);
    view7f0a046b = null;

    super.unbind();
  }
}
