/*
 * Shows one published price notice. The record id from the intent goes to the presenter, which
 * answers through setIssuedInfo. Header fields are filled directly, and the per-grade price rows
 * go into an inner adapter.
 */
package com.xd.xunxun.view.auth.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseAdapter;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity;
import com.xd.xunxun.common.utils.tool.DateUtils;
import com.xd.xunxun.data.core.entity.result.PriceIssuedInfoResultEntity;
import com.xd.xunxun.view.auth.impl.PriceIssuedDetailViewImpl;
import com.xd.xunxun.view.auth.presenter.PriceIssuedDetailPresenter;

/**
 * 价格发布记录详情
 */
public class PriceIssuedDetailActivity extends LoadDataMvpActivity<PriceIssuedDetailPresenter> implements PriceIssuedDetailViewImpl {

    /**
     * Key for the record id. getCallIntent sets it and initialize reads it.
     */
    private static final String EXTRA_ID = "extra_id";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_fname)
    TextView tvFname;
    @BindView(R.id.tv_effect_time)
    TextView tvEffectTime;
    @BindView(R.id.tv_publisher)
    TextView tvPublisher;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.rv_records)
    RecyclerView rvRecords;

    private PriceRecordAdapter adapter;

    public static Intent getCallIntent(Context context, String id) {
        Intent intent = new Intent(context, PriceIssuedDetailActivity.class);
        intent.putExtra(EXTRA_ID, id);
        return intent;
    }

    @Override
    protected void setupView() {
        toolBarTitle.setText("发布详情");
        adapter = new PriceRecordAdapter();
        rvRecords.setAdapter(adapter);
    }

    @Override
    protected void initialize() {
        // If the extra is absent, getStringExtra yields null and that null is passed on.
        presenter.getIssuedDetailInfo(getIntent().getStringExtra(EXTRA_ID));
    }

    @Override
    public void setIssuedInfo(PriceIssuedInfoResultEntity.PriceIssuedInfoResultEntityBody bodyBean) {
        // A null body leaves every view as it was.
        if (bodyBean == null) {
            return;
        }
        tvTitle.setText(bodyBean.getPublishTitle());
        tvFname.setText(bodyBean.getFname());
        // effectTime is a timestamp rendered with the short hour-minute pattern from DateUtils.
        tvEffectTime.setText(DateUtils.timeStampToDate(bodyBean.getEffectTime(), DateUtils.FORMAT_SHORT_HOUR_MIN));
        tvPublisher.setText(bodyBean.getPublishUname() + " " + bodyBean.getPublishMobilenum());
        tvRemark.setText(bodyBean.getPublishRemark());
        // setNewData replaces the whole list, so a repeated call does not append rows. The adapter
        // is created in setupView, which therefore has to run before data arrives.
        adapter.setNewData(bodyBean.getPriceRecordVOS());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_price_issued_detail;
    }

    /**
     * Non-static inner adapter that renders one price record per row of item_price_issued_record.
     */
    public class PriceRecordAdapter extends BaseAdapter<PriceIssuedInfoResultEntity.PriceRecord, BaseViewHolder> {

        public PriceRecordAdapter() {
            super(R.layout.item_price_issued_record);
        }

        @Override
        protected void convert(BaseViewHolder helper, PriceIssuedInfoResultEntity.PriceRecord item) {
            String change;
            // UP and DOWN put an arrow before the difference, so a difference of 20 shows ↑20 or
            // ↓20. Any other flag shows -- and ignores the difference.
            switch (item.getPriceFlag()) {
                case PriceIssuedInfoResultEntity.UP:
                    change = "↑" + item.getPriceDif();
                    break;
                case PriceIssuedInfoResultEntity.DOWN:
                    change = "↓" + item.getPriceDif();
                    break;
                default:
                    change = "--";
                    break;
            }
            helper.setText(R.id.tv_level_name, item.getGoodsLevel());
            // Price is shown per ton, so 850 becomes 850元/吨.
            helper.setText(R.id.tv_level_price, item.getPrice() + "元/吨");
            helper.setText(R.id.tv_level_change, change);
        }
    }
}
