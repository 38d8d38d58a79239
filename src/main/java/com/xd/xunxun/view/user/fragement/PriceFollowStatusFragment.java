/*
 * Shows the followed-factory list through a PirceFollowStatusPresenter: initialize and refresh
 * calls go to the presenter, and results come back through setFactoryGoodsInfo. Search events set
 * the presenter's search text and trigger a reload. A PriceFollowFilterEvent switches the
 * adapter's checkbox mode and the bottom bar clFollow on or off. In that mode, confirm joins the
 * checked rows' fids into a comma-separated string and asks the presenter to cancel those follows.
 * On success the checks are cleared, the list reloads and the mode ends. Whenever the mode ends, a
 * PriceFilterGoneEvent is posted so the parent's checkbox resets.
 */
package com.xd.xunxun.view.user.fragement;

import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseFragment;
import com.xd.xunxun.base.mvp.LoadDataPagerFragment;
import com.xd.xunxun.data.core.entity.result.FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.FactoryInsideInfosContent;
import com.xd.xunxun.event.FollowSearchEvent;
import com.xd.xunxun.event.PriceFilterGoneEvent;
import com.xd.xunxun.event.PriceFollowFilterEvent;
import com.xd.xunxun.event.SearchEvent;
import com.xd.xunxun.view.user.adapter.PriceFollowStatusAdapter;
import com.xd.xunxun.view.user.impl.PriceFollowStatusViewImpl;
import com.xd.xunxun.view.user.presenter.PirceFollowStatusPresenter;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@BaseFragment.BindEventBus
public class PriceFollowStatusFragment extends LoadDataPagerFragment<PirceFollowStatusPresenter> implements PriceFollowStatusViewImpl, SwipeRefreshLayout.OnRefreshListener {

	@BindView(R.id.rv_content)
	RecyclerView rvContent;
	@BindView(R.id.swiperefresh)
	SwipeRefreshLayout swipeRefreshLayout;

	@BindView(R.id.cl_follow_all)
	ConstraintLayout clFollow;

	private PriceFollowStatusAdapter adapter;

	/**
	 * The last list handed over by the presenter. The click handlers index it by adapter position,
	 * so it must match the adapter's data. It is null before the first load, which the handlers
	 * guard against.
	 */
	private List<FactoryInsideInfosContent> factoryGoodsInfos;

	private static final String EXTRA_IS_FOLLOW = "extra_is_follow";

