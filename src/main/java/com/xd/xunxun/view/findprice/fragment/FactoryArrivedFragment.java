/*
 * Lets the user page through per-factory arrival charts for one province at a time. The presenter
 * delivers the province list to setProvinces, which fills the spinner and loads the first
 * province. Each province's result then arrives in setArrivedChartData, which swaps in the factory
 * list and refreshes the pager with one FactoryArrivedDetailFragment per factory. The spinner, the
 * wheel dialog opened from tvChoose, and swiping past the last page all change province the same
 * way: they update currentChooseIndex and the label, then ask the presenter for that province.
 * setProvinces must run first, because every path indexes provinces.
 */
package com.xd.xunxun.view.findprice.fragment;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataPagerFragment;
import com.xd.xunxun.data.core.entity.result.FactoryArrivedResultEntity;
import com.xd.xunxun.data.core.entity.result.ProvinceArrivedResultEntity;
import com.xd.xunxun.view.findprice.impl.FactoryArrivedViewImpl;
import com.xd.xunxun.view.findprice.presenter.FactoryArrivedPresenter;
import com.xd.xunxun.view.widget.LastUpdateViewPager;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.apache.commons.collections4.CollectionUtils;

public class FactoryArrivedFragment extends LoadDataPagerFragment<FactoryArrivedPresenter> implements FactoryArrivedViewImpl {

    @BindView(R.id.tv_choose)
    TextView tvChoose;
    @BindView(R.id.tv_arrive_end_time)
    TextView tvArriveEndTime;
    @BindView(R.id.vp_detail)
    LastUpdateViewPager vpDetail;
    @BindView(R.id.spinner_area)
    NiceSpinner spinnerArea;

    /**
     * Display names in the same order as provinces, so one position from the spinner or the wheel
     * indexes both lists.
     */
    private ArrayList<String> provinceNames = null;
    private List<ProvinceArrivedResultEntity.ProvinceArrived> provinces;
    private List<FactoryArrivedResultEntity.FactoryArrived> factoryArrivedData;
    private FactoryArrivedPagerAdapter adapter;
    /**
     * Index of the province currently shown; the last-page listener reads it to choose the next
     * province.
     */
    private int currentChooseIndex = 0;

    public static Fragment getCallFragment() {
        return new FactoryArrivedFragment();
    }

