/*
 * Binds UserInfoActivity's layout views to the activity's fields and sends their events to the
 * activity, on top of the views already bound by LoadDataMvpActivity_ViewBinding. The constructor
 * looks up each view by id under the source view and casts it to the field's type. Views that
 * accept clicks get a DebouncingOnClickListener that calls onViewClicked, and the two radio
 * buttons get checked-change listeners that call onRadioCheck. Every view that receives a listener
 * is also kept in a private field so that unbind can detach the listener later. unbind works only
 * once: it clears the activity's fields, removes the listeners, then lets the superclass clear its
 * own bindings.
 */
package com.xd.xunxun.view.user.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity_ViewBinding;

public class UserInfoActivity_ViewBinding extends LoadDataMvpActivity_ViewBinding {
  /**
   * The activity whose fields are filled in. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private UserInfoActivity target;

  /**
   * Holds the head image view so its click listener can be removed in unbind; the fields below do
   * the same for the other views that get listeners.
   */
  private View view7f080178;

  private View view7f0801fd;

  private View view7f080204;

  private View view7f08022a;

  private View view7f080095;

  private View view7f080097;

  private View view7f080064;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view as the source, so every id is searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    // The superclass binds its own fields first, against the same source view.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails when the id is not found under source; the description string names
    // the field and method in that failure message.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    view7f080178 = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so a double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with no handler need no stored reference, because unbind has no listener to detach
    // from them.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    view7f0801fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_industry, "field 'tvIndustry' and method 'onViewClicked'");
    target.tvIndustry = Utils.castView(view, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    view7f080204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_identity, "field 'tvIdentity' and method 'onViewClicked'");
    target.tvIdentity = Utils.castView(view, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    view7f08022a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etCompanyAme = Utils.findRequiredViewAsType(source, R.id.et_company_ame, "field 'etCompanyAme'", EditText.class);
    target.tvCompanyTitle = Utils.findRequiredViewAsType(source, R.id.tv_company_title, "field 'tvCompanyTitle'", TextView.class);
    target.companyGroup = Utils.findRequiredViewAsType(source, R.id.group_company, "field 'companyGroup'", Group.class);
    target.recommendUserGroup = Utils.findRequiredViewAsType(source, R.id.group_recommendUser, "field 'recommendUserGroup'", Group.class);
    // Both radio buttons report each change of checked state, unchecking as well as checking, to
    // onRadioCheck with the new state.
    view = Utils.findRequiredView(source, R.id.rb_individual, "field 'rbIndividual' and method 'onRadioCheck'");
    target.rbIndividual = Utils.castView(view, R.id.rb_individual, "field 'rbIndividual'", RadioButton.class);
    view7f080095 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onRadioCheck(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_company, "field 'rbCompany' and method 'onRadioCheck'");
    target.rbCompany = Utils.castView(view, R.id.rb_company, "field 'rbCompany'", RadioButton.class);
    view7f080097 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onRadioCheck(button, isChecked);
      }
    });
    target.etRecommendUser = Utils.findRequiredViewAsType(source, R.id.et_recommendUser, "field 'etRecommendUser'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    // The confirm button has no field in the activity; only its click is bound, so view7f080064 is
    // the only reference to it.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
    view7f080064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.etName = null;
    target.tvPhone = null;
    target.tvArea = null;
    target.tvIndustry = null;
    target.tvIdentity = null;
    target.etCompanyAme = null;
    target.tvCompanyTitle = null;
    target.companyGroup = null;
    target.recommendUserGroup = null;
    target.rbIndividual = null;
    target.rbCompany = null;
    target.etRecommendUser = null;
    target.etAddress = null;

    // Removing the listeners stops the views from holding anonymous listeners that reference the
    // activity.
    view7f080178.setOnClickListener(null);
    view7f080178 = null;
    view7f0801fd.setOnClickListener(null);
    view7f0801fd = null;
    view7f080204.setOnClickListener(null);
    view7f080204 = null;
    view7f08022a.setOnClickListener(null);
    view7f08022a = null;
    ((CompoundButton) view7f080095).setOnCheckedChangeListener(null);
    view7f080095 = null;
    ((CompoundButton) view7f080097).setOnCheckedChangeListener(null);
    view7f080097 = null;
    view7f080064.setOnClickListener(null);
    view7f080064 = null;

    // Superclass cleanup runs last, after this class has released its own references.
    super.unbind();
  }
}
