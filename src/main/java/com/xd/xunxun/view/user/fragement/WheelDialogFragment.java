/*
 * Shows a bottom-anchored wheel dialog that picks either a region (province, city and optionally
 * district) or one entry from a server dictionary, and passes the choice to a caller-supplied
 * callback. getFragmentInstance stores the mode flags in the arguments, and onActivityCreated
 * reads them back so initView can show the matching layout and start the first request. In region
 * mode a province selection triggers a city request, and the city result can trigger a district
 * request. Each response fills both a backing list and the wheel labels in the same order, so
 * wheel positions index the lists. Every request registers its Disposable in a shared container
 * that onDestroy disposes, and confirm maps the current wheel positions back to entities before
 * dismissing.
 */
package com.xd.xunxun.view.user.fragement;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.xd.xunxun.R;
import com.xd.xunxun.common.utils.tool.DisplayUtil;
import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.result.AllCategoryResultEntity;
import com.xd.xunxun.data.core.entity.result.CitysResultEntity;
import com.xd.xunxun.data.core.entity.result.ConcreteAreaResultEntity;
import com.xd.xunxun.data.core.entity.result.ProvincesResultEntity;
import com.xd.xunxun.data.http.NetCallBack;
import com.xd.xunxun.data.http.subscriber.ApiCallbackSubscriber;

import dagger.android.support.DaggerDialogFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Transformer;

/**
 * 滚轮选择器
 */
public class WheelDialogFragment extends DaggerDialogFragment {

    /**
     * Three cascading region wheels. Their positions index provinces (shifted by one when
     * isHaveAll adds a leading "全部" entry), citys and areas.
     */
    @BindView(R.id.wheel_province)
    WheelPicker wheelProvince; //省
    @BindView(R.id.wheel_city)
    WheelPicker wheelCity; //市
    @BindView(R.id.wheel_area)
    WheelPicker wheelArea; //区


    /**
     * Wheel used by the industry and identity modes; its positions index categorys directly.
     */
    @BindView(R.id.wheel_single)
    WheelPicker wheelSingle;

    /**
     * Container shown only in area mode; clSingle below is shown in the industry and identity
     * modes.
     */
    @BindView(R.id.wheel_area_layout)
    ConstraintLayout clArea;

    @BindView(R.id.wheel_single_layout)
    ConstraintLayout clSingle;

    /**
     * Injected before use; every request in this class goes through it.
     */
    @Inject
    CoreCloudDs coreCloudDs;

    /**
     * A callback must be set before confirm is pressed for any result to be delivered; with none,
     * confirm just dismisses. The listener lives only in this field, not in the arguments bundle.
     */
    public void setOnItemSelectedData(OnItemSelectedData onItemSelectedData) {
        this.onItemSelectedData = onItemSelectedData;
    }

    private OnItemSelectedData onItemSelectedData;


    /**
     * Argument keys written by getFragmentInstance and read back in onActivityCreated.
     */
    private static final String EXTRA_ISMINPELLETAREA = "isMinPelletArea"; //是否精确到区县
    private static final String EXTRA_ISHAVE_All = "isHaveAll"; //是否有全部
    private static final String EXTRA_TYPE = "type";

    /**
     * Values accepted for the type argument, which initView and onViewClicked switch on. Any other
     * value makes no layout visible, sends no request, and makes confirm only dismiss.
     */
    public static final String EXTRA_TYPE_AREA = "area_type"; //地区类型
    public static final String EXTRA_TYPE_INDUSTRY = "industry_type";//行业类型
    public static final String EXTRA_TYPE_IDENTITY = "identity_type"; //身份类型

    private String currentType;
    private boolean isMinPelletArea;
    private boolean isHaveAll;

    /**
     * Latest server lists behind the wheels. Each is replaced wholesale by a response, and may be
     * null before the first response arrives or after "全部" is chosen.
     */
    private List<ProvincesResultEntity.ProvincesResultEntityBody> provinces;
    private List<CitysResultEntity.CitysResultEntityBody> citys;
    /**
     * Code of the most recent city or district request. A response whose own code no longer
     * matches is dropped, so an out-of-order reply cannot overwrite newer data.
     */
    private String requestedProvinceCode;
    private String requestedCityCode;
    private List<ConcreteAreaResultEntity.ConcreteAreaResultEntityBody> areas;

    private List<AllCategoryResultEntity.AllCategoryResultEntityBody> categorys;

