/*
 * Shows the price history for one item, identified by fid, as a scrollable grid with one row per
 * category level and one column per date. The factory stores fid and the industry code in the
 * arguments. initialize reads them, hands fid to the presenter and starts loading. The presenter
 * answers through setHistoryPrice, which updates the follow button and title, reshapes the price
 * rows and pushes them into the adapter built in setupView. The follow and filter dialogs call
 * back into the presenter's refreshData, so setHistoryPrice runs again with new data. isFollow
 * keeps the last follow state received so the follow dialog can open in the right mode.
 */
package com.xd.xunxun.view.findprice.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpFragment;
import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.core.entity.result.HistoryPriceResultEntity;
import com.xd.xunxun.view.findprice.impl.PriceDetailHistoryViewImpl;
import com.xd.xunxun.view.findprice.presenter.PirceDetailHistoryPresenter;
import com.xd.xunxun.view.findprice.temp.PriceInfo;
import com.xd.xunxun.view.findprice.temp.ScrollablePanelAdapter;
import com.xd.xunxun.view.widget.ScrollablePanel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 找价格——价格详情——历史价格：行为品类等级，列为日期
 */
public class PriceDetialHistoryFragment extends LoadDataMvpFragment<PirceDetailHistoryPresenter> implements PriceDetailHistoryViewImpl {

    private final static String ARGUMENTS_FID = "fid";
    private final static String ARGUMENTS_INDUSTRY = "industry";

    @BindView(R.id.bt_follow)
    Button btFollow;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.scrollable_panel)
    ScrollablePanel scrollablePanel;
    @BindView(R.id.tv_choose_name)
    TextView tvChooseName;
    @BindView(R.id.cl_choose_industry)
    ConstraintLayout clChooseIndustry;

    @Inject
    AccountManager accountManager;

    private ScrollablePanelAdapter adapter;

    private String fid;

    private String industryCode;

    private boolean isFollow;

    /**
     * Arguments are used instead of constructor parameters so fid and industry code reach
     * initialize through the Bundle; the values may be null and are passed on unchecked.
     */
    public static Fragment getCallFragment(String fid, String industryCode) {
        PriceDetialHistoryFragment fragment = new PriceDetialHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENTS_FID, fid);
        bundle.putString(ARGUMENTS_INDUSTRY, industryCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_price_history;
    }

    @Override
    protected void setupView() {
        adapter = new ScrollablePanelAdapter();
        scrollablePanel.setPanelAdapter(adapter);
        // The filter label starts as "全部", the same text the filter callback maps to "no filter".
        tvChooseName.setText("全部");
    }

    @Override
    protected void initialize() {
        fid = getArguments().getString(ARGUMENTS_FID);
        industryCode = getArguments().getString(ARGUMENTS_INDUSTRY);
        // The filter row is hidden only when the code equals the literal "00001"; null and any
        // other code keep it visible.
        if ("00001".equals(industryCode)) {
            clChooseIndustry.setVisibility(View.GONE);
        }
        presenter.setFid(fid);
        presenter.initialize();
    }

    @OnClick({R.id.bt_follow, R.id.cl_choose_industry})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_follow:
                // The refresh lambda lets the dialog reload the page after following changes,
                // which in turn refreshes isFollow and the button text.
                navigationController.showFollowDialog(getActivity(), getFragmentManager(), isFollow, () -> presenter.refreshData(), fid, industryCode);
                break;
            case R.id.cl_choose_industry:
                navigationController.showChooseIndustryWheelDialog(getChildFragmentManager(), industryCode, fid, true, (categoryName, goodsLevel) -> {
                    tvChooseName.setText(categoryName + "/" + goodsLevel);
                    // "全部" is turned into null so the presenter drops that filter; any other name
                    // or level is passed through as a filter value.
                    presenter.setCategoryName("全部".equals(categoryName) ? null : categoryName);
                    presenter.setGoodsLevel("全部".equals(goodsLevel) ? null : goodsLevel);
                    presenter.refreshData();
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void setHistoryPrice(HistoryPriceResultEntity.HistoryPriceResultEntityBody body,
                                List<String> xAxis, List<String> names,
                                List<List<PriceInfo>> yAxis) {
        // Follow state and title are updated only when both the body and its head are present;
        // otherwise the previous button state and name stay on screen.
        if (body != null && body.getHead() != null) {
            isFollow = body.isFollow();
            btFollow.setSelected(isFollow);
            btFollow.setText(isFollow ? getString(R.string.follow_edit) : getString(R.string.price_fragments_follow));
            tvName.setText(body.getHead().getFname());
        }
        // the presenter gives one row per date; the panel wants one row per level, one column per date
        List<List<PriceInfo>> levelRows = new ArrayList<>();
        // With 3 names and 2 date rows the result is 3 level rows of 2 prices each; every date row
        // must hold at least names.size() entries, or get(level) throws.
        if (!CollectionUtils.isEmpty(names) && !CollectionUtils.isEmpty(yAxis)) {
            for (int level = 0; level < names.size(); level++) {
                List<PriceInfo> row = new ArrayList<>();
                for (List<PriceInfo> dateRow : yAxis) {
                    row.add(dateRow.get(level));
                }
                levelRows.add(row);
            }
        }
        // Null axis lists become empty ones so the adapter always receives non-null lists;
        // levelRows is empty whenever names or yAxis is empty.
        adapter.setRoomInfoList(names == null ? new ArrayList<>() : names);
        adapter.setDateInfoList(xAxis == null ? new ArrayList<>() : xAxis);
        adapter.setOrdersList(levelRows);
        scrollablePanel.notifyDataSetChanged();
    }
}
