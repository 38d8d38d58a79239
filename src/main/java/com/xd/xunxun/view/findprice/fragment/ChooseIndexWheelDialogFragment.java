/*
 * Shows a bottom-anchored dialog with three linked wheel pickers (province, category and goods
 * level), fills them from CoreCloudDs index queries, and on confirm passes the picked values to an
 * OnItemSelectedData listener. Loading runs as a chain. getData(INDEX_LEVEL_1) fills the province
 * wheel, and its setter picks the current item and asks for level 2, whose setter then asks for
 * level 3. Scrolling a wheel starts the same chain again through the wheel listeners. Each query
 * sends industryCode plus the province and category names current at that moment, so the current*
 * fields are both the selection and the query filters. When the industry code is "00001", the
 * first two wheels are hidden and only goods levels are loaded, through getFactoryGoodsInfo using
 * fid. All subscriptions go into one CompositeDisposable, which onActivityCreated renews and
 * onDestroy disposes.
 */
package com.xd.xunxun.view.findprice.fragment;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.wang.avi.AVLoadingIndicatorView;
import com.xd.xunxun.R;
import com.xd.xunxun.common.utils.tool.DisplayUtil;
import com.xd.xunxun.common.utils.tool.ToastUtil;
import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.result.FactoryGoodsInfoEntity;
import com.xd.xunxun.data.core.entity.result.PriceOtherIndustryIndexResultEntity;
import com.xd.xunxun.data.http.NetCallBack;
import com.xd.xunxun.data.http.subscriber.ApiCallbackSubscriber;

import dagger.android.support.DaggerDialogFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Create it through getFragmentInstance. initialize reads industry and fid with getArguments(), so
 * an instance without an arguments Bundle fails there.
 */
public class ChooseIndexWheelDialogFragment extends DaggerDialogFragment {

    /**
     * The level passed to getData picks which wheel the response fills: 1 is province, 2 is
     * category and 3 is goods level.
     */
    public final static int INDEX_LEVEL_1 = 1;
    public final static int INDEX_LEVEL_2 = 2;
    public final static int INDEX_LEVEL_3 = 3;

    private static final String EXTRA_INDUSTRY = "extra_industry";
    private static final String EXTRA_FID = "extra_fid";
    @BindView(R.id.wheel_province)
    WheelPicker wheelProvince;
    @BindView(R.id.wheel_category)
    WheelPicker wheelCategory;
    @BindView(R.id.wheel_goodslevel)
    WheelPicker wheelGoodslevel;
    @BindView(R.id.loading)
    AVLoadingIndicatorView loadingIndicatorView;

    @Inject
    CoreCloudDs coreCloudDs;

    private OnItemSelectedData onItemSelectedData;
    /**
     * Tracks every in-flight request. cancel sets it to null and validateDisposables creates a new
     * one, which is why every add checks it for null first.
     */
    private volatile CompositeDisposable disposables = new CompositeDisposable();

    /**
     * These hold the current wheel selections and also act as the filters for the next getData
     * call. A null field means that level has not been chosen or loaded.
     */
    private String currentProvinceName;
    private String currentCategoryName;
    private String currentGoodsLevel;

    private String industryCode;
    private String fid;

    public void setOnItemSelectedData(OnItemSelectedData onItemSelectedData) {
        this.onItemSelectedData = onItemSelectedData;
    }

    /**
     * industry and fid go into the arguments Bundle. The listener is kept only in a field, not in
     * the Bundle.
     */
    public static ChooseIndexWheelDialogFragment getFragmentInstance(String industry,String fid, OnItemSelectedData onItemSelectedData) {
        ChooseIndexWheelDialogFragment fragment = new ChooseIndexWheelDialogFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_INDUSTRY, industry);
        args.putString(EXTRA_FID, fid);
        fragment.setArguments(args);
        fragment.setOnItemSelectedData(onItemSelectedData);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature is removed here, before the dialog's content is set, which is when
        // requestWindowFeature has to be called.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout is inflated without a parent, so layout params on its root are not applied.
        // The window size set in onStart decides the dialog's size.
        View view = inflater.inflate(R.layout.dialog_wheel_choose_index, null);
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        // onStart turns the shown dialog window into a full-width sheet 250dp high, pinned to the
        // bottom, with a transparent background and the head_dialog_style animations.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = DisplayUtil.dip2px(getActivity(), 250);
        wl.gravity = Gravity.BOTTOM; // 设置重力
        window.setWindowAnimations(R.style.head_dialog_style);
        window.setAttributes(wl);
        getDialog().setCancelable(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // disposables must be valid before initView and initialize start any request. The wheel
        // fields are already bound, because onViewCreated runs earlier.
        validateDisposables();
        initView();
        initialize();
    }

