/*
 * Splash screen fragment that waits one second, then either logs in with saved credentials through
 * SplashPresenter or, if none are saved, reveals postButton. The same delayed check runs on one
 * shared Timer, once from setupView and again from toNext when an AppInitializeFinishEvent arrives
 * while GuideActivity is initialized. Tapping postButton opens the main screen and finishes the
 * activity. toMainActivity reveals the button, and toLogin opens captcha login and finishes.
 * onDestroy cancels the Timer.
 */
package com.xd.xunxun.view.enter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.jakewharton.rxbinding3.view.RxView;
import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseFragment;
import com.xd.xunxun.base.mvp.LoadDataMvpFragment;
import com.xd.xunxun.common.utils.tool.HandlerUtil;
import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.event.AppInitializeFinishEvent;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

@BaseFragment.BindEventBus
public class SplashFragment extends LoadDataMvpFragment<SplashPresenter> implements
    SplashViewImpl {


  @Inject
  AccountManager accountManager;
  @BindView(R.id.post_button)
  TextView postButton;
  /**
   * One Timer thread serves both scheduled checks; once it is cancelled in onDestroy, scheduling
   * on it throws IllegalStateException.
   */
  private final Timer timer = new Timer();


  public static Fragment getCallFragment() {
    return new SplashFragment();
  }


  @Override
  protected int getLayoutRes() {
    return R.layout.activity_splash;
  }

  @Override
  protected void setupView() {

    timer.schedule(new TimerTask() {
      @Override
      public void run() {
        // Runs on the Timer's thread. Login starts only when both name and password are non-empty;
        // otherwise the button is shown through HandlerUtil.runOnUiThread, and the null check
        // skips it if the binding was already cleared.
        String name = accountManager.getUserName();
        String pwd = accountManager.getUserPwd();
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(pwd)) {
          presenter.login(name, pwd);
        } else {
          HandlerUtil.runOnUiThread(() -> {
            if (postButton!=null) {
              postButton.setVisibility(View.VISIBLE);
            }

          });

        }
      }
    }, 1000);
    // throttleFirst passes the first click and drops the rest for the next 2000 ms, so a burst of
    // taps navigates once.
    RxView.clicks(postButton)
        .throttleFirst(2000, TimeUnit.MILLISECONDS)
        .subscribe(unit -> {
          if (!getActivity().isFinishing()) {
          navigationController.splashToMain(getActivity());
          getActivity().finish();
          }
        });

  }


  @Override
  protected void initialize() {

  }


  @Subscribe
  public void toNext(AppInitializeFinishEvent event) {
    GuideActivity guideActivity = (GuideActivity) getActivity();

    // Returns without scheduling until GuideActivity reports it has finished initializing; the
    // cast fails if another activity hosts this fragment.
    if (!guideActivity.isInitialized) {
      return;
    }

    timer.schedule(new TimerTask() {
      @Override
      public void run() {
        String name = accountManager.getUserName();
        String pwd = accountManager.getUserPwd();
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(pwd)) {
          presenter.login(name, pwd);
        } else {
          HandlerUtil.runOnUiThread(() -> {
            if (postButton!=null) {
              postButton.setVisibility(View.VISIBLE);
            }

          });

        }
      }
    }, 1000);


  }

  @Override
  public void onDestroy() {
    timer.cancel();
    super.onDestroy();
  }


  @Override
  public void toMainActivity(boolean success) {
    // Shows the button whatever the value of success, leaving the move to the main screen to the
    // user's tap.
    if (postButton!=null) {
      postButton.setVisibility(View.VISIBLE);
    }

  }

  @Override
  public void toLogin() {
    navigationController.toCaptchaLogin(getActivity(), "");
    getActivity().finish();
  }
}
