/*
 * Lists income or expense records for a date range, one page at a time, and opens the edit screen
 * for a tapped record. The "tag" extra chooses both the title and the type sent to the server.
 * setupView fills the initial range and wires the adapter, and every onResume reloads page 0, so
 * edits made on the edit screen show up on return. getList posts a JizhanglistApi request. On
 * success it replaces or appends the adapter data and records the loaded page in page, which the
 * load-more listener reads to ask for the next page. The date pickers refuse a start after the end
 * and restart paging on every change.
 */
package com.xd.xunxun.view.yinji;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseAdapter;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity;
import com.xd.xunxun.common.utils.tool.DateUtils;
import com.xd.xunxun.common.utils.tool.FormatUtils;
import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.navigation.ShowDialogManager;
import com.xd.xunxun.view.yinji.model.HttplistData;
import com.xd.xunxun.view.yinji.presenter.JiYiBiApi;
import com.xd.xunxun.view.yinji.presenter.JizhanglistApi;
import com.xd.xunxun.view.yinji.presenter.JizhanglistBean;
import com.xd.xunxun.view.yinji.presenter.ShenFenXuanzePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 收支记录：按 "tag"（1 支出，2 收入）和日期区间列出 recycleBook/list，点一条进入修改
 */
public class ShouZhiActivity extends LoadDataMvpActivity<ShenFenXuanzePresenter> {
    /**
     * Sent as the page size and also used to detect the last page: a reply shorter than this ends
     * load-more.
     */
    private static final int PAGE_SIZE = 20;
    @Inject
    AccountManager accountManager;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    private int tag;
    /**
     * The 0-based page that last loaded successfully. It changes only on success, so a failed
     * load-more retries the same next page.
     */
    private int page;
    /**
     * The bounds of the range sent to the server. The pickers replace them with strings built by
     * formatDate.
     */
    private String startTime;
    private String endTime;
    private ShouZhiAdapter adapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_shouzhi;
    }

    @Override
    protected void setupView() {
        // Defaults to 1 when the extra is missing. Any value other than 2 gets the expense title
        // but is still sent unchanged as the type.
        tag = getIntent().getIntExtra("tag", 1);
        toolBarTitle.setText(tag == 2 ? "收入记录" : "支出记录");
        startTime = DateUtils.getTimeqitian();
        endTime = DateUtils.getTimejintian();
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);
        adapter = new ShouZhiAdapter();
        rvContent.setAdapter(adapter);
        adapter.setEmptyView(this);
        // Load-more always asks for the page after the last one that succeeded.
        adapter.setOnLoadMoreListener(() -> getList(page + 1));
        adapter.setOnItemClickListener((quickAdapter, view, position) ->
                startActivity(ShouZhixiugaiActivity.getCallIntent(this, adapter.getItem(position))));
    }

    @Override
    protected void initialize() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after setupView, which is why initialize
        // is empty.
        getList(0);
    }

    private void getList(int requestPage) {
        JizhanglistApi.Body body = new JizhanglistApi.Body();
        // Numbers are sent as strings; for example, tag 2 becomes "2".
        body.setType("" + tag);
        body.setUserId(accountManager.getUserId());
        body.setBizStartTime(startTime);
        body.setBizEndTime(endTime);
        body.setPage("" + requestPage);
        body.setSize("" + PAGE_SIZE);
        EasyHttp.post(this)
                .api(new JizhanglistApi()
                        .setbody(body)
                        .sethead(new JizhanglistApi.Head()))
                .request(new OnHttpListener<HttplistData<JizhanglistBean>>() {
                    @Override
                    public void onSucceed(HttplistData<JizhanglistBean> result) {
                        // A null body is treated as an empty page, which also reaches loadMoreEnd
                        // below.
                        List<JizhanglistBean> list = result.getBody() == null ? new ArrayList<>() : result.getBody();
                        page = requestPage;
                        if (requestPage == 0) {
                            // Page 0 means a resume or a new range, so the list is replaced. Later
                            // pages are appended and the load-more footer is reset.
                            adapter.setNewData(list);
                        } else {
                            adapter.addData(list);
                            adapter.loadMoreComplete();
                        }
                        // A full page of 20 leaves load-more open and a page of 7 ends it. A last
                        // page of exactly 20 costs one extra request that comes back empty.
                        if (list.size() < PAGE_SIZE) {
                            adapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Only a load-more failure resets the footer; a failure on the first page
                        // just shows the error.
                        if (requestPage > 0) {
                            adapter.loadMoreFail();
                        }
                        showError(e.getMessage());
                    }
                });
    }

    @OnClick({R.id.toolbar_back, R.id.tv_start_time, R.id.tv_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.tv_start_time:
                ShowDialogManager.showDatePickerNowDialog(getSupportFragmentManager(), (dialog, year, month, dayOfMonth) -> {
                    String time = formatDate(year, month, dayOfMonth);
                    // The new start is dropped when timeCompare(time, endTime) returns 1, leaving
                    // the range and the list unchanged.
                    if (DateUtils.timeCompare(time, endTime) == 1) {
                        showToastMessage("开始时间不能大于结束时间");
                        return;
                    }
                    startTime = time;
                    tvStartTime.setText(time);
                    // A changed range restarts paging from page 0.
                    getList(0);
                });
                break;
            case R.id.tv_end_time:
                ShowDialogManager.showDatePickerNowDialog(getSupportFragmentManager(), (dialog, year, month, dayOfMonth) -> {
                    String time = formatDate(year, month, dayOfMonth);
                    // The arguments run start then new end, so this rejects an end that comes
                    // before the current start.
                    if (DateUtils.timeCompare(startTime, time) == 1) {
                        showToastMessage("结束时间不能小于开始时间");
                        return;
                    }
                    endTime = time;
                    tvEndTime.setText(time);
                    getList(0);
                });
                break;
            default:
                break;
        }
    }

    private static String formatDate(int year, int month, int dayOfMonth) {
        // DatePicker months are 0-based, so 1 is added. Both fields are zero-padded: month 0 and
        // day 5 give "-01-05" after the year.
        month += 1;
        return year + "-" + (month < 10 ? "0" + month : "" + month) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth);
    }

    /**
     * Each row shows the record's time, its catalog lines as "name count" joined with "、", their
     * summed amount to two places followed by 元, and the remark.
     */
    public static class ShouZhiAdapter extends BaseAdapter<JizhanglistBean, BaseViewHolder> {

        public ShouZhiAdapter() {
            super(R.layout.item_shouzhi);
        }

        @Override
        protected void convert(BaseViewHolder holder, JizhanglistBean item) {
            StringBuilder names = new StringBuilder();
            double amount = 0;
            if (item.getBookSubList() != null) {
                for (JiYiBiApi.bookSubList line : item.getBookSubList()) {
                    // The separator is added only before the second and later lines; for example,
                    // lines A×3 and B×2 give "A 3、B 2".
                    names.append(names.length() == 0 ? "" : "、").append(line.getName()).append(" ").append(line.getCount());
                    // Amounts arrive as strings. One that is not numeric makes parseDouble throw
                    // NumberFormatException while the row is being bound.
                    amount += Double.parseDouble(line.getAmount());
                }
            }
            holder.setText(R.id.tv_biz_time, item.getBizTime())
                    .setText(R.id.tv_catalogs, names.toString())
                    .setText(R.id.tv_amount, FormatUtils.formatHoldTwo(amount) + "元")
                    .setText(R.id.tv_remark, item.getRemark());
        }
    }
}
