/*
 * Connects the activity's view fields to the inflated layout and sends clicks on the four filter
 * buttons to onViewClicked. unbind reverses each step. The superclass binding runs first for the
 * base activity's own views, such as the toolbar title used in setupView. The single-argument
 * constructor uses the window's decor view as the root to search.
 */
package com.xd.xunxun.view.findprice.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity_ViewBinding;

public class UpAndDownDetatlActivity_ViewBinding extends LoadDataMvpActivity_ViewBinding {
  private UpAndDownDetatlActivity target;

  /**
   * Holds the clicked views so unbind can remove their listeners after the activity's button
   * fields are cleared.
   */
  private View btAllClickView;

  private View btUpClickView;

  private View btDownClickView;

  private View btUnClickView;

  @UiThread
  public UpAndDownDetatlActivity_ViewBinding(UpAndDownDetatlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpAndDownDetatlActivity_ViewBinding(final UpAndDownDetatlActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required lookups fail at bind time if the layout lacks an id or the view has a different
    // type. This prevents a later null or cast error.
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'edSearch'", EditText.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_all, "field 'btAll' and method 'onViewClicked'");
    target.btAll = Utils.castView(view, R.id.bt_all, "field 'btAll'", Button.class);
    btAllClickView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap gives one filter
    // change and one refresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_up, "field 'btUp' and method 'onViewClicked'");
    target.btUp = Utils.castView(view, R.id.bt_up, "field 'btUp'", Button.class);
    btUpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_down, "field 'btDown' and method 'onViewClicked'");
    target.btDown = Utils.castView(view, R.id.bt_down, "field 'btDown'", Button.class);
    btDownClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_un, "field 'btUn' and method 'onViewClicked'");
    target.btUn = Utils.castView(view, R.id.bt_un, "field 'btUn'", Button.class);
    btUnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UpAndDownDetatlActivity target = this.target;
    // Calling unbind a second time throws. Clearing target first makes any later call hit that
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edSearch = null;
    target.rvContent = null;
    target.btAll = null;
    target.btUp = null;
    target.btDown = null;
    target.btUn = null;
    target.swipeRefreshLayout = null;

    // Removing the listeners drops the anonymous listeners' references to the activity, so the
    // views no longer keep it alive.
    btAllClickView.setOnClickListener(null);
    btAllClickView = null;
    btUpClickView.setOnClickListener(null);
    btUpClickView = null;
    btDownClickView.setOnClickListener(null);
    btDownClickView = null;
    btUnClickView.setOnClickListener(null);
    btUnClickView = null;

    // The superclass bindings are cleared last, which mirrors the order used in the constructor.
    super.unbind();
  }
}
