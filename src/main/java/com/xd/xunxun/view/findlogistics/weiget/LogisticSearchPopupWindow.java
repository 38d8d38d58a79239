/*
 * Search filter popup. It collects optional origin and destination areas, a use-date range, a
 * vehicle type, a freight type and a freight range, and passes them to the listener as a
 * LogisticsSearchEvent. Confirm builds the event from the current inputs and marks a search as
 * active. Reset clears everything and always sends a clear event, while clearContent sends one
 * only when a search is active. Chosen areas and the vehicle-type code are kept in fields, but
 * dates and freight amounts are read back from the views at confirm time; vehicle types and
 * freight labels come from DataCache.
 */
package com.xd.xunxun.view.findlogistics.weiget;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.xd.xunxun.R;
import com.xd.xunxun.common.utils.tool.ToastUtil;
import com.xd.xunxun.data.core.entity.result.AllCategoryResultEntity;
import com.xd.xunxun.data.core.entity.result.ConcreteAreaResultEntity;
import com.xd.xunxun.navigation.NavigationController;
import com.xd.xunxun.navigation.ShowDialogManager;
import com.xd.xunxun.view.findlogistics.DataCache;
import com.xd.xunxun.view.findlogistics.event.LogisticsSearchEvent;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * 物流搜索筛选弹窗：出发地/目的地(可选)、用车时间段、车型、运费类型、运费区间
 */
public class LogisticSearchPopupWindow extends BasePopupWindow {

    /**
     * Its fragment manager hosts the area, date and vehicle-type dialogs.
     */
    private final FragmentActivity activity;
    private final NavigationController navigation;
    private final LogisticSearchListener listener;
    /**
     * When false, the address group is hidden when the content view is created.
     */
    private final boolean isShowAddress;

    private TextView tvOrigin;
    private TextView tvTerminal;
    private TextView tvBeginDate;
    private TextView tvEndDate;
    private TextView tvVehicleType;
    private RadioGroup rgFreightType;
    private EditText etFreightLittle;
    private EditText etFreightBig;

    /**
     * Areas picked for origin and destination; null leaves that end out of the event.
     */
    private ConcreteAreaResultEntity.ConcreteAreaResultEntityBody origin;
    private ConcreteAreaResultEntity.ConcreteAreaResultEntityBody terminal;
    /**
     * Code of the picked vehicle type, not its display name.
     */
    private String vehicleType;
    /**
     * True from confirm until a reset or clearContent, so clearContent notifies the listener only
     * while a filtered search is in effect.
     */
    private boolean isSearching;

    public LogisticSearchPopupWindow(FragmentActivity activity, NavigationController navigation, LogisticSearchListener listener, boolean isShowAddress) {
        super(activity);
        this.activity = activity;
        this.navigation = navigation;
        this.listener = listener;
        this.isShowAddress = isShowAddress;
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.popup_logistic_search);
        view.findViewById(R.id.group_popup_address).setVisibility(isShowAddress ? View.VISIBLE : View.GONE);
        tvOrigin = view.findViewById(R.id.tv_popup_origin);
        tvTerminal = view.findViewById(R.id.tv_popup_terminal);
        tvBeginDate = view.findViewById(R.id.tv_popup_begin_date);
        tvEndDate = view.findViewById(R.id.tv_popup_end_date);
        tvVehicleType = view.findViewById(R.id.tv_popup_vehicle_type);
        rgFreightType = view.findViewById(R.id.rg_popup_freight_type);
        etFreightLittle = view.findViewById(R.id.et_popup_freight_little);
        etFreightBig = view.findViewById(R.id.et_popup_freight_big);
        ((RadioButton) view.findViewById(R.id.rb_popup_freight_ton)).setText(DataCache.freightTypes.get(0));
        ((RadioButton) view.findViewById(R.id.rb_popup_freight_whole)).setText(DataCache.freightTypes.get(1));

