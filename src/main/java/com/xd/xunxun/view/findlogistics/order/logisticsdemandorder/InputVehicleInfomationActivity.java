/*
 * Collects the driver name, phone, plate and arrival date for a vehicle demand order and sends
 * them through the presenter. setupView reads the DriverInfo and user-type extras that
 * getCallIntent puts in, fills the route and date labels and, for non-company users, asks the
 * presenter for authed driver data, which comes back through setDriverInfo. The confirm click
 * validates the inputs and picks one of three presenter calls from isLogisticCompany and isReject.
 * Each success callback shows a toast and finishes the activity.
 */
package com.xd.xunxun.view.findlogistics.order.logisticsdemandorder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity;
import com.xd.xunxun.common.utils.tool.DateUtils;
import com.xd.xunxun.common.utils.tool.ToastUtil;
import com.xd.xunxun.common.utils.tool.Util;
import com.xd.xunxun.data.core.entity.result.AuthedDriverInfoResultEntity;
import com.xd.xunxun.navigation.ShowDialogManager;
import com.xd.xunxun.view.findlogistics.mapper.DriverInfo;

import org.apache.commons.lang3.StringUtils;

public class InputVehicleInfomationActivity extends LoadDataMvpActivity<InputVehicleInfomationPresenter> implements
		InputVehicleInfomationViewImpl {
	private static final String EXTRA_DATA = "extra_data";
	private static final String EXTRA_USER_TYPE = "extra_user_type";

	/**
	 * Order data from the intent; when it is null the labels stay empty and isReject stays false.
	 */
	private DriverInfo data;
	// 已有司机订单号时为二次上报
	private boolean isReject;
	/**
	 * True only when the user-type extra equals "02"; a null or any other value takes the driver
	 * path.
	 */
	private boolean isLogisticCompany;

	@BindView(R.id.tv_birthland)
	TextView tvBirthland;
	@BindView(R.id.tv_destination)
	TextView tvDestination;
	@BindView(R.id.tv_usedate)
	TextView tvUsedate;
	@BindView(R.id.tv_arrive_date)
	TextView tvArriveDate;
	@BindView(R.id.et_name)
	EditText etName;
	@BindView(R.id.et_phone)
	EditText etPhone;
	@BindView(R.id.et_plate)
	EditText etPlate;
	private String userType;

	/**
	 * Both extras must be set here, since setupView reads them back by the same keys.
	 */
	public static Intent getCallIntent(Context context, String userType, DriverInfo data) {
		Intent intent = new Intent(context, InputVehicleInfomationActivity.class);
		intent.putExtra(EXTRA_DATA, data);
		intent.putExtra(EXTRA_USER_TYPE, userType);
		return intent;
	}

	@Override
	protected void setupView() {
		toolBarTitle.setText("车辆信息");
		data = getIntent().getParcelableExtra(EXTRA_DATA);
		userType = getIntent().getStringExtra(EXTRA_USER_TYPE);
		isLogisticCompany = StringUtils.equals("02", userType);

		if (data != null) {
			// A blank doid (null, empty or whitespace) means a first submission; any other value
			// makes this a resubmission.
			isReject = !StringUtils.isBlank(data.getDoid());
			tvBirthland.setText(data.getBirthlandAddrFull());
			tvDestination.setText(data.getDestinationAddrFull());
			tvUsedate.setText(data.getUseDate());
			// The arrival label starts with the dispatch date, so a non-blank dispatch date passes
			// the blank check even if the picker is never opened.
			tvArriveDate.setText(data.getDispatchDate());

			// 如果是司机则获取用户认证资料
			if (!isLogisticCompany) presenter.getAuthedDriverInfo(data.getDriverId());
		}

	}

	@Override
	protected void initialize() {
	}

	@Override
	protected int getLayoutRes() {
		return R.layout.activity_input_vehicle_infomation;
	}

	@OnClick({R.id.bt_confirm, R.id.tv_arrive_date})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_arrive_date:
				ShowDialogManager.showDatePickerDialog(getSupportFragmentManager(),
						(view1, year, monthOfYear, dayOfMonth) -> {
							// The code treats the listener's month as zero-based and shifts it
							// before use, so month 8 becomes 9 and is written "09", and day 5 is
							// padded to "05".
							monthOfYear += 1;
							String DateFormat = year + "-" + (monthOfYear < 10 ? "0" + monthOfYear : monthOfYear + "") + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth + "");
							long timeStamp = DateUtils.getTimeStamp(year, monthOfYear, dayOfMonth);
							// Only dates strictly before today or strictly after the use date are
							// rejected. On rejection the label keeps its previous value.
							if (timeStamp < DateUtils.getTodayTimeStamp()) {
								ToastUtil.show(this, "车辆到达日期不能小于今天，请重新选择!");
								return;
							} else if (timeStamp > DateUtils.getTimeString(data.getUseDate())) {
								ToastUtil.show(this, "车辆到达日期晚于用车日期，请重新选择!");
								return;
							}

							tvArriveDate.setText(DateFormat);
						});
				break;
			case R.id.bt_confirm:
				String name = etName.getText().toString().trim();
				String phone = etPhone.getText().toString().trim();
				String plate = etPlate.getText().toString().trim();
				String arriveDate = tvArriveDate.getText().toString();
				// The checks run in the order blank, phone, plate, and the first failure shows a
				// toast and stops the submit.
				if (StringUtils.isAnyBlank(name, phone, plate, arriveDate)) {
					ToastUtil.show(this, "输入项不能为空!");
					return;
				}
				if (!Util.ismobileNO(phone)) {
					ToastUtil.show(this, "手机号不合法,,请重新输入!");
					return;
				}
				if (!Util.isPlateNumber(plate)) {
					ToastUtil.show(this, "车牌号不合法,请重新输入!");
					return;
				}

				// Worked case: a driver whose data has a doid set has isReject true, so the third
				// branch runs whatever the user type is.
				if (isLogisticCompany && !isReject) {
					// 物流公司第一次上报
					presenter.reportLogisticsVehicleInfo(data.getVdoid(), data.getPoid(), arriveDate, name, phone, plate);
				} else if (!isLogisticCompany && !isReject) {
					// 司机第一次抢单
					presenter.scrambleLogisticsVehicleDemandOrderForDriver(data.getVdoid(), plate, name, phone, arriveDate);
				} else if (isReject) {
					// 都二次上报
					String doid = data.getDoid();
					if (StringUtils.isEmpty(doid)) {
						ToastUtil.show(this, "没有找到此司机订单!");
					}else {
						presenter.againReportLogisticsVehicleInfo(data.getVdoid(), data.getPoid(), doid, arriveDate, name, phone, plate);
					}
				}
				break;
		}
	}

	@Override
	public void setDriverInfo(AuthedDriverInfoResultEntity.AuthedDriverInfoBody body) {
		etName.setText(body.getContactUser());
		etPhone.setText(body.getContactMobilenum());
		// Overwrites anything the user has already typed, whenever the authed data arrives.
		etPlate.setText(body.getLicenseno());
	}

	@Override
	public void reportSuccess() {
		ToastUtil.show(this, "上报成功,等待用车方审核!");
		finish();
	}

	@Override
	public void scrambleLogisticsDemandForDriverSuccess() {
		ToastUtil.show(this, "抢单成功,等待用车方审核!");
		finish();
	}
}
