/*
 * Presenter for the publish screen, holding three data sources. Its only request fetches the
 * vehicle-demand authentication status and hands the response body to
 * view.setAuthenticationStatud.
 */
package com.xd.xunxun.view.user.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.CoreDataRepository;
import com.xd.xunxun.data.core.entity.request.UpdateUserRequest;
import com.xd.xunxun.data.core.entity.result.AuthenticationStatueResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.data.system.SystemCloudDs;
import com.xd.xunxun.view.user.impl.IssuedViewImpl;

import javax.inject.Inject;

public class IssuedPresenter extends LoadDataPresenter<IssuedViewImpl> {
  private CoreCloudDs coreCloudDs;


  private UpdateUserRequest.UpdateUserRequestBody updateUserInfoRequest;

  private SystemCloudDs systemCloudDs;
  private CoreDataRepository coreDataRepository;

  @Inject
  public IssuedPresenter(CoreCloudDs coreCloudDs, SystemCloudDs systemCloudDs, CoreDataRepository coreDataRepository) {
    this.coreCloudDs = coreCloudDs;
    this.systemCloudDs = systemCloudDs;
    this.coreDataRepository = coreDataRepository;
  }

  /**
   * 获取车辆需求认证状态
   */
  public void getVehicleDemandAuthenticationStatus() {
    // The fixed argument chooses which authentication status is queried; only the response body
    // reaches the view.
    coreCloudDs.getAuthenticationStatus("01")
        .subscribe(new ApiCallbackSubscriber(new NetCallBack<AuthenticationStatueResultEntity>() {
      @Override
      protected void onSuccess(AuthenticationStatueResultEntity resultEntity) {
        view.setAuthenticationStatud(resultEntity.getBody());
      }

      // A failure leaves the view untouched and shows no message.
      @Override
      protected void onFail(String code, String message) {
      }
    }));
  }
}
