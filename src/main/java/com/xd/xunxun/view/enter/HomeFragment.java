/*
 * Home screen fragment: it binds the home layout's inputs, buttons and image tiles, and turns taps
 * into three kinds of action: navigation through navigationController, calls on the
 * WelcomePresenter, or a BottomChengeEvent posted on the default EventBus. The phone field feeds
 * the register button, which opens captcha login, shows an error, or hands a valid number to
 * presenter.vaildUserInfo. setUserState picks a login screen from a state code and a phone.
 * stateRefresh and the software tile read accountManager, so that field must be injected before
 * either runs.
 */
package com.xd.xunxun.view.enter;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpFragment;
import com.xd.xunxun.common.utils.tool.Util;
import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.event.BottomChengeEvent;
import com.xd.xunxun.view.yinji.zixunActivity;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends LoadDataMvpFragment<WelcomePresenter> implements WelcomeViewImpl {


  @BindView(R.id.et_phone_splash)
  EditText etPhoneSplash;
  @BindView(R.id.btn_register)
  Button btnRegister;
  @BindView(R.id.btn_featusres_splash)
  Button btnFeatusresSplash;
  @BindView(R.id.btn_program_splash)
  Button btnProgramSplash;
  @BindView(R.id.tv_phone_splash)
  TextView tvPhoneSplash;
  @BindView(R.id.bt_service_tel)
  TextView btnRegisterSplash;
  @BindView(R.id.cl_home_top_top)
  ConstraintLayout clHomeTopTop;
  @BindView(R.id.cl_home_top_bottom)
  ConstraintLayout clHomeTopBottom;
  @BindView(R.id.img_software_splash)
  ImageView imgSoftwareSplash;
  @BindView(R.id.img_device_splash)
  ImageView imgDeviceSplash;
  @BindView(R.id.img_price_splash)
  ImageView imgPriceSplash;
  @BindView(R.id.img_news_splash)
  ImageView imgNewsSplash;
  @BindView(R.id.img_device_logistics_splash)
  ImageView imgDeviceLogisticsSplash;
  @BindView(R.id.img_quotes_splash)
  ImageView imgQuotesSplash;
  /**
   * Injected by HomeFragment_MembersInjector, which assigns it directly, so it is package-visible.
   */
  @Inject
  AccountManager accountManager;
  /**
   * Last trimmed text read from etPhoneSplash by the register button.
   */
  private String inputPhone;


  /**
   * Maps a state code to a login screen, passing the phone along: 0 opens password login, 1 and 2
   * open captcha login, and any other code does nothing.
   */
  @Override
  public void setUserState(int state, String phone) {
    switch (state) {
      case 0:
        navigationController.toPwdLogin(getActivity(), phone);
        break;
      case 1:
        navigationController.toCaptchaLogin(getActivity(), phone);
        break;
      case 2:
        navigationController.toCaptchaLogin(getActivity(), phone);
        break;
      default:
        break;
    }
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.fragment_home;
  }

  @Override
  protected void initialize() {
    // Shows the upgrade tip dialog through this fragment's child fragment manager, so the dialog
    // follows this fragment's lifecycle.
    navigationController.showTipUpgradeDialogFragment(getChildFragmentManager());
  }


  @Override
  public void stateRefresh() {
    // Hides the clHomeTopBottom panel while logged in and shows it otherwise.
    clHomeTopBottom.setVisibility(accountManager.isLogin() ? View.GONE : View.VISIBLE);
  }


  @Override
  protected void setupView() {

  }


  @OnClick({R.id.btn_register, R.id.btn_featusres_splash, R.id.btn_program_splash,
      R.id.tv_phone_splash, R.id.iv_account, R.id.bt_service_tel})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_register:
        inputPhone = etPhoneSplash.getText().toString().trim();
        // Three outcomes: empty input opens captcha login with an empty phone, input failing
        // Util.ismobileNO shows an error and stays here, and otherwise the number goes to
        // presenter.vaildUserInfo.
        if (TextUtils.isEmpty(inputPhone)) {
          inputPhone = "";
          navigationController.toCaptchaLogin(getActivity(), inputPhone);
        } else if (!Util.ismobileNO(inputPhone)) {
          showError(getString(R.string.please_input_correct_phone));
        } else {
          presenter.vaildUserInfo(inputPhone);
        }

        break;
      case R.id.bt_service_tel:
        // bt_service_tel and btn_program_splash lead to the same service-phone dialog.
        navigationController.showServiceTelDialog(getChildFragmentManager());
        break;
      case R.id.btn_program_splash:
        navigationController.showServiceTelDialog(getChildFragmentManager());
        break;
      case R.id.tv_phone_splash:
        // Asks for CALL_PHONE before opening the dialer; the result arrives later in the callback
        // below.
        XXPermissions.with(this)
            // 申请单个权限
            .permission(Manifest.permission.CALL_PHONE)
            .request(new OnPermissionCallback() {
              @Override
              public void onGranted(List<String> permissions, boolean all) {
                // all is true only when every requested permission was granted; ACTION_DIAL opens
                // the dialer with the number filled in and does not place the call itself.
                if (all) {
                  Intent intent = new Intent(Intent.ACTION_DIAL);
                  intent.setData(Uri.parse("tel:" + "4001234567"));
                  startActivity(intent);
                }
              }

              @Override
              public void onDenied(List<String> permissions, boolean never) {
                // never means the permission was permanently denied, so the user is sent to the
                // permission settings page to grant it by hand.
                if (never) {
                  showToastMessage("被永久拒绝授权，请手动授予权限");
                  XXPermissions.startPermissionActivity(getActivity(), permissions);
                } else {
                  showToastMessage("获取权限失败");
                }
              }
            });
        break;
      case R.id.iv_account:
        navigationController.toProfile(getActivity());
        break;
      default:
        break;
    }
  }


  @OnClick({R.id.img_software_splash, R.id.img_device_splash, R.id.img_price_splash,
      R.id.img_news_splash, R.id.img_logistics_splash})
  public void onViewClicked(View view) {

    // Each tile chooses a destination id, and every path, including default, ends by posting
    // BottomChengeEvent with that id; for example, tapping img_price_splash posts
    // BottomChengeEvent(R.id.priceFragment).
    int page;
    switch (view.getId()) {
      case R.id.img_software_splash:
        page = R.id.homeFragment;
        // The software tile also opens zixunActivity when logged in, or captcha login with an
        // empty phone when not, and in both cases it still posts R.id.homeFragment afterwards.
        if (accountManager.isLogin()) {
          startActivity(new Intent(getActivity(), zixunActivity.class));

        } else {
          navigationController.toCaptchaLogin(getActivity(), "");
        }
        break;
      case R.id.img_device_splash:
        page = R.id.deviceFragment;
        break;
      case R.id.img_price_splash:
        page = R.id.priceFragment;
        break;
      case R.id.img_news_splash:
        page = R.id.informationFragment;
        break;
      case R.id.img_logistics_splash:
        page = R.id.logisticsFragment;
        break;
      default:
        page = R.id.homeFragment;
        break;

    }

    EventBus.getDefault().post(new BottomChengeEvent(page));

  }


}
