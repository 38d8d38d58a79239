/*
 * Shows a bottom-sheet dialog with two linked wheels, both built from one map returned by
 * getOtherIndustryLevels for industryCode and fid. The map's keys fill the first wheel. The
 * entries under the chosen key, mapped to goods-level strings, fill the second wheel. Each getData
 * call first draws from the cached levels map, then fetches the map again and draws once more, so
 * the wheels can fill before the request ends. With isHaveAll, "全部" is put first in each list, and
 * picking it on the first wheel shows only "全部" on the second. Confirm reads the strings at the
 * wheels' positions and passes them to OnItemSelectedData.
 */
package com.xd.xunxun.view.findprice.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import com.xd.xunxun.R;
import com.xd.xunxun.common.utils.tool.DisplayUtil;
import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.result.OtherLevelsResultEntity;
import com.xd.xunxun.data.http.NetCallBack;
import com.xd.xunxun.data.http.subscriber.ApiCallbackSubscriber;

import dagger.android.support.DaggerDialogFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

public class ChooseIndustryWheelDialogFragment extends DaggerDialogFragment {

    public final static int INDEX_LEVEL_1 = 1;
    public final static int INDEX_LEVEL_2 = 2;

    private static final String EXTRA_INDUSTRY = "extra_industry";
    private static final String EXTRA_FID = "extra_fid";
    private static final String EXTRA_IS_HAVE_ALL = "extra_is_have_all";
    @BindView(R.id.wheel_industry_level)
    WheelPicker wheelLevel;
    @BindView(R.id.wheel_industry_level2)
    WheelPicker wheelLevel2;


    @Inject
    CoreCloudDs coreCloudDs;

    private OnItemSelectedData onItemSelectedData;
    private volatile CompositeDisposable disposables = new CompositeDisposable();

    private String currentFirstLevel;
    private String currentSecondLevel;
    private String industryCode;
    private String fid;
    private boolean isHaveAll;//是否包含全部一级，二级
    /**
     * These are the lists last given to each wheel. Confirm indexes them by wheel position, and
     * until both are set confirm only dismisses.
     */
    private List<String> firstLevelNames;
    private List<String> secondLevelNames;
    /**
     * Maps each first-level name to its entries. It starts empty, so the first level-1 draw from
     * cache shows nothing. Each successful response replaces the whole map. The first wheel's
     * order follows the map's iteration order.
     */
    private Map<String, List<OtherLevelsResultEntity.OhhterLevelEntity>> levels = new HashMap<>();

    public void setOnItemSelectedData(OnItemSelectedData onItemSelectedData) {
        this.onItemSelectedData = onItemSelectedData;
    }