        // Each picker writes its result back into these views and fields; nothing is sent until
        // confirm.
        tvOrigin.setOnClickListener(v -> chooseArea(true));
        tvTerminal.setOnClickListener(v -> chooseArea(false));
        tvBeginDate.setOnClickListener(v -> chooseDate(tvBeginDate));
        tvEndDate.setOnClickListener(v -> chooseDate(tvEndDate));
        tvVehicleType.setOnClickListener(v -> chooseVehicleType());
        // Reset notifies clearSearch even when no search was active, unlike clearContent.
        view.findViewById(R.id.bt_popup_reset).setOnClickListener(v -> {
            resetInputs();
            isSearching = false;
            listener.clearSearch(LogisticsSearchEvent.builder().isClear(true).build());
            dismiss();
        });
        view.findViewById(R.id.bt_popup_confirm).setOnClickListener(v -> {
            // The event reflects the inputs as they are now; dismiss does not clear them.
            isSearching = true;
            listener.searchCallBack(buildSearchEvent());
            dismiss();
        });
        return view;
    }

    /**
     * 清空所有筛选条件；已按条件搜索过时通知清除搜索
     */
    public void clearContent() {
        // Inputs are cleared in every case; only the listener call depends on isSearching.
        resetInputs();
        if (isSearching) {
            isSearching = false;
            listener.clearSearch(LogisticsSearchEvent.builder().isClear(true).build());
        }
    }

    private void resetInputs() {
        origin = null;
        terminal = null;
        vehicleType = null;
        // The selection fields are cleared before this check, so a reset still empties them when
        // the content views have not been looked up yet.
        if (tvOrigin == null) return;
        tvOrigin.setText("");
        tvTerminal.setText("");
        tvBeginDate.setText("");
        tvEndDate.setText("");
        tvVehicleType.setText("");
        rgFreightType.clearCheck();
        etFreightLittle.setText("");
        etFreightBig.setText("");
    }

    private LogisticsSearchEvent buildSearchEvent() {
        int checkedId = rgFreightType.getCheckedRadioButtonId();
        // rb_popup_freight_ton maps to "01", rb_popup_freight_whole to "02", and no selection to
        // null.
        String freightType = checkedId == R.id.rb_popup_freight_ton ? "01" : checkedId == R.id.rb_popup_freight_whole ? "02" : null;
        // Unchosen areas give null parts, while unchosen dates and blank freight fields give empty
        // strings, so a missing filter may arrive as either null or "".
        return LogisticsSearchEvent.builder()
                .birthlandProvince(origin == null ? null : origin.getProvince())
                .birthlandCity(origin == null ? null : origin.getCity())
                .birthlandArea(origin == null ? null : origin.getName())
                .destinationProvince(terminal == null ? null : terminal.getProvince())
                .destinationCity(terminal == null ? null : terminal.getCity())
                .destinationArea(terminal == null ? null : terminal.getName())
                .useDateBegin(tvBeginDate.getText().toString())
                .useDateEnd(tvEndDate.getText().toString())
                .vehicleType(vehicleType)
                .freightType(freightType)
                .freightLittle(etFreightLittle.getText().toString().trim())
                .freightBig(etFreightBig.getText().toString().trim())
                .isClear(false)
                .build();
    }

    private void chooseArea(boolean isOrigin) {
        navigation.showAreaWheelDialog(activity.getSupportFragmentManager(), "area_type", true, true, (provinceEntity, areaEntity) -> {
            ConcreteAreaResultEntity.ConcreteAreaResultEntityBody area = (ConcreteAreaResultEntity.ConcreteAreaResultEntityBody) areaEntity;
            // Starts empty so a null area clears the view and stores null for that end.
            String text = "";
            if (area != null) {
                // When province and city match, the city is left out: province "A", city "A" and
                // name "C" show "A C", while city "B" would show "A B C".
                text = area.getProvince().equals(area.getCity()) ? area.getProvince() + " " + area.getName()
                        : area.getProvince() + " " + area.getCity() + " " + area.getName();
            }
            if (isOrigin) {
                origin = area;
                tvOrigin.setText(text);
            } else {
                terminal = area;
                tvTerminal.setText(text);
            }
        });
    }

    private void chooseDate(TextView target) {
        ShowDialogManager.showDatePickerDialog(activity.getSupportFragmentManager(), (view, year, monthOfYear, dayOfMonth) -> {
            // The picker's month is zero-based. Month and day are padded to two digits, so
            // monthOfYear 0 and dayOfMonth 7 give "-01-07" after the year.
            int month = monthOfYear + 1;
            target.setText(year + "-" + (month < 10 ? "0" + month : "" + month) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth));
        });
    }

    private void chooseVehicleType() {
        // Reads the shared list once, so the callback's position indexes the same list whose names
        // were shown.
        List<AllCategoryResultEntity.AllCategoryResultEntityBody> types = DataCache.types;
        if (CollectionUtils.isEmpty(types)) {
            ToastUtil.show(activity, "车辆规格列表为空!");
            return;
        }
        ArrayList<String> names = new ArrayList<>();
        for (AllCategoryResultEntity.AllCategoryResultEntityBody type : types) {
            names.add(type.getCname());
        }
        // The current label is passed as the preselected value.
        navigation.showSingleWheelDialog(activity.getSupportFragmentManager(), names, tvVehicleType.getText().toString(), (data, position) -> {
            tvVehicleType.setText(data);
            vehicleType = types.get(position).getCode();
        });
    }

    /**
     * Implemented by the screen that opens the popup. searchCallBack gets a filled event, and
     * clearSearch gets one with isClear set to true.
     */
    public interface LogisticSearchListener {
        void searchCallBack(LogisticsSearchEvent searchEvent);

        void clearSearch(LogisticsSearchEvent searchEvent);
    }
}