    private void initView() {
        // Changing the province clears the category so the level-2 query filters by province only.
        // The goods level is kept until a level-3 response replaces it.
        wheelProvince.setOnItemSelectedListener((picker, data, position) -> {
            currentProvinceName = data.toString();
            currentCategoryName = null;
            getData(INDEX_LEVEL_2);
        });

        wheelCategory.setOnItemSelectedListener((picker, data, position) -> {
            currentCategoryName = data.toString();
            getData(INDEX_LEVEL_3);
        });

        // Choosing a goods level only records it. This is the last level, so no request follows.
        wheelGoodslevel.setOnItemSelectedListener((picker, data, position) -> currentGoodsLevel = data.toString());
    }

    private void initialize() {
        industryCode = getArguments().getString(EXTRA_INDUSTRY);
        fid = getArguments().getString(EXTRA_FID);

        // In this branch province and category stay null, so confirm reports only the goods level,
        // and getData is never called.
        if ("00001".equals(industryCode)) {//工业品特殊处理
            wheelProvince.setVisibility(View.GONE);
            wheelCategory.setVisibility(View.GONE);
            getFactoryGoodsInfo();
        } else {
            getData(INDEX_LEVEL_1);
        }
    }


    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Confirm is refused only when all three selections are empty. Any single
                // non-empty value lets the tap reach the listener, for example a province without
                // a goods level.
                if (TextUtils.isEmpty(currentProvinceName)
                        && TextUtils.isEmpty(currentCategoryName)
                        && TextUtils.isEmpty(currentGoodsLevel)) {
                    ToastUtil.show(getActivity(), "请选择到具体品类!");
                    // This return skips the dismiss below, so the dialog stays open after the
                    // toast.
                    return;
                }
                if (onItemSelectedData != null) {
                    onItemSelectedData.onItemSelectedData(industryCode, currentProvinceName, currentCategoryName, currentGoodsLevel);
                }
                break;
            default:
                break;
        }
        // Dismiss runs after both cancel and a successful confirm.
        dismiss();
    }

    /**
     * 获取地区、品类索引数据
     */
    private void getData(int curentLevel) {
        // The indicator is hidden in both onSuccess and onFail, so each request shows it for its
        // own duration.
        showProgress();
        // The filters are read when the call is made. The first level-1 call sends null province
        // and category, and a level-2 call sends the new province with a null category.
        coreCloudDs.getIndustryIndexs(industryCode, currentProvinceName, currentCategoryName)
                .subscribe(new ApiCallbackSubscriber<>(new NetCallBack<PriceOtherIndustryIndexResultEntity>() {
                    @Override
                    protected void onSuccess(PriceOtherIndustryIndexResultEntity result) {
                        hideProgress();
                        List<PriceOtherIndustryIndexResultEntity.PriceOtherIndustryIndexResultEntityBody> datas = result.getBody();
                        // An empty body leaves this wheel and the wheels below it as they were,
                        // and the chain stops here.
                        if (CollectionUtils.isEmpty(datas)) {
                            return;
                        }
                        // curentLevel is captured by the callback, so each response fills the
                        // wheel of the level that asked for it.
                        switch (curentLevel) {
                            case INDEX_LEVEL_1:
                                // Each body row becomes one name, in row order. Duplicate names in
                                // the rows stay as separate wheel items.
                                List<String> provinceNames = (List<String>) CollectionUtils.collect(datas, input -> {
                                    PriceOtherIndustryIndexResultEntity.PriceOtherIndustryIndexResultEntityBody data = (PriceOtherIndustryIndexResultEntity.PriceOtherIndustryIndexResultEntityBody) input;
                                    return data.getProvinceName();
                                });
                                if (CollectionUtils.isEmpty(provinceNames)) {
                                    return;
                                }
                                setProvinceData(provinceNames);
                                break;
                            case INDEX_LEVEL_2:
                                List<String> categorys = (List<String>) CollectionUtils.collect(datas, input -> {
                                    PriceOtherIndustryIndexResultEntity.PriceOtherIndustryIndexResultEntityBody data = (PriceOtherIndustryIndexResultEntity.PriceOtherIndustryIndexResultEntityBody) input;
                                    return data.getCategoryName();
                                });
                                if (CollectionUtils.isEmpty(categorys)) {
                                    return;
                                }
                                setCategoryData(categorys);
                                break;
                            case INDEX_LEVEL_3:
                                List<String> goodslevels = (List<String>) CollectionUtils.collect(datas, input -> {
                                    PriceOtherIndustryIndexResultEntity.PriceOtherIndustryIndexResultEntityBody data = (PriceOtherIndustryIndexResultEntity.PriceOtherIndustryIndexResultEntityBody) input;
                                    return data.getGoodsLevel();
                                });

                                if (CollectionUtils.isEmpty(goodslevels)) {
                                    return;
                                }
                                setGoodsLevelData(goodslevels);
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    protected void onFail(String code, String message) {
                        hideProgress();
                    }

                    @Override
                    protected void setDisposable(Disposable disposable) {
                        if (disposables != null) {
                            disposables.add(disposable);
                        }
                    }
                }));
    }

    /**
     * This request shows no loading indicator. It sends fid with three empty filter strings and
     * maps each info entry to its goods level.
     */
    private void getFactoryGoodsInfo() {//获取工业品品类索引
        coreCloudDs.getFactoryGoodsInfo(fid, "", "", "")
                .subscribe(new ApiCallbackSubscriber<>(new NetCallBack<FactoryGoodsInfoEntity>() {
                    @Override
                    protected void onSuccess(FactoryGoodsInfoEntity result) {
                        FactoryGoodsInfoEntity.FactoryGoodsInfoEntityBody data = result.getBody();
                        if (data == null) {
                            return;
                        }

                        List<FactoryGoodsInfoEntity.FactoryGoodsInfo> infoList = data.getInfoList();
                        if (CollectionUtils.isNotEmpty(infoList)) {
                            List<String> goodslevels = (List<String>) CollectionUtils.collect(infoList, input -> {
                                FactoryGoodsInfoEntity.FactoryGoodsInfo data1 = (FactoryGoodsInfoEntity.FactoryGoodsInfo) input;
                                return data1.getGoodsLevel();
                            });

                            setGoodsLevelData(goodslevels);
                        }
                    }

                    @Override
                    protected void onFail(String code, String message) {

                    }


                    @Override
                    protected void setDisposable(Disposable disposable) {
                        if (disposables != null) {
                            disposables.add(disposable);
                        }
                    }
                }));
    }

    /**
     * 设置省份数据
     *
     * @param provinceNames
     */
    private void setProvinceData(List<String> provinceNames) {
        if (CollectionUtils.isEmpty(provinceNames)) {
            return;
        }
        wheelProvince.setData(provinceNames);
        // currentProvinceName is taken from the wheel's current position after setData rather than
        // from the listener. Level 2 is then requested so the category wheel follows the new
        // province.
        currentProvinceName = provinceNames.get(wheelProvince.getCurrentItemPosition());
        getData(INDEX_LEVEL_2);
    }

    /**
     * 设置品目属性
     */
    private void setCategoryData(List<String> categorys) {
        if (CollectionUtils.isEmpty(categorys)) {
            return;
        }
        wheelCategory.setData(categorys);
        // The same seeding is used for the category. Requesting level 3 here sends both the
        // province and this category as filters.
        currentCategoryName = categorys.get(wheelCategory.getCurrentItemPosition());
        getData(INDEX_LEVEL_3);

    }

    /**
     * 设置品类等级数据
     *
     * @param goodslevels
     */
    private void setGoodsLevelData(List<String> goodslevels) {
        if (CollectionUtils.isEmpty(goodslevels)) {
            return;
        }
        wheelGoodslevel.setData(goodslevels);
        // This is the end of the chain. Only the goods-level selection is seeded and no further
        // request is made.
        currentGoodsLevel = goodslevels.get(wheelGoodslevel.getCurrentItemPosition());
    }

    /**
     * Replaces a null or disposed container so new requests can be tracked again.
     * onActivityCreated calls it before any request starts.
     */
    public void validateDisposables() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        } else if (disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    /**
     * Disposes every pending request so their callbacks no longer arrive. Setting the field to
     * null makes later setDisposable calls skip tracking until validateDisposables runs.
     */
    public void cancel() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables = null;
        }
    }

    private void showProgress() {
        loadingIndicatorView.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        // INVISIBLE keeps the indicator's layout space, so the wheels do not shift when it
        // toggles.
        loadingIndicatorView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancel();
    }

    /**
     * The values passed are the current fields. provinceName and categoryName are null in the
     * "00001" branch or when a level never loaded.
     */
    public interface OnItemSelectedData {
        void onItemSelectedData(String industryCode, String provinceName, String categoryName, String goodslevel);
    }
}
