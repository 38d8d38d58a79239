/*
 * Shows one category's information list with pull-to-refresh, paging and search. initialize reads
 * the category code from the arguments and passes it to the presenter as its type and to the
 * adapter as its display mode. The presenter loads data on refresh, load-more and search events,
 * and delivers results through setInformations, which either replaces or appends rows. Tapping a
 * row passes its id, subject and description to navigationController.toInformationWeb.
 */
package com.xd.xunxun.view.findinformation.fragment;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseFragment;
import com.xd.xunxun.base.mvp.LoadDataMvpFragment;
import com.xd.xunxun.data.information.entity.result.InformationInfosResult.InformationInfosResultBody.InformationsContent;
import com.xd.xunxun.event.InformationSearchEvent;
import com.xd.xunxun.view.findinformation.adapter.InformationAdapter;
import com.xd.xunxun.view.findinformation.impl.InformationListViewImpl;
import com.xd.xunxun.view.findinformation.presenter.InformationListPresenter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

@BaseFragment.BindEventBus
public class InformationListFragment extends LoadDataMvpFragment<InformationListPresenter>
        implements InformationListViewImpl, SwipeRefreshLayout.OnRefreshListener {
    private static final String EXTRA_CODE = "code";

    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    private String code;
    private InformationAdapter adapter;
    private static final String TAG = "PriceFragment";


    /**
     * Stores the category code in the fragment arguments, which the framework keeps when it
     * recreates the fragment.
     */
    public static Fragment newInstance(String code) {
        InformationListFragment fragment = new InformationListFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_CODE, code);
        fragment.setArguments(args);
        return fragment;
    }

    @Subscribe
    public void searchEventReceiver(InformationSearchEvent inforSearchevent) {
        // Does nothing unless the fragment is resumed. Otherwise it copies the search text and
        // time range into the presenter before refreshData, so the reload uses them.
        if (isResumed()) {
            presenter.setSearch(inforSearchevent.getQueryString());
            presenter.setBeginTime(inforSearchevent.getBeginTime());
            presenter.setEndTime(inforSearchevent.getEndTime());
            presenter.refreshData();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_information_list;
    }

    @Override
    protected void setupView() {
    }


    /**
     * Wires refresh, the divider, the adapter, the empty view, load-more and item clicks. It reads
     * code, so it must run after initialize has set code.
     */
    private void initAdapter() {
        swipeRefreshLayout.setOnRefreshListener(this);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.shap_driver));
        rvContent.addItemDecoration(itemDecoration);
        adapter = new InformationAdapter(code);
        rvContent.setAdapter(adapter);
        adapter.setEmptyView(getActivity());
        // Reaching the end of the list asks the presenter for the next page.
        adapter.setOnLoadMoreListener(() -> presenter.loadMore());
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // getData() is the adapter's current list, so position indexes the row that was
            // tapped.
            InformationsContent informationsContent = (InformationsContent) quickAdapter.getData().get(position);
            navigationController.toInformationWeb(getActivity(), "https://www.info-portal.example/xunxun/app_web/#/informationDetail/index/" + informationsContent.getId(), informationsContent.getSubject(), informationsContent.getDescription(), true);

        });
    }

    @Override
    protected void initialize() {
        // getArguments() is null for an instance not built through newInstance, so this line
        // requires that factory.
        code = getArguments().getString(EXTRA_CODE);
        // The presenter receives the type before initAdapter registers the refresh and load-more
        // callbacks that make it load data.
        presenter.setType(code);
        initAdapter();
    }

    @Override
    public void setInformations(boolean hasNoMore, boolean isLoadMore, List<InformationsContent> data) {
        // Stops the spinner whether the result came from pull-to-refresh, a search or paging.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // A further page is appended and the load-more footer is reset; any other result, such as
        // a refresh or a search, replaces the whole list.
        if (isLoadMore) {
            adapter.addData(data);
            adapter.loadMoreComplete();
        } else {
            adapter.setNewData(data);
        }
        // Checked after both branches, so even a first page can mark the end and stop further
        // load-more requests.
        if (hasNoMore) {
            adapter.loadMoreEnd();
        }
    }

    /**
     * Called by the SwipeRefreshLayout once initAdapter has registered this fragment as its
     * listener.
     */
    @Override
    public void onRefresh() {
        presenter.refreshData();
    }

}
