/*
 * Loads one of three paged lists of the user's published items, chosen by issuedIndex: factory
 * prices, whole equipment or logistics vehicle demands. initialize and resume both call loadData,
 * which dispatches on issuedIndex, so setIssuedIndex has to be called before initialize for
 * anything to load. Each request uses the inherited page and size and gives the response body to
 * setPageParameter. It then passes isLast, isMore, isEmpty and the content list to the matching
 * view setter. Any failure calls view.setLoadFail.
 */
package com.xd.xunxun.view.user.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.request.GetLogisticsVehicleDemandOrderListRequest;
import com.xd.xunxun.data.core.entity.result.DeviceIssuedListResultEntity;
import com.xd.xunxun.data.core.entity.result.LogisticsVehicleDemandOrderListResultEntity;
import com.xd.xunxun.data.core.entity.result.PriceIssuedListResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPagePresenter;
import com.xd.xunxun.view.user.impl.IssuedListViewImpl;

import java.util.List;

import javax.inject.Inject;

public class IssuedListPresenter extends LoadDataPagePresenter<IssuedListViewImpl> {
  private CoreCloudDs coreCloudDs;


  /**
   * Only 1, 2 and 3 select a list; any other value, including the default 0, makes loadData send
   * no request.
   */
  private int issuedIndex; // 发布类型 1. 工厂价格 2. 整机设备 3.物流毫车

  public int getIssuedIndex() {
    return issuedIndex;
  }

  public void setIssuedIndex(int issuedIndex) {
    this.issuedIndex = issuedIndex;
  }

  @Inject
  public IssuedListPresenter(CoreCloudDs coreCloudDs) {
    this.coreCloudDs = coreCloudDs;
  }

  @Override
  public void initialize() {
    super.initialize();
    loadData();
  }

  @Override
  public void resume() {
    super.resume();
    loadData();
  }

  @Override
  public void loadData() { // 刷新数据
    // One value issues exactly one request, and resume repeats the same one.
    switch (issuedIndex) {
      case 1: // 工厂价格
        findPublishedFactoryPriceRecordList();
        break;
      case 2: // 整机设备
        findPublishedEquipmentRecordList();
        break;
      case 3: // 物流毫车
        getLogisticsVehicleDemandOrderList();
        break;
      default:
        break;
    }
  }

  /**
   * 工厂价格
   */
  private void findPublishedFactoryPriceRecordList() {
    coreCloudDs.findPublishedFactoryPriceRecordList(page, size)
        .subscribe(new ApiCallbackSubscriber(new NetCallBack<PriceIssuedListResultEntity>() {
      @Override
      protected void onSuccess(PriceIssuedListResultEntity priceIssuedListResultEntity) {
        // The isLast, isMore and isEmpty values passed two lines below are read only after
        // setPageParameter has received the body, so this call comes first.
        setPageParameter(priceIssuedListResultEntity.getBody());
        List<PriceIssuedListResultEntity.PriceIssuedListResultEntityBody.PriceIssuedListContent> datas = priceIssuedListResultEntity.getBody().getContent();
        view.setPriceIssuedData(isLast,isMore,isEmpty,datas);
      }

      @Override
      protected void onFail(String code, String message) {
        view.setLoadFail();
      }
    }));
  }

  /**
   * 整机设备
   */
  private void findPublishedEquipmentRecordList() {
    coreCloudDs.findPublishedEquipmentRecordList(page, size)
        .subscribe(new ApiCallbackSubscriber(new NetCallBack<DeviceIssuedListResultEntity>() {
      @Override
      protected void onSuccess(DeviceIssuedListResultEntity deviceIssuedListResultEntity) {
        // Same order as the price list: page parameters from the body first, then the flags and
        // content go to the view.
        setPageParameter(deviceIssuedListResultEntity.getBody());
        List<DeviceIssuedListResultEntity.DeviceIssuedListResultEntityBody.DeviceIssuedListContent> datas = deviceIssuedListResultEntity.getBody().getContent();
        view.setDeviceIssuedData(isLast,isMore,isEmpty,datas);
      }

      @Override
      protected void onFail(String code, String message) {
        view.setLoadFail();
      }
    }));
  }

  /**
   * 获取所有发布的物流车辆需求
   */

  public void getLogisticsVehicleDemandOrderList() {
    // Only this one of the three list loads calls showViewLoading; it is also public, unlike the
    // other two.
    showViewLoading();
    // The request object is passed with none of its fields set here, together with the fixed true
    // and null arguments.
    GetLogisticsVehicleDemandOrderListRequest singleParams = new GetLogisticsVehicleDemandOrderListRequest();
    coreCloudDs.getLogisticsVehicleDemandOrderList(page, size, true, null, singleParams, null)
        .subscribe(new ApiCallbackSubscriber(new NetCallBack<LogisticsVehicleDemandOrderListResultEntity>() {
      @Override
      protected void onSuccess(LogisticsVehicleDemandOrderListResultEntity logisticsVehicleDemandOrderListResultEntity) {
        // Same page handling as the other two lists, with the content passed to
        // setLogisticsIssuedData.
        setPageParameter(logisticsVehicleDemandOrderListResultEntity.getBody());
        List<LogisticsVehicleDemandOrderListResultEntity.LogisticsVehicleDemandOrderListResultEntityBody.Content> datas = logisticsVehicleDemandOrderListResultEntity.getBody().getContent();
        view.setLogisticsIssuedData(isLast,isMore,isEmpty,datas);
      }

      @Override
      protected void onFail(String code, String message) {
        view.setLoadFail();
      }
    }));
  }

}