    /**
     * Collects the Disposable of every request; cancel disposes and nulls it, and
     * validateDisposables recreates it.
     */
    private volatile CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Builds a dialog for one mode. Example: (EXTRA_TYPE_AREA, true, true, cb) gives province,
     * city and district wheels with the province wheel starting at "全部", and cb receives (null,
     * district) on confirm.
     */
    public static WheelDialogFragment getFragmentInstance(String type, boolean isMinPelletArea, boolean isHaveAll, OnItemSelectedData onItemSelectedData) {
        WheelDialogFragment dialogFragment = new WheelDialogFragment();
        dialogFragment.setOnItemSelectedData(onItemSelectedData);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TYPE, type);
        bundle.putBoolean(EXTRA_ISMINPELLETAREA, isMinPelletArea);
        bundle.putBoolean(EXTRA_ISHAVE_All, isHaveAll);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog's content is set, which is why
        // this happens here rather than in onStart.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with a null parent; the dialog window, not a container, supplies the size set
        // in onStart.
        return inflater.inflate(R.layout.view_wheel_dialog, null);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Color 0 is fully transparent, so only the inflated layout's own background shows.
        ColorDrawable dw = new ColorDrawable(0);
        window.setBackgroundDrawable(dw);
        //获取屏幕的宽高
        DisplayMetrics dm = new DisplayMetrics();
        Activity activity = getActivity();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Turns the window into a bottom sheet spanning the full width with a fixed 250dp height
        // converted to pixels by DisplayUtil. setAttributes applies the changed values.
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setWindowAnimations(R.style.head_dialog_style);  //添加动画
        lp.gravity = Gravity.BOTTOM;    //底部显示
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;    //宽度设置为屏幕
        lp.height = DisplayUtil.dip2px(getActivity(), 250);     //设置高度
        window.setAttributes(lp);
        getDialog().setCancelable(true);    //可取消
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the @BindView fields and click handlers. Every method that touches the wheels runs
        // after this.
        ButterKnife.bind(this, view);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // cancel in an earlier onDestroy leaves the container disposed and null. Recreating it
        // here gives the requests started by initView a place to register.
        validateDisposables();
        // getArguments must be non-null here, which holds when the instance comes from
        // getFragmentInstance.
        currentType = getArguments().getString(EXTRA_TYPE);
        isMinPelletArea = getArguments().getBoolean(EXTRA_ISMINPELLETAREA);
        isHaveAll = getArguments().getBoolean(EXTRA_ISHAVE_All);
        initView();
        initialize();
    }

    private void initView() {
        // currentType must be non-null, since a switch on a null String throws
        // NullPointerException.
        switch (currentType) {
            case EXTRA_TYPE_AREA:
                clArea.setVisibility(View.VISIBLE);
                if (isMinPelletArea) {
                    // The district wheel is only revealed when districts are requested; otherwise
                    // its layout visibility is left as is.
                    wheelArea.setVisibility(View.VISIBLE);
                }
                // Each province change triggers a city request. With isHaveAll, position 0 is "全部"
                // and real provinces sit one position later. Example: labels ["全部", A, B],
                // position 2 maps to provinces.get(1), which is B.
                wheelProvince.setOnItemSelectedListener((picker, data, position) -> {
                    // Ignores events fired before the province list has loaded.
                    if (CollectionUtils.isEmpty(provinces)) {
                        return;
                    }
                    if (isHaveAll) {
                        if (position == 0) {
                            // Choosing "全部" clears the lists and nulls the request codes, so a
                            // city or district reply still in flight no longer matches and is
                            // discarded.
                            citys = null;
                            requestedProvinceCode = null;
                            areas = null;
                            requestedCityCode = null;
                            wheelCity.setData(Arrays.asList("全部"));
                            wheelArea.setData(Arrays.asList("全部"));
                        } else {
                            getCitys(provinces.get(position - 1).getCode());
                        }
                    } else {
                        getCitys(provinces.get(position).getCode());
                    }

                });

                // Here position indexes citys directly, because getCitys never gives the city
                // labels a leading "全部" entry.
                wheelCity.setOnItemSelectedListener((picker, data, position) -> {
                    if (CollectionUtils.isEmpty(citys)) {
                        return;
                    }
                    if (isMinPelletArea) {
                        getAreas("", citys.get(position).getCode());
                    }
                });
                // Loads the province list, which fills the wheel and starts the first cascade.
                getProvices();
                break;
            case EXTRA_TYPE_INDUSTRY:
                clSingle.setVisibility(View.VISIBLE);
                // Dictionary keys sent to the server for the two single-wheel modes.
                getDictionary("OperationScope");
                break;
            case EXTRA_TYPE_IDENTITY:
                clSingle.setVisibility(View.VISIBLE);
                getDictionary("identity");
                break;
            default:

                break;
        }
    }

    /**
     * Both buttons close the dialog. Confirm first reports the selection when the list it needs
     * has loaded.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                if (onItemSelectedData == null) {
                    dismiss();
                    break;
                }
                switch (currentType) {
                    case EXTRA_TYPE_AREA:
                        // District mode reports (null, district), and "全部" at position 0 reports
                        // (null, null).
                        if (isMinPelletArea) {
                            if (isHaveAll) {
                                if (wheelProvince.getCurrentItemPosition() == 0) {
                                    onItemSelectedData.onItemSelectedData(null, null);
                                    dismiss();
                                    return;
                                }
                            }
                            // With no district list nothing is reported, but the dialog still
                            // closes below.
                            if (!CollectionUtils.isEmpty(areas)) {
                                ConcreteAreaResultEntity.ConcreteAreaResultEntityBody areasBody = areas.get(wheelArea.getCurrentItemPosition());
                                onItemSelectedData.onItemSelectedData(null, areasBody);
                            }
                        } else {
                            // City mode reports (city, null); nothing is reported before provinces
                            // load.
                            if (CollectionUtils.isEmpty(provinces)) {
                                break;
                            }
                            if (isHaveAll && wheelProvince.getCurrentItemPosition() == 0) {
                                onItemSelectedData.onItemSelectedData(null, null);
                                dismiss();
                                return;
                            }
                            // Undoes the "全部" offset. Example: with isHaveAll and position 3, this
                            // reads provinces.get(2).
                            ProvincesResultEntity.ProvincesResultEntityBody provinceBody = provinces.get(wheelProvince.getCurrentItemPosition() - (isHaveAll ? 1 : 0));
                            CitysResultEntity.CitysResultEntityBody cityBody;
                            // With no city list, a city body is reported that holds only the
                            // province code and name and an empty city name.
                            if (CollectionUtils.isEmpty(citys)) {
                                cityBody = new CitysResultEntity.CitysResultEntityBody();
                                cityBody.setProvinceCode(provinceBody.getCode());
                                cityBody.setProvince(provinceBody.getName());
                                cityBody.setName("");
                            } else {
                                cityBody = citys.get(wheelCity.getCurrentItemPosition());
                            }
                            onItemSelectedData.onItemSelectedData(cityBody, null);
                        }

                        break;
                    case EXTRA_TYPE_INDUSTRY:
                    case EXTRA_TYPE_IDENTITY:
                        if (CollectionUtils.isEmpty(categorys)) {
                            break;
                        }
                        // The wheel position indexes categorys directly, since getDictionary adds
                        // no leading entry.
                        onItemSelectedData.onItemSelectedData(categorys.get(wheelSingle.getCurrentItemPosition()), null);
                        break;
                    default:
                        break;
                }

                dismiss();
                break;
            default:

                break;
        }

    }

    /**
     * Province query with two empty string arguments.
     */
    private void getProvices() {
        coreCloudDs
                .queryProvince("", "")
                .subscribe(new ApiCallbackSubscriber<>(new NetCallBack<ProvincesResultEntity>() {
                    @Override
                    protected void onSuccess(ProvincesResultEntity provincesResultEntity) {
                        provinces = provincesResultEntity.getBody();
                        // An empty or missing body leaves every wheel untouched.
                        if (CollectionUtils.isEmpty(provinces)) {
                            return;
                        }
                        // Relies on collect returning a modifiable list, since "全部" is inserted at
                        // index 0 below.
                        List<String> provincesData = (List<String>) CollectionUtils.collect(provinces, object -> object.getName());
                        // With "全部" at position 0 the lower wheels show "全部" and no city request
                        // is sent. Otherwise the cities of the first province are loaded to match
                        // the first shown entry.
                        if (isHaveAll) {
                            provincesData.add(0, "全部");
                            wheelCity.setData(Arrays.asList("全部"));
                            wheelArea.setData(Arrays.asList("全部"));
                        } else {
                            getCitys(provinces.get(0).getCode());
                        }
                        // Set after the insertion so label positions line up with the offset
                        // applied in the listeners and on confirm.
                        wheelProvince.setData(provincesData);

                    }

                    @Override
                    protected void setDisposable(Disposable disposable) {
                        // Registered so cancel can stop the request if the dialog is destroyed
                        // first.
                        disposables.add(disposable);
                    }

                    @Override
                    protected void onFail(String code, String message) {

                    }

                }));
    }

    private void getCitys(String provinceCode) {
        // Recorded before subscribing, so the most recent call wins the stale check in onSuccess.
        requestedProvinceCode = provinceCode;
        coreCloudDs
                .queryCity(provinceCode)
                .subscribe(new ApiCallbackSubscriber<>(new NetCallBack<CitysResultEntity>() {
                    @Override
                    protected void onSuccess(CitysResultEntity citysResultEntity) {
                        // Example: A is requested, then B, so requestedProvinceCode is B. A's late
                        // reply fails this check and is dropped.
                        if (!TextUtils.equals(provinceCode, requestedProvinceCode)) {
                            return;
                        }
                        citys = citysResultEntity.getBody();
                        List<String> citysData = (List<String>) CollectionUtils.collect(citys, new Transformer() {
                            @Override
                            public Object transform(Object object) {
                                return ((CitysResultEntity.CitysResultEntityBody) object).getName();
                            }
                        });
                        wheelCity.setData(citysData);
                        // Cascades to the districts of the first city when the district wheel is
                        // in use.
                        if (isMinPelletArea && !CollectionUtils.isEmpty(citys)) {
                            getAreas("", citys.get(0).getCode());
                        }
                    }

                    @Override
                    protected void setDisposable(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    protected void onFail(String code, String message) {

                    }
                }));
    }

    private void getAreas(String streetName, String townCode) {
        // streetName is always "" from the callers here. townCode is a city code from citys and
        // becomes the token the reply must match.
        requestedCityCode = townCode;
        coreCloudDs
                .queryConcreteArea(streetName, townCode)
                .subscribe(new ApiCallbackSubscriber<>(new NetCallBack<ConcreteAreaResultEntity>() {
                    @Override
                    protected void onSuccess(ConcreteAreaResultEntity concreteAreaResultEntity) {
                        if (!TextUtils.equals(townCode, requestedCityCode)) {
                            return;
                        }
                        areas = concreteAreaResultEntity.getBody();
                        // areas and the district labels share order, so wheelArea positions index
                        // areas on confirm.
                        List<String> areasData = (List<String>) CollectionUtils.collect(areas, object -> object.getName());
                        wheelArea.setData(areasData);
                    }

                    @Override
                    protected void setDisposable(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    protected void onFail(String code, String message) {
                    }
                }));
    }

    /**
     * 按类型获取字典数据
     */

    private void getDictionary(String type) {
        // Fills categorys, and fills the single wheel with each entry's cname in the same order.
        coreCloudDs
                .queryDictionaryForType(type)
                .subscribe(new ApiCallbackSubscriber<>(new NetCallBack<AllCategoryResultEntity>() {
                    @Override
                    protected void onSuccess(AllCategoryResultEntity allCategoryResultEntity)
                    {
                        categorys = allCategoryResultEntity.getBody();
                        List<String> types = (List<String>) CollectionUtils.collect(categorys, new Transformer() {
                            @Override
                            public Object transform(Object object) {
                                return ((AllCategoryResultEntity.AllCategoryResultEntityBody) object).getCname();
                            }
                        });

                        wheelSingle.setData(types);
                    }

                    @Override
                    protected void setDisposable(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    protected void onFail(String code, String message) {
                    }
                }));
    }

    /**
     * Receives the confirmed choice: (city, null) in city mode, (null, district) in district mode,
     * (category, null) in dictionary modes, and (null, null) when "全部" is confirmed. This class
     * uses the type parameters raw.
     */
    public interface OnItemSelectedData<T, T2> {
        void onItemSelectedData(T t, T2 t2);
    }

    /**
     * Called from onActivityCreated so an instance shown again after onDestroy can still register
     * requests.
     */
    public void validateDisposables() {
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    /**
     * Disposing stops delivery of every pending response. The field is nulled so that
     * validateDisposables knows to rebuild it.
     */
    public void cancel() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels outstanding requests so no reply reaches the wheels after the fragment is gone.
        cancel();
    }

    private void initialize() {

    }
}
