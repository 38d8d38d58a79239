/*
 * Sends the vehicle information from the activity to the backend and passes the results back to
 * the view. Each public method calls the matching CoreCloudDs method and subscribes with an
 * ApiCallbackSubscriber wrapping a NetCallBack, whose onSuccess calls one of the view callbacks.
 * Both report methods end in reportSuccess, the driver scramble ends in
 * scrambleLogisticsDemandForDriverSuccess, and the driver lookup ends in setDriverInfo.
 */
package com.xd.xunxun.view.findlogistics.order.logisticsdemandorder;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.result.AuthedDriverInfoResultEntity;
import com.xd.xunxun.data.core.entity.result.EmptyResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;

import javax.inject.Inject;

public class InputVehicleInfomationPresenter extends LoadDataPresenter<InputVehicleInfomationViewImpl> {

	/**
	 * Set once by the injected constructor and used by every request.
	 */
	private CoreCloudDs coreCloudDs;

	@Inject
	public InputVehicleInfomationPresenter(CoreCloudDs coreCloudDs) {
		this.coreCloudDs = coreCloudDs;
	}

	public void reportLogisticsVehicleInfo(String vdoid, String poid, String latestDate, String driverName, String mobile, String licensePlate) {
		// Shows the loading state before the request is sent.
		showViewLoading();
		coreCloudDs.reportLogisticsVehicleInfo(vdoid, poid, latestDate, driverName, mobile, licensePlate)
				.subscribe(new ApiCallbackSubscriber<>(new NetCallBack<EmptyResultEntity>() {
					@Override
					protected void onSuccess(EmptyResultEntity entity) {
						view.reportSuccess();
					}

					@Override
					protected void onFail(String code, String error) {
					}
				}));
	}

	/**
	 * Same as reportLogisticsVehicleInfo, with doid passed between poid and the date.
	 */
	public void againReportLogisticsVehicleInfo(String vdoid, String poid, String doid, String latestDate, String driverName, String mobile, String licensePlate) {
		showViewLoading();
		coreCloudDs.againReportLogisticsVehicleInfo(vdoid, poid, doid, latestDate, driverName, mobile, licensePlate)
				.subscribe(new ApiCallbackSubscriber<>(new NetCallBack<EmptyResultEntity>() {
					@Override
					protected void onSuccess(EmptyResultEntity entity) {
						view.reportSuccess();
					}

					@Override
					protected void onFail(String code, String error) {
					}
				}));
	}

	/**
	 * The parameter order differs from the report methods: the plate comes before the name and
	 * phone, and the date comes last, so callers must match it.
	 */
	public void scrambleLogisticsVehicleDemandOrderForDriver(String vdoid, String licensePlate, String driverName, String mobile, String latestDate) {
		coreCloudDs.scrambleLogisticsVehicleDemandOrderForDriver(vdoid, licensePlate, driverName, mobile, latestDate)
				.subscribe(new ApiCallbackSubscriber<>(new NetCallBack<EmptyResultEntity>() {
					@Override
					protected void onSuccess(EmptyResultEntity entity) {
						view.scrambleLogisticsDemandForDriverSuccess();
					}

					@Override
					protected void onFail(String code, String error) {
					}
				}));
	}

	public void getAuthedDriverInfo(String driverId) {
		coreCloudDs.getAuthedDriverInfo(driverId)
				.subscribe(new ApiCallbackSubscriber<>(new NetCallBack<AuthedDriverInfoResultEntity>() {
					@Override
					protected void onSuccess(AuthedDriverInfoResultEntity entity) {
						// Only the body of the result is passed to the view.
						view.setDriverInfo(entity.getBody());
					}

					@Override
					protected void onFail(String code, String error) {
					}
				}));
	}

}
