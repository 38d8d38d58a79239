/*
 * Shows the user's followed entries in a swipe-to-refresh list. The presenter loads the entries
 * and passes them back through setFactoryGoodsInfo, which stores the list, stops the refresh
 * spinner, shows or hides the cancel-all button and hands the list to the adapter. Item clicks and
 * child-button clicks look up the entry by position in that stored list and then open a dialog or
 * the detail screen through navigationController. Dialog callbacks call presenter.refreshData, so
 * the list reloads after them. SearchEvent posts on the event bus are handled only while the
 * fragment is visible; each one pushes the search text into the presenter and then refreshes.
 */
package com.xd.xunxun.view.findprice.fragment;

import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseFragment;
import com.xd.xunxun.base.mvp.LoadDataPagerFragment;
import com.xd.xunxun.data.core.entity.result.FactoryInsideInfosResultEntity;
import com.xd.xunxun.event.SearchEvent;
import com.xd.xunxun.navigation.ShowDialogManager;
import com.xd.xunxun.view.findprice.adapter.PriceFollowAdapter;
import com.xd.xunxun.view.findprice.impl.PriceDetailsFollowViewImpl;
import com.xd.xunxun.view.findprice.presenter.PirceDetailsFollowPresenter;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;

@BaseFragment.BindEventBus
public class PriceDetialsFollowFragment extends LoadDataPagerFragment<PirceDetailsFollowPresenter> implements
        PriceDetailsFollowViewImpl,SwipeRefreshLayout.OnRefreshListener{



    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.bt_cancel_all_follow)
    Button btCancelAllFollow;

    private PriceFollowAdapter adapter;

    /**
     * Last list received from the presenter. Both click handlers index into it by adapter
     * position, so it has to be the same list the adapter was given. It stays null until the first
     * load, and the CollectionUtils.isEmpty checks cover that case.
     */
    private List<FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.FactoryInsideInfosContent> factoryGoodsInfos;

    public static Fragment getCallFragment() {
        return new PriceDetialsFollowFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void setupView() {
        initAdapter();
    }

    @Override
    protected void initialize() {
        presenter.initialize();
    }

    /**
     * init adapter
     */
    private void initAdapter(){
        adapter = new PriceFollowAdapter();
        adapter.setEmptyView(getActivity(),"您还未关注任何厂家信息");
        // For child views, the follow button opens a follow dialog with the entry's current follow
        // state, and the edit icon opens a rename dialog with its id and name. Each dialog gets a
        // callback that reloads the list through the presenter.
        adapter.setOnItemChildClickListener((adapter,view1,position) -> {
            if (CollectionUtils.isEmpty(factoryGoodsInfos)){
                return;
            }
            FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.FactoryInsideInfosContent content = factoryGoodsInfos.get(position);
            switch (view1.getId()){
                case R.id.bt_follow://关注
                    navigationController.showFollowDialog(getActivity(),getFragmentManager(),content.isFollow(),() -> {
                        presenter.refreshData();
                    },content.getFid(),content.getIndustry());
                    break;
                case R.id.iv_edit://修改备注
                    navigationController.showOrderNameDialog(content.getFid(), content.getFname(), getChildFragmentManager(), () -> {
                        presenter.refreshData();
                    });
                    break;
            }
        });
        // A tap on the row itself opens the price detail screen for that entry's id and industry.
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            if (CollectionUtils.isEmpty(factoryGoodsInfos)){
                return;
            }
            FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.FactoryInsideInfosContent content = factoryGoodsInfos.get(position);
            navigationController.toPriceDetail(getActivity(),content.getFid(),content.getIndustry());
        });
        rvContent.setAdapter(adapter);

        // Pulling down calls onRefresh on this fragment, which reloads through the presenter. The
        // spinner is stopped in setFactoryGoodsInfo when the new list arrives.
        swipeRefreshLayout.setOnRefreshListener(this);

    }

    @Override
    public void setFactoryGoodsInfo(List<FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.FactoryInsideInfosContent> factoryGoodsInfos) {
        this.factoryGoodsInfos = factoryGoodsInfos;
        if (swipeRefreshLayout.isRefreshing()){
            swipeRefreshLayout.setRefreshing(false);
        }
        // The cancel-all button is hidden when the list is null or empty and shown otherwise.
        btCancelAllFollow.setVisibility(CollectionUtils.isEmpty(factoryGoodsInfos) ? View.GONE : View.VISIBLE);
        adapter.setNewData(factoryGoodsInfos);
    }

    @Subscribe
    public void handleCategoryChoose(SearchEvent event){
        // Events that arrive while the fragment is not visible are ignored, so this fragment does
        // not reload its list in the background.
        if (!isVisible()){
            return;
        }
        String searchContent = event.getSearchContent();
        presenter.setSearchContent(searchContent);
        presenter.refreshData();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_price_follow;
    }

    @Override
    public void onRefresh() {
        presenter.refreshData();
    }

    @OnClick(R.id.bt_cancel_all_follow)
    public void onViewClicked() {
        // Asks for confirmation before calling cancelAllFollows. This handler does not refresh the
        // list itself.
        ShowDialogManager.showSimpleCueInfoDialog(getChildFragmentManager(),"确定取消全部关注?", dialog -> {
                    presenter.cancelAllFollows();
        });
    }
}
