/*
 * Screen for searching vehicle demands. On start it asks its presenter to query dictionary data,
 * then lets the user fill in the origin, destination and time through dialogs. The origin can also
 * come from the device location: a click checks the fine location permission, shows a loading text
 * and starts LocationService, and locationSubscribe later dismisses that loading and writes the
 * resolved address. getAreaView builds the content of both address dialogs and rebinds tvSubArea
 * and etSubArea to it, and the dialog callbacks read those two fields when the user confirms. The
 * iv_change button swaps between two transition scenes.
 */
package com.xd.xunxun.view.findlogistics.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.transition.Scene;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseFragment;
import com.xd.xunxun.base.PermissionBaseActivity;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity;
import com.xd.xunxun.common.utils.tool.ToastUtil;
import com.xd.xunxun.data.core.entity.result.AllCategoryResultEntity;
import com.xd.xunxun.data.core.entity.result.ConcreteAreaResultEntity;
import com.xd.xunxun.event.LocationEvent;
import com.xd.xunxun.navigation.ShowDialogManager;
import com.xd.xunxun.service.LocationService;
import com.xd.xunxun.view.findlogistics.event.LogisticsSearchEvent;
import com.xd.xunxun.view.findlogistics.impl.VehicleDemandListView;
import com.xd.xunxun.view.findlogistics.presenter.VehicleDemandListPresenter;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@BaseFragment.BindEventBus
public class VehicleDemandListActivity extends LoadDataMvpActivity<VehicleDemandListPresenter> implements VehicleDemandListView {