    @Override
    protected void setupView() {
        int padding = getResources().getDimensionPixelSize(R.dimen.one_and_a_half_grid_unit);
        spinnerArea.setPadding(getResources().getDimensionPixelSize(R.dimen.three_grid_unit), padding / 2, padding, padding / 2);
        spinnerArea.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        adapter = new FactoryArrivedPagerAdapter(getChildFragmentManager());
        vpDetail.setAdapter(adapter);
        vpDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Skips the update after an empty load; position i is the same index the adapter
                // used to build the page.
                if (CollectionUtils.isNotEmpty(factoryArrivedData)) {
                    FactoryArrivedResultEntity.FactoryArrived factoryArrived = factoryArrivedData.get(i);
                    tvArriveEndTime.setText("截止到:" + factoryArrived.getArrivedTime());
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // scrolling past the last page moves on to the next province, wrapping to the first
        vpDetail.setLastScrollListener(() -> {
            // For example, with three provinces the index goes 0 to 1 to 2 and then back to 0;
            // nothing happens before provinces are set.
            if (CollectionUtils.isNotEmpty(provinces)) {
                if (currentChooseIndex != provinces.size() - 1) {
                    currentChooseIndex++;
                    // Moves back to the first page, so the next province's data is shown from its
                    // first factory.
                    vpDetail.setCurrentItem(0);
                    tvChoose.setText(provinceNames.get(currentChooseIndex));
                    ProvinceArrivedResultEntity.ProvinceArrived provinceArrived = provinces.get(currentChooseIndex);
                    presenter.getFactoryArrivalVehicleCountforChart(provinceArrived.getProvinceCode());
                } else {
                    currentChooseIndex = 0;
                    vpDetail.setCurrentItem(0);
                    tvChoose.setText(provinceNames.get(0));
                    ProvinceArrivedResultEntity.ProvinceArrived provinceArrived = provinces.get(currentChooseIndex);
                    presenter.getFactoryArrivalVehicleCountforChart(provinceArrived.getProvinceCode());
                }
            }
        });
        spinnerArea.setOnSpinnerItemSelectedListener((NiceSpinner parent, View view, int position, long id) -> {
            // The spinner was filled from provinceNames, so its position indexes provinces
            // directly.
            currentChooseIndex = position;
            tvChoose.setText(provinceNames.get(position));
            ProvinceArrivedResultEntity.ProvinceArrived provinceArrived = provinces.get(position);
            presenter.getFactoryArrivalVehicleCountforChart(provinceArrived.getProvinceCode());

        });
    }

    @Override
    protected void initialize() {
        presenter.initialize();
    }

    @Override
    public void setProvinces(List<ProvinceArrivedResultEntity.ProvinceArrived> provinces) {
        this.provinces = provinces;
        // Maps each province to its name while keeping order; the cast requires collect to return
        // an ArrayList.
        provinceNames = (ArrayList<String>) CollectionUtils.collect(provinces, provinceArrived -> ((ProvinceArrivedResultEntity.ProvinceArrived) provinceArrived).getProvinceName());
        spinnerArea.attachDataSource(provinceNames);
        // Assumes at least one province; the first one is shown and its chart data is requested
        // straight away.
        tvChoose.setText(provinceNames.get(0));
        presenter.getFactoryArrivalVehicleCountforChart(provinces.get(0).getProvinceCode());
    }

    @Override
    public void setArrivedChartData(List<FactoryArrivedResultEntity.FactoryArrived> factoryArrivedData) {
        this.factoryArrivedData = factoryArrivedData;
        // An empty result still refreshes the pager, which then reports zero pages and drops the
        // old ones; the end-time label keeps its previous text.
        if (CollectionUtils.isEmpty(this.factoryArrivedData)) {
            vpDetail.getAdapter().notifyDataSetChanged();
            return;
        }
        // The pager shows the first factory after a reload, so its time goes in the label here;
        // later pages update the label in onPageSelected.
        FactoryArrivedResultEntity.FactoryArrived factoryArrived = this.factoryArrivedData.get(0);
        tvArriveEndTime.setText("截止到:" + factoryArrived.getArrivedTime());
        vpDetail.getAdapter().notifyDataSetChanged();
    }


    @OnClick(R.id.tv_choose)
    public void onViewClicked() {
        // There is nothing to choose until setProvinces has filled the names.
        if (CollectionUtils.isEmpty(provinceNames)) return;
        navigationController.showSingleWheelDialog(getFragmentManager(), provinceNames,
                tvChoose.getText().toString(), new SingleWheelDialogFragment.OnItemSelectedData() {
                    @Override
                    public void onItemSelectedData(String data, int position) {
                        // Same update as the spinner path; this path does not move the pager back
                        // to page 0.
                        currentChooseIndex = position;
                        tvChoose.setText(data);
                        ProvinceArrivedResultEntity.ProvinceArrived provinceArrived = provinces.get(position);
                        presenter.getFactoryArrivalVehicleCountforChart(provinceArrived.getProvinceCode());
                    }
                });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_factory_arrived;
    }


    /**
     * FragmentStatePagerAdapter keeps only the saved state of off-screen pages and builds each
     * page from factoryArrivedData at its index.
     */
    class FactoryArrivedPagerAdapter extends FragmentStatePagerAdapter {


        public FactoryArrivedPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // Reads the list at call time, so pages built after a reload show the new province's
            // factories.
            return FactoryArrivedDetailFragment.getCallFragment(factoryArrivedData.get(i));
        }

        @Override
        public int getCount() {
            // sizeIsEmpty treats null as empty, so there are zero pages before the first load.
            if (CollectionUtils.sizeIsEmpty(factoryArrivedData)) return 0;
            else return factoryArrivedData.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every notifyDataSetChanged discard and rebuild all pages, since
            // a province change replaces the content while positions stay the same.
            return POSITION_NONE;
        }
    }

}
