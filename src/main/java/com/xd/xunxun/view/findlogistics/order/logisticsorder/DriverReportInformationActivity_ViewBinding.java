/*
 * Connects the layout to DriverReportInformationActivity. It looks up the required image grid and
 * title views and stores them in the Activity's fields, then routes debounced taps on the confirm
 * button to onViewClicked. unbind reverses all of it.
 */
package com.xd.xunxun.view.findlogistics.order.logisticsorder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity_ViewBinding;

public class DriverReportInformationActivity_ViewBinding extends LoadDataMvpActivity_ViewBinding {
  private DriverReportInformationActivity target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View view2131361943;

  public DriverReportInformationActivity_ViewBinding(DriverReportInformationActivity target) {
    // Without an explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DriverReportInformationActivity_ViewBinding(DriverReportInformationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing view or wrong type fails here at bind time, with the field name in the message.
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
    view2131361943 = view;
    // Debouncing drops rapid repeat taps, so a double tap does not send two report requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DriverReportInformationActivity target = this.target;
    // unbind can run once; a second call throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvImages = null;
    target.tvTitle = null;

    // Detaching the listener stops the button from calling into a torn-down Activity.
    view2131361943.setOnClickListener(null);
    view2131361943 = null;

    super.unbind();
  }
}
