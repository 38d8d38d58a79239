/*
 * Screen for publishing a new vehicle-use demand or editing an existing one: the user enters date,
 * origin, destination, vehicle type and count, freight and arrival contact, then submits. The
 * presenter holds one request body that is filled piece by piece. The area dialogs and the
 * location callback write the province, city, area and address fields, the vehicle-type picker
 * writes the type code, and edit mode preloads every field. Confirm writes the remaining typed
 * fields and then publishes. A blank order id in the launch intent means a new order; otherwise
 * the existing order is requested first so the form can be prefilled.
 */
package com.xd.xunxun.view.findlogistics.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseFragment;
import com.xd.xunxun.base.PermissionBaseActivity;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity;
import com.xd.xunxun.common.utils.tool.ToastUtil;
import com.xd.xunxun.common.utils.tool.Util;
import com.xd.xunxun.data.core.entity.request.PublishLogisticsVehicleDemandRequest;
import com.xd.xunxun.data.core.entity.result.AllCategoryResultEntity;
import com.xd.xunxun.data.core.entity.result.ConcreteAreaResultEntity;
import com.xd.xunxun.data.core.entity.result.GetLogisticsVehicleDemandOrderInfoEntity;
import com.xd.xunxun.event.LocationEvent;
import com.xd.xunxun.navigation.ShowDialogManager;
import com.xd.xunxun.service.LocationService;
import com.xd.xunxun.view.findlogistics.impl.PublishLogisticsDemandView;
import com.xd.xunxun.view.findlogistics.presenter.PublishLogisticsDemandPresenter;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;

/**
 * 发布用车需求
 */