    public static ChooseIndustryWheelDialogFragment getFragmentInstance(String industry, String fid, boolean isHaveAll, OnItemSelectedData onItemSelectedData) {
        ChooseIndustryWheelDialogFragment fragment = new ChooseIndustryWheelDialogFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_INDUSTRY, industry);
        args.putString(EXTRA_FID, fid);
        args.putBoolean(EXTRA_IS_HAVE_ALL, isHaveAll);
        fragment.setArguments(args);
        fragment.setOnItemSelectedData(onItemSelectedData);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_wheel_choose_industry, null);
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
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
        validateDisposables();
        initView();
        initialize();
    }

    private void initView() {
        wheelLevel.setOnItemSelectedListener((picker, data, position) -> {
            currentFirstLevel = data.toString();
            // For "全部" the second wheel is set to that single entry locally, with no request.
            if (currentFirstLevel.equals("全部")) {
                wheelLevel2.setData(Arrays.asList("全部"));
                return;
            }
            // Any other choice loads level 2 for that name. This goes through getData, so it draws
            // from cache and also fetches the whole map again.
            getData(INDEX_LEVEL_2, currentFirstLevel);
        });

        wheelLevel2.setOnItemSelectedListener((picker, data, position) -> {
            currentSecondLevel = data.toString();
            if (currentSecondLevel.equals("全部")) {

            }
        });
    }

    private void initialize() {
        industryCode = getArguments().getString(EXTRA_INDUSTRY);
        fid = getArguments().getString(EXTRA_FID);
        isHaveAll = getArguments().getBoolean(EXTRA_IS_HAVE_ALL);

        // Only the first wheel is hidden. Level 1 still loads, and its current position still
        // decides which second-level list is loaded.
        if ("00001".equals(industryCode)) {//工业品特殊处理
            wheelLevel.setVisibility(View.GONE);
        }
        getData(INDEX_LEVEL_1, "");
    }


    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // If either list is still null, because data has not loaded or a request failed,
                // nothing is sent and the dialog is just dismissed.
                if (firstLevelNames == null || secondLevelNames == null) {
                    break;
                }
                String firstLevel = firstLevelNames.get(wheelLevel.getCurrentItemPosition());
                String secondLevel = secondLevelNames.get(wheelLevel2.getCurrentItemPosition());
                if (onItemSelectedData != null) {
                    onItemSelectedData.onItemSelectedData(firstLevel, secondLevel);
                }
                break;
            default:
                break;
        }
        dismiss();
    }

    /**
     * 获取行业品类索引数据
     */
    private void getData(int curentLevel, String firstLeve) {
        // The cached map is drawn first so the wheels fill at once. With a full cache, one
        // getData(INDEX_LEVEL_1) leads to a second getData(INDEX_LEVEL_2) through
        // setFirstLevelData, so two requests go out.
        getMemoryData(curentLevel, firstLeve);
        coreCloudDs.getOtherIndustryLevels(industryCode, fid)
                .subscribe(new ApiCallbackSubscriber<>(new NetCallBack<OtherLevelsResultEntity>() {
                    @Override
                    protected void onSuccess(OtherLevelsResultEntity result) {
                        // The whole map is replaced, then the same level is drawn again from the
                        // new data.
                        levels = result.getBody();
                        refreshData(curentLevel, firstLeve);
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

    private void refreshData(int curentLevel, String firstLeve) {
        getMemoryData(curentLevel, firstLeve);
    }

    private void getMemoryData(int curentLevel, String firstLeve) {
        switch (curentLevel) {
            case INDEX_LEVEL_1:
                // An empty or null map leaves the first wheel unchanged. Otherwise every key
                // becomes one first-level entry.
                if (levels == null || levels.size() == 0) {
                    return;
                }
                List<String> firstLevelList = new ArrayList<>();
                for (Map.Entry entry : levels.entrySet()) {
                    firstLevelList.add((String) entry.getKey());
                }
                setFirstLevelData(firstLevelList);
                break;
            case INDEX_LEVEL_2:
                // An unknown key, such as "全部" or a name missing from a newer map, leaves the
                // second wheel unchanged.
                if (levels == null || levels.size() == 0 || !levels.containsKey(firstLeve)) {
                    return;
                }
                // Each entry under the key becomes one goods-level string, in list order.
                List<String> secondLevelList = (List<String>) CollectionUtils.collect(levels.get(firstLeve), input -> {
                    OtherLevelsResultEntity.OhhterLevelEntity data = (OtherLevelsResultEntity.OhhterLevelEntity) input;
                    return data.getGoodsLevel();
                });

                setSecondLevelData(secondLevelList);
                break;
            default:
                break;
        }
    }

    /**
     * 设置一级数据
     *
     * @param firstLevelList
     */
    private void setFirstLevelData(List<String> firstLevelList) {
        // For example, keys [A, B] with isHaveAll become [全部, A, B]. With the wheel at position 0
        // the second wheel shows only 全部 and no level-2 load happens.
        if (isHaveAll) {
            firstLevelList.add(0, "全部");
        }
        firstLevelNames = firstLevelList;
        wheelLevel.setData(firstLevelNames);
        if (firstLevelNames.get(wheelLevel.getCurrentItemPosition()).equals("全部")) {
            secondLevelNames = Arrays.asList("全部");
            wheelLevel2.setData(secondLevelNames);
            return;
        }
        // Otherwise level 2 is loaded for the list's first entry, through getData, so the second
        // wheel is drawn from cache and again after the fetch.
        getData(INDEX_LEVEL_2, firstLevelNames.get(0));
    }

    /**
     * 设置二级数据
     *
     * @param secondLevelList
     */
    private void setSecondLevelData(List<String> secondLevelList) {
        if (isHaveAll) {
            // "全部" is inserted into the list mapped from the level's entries, so the second
            // wheel's position 0 means all when isHaveAll is set.
            secondLevelList.add(0, "全部");
        }
        secondLevelNames = secondLevelList;
        wheelLevel2.setData(secondLevelNames);
    }

    /**
     * Replaces a null or disposed container. onActivityCreated calls it before the first request.
     */
    public void validateDisposables() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        } else if (disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    /**
     * Disposes pending requests so their callbacks no longer arrive. Afterwards new subscriptions
     * go untracked until validateDisposables runs.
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
        cancel();
    }

    public interface OnItemSelectedData {
        /**
         * Receives the strings at the wheel positions, including "全部" when it is picked. The
         * industry code is not passed on.
         */
        void onItemSelectedData(String firstLevel, String secondLevel);
    }
}
