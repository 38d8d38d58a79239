/*
 * Butter Knife view binding for HomeFragment: the constructor looks up each bound view in the
 * fragment's root view, type-checks it into the fragment's field, and attaches debounced click
 * listeners that forward to onClick or onViewClicked. Each view given a listener is also kept in a
 * view* field so unbind can detach it. unbind clears the fragment's fields and listeners, then
 * lets LoadDataMvpFragment_ViewBinding undo its own bindings; a second unbind call throws.
 */
package com.xd.xunxun.view.enter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpFragment_ViewBinding;

public class HomeFragment_ViewBinding extends LoadDataMvpFragment_ViewBinding {
  /**
   * Set to null by unbind; a null target marks the binding as already released.
   */
  private HomeFragment target;

  /**
   * Keeps the btn_register view so unbind can remove its listener; each of the other view* fields
   * does the same for one clicked view.
   */
  private View view7f0a00c2;

  private View view7f0a00bc;

  private View view7f0a00c1;

  private View view7f0a04f3;

  private View view7f0a00ac;

  private View view7f0a0203;

  private View view7f0a01ed;

  private View view7f0a01ff;

  private View view7f0a01f8;

  private View view7f0a01f5;

  private View view7f0a0220;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    // The parent binding runs first, so inherited fields are bound before this class's own fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method, if the id is
    // missing from the layout; castView throws likewise if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    view7f0a00c2 = view;
    // DebouncingOnClickListener ignores further debounced clicks until the main thread re-enables
    // them after the current one, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, so the view keeps the fragment reachable until
        // unbind removes the listener.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_featusres_splash, "field 'btnFeatusresSplash' and method 'onClick'");
    target.btnFeatusresSplash = Utils.castView(view, R.id.btn_featusres_splash, "field 'btnFeatusresSplash'", Button.class);
    view7f0a00bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_program_splash, "field 'btnProgramSplash' and method 'onClick'");
    target.btnProgramSplash = Utils.castView(view, R.id.btn_program_splash, "field 'btnProgramSplash'", Button.class);
    view7f0a00c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_splash, "field 'tvPhoneSplash' and method 'onClick'");
    target.tvPhoneSplash = Utils.castView(view, R.id.tv_phone_splash, "field 'tvPhoneSplash'", TextView.class);
    view7f0a04f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The phone field needs only a reference and gets no listener, so it has no view* field.
    target.etPhoneSplash = Utils.findRequiredViewAsType(source, R.id.et_phone_splash, "field 'etPhoneSplash'", EditText.class);
    // The field named btnRegisterSplash is bound to bt_service_tel and typed TextView, matching
    // its declaration in HomeFragment.
    view = Utils.findRequiredView(source, R.id.bt_service_tel, "field 'btnRegisterSplash' and method 'onClick'");
    target.btnRegisterSplash = Utils.castView(view, R.id.bt_service_tel, "field 'btnRegisterSplash'", TextView.class);
    view7f0a00ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Reference-only layouts; stateRefresh toggles the visibility of clHomeTopBottom.
    target.clHomeTopTop = Utils.findRequiredViewAsType(source, R.id.cl_home_top_top, "field 'clHomeTopTop'", ConstraintLayout.class);
    target.clHomeTopBottom = Utils.findRequiredViewAsType(source, R.id.cl_home_top_bottom, "field 'clHomeTopBottom'", ConstraintLayout.class);
    // Image tiles forward to onViewClicked instead of onClick.
    view = Utils.findRequiredView(source, R.id.img_software_splash, "field 'imgSoftwareSplash' and method 'onViewClicked'");
    target.imgSoftwareSplash = Utils.castView(view, R.id.img_software_splash, "field 'imgSoftwareSplash'", ImageView.class);
    view7f0a0203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_device_splash, "field 'imgDeviceSplash' and method 'onViewClicked'");
    target.imgDeviceSplash = Utils.castView(view, R.id.img_device_splash, "field 'imgDeviceSplash'", ImageView.class);
    view7f0a01ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_price_splash, "field 'imgPriceSplash' and method 'onViewClicked'");
    target.imgPriceSplash = Utils.castView(view, R.id.img_price_splash, "field 'imgPriceSplash'", ImageView.class);
    view7f0a01ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_news_splash, "field 'imgNewsSplash' and method 'onViewClicked'");
    target.imgNewsSplash = Utils.castView(view, R.id.img_news_splash, "field 'imgNewsSplash'", ImageView.class);
    view7f0a01f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two images are bound as fields with no listener, so taps on them reach neither
    // handler.
    target.imgDeviceLogisticsSplash = Utils.findRequiredViewAsType(source, R.id.img_device_logistics_splash, "field 'imgDeviceLogisticsSplash'", ImageView.class);
    target.imgQuotesSplash = Utils.findRequiredViewAsType(source, R.id.img_quotes_splash, "field 'imgQuotesSplash'", ImageView.class);
    // iv_account and img_logistics_splash get listeners only, with no fragment field, so they are
    // absent from the field-clearing part of unbind.
    view = Utils.findRequiredView(source, R.id.iv_account, "method 'onClick'");
    view7f0a0220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_logistics_splash, "method 'onViewClicked'");
    view7f0a01f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // The first call sets target to null, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are set to null so the fragment no longer references these views.
    target.btnRegister = null;
    target.btnFeatusresSplash = null;
    target.btnProgramSplash = null;
    target.tvPhoneSplash = null;
    target.etPhoneSplash = null;
    target.btnRegisterSplash = null;
    target.clHomeTopTop = null;
    target.clHomeTopBottom = null;
    target.imgSoftwareSplash = null;
    target.imgDeviceSplash = null;
    target.imgPriceSplash = null;
    target.imgNewsSplash = null;
    target.imgDeviceLogisticsSplash = null;
    target.imgQuotesSplash = null;

    // Removing each listener also drops that listener's reference to the fragment.
    view7f0a00c2.setOnClickListener(null);
    view7f0a00c2 = null;
    view7f0a00bc.setOnClickListener(null);
    view7f0a00bc = null;
    view7f0a00c1.setOnClickListener(null);
    view7f0a00c1 = null;
    view7f0a04f3.setOnClickListener(null);
    view7f0a04f3 = null;
    view7f0a00ac.setOnClickListener(null);
    view7f0a00ac = null;
    view7f0a0203.setOnClickListener(null);
    view7f0a0203 = null;
    view7f0a01ed.setOnClickListener(null);
    view7f0a01ed = null;
    view7f0a01ff.setOnClickListener(null);
    view7f0a01ff = null;
    view7f0a01f8.setOnClickListener(null);
    view7f0a01f8 = null;
    view7f0a0220.setOnClickListener(null);
    view7f0a0220 = null;
    view7f0a01f5.setOnClickListener(null);
    view7f0a01f5 = null;

    // Parent bindings are released last, in the reverse order of the constructor.
    super.unbind();
  }
}
