/*
 * Shows a paged list of goods price changes that the user can narrow by keyword and by one of four
 * price filters, and opens a price detail page when a row is tapped. The presenter keeps the
 * search text and the price flag. Search submission, filter buttons and swipe-to-refresh each lead
 * to presenter.refreshData, and scrolling to the end leads to presenter.loadMore. The presenter
 * answers through setGoodsUpDowns, which replaces or appends rows, or through setLoadMoreFail.
 * Both answers stop the swipe spinner.
 */
package com.xd.xunxun.view.findprice.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity;
import com.xd.xunxun.data.core.entity.result.GoodsUpDownSubResultEntity;
import com.xd.xunxun.view.findprice.adapter.UpAndDownDetailAdapter;
import com.xd.xunxun.view.findprice.impl.UpAndDownDetailViewImpl;
import com.xd.xunxun.view.findprice.presenter.UpAndDownDetailPresenter;

import java.util.List;

public class UpAndDownDetatlActivity extends LoadDataMvpActivity<UpAndDownDetailPresenter> implements UpAndDownDetailViewImpl , SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.et_search)
    EditText edSearch;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.bt_all)
    Button btAll;
    @BindView(R.id.bt_up)
    Button btUp;
    @BindView(R.id.bt_down)
    Button btDown;
    @BindView(R.id.bt_un)
    Button btUn;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swipeRefreshLayout;

    public static Intent getCallIntent(Context context) {
        return new Intent(context,UpAndDownDetatlActivity.class);
    }

    private UpAndDownDetailAdapter adapter;

    /**
     * Filter values passed to the presenter, one for each button. The button selection in
     * onViewClicked must stay in step with which constant is chosen.
     */
    private static final String FLAG_ALL = "" ;
    private static final String FLAG_UP = "1" ;
    private static final String FLAG_DOWN = "0" ;
    private static final String FLAG_UN = "3" ;

    /**
     * Starts as FLAG_ALL, which matches btAll being marked selected at the end of setupView.
     */
    private  String priceFlag = FLAG_ALL;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_up_and_down_detatl ;
    }

    @Override
    protected void initialize() {
        // Sets the flag before initialize so the presenter already holds the filter when
        // initialize runs.
        presenter.setPriceFlag(priceFlag);
        presenter.initialize();
    }

    @Override
    protected void setupView() {
        edSearch.setHint("输入关键字搜索");
        toolBarTitle.setText("涨跌详情");
        swipeRefreshLayout.setOnRefreshListener(this);
        adapter = new UpAndDownDetailAdapter();
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable shap_driver = ContextCompat.getDrawable(this,R.drawable.shap_driver);
        itemDecoration.setDrawable(shap_driver);

        rvContent.addItemDecoration(itemDecoration);

        rvContent.setAdapter(adapter);

        adapter.setEmptyView(this);

        // The lambda parameter named adapter hides the field. The row is read from that adapter's
        // data at the clicked position and cast to the sub-content type before its fid and
        // industry code are passed to navigation.
        adapter.setOnItemClickListener((adapter,view,position) -> {
            GoodsUpDownSubResultEntity.GoodsUpDownSubModel.GoodsUpDownSubContent subContent = (GoodsUpDownSubResultEntity
                    .GoodsUpDownSubModel.GoodsUpDownSubContent) adapter.getData().get(position);
            navigation.toPriceDetail(this,subContent.getFid(),subContent.getIndustryCode());
        });

        edSearch.setOnEditorActionListener((view,actionId, event) -> {
            // Accepts the keyboard's search action or a hardware Enter key. Any other action
            // returns false, so the EditText handles it normally.
            if(actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())){
                // A physical Enter press delivers a down event and then an up event. Only the down
                // event, or a null event from an IME action, stores the text and refreshes, so one
                // press gives one refresh. Returning true consumes both events.
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                    String searchContent = edSearch.getText().toString();
                    presenter.setSearchContent(searchContent);
                    presenter.refreshData();
                }
                return true ;
            }
            return false ;
        });

        // Results from the presenter come back through setGoodsUpDowns with isLoadMore true, or
        // through setLoadMoreFail.
        adapter.setOnLoadMoreListener(()->{
            presenter.loadMore();
        });

        btAll.setSelected(true);

    }


    @OnClick({R.id.bt_all, R.id.bt_up, R.id.bt_down, R.id.bt_un})
    public void onViewClicked(View view) {
        // Each case marks exactly one of the four buttons as selected. All cases then fall through
        // to the same refresh below.
        switch (view.getId()) {
            case R.id.bt_all:
                priceFlag = FLAG_ALL;
                btAll.setSelected(true);
                btUp.setSelected(false);
                btDown.setSelected(false);
                btUn.setSelected(false);
                break;
            case R.id.bt_up:
                priceFlag = FLAG_UP;
                btAll.setSelected(false);
                btUp.setSelected(true);
                btDown.setSelected(false);
                btUn.setSelected(false);
                break;
            case R.id.bt_down:
                priceFlag = FLAG_DOWN;
                btAll.setSelected(false);
                btUp.setSelected(false);
                btDown.setSelected(true);
                btUn.setSelected(false);
                break;
            case R.id.bt_un:
                priceFlag = FLAG_UN;
                btAll.setSelected(false);
                btUp.setSelected(false);
                btDown.setSelected(false);
                btUn.setSelected(true);
                break;
        }

        // Reads the text box again so a filter change also applies any keyword typed but not yet
        // submitted.
        String searchContent = edSearch.getText().toString();
        presenter.setSearchContent(searchContent);
        presenter.setPriceFlag(priceFlag);
        presenter.refreshData();
    }

    @Override
    public void setGoodsUpDowns(boolean canRefresh, boolean isLoadMore, List<GoodsUpDownSubResultEntity
            .GoodsUpDownSubModel.GoodsUpDownSubContent> contents) {
        // A result can arrive from a swipe refresh or from some other request, so the spinner is
        // stopped only if it is showing.
        if(swipeRefreshLayout.isRefreshing()){
            swipeRefreshLayout.setRefreshing(false);
        }

        // A refresh result replaces the whole list. A load-more result is appended and the
        // adapter's loading footer is cleared.
        if(!isLoadMore){
            adapter.setNewData(contents);
        }else {
            adapter.addData(contents);
            adapter.loadMoreComplete();
        }

        // When canRefresh is true, the adapter is told there are no more pages, so further
        // scrolling does not call loadMore.
        if(canRefresh){
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void setLoadMoreFail() {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // Leaves the rows already shown in place and puts the adapter's loading footer into its
        // failed state.
        adapter.loadMoreFail();
    }

    @Override
    public void onRefresh() {
        presenter.refreshData();
    }
}