    @BindView(R.id.tv_origin)
    AppCompatTextView tvOrigin;
    @BindView(R.id.tv_terminal)
    AppCompatTextView tvTerminal;
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.tv_car_type)
    AppCompatTextView tvCarType;
    @BindView(R.id.tv_fare_type)
    AppCompatTextView tvFareType;

    /**
     * Scenes passed to TransitionManager.go by the iv_change toggle; isChange is true while scene2
     * is the one last shown.
     */
    private Scene scene1;
    private Scene scene2;
    private boolean isChange = false;

    /**
     * Point at the views of the most recently inflated area dialog; each call to getAreaView
     * overwrites them.
     */
    private TextView tvSubArea;
    private EditText etSubArea;
    /**
     * Last picked date and time as text, built only after both the date picker and the time picker
     * return.
     */
    private String date;
    private ConcreteAreaResultEntity.ConcreteAreaResultEntityBody originArea;
    private ConcreteAreaResultEntity.ConcreteAreaResultEntityBody terminalArea;

    /**
     * Builds an explicit intent for this activity; the context supplies the package for the
     * component.
     */
    public static Intent getCallIntent(Context context) {
        Intent intent = new Intent(context, VehicleDemandListActivity.class);
        return intent;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_vehicle_demand_list;
    }

    @Override
    protected void setupView() {
        // Both scenes keep the views and trade the origin and the destination, text and picked area.
        scene1 = new Scene((ViewGroup) tvOrigin.getParent());
        scene2 = new Scene((ViewGroup) tvOrigin.getParent());
        Runnable swap = () -> {
            CharSequence origin = tvOrigin.getText();
            ConcreteAreaResultEntity.ConcreteAreaResultEntityBody area = originArea;
            tvOrigin.setText(tvTerminal.getText());
            originArea = terminalArea;
            tvTerminal.setText(origin);
            terminalArea = area;
        };
        scene1.setEnterAction(swap);
        scene2.setEnterAction(swap);
    }

    @Override
    protected void initialize() {
        // Starts the dictionary query right away; presenter is filled in by
        // VehicleDemandListActivity_MembersInjector.
        presenter.queryDictionaryForType();
    }

    @OnClick({R.id.iv_change, R.id.tv_origin, R.id.tv_terminal, R.id.tv_time, R.id.tv_car_type, R.id.tv_fare_type, R.id.bt_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_change:
                // Each click flips between the two scenes, so an even number of clicks ends on
                // scene1.
                if (isChange) {
                    TransitionManager.go(scene1);
                    isChange = false;
                } else {
                    TransitionManager.go(scene2);
                    isChange = true;
                }

                break;
            case R.id.tv_origin:
                // The permission check and the address dialog below both start from the same
                // click, and both write tvOrigin, so whichever finishes last (the location result
                // or the dialog confirmation) decides its text.
                checkPermission(new PermissionBaseActivity.CheckPermissionListener() {
                    @Override
                    public void hasPermission() {
                        // The loading text stays up until locationSubscribe dismisses it.
                        showTextLoading("正在定位...");
                        Intent intent = new Intent(VehicleDemandListActivity.this, LocationService.class);
                        startService(intent);
                    }

                    @Override
                    public void noPermission() {
                        showNoPermissionDialog();
                    }
                }, Manifest.permission.ACCESS_FINE_LOCATION);

                // getAreaView runs before the dialog is shown, so tvSubArea and etSubArea refer to
                // this dialog's view when the callback reads them.
                ShowDialogManager.showCustomViewDialog(this, getAreaView(), "编辑出发地址", new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        String subArea = tvSubArea.getText().toString().trim();
                        String etSubAreaStr = etSubArea.getText().toString().trim();
                        // Joins the picked area and the typed detail with one space; both are
                        // trimmed, so an empty detail leaves a trailing space.
                        tvOrigin.setText(subArea + " " + etSubAreaStr);
                        originArea = (ConcreteAreaResultEntity.ConcreteAreaResultEntityBody) tvSubArea.getTag();
                    }
                });
                break;
            case R.id.tv_terminal:
                ShowDialogManager.showCustomViewDialog(this, getAreaView(), "编辑目的地地址", new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        String subArea = tvSubArea.getText().toString().trim();
                        String etSubAreaStr = etSubArea.getText().toString().trim();
                        tvTerminal.setText(subArea + " " + etSubAreaStr);
                        terminalArea = (ConcreteAreaResultEntity.ConcreteAreaResultEntityBody) tvSubArea.getTag();
                    }
                });
                break;
            case R.id.tv_time:
                // The time picker opens only from inside the date callback, so date is written
                // only after both pickers are confirmed.
                ShowDialogManager.showDatePickerDialog(getSupportFragmentManager(), (view1, year, monthOfYear, dayOfMonth) -> {
                    // the picker's month is zero-based
                    int month = monthOfYear + 1;
                    ShowDialogManager.showTimePickerDialog(getSupportFragmentManager(), (view11, hourOfDay, minute, second) -> {
                        // Pads month and day to two digits: picker month index 2 becomes month 3
                        // and is written as 03, and day 7 becomes 07.
                        date = year + "-" + (month < 10 ? "0" + month : "" + month) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth);
                        // Hour and minute are padded the same way, so 9 and 5 give 09:05; the
                        // seconds value from the picker is not used.
                        date += " " + (hourOfDay < 10 ? "0" + hourOfDay : "" + hourOfDay) + ":" + (minute < 10 ? "0" + minute : "" + minute);
                        tvTime.setText(date);
                    });
                });
                break;
            case R.id.tv_car_type:
                List<AllCategoryResultEntity.AllCategoryResultEntityBody> types = presenter.getTypes();
                if (CollectionUtils.isEmpty(types)) {
                    ToastUtil.show(this, "车辆规格列表为空!");
                    return;
                }
                navigation.showSingleWheelDialog(getSupportFragmentManager(), (ArrayList<String>) CollectionUtils.collect(types, body -> body.getCname()),
                        tvCarType.getText().toString(), (data, position) -> {
                            tvCarType.setText(data);
                            tvCarType.setTag(types.get(position).getCode());
                        });
                break;
            case R.id.tv_fare_type:
                navigation.showSingleWheelDialog(getSupportFragmentManager(), new ArrayList<>(presenter.getFreightTypes()), tvFareType.getText().toString(),
                        (data, position) -> {
                            tvFareType.setText(data);
                            tvFareType.setTag(position == 0 ? "01" : "02");
                        });
                break;
            case R.id.bt_search:
                // The hall takes the search (posted sticky, unlike the order screens' own); the picked use date is searched as that whole day.
                String day = StringUtils.left(date, 10);
                EventBus.getDefault().postSticky(LogisticsSearchEvent.builder()
                        .birthlandProvince(originArea == null ? null : originArea.getProvince())
                        .birthlandCity(originArea == null ? null : originArea.getCity())
                        .birthlandArea(originArea == null ? null : originArea.getName())
                        .destinationProvince(terminalArea == null ? null : terminalArea.getProvince())
                        .destinationCity(terminalArea == null ? null : terminalArea.getCity())
                        .destinationArea(terminalArea == null ? null : terminalArea.getName())
                        .useDateBegin(day)
                        .useDateEnd(day)
                        .vehicleType((String) tvCarType.getTag())
                        .freightType((String) tvFareType.getTag())
                        .build());
                finish();
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void locationSubscribe(LocationEvent event) {
        // Dismisses the loading whether the location fix succeeded or failed.
        dismissTextLoading();
        if (event.isLocationSuccess()) {
            ToastUtil.show(this, "定位成功!");
            String province = event.getProvince();
            String city = event.getCity();
            String area = event.getArea();
            // TextUtils.equals also treats two nulls as equal. When province and city match, the
            // city is dropped, so province A, city A and area B give AB with no separator, unlike
            // the spaced text the area wheel writes.
            String address = TextUtils.equals(province, city) ? province + area : province + city + area;
            tvOrigin.setText(address);
            originArea = new ConcreteAreaResultEntity.ConcreteAreaResultEntityBody();
            originArea.setProvince(province);
            originArea.setCity(city);
            originArea.setName(area);
        } else {
            ToastUtil.show(this, "定位失败!");
        }
    }

    private View getAreaView() {
        // Inflates a fresh view with no parent on every call, so each dialog gets its own views
        // and the previous ones are no longer reachable from this activity.
        View view = getLayoutInflater().inflate(R.layout.view_area, null);
        tvSubArea = view.findViewById(R.id.tv_sub_area);
        etSubArea = view.findViewById(R.id.et_sub_area);
        tvSubArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the area wheel; the chosen item is cast to ConcreteAreaResultEntityBody,
                // so the wheel must hand back that type or the cast throws.
                navigation.showAreaWheelDialog(getSupportFragmentManager(), "area_type", true, false, (position, item) -> {
                    ConcreteAreaResultEntity.ConcreteAreaResultEntityBody area = (ConcreteAreaResultEntity.ConcreteAreaResultEntityBody)item;
                    tvSubArea.setTag(area);
                    // When province equals city, the city is left out: province A, city A and name
                    // B show A B, while province A, city C and name B show A C B.
                    if(area.getProvince().equals(area.getCity())) {
                        tvSubArea.setText(area.getProvince() + " " + area.getName());
                    } else {
                        tvSubArea.setText(area.getProvince() + " " + area.getCity() + " " + area.getName());
                    }
                });
            }
        });
        return view;
    }
}
