/*
 * Binds an IntegralActivity to its views after the base activity binding has bound its own. The
 * constructor fills seven view fields and sends clicks on the sign button, the month title and the
 * rule text to onViewClicked, each through a debouncing listener. It keeps the three clickable
 * views so that unbind can remove their listeners. unbind clears everything once, then runs the
 * base unbind, and a second call throws.
 */
package com.xd.xunxun.view.member.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity_ViewBinding;

public class IntegralActivity_ViewBinding extends LoadDataMvpActivity_ViewBinding {
  private IntegralActivity target;

  private View btSignView;

  private View tvMonthView;

  private View tvRuleView;

  @UiThread
  public IntegralActivity_ViewBinding(IntegralActivity target) {
    // With only the activity given, the window's decor view is the root the ids are looked up
    // from.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralActivity_ViewBinding(IntegralActivity target, View source) {
    // The base binding runs first, so its fields are bound before this class looks up its own.
    super(target, source);

    this.target = target;

    View view;
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvContinueDays = Utils.findRequiredViewAsType(source, R.id.tv_continue_days, "field 'tvContinueDays'", TextView.class);
    // The sign button is both a field and a click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.bt_sign, "field 'btSign' and method 'onViewClicked'");
    target.btSign = Utils.castView(view, R.id.bt_sign, "field 'btSign'", Button.class);
    btSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    tvMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvCalendar = Utils.findRequiredViewAsType(source, R.id.rv_calendar, "field 'rvCalendar'", RecyclerView.class);
    target.rvGift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'rvGift'", RecyclerView.class);
    target.rvMemberMeal = Utils.findRequiredViewAsType(source, R.id.rv_member_meal, "field 'rvMemberMeal'", RecyclerView.class);
    // The rule text has a click handler but no field, so only its view reference is kept, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onViewClicked'");
    tvRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralActivity target = this.target;
    // Nulling target first makes any later unbind fail the check instead of touching detached
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIntegral = null;
    target.tvContinueDays = null;
    target.btSign = null;
    target.tvMonth = null;
    target.rvCalendar = null;
    target.rvGift = null;
    target.rvMemberMeal = null;

    btSignView.setOnClickListener(null);
    btSignView = null;
    tvMonthView.setOnClickListener(null);
    tvMonthView = null;
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;

    // The base binding is unbound last, after this class has released its own fields and
    // listeners.
    super.unbind();
  }
}
