/*
 * Binds the verification activity's views by resource ID into its fields and routes taps on two
 * buttons to its onViewClicked handler. The parent binding handles the views it owns. The
 * constructor runs the parent binding first, then looks up each required view, so a missing or
 * mistyped view fails at bind time rather than at first use. unbind reverses this: it clears the
 * fields, detaches the two click listeners, and only then lets the parent clear its own part.
 */
package com.xd.xunxun.view.auth.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity_ViewBinding;

public class VerifyPeopleInfoActivity_ViewBinding extends LoadDataMvpActivity_ViewBinding {
  private VerifyPeopleInfoActivity target;

  /**
   * Held separately because unbind nulls the activity's btAddFactory field before it detaches this
   * listener.
   */
  private View btAddFactoryView;

  private View btConfirmView;

  /**
   * Binds against the window's decor view, so the activity's content must already be set when this
   * runs.
   */
  public VerifyPeopleInfoActivity_ViewBinding(VerifyPeopleInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerifyPeopleInfoActivity_ViewBinding(final VerifyPeopleInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // This view is both a field and a click target, so it is fetched once as a plain View and cast
    // afterwards. The description names both uses for the lookup error message.
    view = Utils.findRequiredView(source, R.id.bt_add_factory, "field 'btAddFactory' and method 'onViewClicked'");
    target.btAddFactory = Utils.castView(view, R.id.bt_add_factory, "field 'btAddFactory'", Button.class);
    btAddFactoryView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // dispatched, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'rvImages'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etFactoryName = Utils.findRequiredViewAsType(source, R.id.et_factory_name, "field 'etFactoryName'", AutoCompleteTextView.class);
  }

  @Override
  public void unbind() {
    VerifyPeopleInfoActivity target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvAccount = null;
    target.tvName = null;
    target.tvIdentity = null;
    target.etName = null;
    target.etPhone = null;
    target.btAddFactory = null;
    target.rvImages = null;
    target.btConfirm = null;
    target.etFactoryName = null;

    btAddFactoryView.setOnClickListener(null);
    btAddFactoryView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;

    // Runs last, so the parent clears its bindings only after this class has released its own.
    super.unbind();
  }
}