	/**
	 * The flag is stored in the arguments Bundle under EXTRA_IS_FOLLOW, so it survives the
	 * fragment being recreated.
	 */
	public static Fragment getCallFragment(boolean isFollow) {
		Fragment fragment = new PriceFollowStatusFragment();
		Bundle bundle = new Bundle();
		bundle.putBoolean(EXTRA_IS_FOLLOW, isFollow);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected int getLayoutRes() {
		return R.layout.fragment_price_status_follow;
	}

	@Override
	protected void setupView() {
		initAdapter();
	}

	@Override
	protected void initialize() {
		presenter.initialize();
	}

	private void initAdapter() {
		adapter = new PriceFollowStatusAdapter();
		adapter.setEmptyView(getActivity(), "您还未关注任何厂家信息");

		// bt_follow opens the follow dialog with the row's current follow state, and iv_edit opens
		// the rename dialog. Each reloads the list when its dialog completes.
		adapter.setOnItemChildClickListener((adapter, view, position) -> {
			if (CollectionUtils.isEmpty(factoryGoodsInfos)) return;
			FactoryInsideInfosContent data = factoryGoodsInfos.get(position);
			switch (view.getId()) {
				case R.id.bt_follow://关注/取消
					navigationController.showFollowDialog(getActivity(), getFragmentManager(), data.isFollow(), () -> {
						presenter.refreshData();
					}, data.getFid(), data.getIndustry());
					break;
				case R.id.iv_edit://需要更改备注名称
					navigationController.showOrderNameDialog(data.getFid(), data.getFname(), getChildFragmentManager(), () -> {
						presenter.refreshData();
					});
					break;
			}
		});

		adapter.setOnItemClickListener((adapter, view, position) -> {
			if (CollectionUtils.isEmpty(factoryGoodsInfos)) return;
			FactoryInsideInfosContent data = factoryGoodsInfos.get(position);
			navigationController.toPriceDetail(getActivity(), data.getFid(), data.getIndustry());
		});
		rvContent.setAdapter(adapter);
		swipeRefreshLayout.setOnRefreshListener(this);
	}

	@OnClick({R.id.btn_cancle, R.id.btn_confirm})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_cancle:
				filterViewStatus(false);
				break;
			case R.id.btn_confirm:
				followLogic();
				break;
		}
	}

	/**
	 * Each of the three checks gives the same error: no state array, an empty one, or one with no
	 * true entry. Example: with states {0→true, 2→false, 3→true} and row fids 11, 12, 13 and 14,
	 * the string sent is "11,14".
	 */
	private void followLogic() {
		SparseBooleanArray checkedStatus = adapter.getCheckStateArray();
		if (checkedStatus == null) {
			showError("请至少勾选一个工厂,进行关注!");
			return;
		}
		if (checkedStatus.size() == 0) {
			showError("请至少勾选一个工厂,进行关注!");
			return;
		}
		if (checkedStatus.indexOfValue(true) == -1) {
			showError("请至少勾选一个工厂,进行关注!");
			return;
		}
		List<FactoryInsideInfosContent> list = adapter.getData();

		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < checkedStatus.size(); i++) {
			// The keys are adapter positions, so list.get(index) assumes the adapter data has not
			// changed since the boxes were checked.
			int index = checkedStatus.keyAt(i);
			boolean status = checkedStatus.get(index);
			if (status) {
				FactoryInsideInfosContent data = list.get(index);
				// A comma is added only between ids, so the string has no leading or trailing
				// comma.
				if (builder.length() > 0) {
					builder.append(",");
				}
				builder.append(data.getFid());
			}
		}
		presenter.cancelFollows(builder.toString());
	}

	@Override
	public void setCancelFollowsSuccess() {
		adapter.clearStateArray();
		presenter.refreshData();
		filterViewStatus(false);
	}

	@Override
	public void setFactoryGoodsInfo(List<FactoryInsideInfosContent> factoryGoodsInfos) {
		this.factoryGoodsInfos = factoryGoodsInfos;
		// Stops the pull-to-refresh spinner when this load came from a swipe.
		if (swipeRefreshLayout.isRefreshing()) {
			swipeRefreshLayout.setRefreshing(false);
		}
		adapter.setNewData(factoryGoodsInfos);
	}

	/**
	 * Handled the same way as FollowSearchEvent: the search text is passed to the presenter and
	 * the list reloads with it.
	 */
	@Subscribe
	public void handleCategoryChoose(SearchEvent event) {
		//只在当前fragment可见的时候进行刷新
		if(!isVisible()){
			return;
		}
		String searchContent = event.getSearchContent();
		presenter.setSearchContent(searchContent);
		presenter.refreshData();
	}

	@Subscribe
	public void handleSearch(FollowSearchEvent event) {
		//只在当前fragment可见的时候进行刷新
		if(!isVisible()){
			return;
		}
		String searchContent = event.getSearchContent();
		presenter.setSearchContent(searchContent);
		presenter.refreshData();
	}

	@Subscribe
	public void filterEvent(PriceFollowFilterEvent event) {
		filterViewStatus(event.isFilter());
	}

	/**
	 * notifyDataSetChanged redraws every row so that its checkbox appears or disappears. This
	 * method is reached from the cancel button, from a successful cancel, and from the parent's
	 * checkbox.
	 */
	private void filterViewStatus(boolean filter) {
		adapter.setShowFilter(filter);
		adapter.notifyDataSetChanged();
		clFollow.setVisibility(filter ? View.VISIBLE : View.GONE);
		if (!filter) {//未过滤的时候,主动发布一个事件,进行状态的重置!
			EventBus.getDefault().post(new PriceFilterGoneEvent());
		}
	}

	@Override
	public void onRefresh() {
		presenter.refreshData();
	}
}
