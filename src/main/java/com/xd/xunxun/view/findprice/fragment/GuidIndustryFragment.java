/*
 * Shows a list of industry categories in a RecyclerView and hands that list to a listener when the
 * Next button is pressed. The list comes in through setIndustrys, which the presenter calls
 * through GuidIndustryViewImpl; it preselects the first entry and pushes the list to the adapter.
 * setIndustrys relies on initialize having already created the adapter. The listener must be set,
 * normally via getFragmentInstance, before the button can be used.
 */
package com.xd.xunxun.view.findprice.fragment;

import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpFragment;
import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.result.AllCategoryResultEntity;
import com.xd.xunxun.view.findprice.adapter.GuidIndustryAdapter;
import com.xd.xunxun.view.findprice.impl.GuidIndustryViewImpl;
import com.xd.xunxun.view.findprice.presenter.GuidIndustryPresenter;

import java.util.List;

import javax.inject.Inject;

public class GuidIndustryFragment extends LoadDataMvpFragment<GuidIndustryPresenter> implements GuidIndustryViewImpl{

    private final static String EXTRA_INDUSTRYS_DATA = "industrys_data";

    @Inject
    CoreCloudDs coreCloudDs;

    /**
     * Receives the same list object given to setIndustrys, with whatever check flags it carries
     * when Next is pressed.
     */
    public interface GuidIndustrySelecterListener{
        //行业选择监听
        void industrySelecterListener(List<AllCategoryResultEntity.AllCategoryResultEntityBody> entities);
    }
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    @BindView(R.id.bt_next)
    Button btConfirm;

    private GuidIndustrySelecterListener guidIndustrySelecterListener;//选择监听

    private GuidIndustryAdapter adapter;

    /**
     * Null until setIndustrys runs; shared by reference with the adapter and the listener.
     */
    private List<AllCategoryResultEntity.AllCategoryResultEntityBody> industrys;

    /**
     * The listener is stored only in a field, not in the fragment's arguments.
     */
    public static GuidIndustryFragment getFragmentInstance(GuidIndustrySelecterListener guidIndustrySelecterListener) {
        GuidIndustryFragment guidIndustryFragment = new GuidIndustryFragment();
        guidIndustryFragment.setGuidIndustrySelecterListener(guidIndustrySelecterListener);
        return guidIndustryFragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_guid_indestry;
    }

    /**
     * Runs with industrys still null unless setIndustrys came first; setIndustrys later repeats
     * setData with the real list.
     */
    @Override
    protected void initialize() {
        adapter = new GuidIndustryAdapter();
        rvContent.setAdapter(adapter);
        adapter.setData(industrys);
    }

    @Override
    protected void setupView() {

    }


    @OnClick(R.id.bt_next)
    public void onViewClicked() {
        // Passes null if no list has arrived yet, and throws if the fragment was built without a
        // listener.
        guidIndustrySelecterListener.industrySelecterListener(industrys);
    }

    @Override
    public void setIndustrys(List<AllCategoryResultEntity.AllCategoryResultEntityBody> industrys) {
        this.industrys = industrys;
        // Marks the first industry checked as the default choice; an empty list throws
        // IndexOutOfBoundsException here, and a null adapter throws if this comes before
        // initialize.
        industrys.get(0).setFollowCheck(true);
        adapter.setData(industrys);
    }

    public void setGuidIndustrySelecterListener(GuidIndustrySelecterListener guidIndustrySelecterListener) {
        this.guidIndustrySelecterListener = guidIndustrySelecterListener;
    }
}
