/*
 * Builds InputVehicleInfomationPresenter instances for injection. get constructs a new presenter
 * on every call, using the CoreCloudDs the provider returns at that moment. The static
 * newInputVehicleInfomationPresenter builds one from a given CoreCloudDs without a provider.
 */
package com.xd.xunxun.view.findlogistics.order.logisticsdemandorder;

import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputVehicleInfomationPresenter_Factory implements Factory<InputVehicleInfomationPresenter> {
  private final Provider<CoreCloudDs> coreCloudDsProvider;

  public InputVehicleInfomationPresenter_Factory(Provider<CoreCloudDs> coreCloudDsProvider) {
    this.coreCloudDsProvider = coreCloudDsProvider;
  }

  @Override
  public InputVehicleInfomationPresenter get() {
    return new InputVehicleInfomationPresenter(coreCloudDsProvider.get());
  }

  public static InputVehicleInfomationPresenter_Factory create(
      Provider<CoreCloudDs> coreCloudDsProvider) {
    return new InputVehicleInfomationPresenter_Factory(coreCloudDsProvider);
  }

  public static InputVehicleInfomationPresenter newInputVehicleInfomationPresenter(
      CoreCloudDs coreCloudDs) {
    return new InputVehicleInfomationPresenter(coreCloudDs);
  }
}