@BaseFragment.BindEventBus
public class PublishLogisticsDemandActivity extends LoadDataMvpActivity<PublishLogisticsDemandPresenter> implements
        PublishLogisticsDemandView {

    /**
     * Intent key for the order id; a null, empty or whitespace value makes setupView treat the
     * screen as a new demand.
     */
    private static final String EXTRA_ORDERID = "extra_orderid";

    @BindView(R.id.tv_send_area)
    AppCompatTextView tvSendArea;
    @BindView(R.id.tv_receiver_area)
    AppCompatTextView tvReceiverArea;
    /**
     * Point into the most recently inflated area dialog view; getAreaView replaces both on every
     * dialog open, and locationSubscribe writes into tvSubArea.
     */
    private TextView tvSubArea;
    private EditText etSubArea;
    @BindView(R.id.tv_fare)
    AppCompatEditText tvFare;
    @BindView(R.id.tv_car_type)
    AppCompatTextView tvCarType;
    @BindView(R.id.tv_car_num)
    AppCompatEditText tvCarNum;
    @BindView(R.id.et_arrival_contact_user)
    AppCompatEditText etArrivalContactUser;
    @BindView(R.id.et_arrival_contact_mobilenum)
    AppCompatEditText etArrivalContactMobilenum;
    @BindView(R.id.et_good)
    AppCompatEditText etGood;
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rg_freight_type)
    RadioGroup rgFreightType;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    private boolean isNewOrder = true;

    /**
     * Pass a blank or null orderid to publish a new demand, or an existing id to open the screen
     * in edit mode.
     */
    public static Intent getCallIntent(Context context, String orderid) {
        Intent intent = new Intent(context, PublishLogisticsDemandActivity.class);
        intent.putExtra(EXTRA_ORDERID, orderid);
        return intent;
    }

    @Override
    protected void initialize() {
        presenter.initialize();
    }

    @Override
    protected void setupView() {
        // StringUtils.isBlank treats null, empty and whitespace-only ids alike as publish mode;
        // any other id switches the title to edit mode and asks the presenter for that order's
        // details.
        orderId = getIntent().getStringExtra(EXTRA_ORDERID);
        if (StringUtils.isBlank(orderId)) {
            toolBarTitle.setText("发布用车需求");
            isNewOrder = true;
        } else {
            toolBarTitle.setText("修改用车需求");
            isNewOrder = false;
            presenter.getLogisticsVehicleDemandOrderInfo(orderId);
        }
    }

    /**
     * 定位获取的省
     */
    private String locationProvince;
    /**
     * Last successful location result. An address dialog confirmed without picking an area from
     * the wheel falls back to these values, which stay null until a location succeeds.
     */
    private String locationCity;
    private String locationArea;
    private String orderId;
    /**
     * True while rb_1 is checked and false for rb_2; confirm maps it to freight type "01" or "02"
     * respectively.
     */
    private boolean isFareTypeScattered = true;

    @OnCheckedChanged({R.id.rb_1, R.id.rb_2})
    public void onRadioCheck(CompoundButton compoundButton, boolean isChecked) {
        // Only the button that becomes checked updates the flag; the uncheck event of the other
        // button is ignored, so the result does not depend on which event fires first.
        switch (compoundButton.getId()) {
            case R.id.rb_1:
                if (isChecked) {
                    isFareTypeScattered = true;
                }
                break;
            case R.id.rb_2:
                if (isChecked) {
                    isFareTypeScattered = false;
                }
                break;
        }
    }


    /**
     * Single dispatcher for the confirm button and the four picker fields, switched on the clicked
     * view's id.
     */
    @OnClick({R.id.bt_confirm, R.id.tv_car_type, R.id.tv_receiver_area, R.id.tv_send_area, R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_confirm:
                //发布用车需求
                String useDate = tvTime.getText().toString().trim();//用车时间
                String sendArea = tvSendArea.getText().toString().trim();//发货地点
                String receiverArea = tvReceiverArea.getText().toString().trim();//目的地
                String carType = tvCarType.getText().toString().trim();//车型
                String num = tvCarNum.getText().toString().trim();//车辆数量
                String fare = tvFare.getText().toString().trim();//运费
                String arrivalContactUser = etArrivalContactUser.getText().toString().trim();//到货联系人
                String arrivalContactMobilenum = etArrivalContactMobilenum.getText().toString().trim();//到货联系人电话
                String good = etGood.getText().toString().trim();//货物名称
                // All nine values must be non-blank after trimming. Province, city, area and
                // vehicle-type code are not checked here, because the pickers store them on the
                // request directly rather than in these views.
                if (StringUtils.isAnyBlank(useDate, sendArea, receiverArea, carType, num, fare,
                        arrivalContactUser, arrivalContactMobilenum, good)) {
                    ToastUtil.show(this, "输入项不能为空!");
                    return;
                }
                if (!Util.ismobileNO(arrivalContactMobilenum)) {
                    ToastUtil.show(this, "手机号不合法!");
                    return;
                }
                // Only the typed fields are copied here. Origin, destination and vehicle-type code
                // were written earlier to the presenter's request by the dialogs or by edit-mode
                // prefill, so those steps must happen before confirm.
                PublishLogisticsVehicleDemandRequest.PublishLogisticsVehicleDemandRequestBody request = presenter.getPublishLogisticsVehicleDemandRequest();
                request.setUseDate(useDate);
                request.setArrivalContactUser(arrivalContactUser);
                request.setArrivalContactMobilenum(arrivalContactMobilenum);
                request.setVehicleNum(num);
                request.setFreightType(isFareTypeScattered ? "01" : "02");
                request.setFreight(fare);
                request.setGoods(good);
                presenter.publishLogisticsVehicleDemand();
                break;
            case R.id.tv_car_type:
                // vehicleTypes stays null until setVehicleTypes is called, so the picker refuses
                // to open until the list has arrived or when it is empty.
                if (CollectionUtils.isEmpty(vehicleTypes)) {
                    ToastUtil.show(this, "车辆规格列表为空!");
                    return;
                }
                // Names are collected in the same order as vehicleTypes, so the wheel position
                // indexes straight back into vehicleTypes to fetch the matching code.
                ArrayList<String> carTypes = (ArrayList<String>) CollectionUtils.collect(vehicleTypes,
                        body -> body.getCname());
                navigation.showSingleWheelDialog(getSupportFragmentManager(), carTypes, tvCarType.getText().toString(),
                        (data, position) -> {
                            tvCarType.setText(data);
                            presenter.getPublishLogisticsVehicleDemandRequest().setVehicleType(vehicleTypes.get
                                    (position).getCode());
                        });
                break;
            case R.id.tv_receiver_area:
                // The dialog does not close by itself. A blank detailed address keeps it open with
                // a toast. Otherwise the label shows "area address", and the picked area, or else
                // the located one, goes into the destination fields before the dialog is
                // dismissed.
                ShowDialogManager.showCustomViewDialogNoAutoDismiss(this, getAreaView(), "编辑目的地地址", new
                        MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                String area = tvSubArea.getText().toString().trim();
                                String address = etSubArea.getText().toString().trim();
                                String s = area + " " + address;
                                if (StringUtils.isBlank(address)) {
                                    ToastUtil.show(PublishLogisticsDemandActivity.this, "请输入详细地址!");
                                    return;
                                }
                                tvReceiverArea.setText(s);
                                // getAreaView resets currentChoooseArea to null on every open, so
                                // a pick from an earlier dialog does not carry over. Without a
                                // pick, the last located values are used.
                                if (currentChoooseArea != null) {
                                    PublishLogisticsVehicleDemandRequest.PublishLogisticsVehicleDemandRequestBody
                                            request = presenter.getPublishLogisticsVehicleDemandRequest();
                                    request.setDestinationProvince(currentChoooseArea.getProvince());
                                    request.setDestinationCity(currentChoooseArea.getCity());
                                    request.setDestinationArea(currentChoooseArea.getName());
                                    request.setDestinationAddress(address);
                                } else {
                                    PublishLogisticsVehicleDemandRequest.PublishLogisticsVehicleDemandRequestBody
                                            request = presenter.getPublishLogisticsVehicleDemandRequest();
                                    request.setDestinationProvince(locationProvince);
                                    request.setDestinationCity(locationCity);
                                    request.setDestinationArea(locationArea);
                                    request.setDestinationAddress(address);
                                }
                                dialog.dismiss();
                            }
                        });
                break;
            case R.id.tv_send_area:
                // Location starts only when fine-location permission is granted; its result
                // arrives later through locationSubscribe, while the address dialog below opens at
                // once.
                checkPermission(new PermissionBaseActivity.CheckPermissionListener() {
                    @Override
                    public void hasPermission() {
                        showTextLoading("正在定位...");
                        Intent intent = new Intent(PublishLogisticsDemandActivity.this, LocationService.class);
                        startService(intent);
                    }

                    @Override
                    public void noPermission() {
                        showNoPermissionDialog();
                    }
                }, Manifest.permission.ACCESS_FINE_LOCATION);
                // Same flow as the destination dialog, but it updates tvSendArea and the birthland
                // fields of the request.
                ShowDialogManager.showCustomViewDialogNoAutoDismiss(this, getAreaView(), "编辑发货地址",
                        (dialog, which) -> {
                            String area = tvSubArea.getText().toString().trim();
                            String address = etSubArea.getText().toString().trim();
                            String s = area + " " + address;
                            if (StringUtils.isBlank(address)) {
                                ToastUtil.show(PublishLogisticsDemandActivity.this, "请输入详细地址!");
                                return;
                            }
                            tvSendArea.setText(s);
                            if (currentChoooseArea != null) {
                                PublishLogisticsVehicleDemandRequest.PublishLogisticsVehicleDemandRequestBody birthland =
                                        presenter.getPublishLogisticsVehicleDemandRequest();
                                birthland.setBirthlandProvince(currentChoooseArea.getProvince());
                                birthland.setBirthlandCity(currentChoooseArea.getCity());
                                birthland.setBirthlandArea(currentChoooseArea.getName());
                                birthland.setBirthlandAddress(address);
                            } else {
                                PublishLogisticsVehicleDemandRequest.PublishLogisticsVehicleDemandRequestBody birthland =
                                        presenter.getPublishLogisticsVehicleDemandRequest();
                                birthland.setBirthlandProvince(locationProvince);
                                birthland.setBirthlandCity(locationCity);
                                birthland.setBirthlandArea(locationArea);
                                birthland.setBirthlandAddress(address);
                            }
                            dialog.dismiss();
                        });
                break;
            case R.id.tv_time:
                ShowDialogManager.showDatePickerDialog(getSupportFragmentManager(), (view1, year, monthOfYear,
                                                                                     dayOfMonth) ->
                {
                    // monthOfYear is zero-based, hence the +1. The label pads to two digits:
                    // monthOfYear 2 and dayOfMonth 5 give "03" and "05", while date keeps the
                    // unpadded "3" and "5".
                    date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                    String month = (monthOfYear + 1) < 10 ? ("0" + (monthOfYear + 1)) : "" + (monthOfYear + 1);
                    String day = (dayOfMonth) < 10 ? ("0" + dayOfMonth) : "" + dayOfMonth;
                    String s = year + "-" + month + "-" + day;
                    tvTime.setText(s);
                });
                break;
        }
    }

    String date = "";
    private List<AllCategoryResultEntity.AllCategoryResultEntityBody> vehicleTypes;

    /**
     * 车型
     *
     * @param vehicleTypes 车型
     */
    @Override
    public void setVehicleTypes(List<AllCategoryResultEntity.AllCategoryResultEntityBody> vehicleTypes) {
        // Stored as given; a null or empty list makes the vehicle-type picker show a toast instead
        // of opening.
        this.vehicleTypes = vehicleTypes;
    }

    /**
     * 设置用车需求，用于修改用车需求
     *
     * @param logisticsVehicleDemandOrderInfo 用车需求详情
     */
    @Override
    public void setLogisticsVehhicleDemandOrderInfo(GetLogisticsVehicleDemandOrderInfoEntity
                                                            .GetLogisticsVehicleDemandOrderInfoEntityBody
                                                            logisticsVehicleDemandOrderInfo) {

        tvTime.setText(logisticsVehicleDemandOrderInfo.getUseDate());
        // The origin and destination labels show only the stored detailed address, without the
        // province, city and area.
        tvSendArea.setText(logisticsVehicleDemandOrderInfo.getBirthlandAddress());
        tvReceiverArea.setText(logisticsVehicleDemandOrderInfo.getDestinationAddress());
        tvCarType.setText(logisticsVehicleDemandOrderInfo.getVehicleTypeName());
        tvCarNum.setText(String.valueOf(logisticsVehicleDemandOrderInfo.getRequiredVehicleNum()));
        tvFare.setText(String.valueOf(logisticsVehicleDemandOrderInfo.getFreight()));
        etGood.setText(logisticsVehicleDemandOrderInfo.getGoods());
        // Checking rb1 or rb2 also fires onRadioCheck, which keeps isFareTypeScattered in step
        // with the loaded order.
        if (logisticsVehicleDemandOrderInfo.isFareTypeScattered())
            rb1.setChecked(true);
        else rb2.setChecked(true);

        PublishLogisticsVehicleDemandRequest.PublishLogisticsVehicleDemandRequestBody request =
                presenter.getPublishLogisticsVehicleDemandRequest();
        // Copies the loaded order into the presenter's request, id included, so an unchanged
        // confirm resubmits these values; confirm overwrites only the typed fields, and the
        // pickers overwrite only what the user changes.
        request.setId(logisticsVehicleDemandOrderInfo.getId());
        request.setUseDate(logisticsVehicleDemandOrderInfo.getUseDate());
        request.setBirthlandAddress(logisticsVehicleDemandOrderInfo.getBirthlandAddress());
        request.setBirthlandProvince(logisticsVehicleDemandOrderInfo.getBirthlandProvince());
        request.setBirthlandCity(logisticsVehicleDemandOrderInfo.getBirthlandCity());
        request.setBirthlandArea(logisticsVehicleDemandOrderInfo.getBirthlandArea());
        request.setDestinationAddress(logisticsVehicleDemandOrderInfo.getDestinationAddress());
        request.setDestinationProvince(logisticsVehicleDemandOrderInfo.getDestinationProvince());
        request.setDestinationCity(logisticsVehicleDemandOrderInfo.getDestinationCity());
        request.setDestinationArea(logisticsVehicleDemandOrderInfo.getDestinationArea());
        request.setVehicleType(logisticsVehicleDemandOrderInfo.getVehicleType());
        request.setVehicleNum(String.valueOf(logisticsVehicleDemandOrderInfo.getRequiredVehicleNum()));
        request.setFreightType(logisticsVehicleDemandOrderInfo.getFreightType());
        request.setFreight(String.valueOf(logisticsVehicleDemandOrderInfo.getFreight()));

    }


    /**
     * 发布用车需求成功!
     */
    @Override
    public void setPublishLogisticsVehicleDemandSuccess() {
        // Navigation to toOrder with "01" and closing this screen happen only after the user
        // confirms the dialog.
        ShowDialogManager.showOnlyConfirmCueInfoDialog(getSupportFragmentManager(), "提示", "发布用车需求单成功!", (dialog) -> {
            dialog.dismiss();
            navigation.toOrder(this, "01");
            finish();
        });
    }

    private View getAreaView() {
        // A fresh view is inflated with no parent for each dialog, so tvSubArea and etSubArea then
        // refer to the new dialog's widgets.
        View view = getLayoutInflater().inflate(R.layout.view_area, null);
        currentChoooseArea = null; // each address dialog starts with no area picked
        tvSubArea = view.findViewById(R.id.tv_sub_area);
        etSubArea = view.findViewById(R.id.et_sub_area);
        tvSubArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wheel returns a generic value that is cast to ConcreteAreaResultEntityBody.
                // When province and city are equal the city is omitted: province P, city P, name X
                // shows "P X", while city C shows "P C X".
                navigation.showAreaWheelDialog(getSupportFragmentManager(), "area_type", true, false, ((areaType, data) ->
                {
                    currentChoooseArea = (ConcreteAreaResultEntity.ConcreteAreaResultEntityBody) data;
                    if (currentChoooseArea.getProvince().equals(currentChoooseArea.getCity())) {
                        tvSubArea.setText(currentChoooseArea.getProvince() + " " + currentChoooseArea.getName());
                    } else {
                        tvSubArea.setText(currentChoooseArea.getProvince() + " " + currentChoooseArea.getCity() + " "
                                + currentChoooseArea.getName());
                    }
                }));
            }
        });
        return view;
    }

    private ConcreteAreaResultEntity.ConcreteAreaResultEntityBody currentChoooseArea;

    @Subscribe
    public void locationSubscribe(LocationEvent locationEvent) {
        // Called for each LocationEvent delivered by EventBus; the loading text shown when
        // location started is dismissed on both success and failure.
        dismissTextLoading();

        if (locationEvent.isLocationSuccess()) {
            ToastUtil.show(this, "定位成功!");
            locationProvince = locationEvent.getProvince();
            locationCity = locationEvent.getCity();
            locationArea = locationEvent.getArea();
            // The label joins the names without spaces and drops the city when it equals the
            // province. The origin fields are set at once, and confirming the send dialog without
            // picking an area writes the same located values again.
            String s = TextUtils.equals(locationProvince, locationCity) ? locationProvince :
                    locationProvince + locationCity;
            String area = s + locationArea;
            tvSubArea.setText(area);
            PublishLogisticsVehicleDemandRequest.PublishLogisticsVehicleDemandRequestBody request =
                    presenter.getPublishLogisticsVehicleDemandRequest();
            request.setBirthlandProvince(locationProvince);
            request.setBirthlandCity(locationCity);
            request.setBirthlandArea(locationArea);
        } else {
            ToastUtil.show(this, "定位失败!");
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_publish_logistics_demand;
    }

}
