/*
 * Connects ProfileActivity to its layout. It assigns the nine @BindView fields and attaches a
 * click listener to each of the twelve views listed in @OnClick. Every listener forwards to
 * onViewClicked, which dispatches by view id. The clicked views are also kept in fields here so
 * that unbind can remove their listeners before it clears everything and hands over to the parent
 * binding.
 */
package com.xd.xunxun.view.auth.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity_ViewBinding;

public class ProfileActivity_ViewBinding extends LoadDataMvpActivity_ViewBinding {
  private ProfileActivity target;

  /**
   * References to the twelve clicked views, held only so unbind can detach their listeners and
   * drop them.
   */
  private View ivHeadView;

  private View tvMemberView;

  private View tvVerifyLogisticView;

  private View layoutFocusView;

  private View layoutHandleView;

  private View layoutPublishView;

  private View tvUserCustomView;

  private View tvCalcView;

  private View tvIntegralView;

  private View tvActivityView;

  private View tvRecommendView;

  private View tvSettingView;

  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // The decor view is the root, so any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it.
   */
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A view that is both a field and a click target is looked up once and then cast, so one
    // result serves both uses. The message names both uses for the error raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    ivHeadView = view;
    // ButterKnife's debouncing listener ignores clicks that follow in quick succession, so a fast
    // double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get a typed lookup and no listener.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_member, "field 'tvMember' and method 'onViewClicked'");
    target.tvMember = Utils.castView(view, R.id.tv_member, "field 'tvMember'", TextView.class);
    tvMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three counts are filled later by setBusinessCount.
    target.tvFocusCount = Utils.findRequiredViewAsType(source, R.id.tv_focus_count, "field 'tvFocusCount'", TextView.class);
    target.tvHandleCount = Utils.findRequiredViewAsType(source, R.id.tv_handle_count, "field 'tvHandleCount'", TextView.class);
    target.tvPublishCount = Utils.findRequiredViewAsType(source, R.id.tv_publish_count, "field 'tvPublishCount'", TextView.class);
    // tvVerifyLogistic keeps its listener even while hidden, because setAuthenticationStatud only
    // toggles its visibility.
    view = Utils.findRequiredView(source, R.id.tv_verify_logistic, "field 'tvVerifyLogistic' and method 'onViewClicked'");
    target.tvVerifyLogistic = Utils.castView(view, R.id.tv_verify_logistic, "field 'tvVerifyLogistic'", TextView.class);
    tvVerifyLogisticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, the rows and text entries have no field in the activity, only a listener, so
    // the reference is kept only in this binding.
    view = Utils.findRequiredView(source, R.id.layout_focus, "method 'onViewClicked'");
    layoutFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_handle, "method 'onViewClicked'");
    layoutHandleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_publish, "method 'onViewClicked'");
    layoutPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_custom, "method 'onViewClicked'");
    tvUserCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_calc, "method 'onViewClicked'");
    tvCalcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_integral, "method 'onViewClicked'");
    tvIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity, "method 'onViewClicked'");
    tvActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recommend, "method 'onViewClicked'");
    tvRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // A second unbind throws, and clearing target first is what lets this check catch it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's hold on its views.
    target.ivHead = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvIdentity = null;
    target.tvMember = null;
    target.tvFocusCount = null;
    target.tvHandleCount = null;
    target.tvPublishCount = null;
    target.tvVerifyLogistic = null;

    // Each listener is removed before its view reference is dropped, so no view keeps pointing
    // back at the activity.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvMemberView.setOnClickListener(null);
    tvMemberView = null;
    tvVerifyLogisticView.setOnClickListener(null);
    tvVerifyLogisticView = null;
    layoutFocusView.setOnClickListener(null);
    layoutFocusView = null;
    layoutHandleView.setOnClickListener(null);
    layoutHandleView = null;
    layoutPublishView.setOnClickListener(null);
    layoutPublishView = null;
    tvUserCustomView.setOnClickListener(null);
    tvUserCustomView = null;
    tvCalcView.setOnClickListener(null);
    tvCalcView = null;
    tvIntegralView.setOnClickListener(null);
    tvIntegralView = null;
    tvActivityView.setOnClickListener(null);
    tvActivityView = null;
    tvRecommendView.setOnClickListener(null);
    tvRecommendView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;

    // The parent binding is unbound last, after this class's own views.
    super.unbind();
  }
}
