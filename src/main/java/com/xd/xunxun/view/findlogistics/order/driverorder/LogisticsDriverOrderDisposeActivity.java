/*
 * Shows a driver's trip progress for one order as a vertical list of five report steps, and lets
 * the driver open the report screen for the next step. The order id comes from the launching
 * intent. Each onResume asks the presenter to load the order, and the presenter answers through
 * setData, which fills the origin and destination text and rebuilds the step list through
 * getNodes. Clicks use the order last stored by setData, so a tap before the first load finishes
 * does nothing.
 */
package com.xd.xunxun.view.findlogistics.order.driverorder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseAdapter;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity;
import com.xd.xunxun.common.utils.tool.DateUtils;
import com.xd.xunxun.data.core.entity.result.LogisticsCompanyOrUnitOrderListResultEntity;
import com.xd.xunxun.data.core.entity.result.LogisticsDriverOrderInfoEntity;
import com.xd.xunxun.data.core.entity.result.LogisticsDriverOrderInfoEntity.LogisticsDriverOrderInfoEntityBody;
import com.xd.xunxun.data.core.entity.result.LogisticsDriverOrderInfoEntity.Node;
import com.xd.xunxun.navigation.ShowDialogManager;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class LogisticsDriverOrderDisposeActivity extends LoadDataMvpActivity<LogisticsDriverOrderDisposePresenter> implements LogisticsDriverOrderInfoView {

    /**
     * Intent extra key: getCallIntent writes the order id under it and setupView reads it back, so
     * both sides must use this constant.
     */
    private static final String EXTRA_DOID = "extra_doid";
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_birthland)
    TextView tvBirthland;
    @BindView(R.id.tv_destination)
    TextView tvDestination;

    private Adapter adapter;
    private String doid;
    private LogisticsCompanyOrUnitOrderListResultEntity.LogisticsCompanyOrUnitOrderListResultEntityBody.Content logisticsOrderInfo;
    /**
     * Latest order body received in setData; it stays null until the first successful load, and
     * the click handler checks for that.
     */
    private LogisticsDriverOrderInfoEntityBody orderInfo;

    @Override
    protected void setupView() {
        toolBarTitle.setText("司机出车");
        doid = getIntent().getStringExtra(EXTRA_DOID);
        adapter = new Adapter();
        rvContent.setAdapter(adapter);
        // Only a step with status 2, the next one to report, reacts to a tap. When the order
        // status is "05", the report screen opens only if the audit status is "03"; otherwise a
        // cue dialog refuses to end the trip. Any other order status opens the report screen
        // directly.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Node item = (Node) adapter.getData().get(position);
            if (2 == item.getStatus()) {
                if (orderInfo != null) {
                    if (StringUtils.equals(orderInfo.getStatus(), "05")) {
                        if (StringUtils.equals(orderInfo.getAuditStatus(), "03")) {
                            navigation.toReportInfomation(this, doid, item.getNode(), orderInfo);
                        } else {
                            ShowDialogManager.showSimpleCueInfoDialog(getSupportFragmentManager(), "用车需求方还未审核通过,不允许结束出车任务!", Dialog::dismiss);
                        }
                    } else {
                        navigation.toReportInfomation(this, doid, item.getNode(), orderInfo);
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in setupView repeats the request on every resume, so after
        // returning from the report screen the steps are rebuilt from fresh data and a newly
        // reported step shows as done.
        presenter.viewLogisticsDriverOrderInfo(doid);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_logistics_driver_order_dispose;
    }

    @Override
    protected void initialize() {

    }


    /**
     * Builds the intent that opens this screen for one order id; a null id is passed on unchanged
     * to the presenter's request.
     */
    public static Intent getCallIntent(Context context, String doid) {
        Intent intent = new Intent(context, LogisticsDriverOrderDisposeActivity.class);
        intent.putExtra(EXTRA_DOID, doid);
        return intent;
    }

    @Override
    public void setData(LogisticsDriverOrderInfoEntityBody entityBody) {
        orderInfo = entityBody;
        tvBirthland.setText(orderInfo.getBirthlandAddrFull());
        tvDestination.setText(orderInfo.getDestinationAddrFull());
        // setNewData replaces the whole list, so every step's status is recomputed from the new
        // order on each load.
        adapter.setNewData(getNodes(orderInfo));
    }

    // Builds the five fixed nodes: status 1 = already reported, 2 = next one to report, 0 = not reachable yet
    private List<Node> getNodes(LogisticsDriverOrderInfoEntityBody body) {
        // The server's list of already reported nodes; its positions are matched to the five steps
        // in order.
        List<Node> nodeVOList = body.getNodeVOList();
        List<Node> nodes = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            Node item = new Node();
            // The default label and node code apply only when the step has no reported entry; a
            // reported entry overwrites both below.
            item.setNodeName(adapter.nodeName[i]);
            // Default node codes by step: "02", "03", "04", "05", "07".
            switch (i) {
                case 0:
                    item.setNode("02");
                    break;
                case 1:
                    item.setNode("03");
                    break;
                case 2:
                    item.setNode("04");
                    break;
                case 3:
                    item.setNode("05");
                    break;
                case 4:
                    item.setNode("07");
                    break;
            }
            // With no reports yet, the first step becomes the next to report and the other four
            // stay locked.
            if (CollectionUtils.isEmpty(nodeVOList)) {
                if (i == 0) {
                    item.setStatus(2);
                } else {
                    item.setStatus(0);
                }
                nodes.add(item);
            } else {
                // Entries are matched by position: the i-th server entry marks step i as done. For
                // a list of two entries, steps 0 and 1 get status 1 with the server's data, step 2
                // gets status 2, and steps 3 and 4 get status 0. Entries past the fifth are never
                // read.
                if (nodeVOList.size() > i) {
                    LogisticsDriverOrderInfoEntity.Node node = nodeVOList.get(i);
                    // A null entry adds no step for that position, so the result then holds fewer
                    // than five items.
                    if (node != null) {
                        item.setStatus(1);
                        item.setNode(node.getNode());
                        item.setNodeName(node.getNodeName());
                        item.setDoid(node.getDoid());
                        item.setId(node.getId());
                        item.setBizTime(node.getBizTime());
                        nodes.add(item);
                    }
                } else if (i == nodeVOList.size()) {
                    item.setStatus(2);
                    nodes.add(item);
                } else {
                    item.setStatus(0);
                    nodes.add(item);
                }
            }

        }
        return nodes;
    }


    public class Adapter extends BaseAdapter<Node, BaseViewHolder> {
        public String[] nodeName = {"到达发货地", "出发", "到厂", "上传凭证", "结束"};

        public Adapter() {
            super(R.layout.item_driver_dispose, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, Node item) {
            // The label is taken from nodeName by adapter position, not from item.getNodeName(),
            // so a name copied from the server does not appear on screen.
            helper.setText(R.id.tv_node_name, nodeName[helper.getAdapterPosition()]);

            // The upper connector is hidden on the first row and the lower one on the last, so
            // lines only join neighbouring steps.
            helper.setGone(R.id.line_top, helper.getAdapterPosition() == 0 ? false : true);
            helper.setGone(R.id.line_bottom, helper.getAdapterPosition() == getData().size() - 1 ? false : true);

            CardView cardView = helper.getView(R.id.cardView);
            // Status 0 uses grey lines and the unselected style, 1 uses green lines and the
            // selected style, and 2 uses a green upper line with a grey lower one, showing
            // progress arriving at the current step. Any other value leaves the recycled row's
            // styling unchanged.
            switch (item.getStatus()) {
                case 0:
                    helper.setBackgroundColor(R.id.line_top, ContextCompat.getColor(LogisticsDriverOrderDisposeActivity.this.getContext(), R.color.line_color));
                    helper.setBackgroundColor(R.id.line_bottom, ContextCompat.getColor(LogisticsDriverOrderDisposeActivity.this.getContext(), R.color.line_color));
                    cardView.setBackgroundResource(R.drawable.anbg_weixuan);
                    helper.setTextColor(R.id.tv_node_name, ContextCompat.getColor(LogisticsDriverOrderDisposeActivity.this.getContext(), R.color.black_1000));
                    helper.setImageResource(R.id.view_state, R.drawable.icon_weixuan);
                    break;
                case 1:
                    helper.setBackgroundColor(R.id.line_top, ContextCompat.getColor(LogisticsDriverOrderDisposeActivity.this.getContext(), R.color.shallow_green));
                    helper.setBackgroundColor(R.id.line_bottom, ContextCompat.getColor(LogisticsDriverOrderDisposeActivity.this.getContext(), R.color.shallow_green));
                    cardView.setBackgroundResource(R.drawable.anbg_yixuan);
                    helper.setTextColor(R.id.tv_node_name, ContextCompat.getColor(LogisticsDriverOrderDisposeActivity.this.getContext(), R.color.index_green));
                    helper.setImageResource(R.id.view_state, R.drawable.icon_yixuan);
                    break;
                case 2:
                    helper.setBackgroundColor(R.id.line_top, ContextCompat.getColor(LogisticsDriverOrderDisposeActivity.this.getContext(), R.color.shallow_green));
                    helper.setBackgroundColor(R.id.line_bottom, ContextCompat.getColor(LogisticsDriverOrderDisposeActivity.this.getContext(), R.color.line_color));
                    cardView.setBackgroundResource(R.drawable.anbg_daixuan);
                    helper.setTextColor(R.id.tv_node_name, ContextCompat.getColor(LogisticsDriverOrderDisposeActivity.this.getContext(), R.color.white_1000));
                    helper.setImageResource(R.id.view_state, R.drawable.icon_yuxuan);
                    break;
            }

            // A bizTime of 0 means no time was reported; setting empty text clears any time left
            // over from a recycled row.
            if (item.getBizTime() != 0) {
                helper.setText(R.id.tv_time, DateUtils.timeStampToDate(item.getBizTime(), DateUtils.FORMAT_SHORT6));
            } else {
                helper.setText(R.id.tv_time, "");
            }
        }
    }

}
