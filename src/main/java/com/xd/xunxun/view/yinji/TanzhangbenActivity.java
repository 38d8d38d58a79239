/*
 * Loads and shows one user's recycling statistics for a date range: summary totals, a per-catalog
 * list with a matching pie chart of income shares, and two line charts. The range lives in
 * mStartTimer and mEndTimer. initView sets both to DateUtils defaults, and the two date pickers
 * overwrite them. Every request body is built from these fields, so a new range only takes effect
 * through the next accountBalanceRecharge call. That call posts all four EasyHttp requests without
 * waiting between them, and each callback fills only its own views. setupView must run before
 * initialize, because initialize uses the RecyclerView that initView looks up.
 */
package com.xd.xunxun.view.yinji;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity;
import com.xd.xunxun.common.utils.tool.DateUtils;
import com.xd.xunxun.common.utils.tool.SharedPreferencesUtils;
import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.navigation.ShowDialogManager;
import com.xd.xunxun.view.yinji.model.HttpData;
import com.xd.xunxun.view.yinji.model.HttplistData;
import com.xd.xunxun.view.yinji.presenter.RecycleBookChartCountApi;
import com.xd.xunxun.view.yinji.presenter.RecycleBookChartCountBean;
import com.xd.xunxun.view.yinji.presenter.RecycleCatalogCountApi;
import com.xd.xunxun.view.yinji.presenter.RecycleCatalogCountBean;
import com.xd.xunxun.view.yinji.presenter.RecycleStaticsCountBean;
import com.xd.xunxun.view.yinji.presenter.ShenFenXuanzePresenter;
import com.xd.xunxun.view.yinji.presenter.TanzhangbenApi;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

public class TanzhangbenActivity extends LoadDataMvpActivity<ShenFenXuanzePresenter> {
    /**
     * Supplies the user id placed in every request body built below.
     */
    @Inject
    AccountManager accountManager;
    /**
     * Assigned only in initView, so any method that touches these before setupView runs would
     * throw a NullPointerException.
     */
    private ImageButton toolbarBack;
    private TextView toolbarTitle;
    private TextView zongshouru;
    private TextView zongzhichu;
    private TextView huishouliang;
    private TextView jiantanpaifang;
    private TextView jilushu;
    private TextView starttimer;
    private TextView endtimer;
    private RecyclerView recy;
    @BindView(R.id.jiyibi)
    ImageView jiyibi;
    @BindView(R.id.lin_shouru)
    LinearLayout lin_shouru;
    @BindView(R.id.lin_zhichu)
    LinearLayout lin_zhichu;
    @BindView(R.id.piechart_price_index)
    PieChart mChart;
    @BindView(R.id.chart_price_index)
    LineChart chartPriceIndex;
    @BindView(R.id.chart_price_index1)
    LineChart chartPriceIndex1;

    /**
     * Injected alongside accountManager; nothing in this class reads it.
     */
    @Inject
    SharedPreferencesUtils sharedPreferencesUtils;


    /**
     * Range bounds in yyyy-MM-dd form when set from the pickers. All four request methods read
     * them at call time, so changing them does nothing until a request is sent again.
     */
    private String mStartTimer = "";
    private String mEndTimer = "";

    /**
     * Builds a plain explicit intent with no extras; the screen needs no input because the range
     * and the user come from defaults and accountManager.
     */
    public static Intent getCallIntent(Context context) {
        return new Intent(context, TanzhangbenActivity.class);
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_tanzhangben;
    }

    /**
     * initView runs first because it assigns toolbarTitle, which the last line uses. The chart
     * setup only configures styling; data arrives later from the request callbacks.
     */
    @Override
    protected void setupView() {
        initView();
        initPriceTrendChart();
        initPriceTrendChart1();
        setLegend();
        toolbarTitle.setText("碳账本");
    }

    private void initView() {
        toolbarBack = (ImageButton) findViewById(R.id.toolbar_back);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        zongshouru = (TextView) findViewById(R.id.zongshouru);
        zongzhichu = (TextView) findViewById(R.id.zongzhichu);
        huishouliang = (TextView) findViewById(R.id.huishouliang);
        jiantanpaifang = (TextView) findViewById(R.id.jiantanpaifang);
        jilushu = (TextView) findViewById(R.id.jilushu);
        starttimer = (TextView) findViewById(R.id.starttimer);
        endtimer = (TextView) findViewById(R.id.endtimer);
        recy = (RecyclerView) findViewById(R.id.recy);
        // 默认查询区间
        starttimer.setText(DateUtils.getTimeqitian());
        endtimer.setText(DateUtils.getTimejintian());
        mStartTimer = DateUtils.getTimeqitian();
        mEndTimer = DateUtils.getTimejintian();
    }

    // 设置饼图数据
    private void initPieChart(List<RecycleCatalogCountBean> list) {
        List<PieEntry> entries = new ArrayList<>();

        double totalIncome=0.00;
        double per=0.00;
        for (int i = 0; i < list.size(); i++) {
            totalIncome+=list.get(i).getIncomeAmount();
        }
        if (totalIncome == 0) {
            mChart.clear();
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            DecimalFormat df=new DecimalFormat("0.00%");
            per=list.get(i).getIncomeAmount()/totalIncome;
            // The label is the catalog name plus the raw income passed through subZeroAndDot, so
            // 30.0 shows as "30". Entry labels are switched off in setLegend, so this text appears
            // only in the legend.
            entries.add(new PieEntry((float) per, list.get(i).getCatalogName()+" "+subZeroAndDot(""+list.get(i).getIncomeAmount())));
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        // Slice values are fractions, not money, so printing them on the slices is turned off and
        // only the legend text carries amounts.
        dataSet.setDrawValues(false);

        // 设置颜色
        int[] colors = new int[]{ContextCompat.getColor(this, R.color.lvse),
                ContextCompat.getColor(this, R.color.hongse),
                ContextCompat.getColor(this, R.color.huangse),
                ContextCompat.getColor(this, R.color.lanse),
                ContextCompat.getColor(this, R.color.post_button_color)
        };
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        mChart.setData(data);
        mChart.invalidate(); // 刷新图表
    }

    /**
     * Configures only the pie chart. Because entry labels are disabled here, the right-hand
     * vertical legend is the only place where catalog names and amounts show.
     */
    public void setLegend() {
        // 设置饼图偏移量，使图例不会紧贴图表
        mChart.setExtraOffsets(10, 10, 10, 10); // 设置偏移量以留出图例空间

        mChart.getDescription().setEnabled(false); // 禁用描述
        mChart.setDrawEntryLabels(false); // 禁用标签显示

        Legend legend = mChart.getLegend(); // 获取图例
        legend.setTextSize(12f); // 图例文字大小
        legend.setTextColor(Color.GRAY); // 图例文字颜色
        legend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT); // 图例方向
        legend.setOrientation(Legend.LegendOrientation.VERTICAL); // 垂直排列
        legend.setForm(Legend.LegendForm.CIRCLE); // 图例形状
        legend.setFormSize(10f); // 图例符号大小
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER); // 垂直居中
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT); // 水平居右
        legend.setFormToTextSpace(15f); // 设置图例符号和文本之间的距离
    }

    @Override
    protected void initialize() {
        // The adapter must exist before accountBalanceRecharge runs, because the catalog callback
        // calls setNewData on it. Created later, that callback would throw a NullPointerException.
        mTimerTypeAdapter = new TimerTypeAdapter();
        // The list does no vertical scrolling of its own, so every catalog row is laid out in full
        // inside the screen.
        LinearLayoutManager tzjqCallRecordsLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false; // 禁止垂直方向滚动
            }
        };
        recy.setLayoutManager(tzjqCallRecordsLayoutManager);
        recy.setAdapter(mTimerTypeAdapter);
        // First load for the default range set in initView.
        accountBalanceRecharge();
    }

    @OnClick({R.id.toolbar_back, R.id.endtimer,R.id.starttimer,R.id.jiyibi,R.id.lin_shouru,R.id.lin_zhichu})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.starttimer:
                // The listener's month is zero-based, as with Android's DatePickerDialog, hence
                // the +1. Month and day are zero-padded, so month index 2 and day 5 become
                // "-03-05".
                ShowDialogManager.showDatePickerDialog(getSupportFragmentManager(), (dialog, year, month, dayOfMonth) -> {
                    month += 1;
                    mStartTimer = year + "-" + (month < 10 ? "0" + month : "" + month) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth);
                    // Reloads only when the other bound is non-empty. The defaults from initView
                    // make this normally true. Nothing checks that the start is not after the end;
                    // the server receives whatever was picked.
                    if (!TextUtils.isEmpty(mEndTimer)) {
                        accountBalanceRecharge();
                    }

                    // The label is updated after the request is queued. Requests read the field,
                    // not the label, so the order here does not affect what is sent.
                    starttimer.setText(mStartTimer);
                });
                break;
            case R.id.endtimer:
                ShowDialogManager.showDatePickerDialog(getSupportFragmentManager(), (dialog, year, month, dayOfMonth) -> {
                    month += 1;
                    mEndTimer = year + "-" + (month < 10 ? "0" + month : "" + month) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth);

                    if (!TextUtils.isEmpty(mStartTimer)) {
                        accountBalanceRecharge();
                    }

                    endtimer.setText(mEndTimer);
                });
                break;
            // Opens the entry screen with no extras and no result expected here.
            case R.id.jiyibi:
                startActivity(new Intent(TanzhangbenActivity.this, JiYiBiActivity.class));

                break;
            case R.id.lin_shouru:
                //收入
                 startActivity(new Intent(TanzhangbenActivity.this, ShouZhiActivity.class).putExtra("tag",2));
                break;
            case R.id.lin_zhichu:
                //支出
                startActivity(new Intent(TanzhangbenActivity.this, ShouZhiActivity.class).putExtra("tag",1));

                break;
        }
    }
    /**
     * Sends the summary request, then immediately sends the catalog request and both line-chart
     * requests without waiting for any reply. The four replies can arrive in any order; since each
     * touches separate views, the order does not matter. The range and user id are copied into
     * each body when it is built.
     */
    private void accountBalanceRecharge() {
        TanzhangbenApi.Body body=new TanzhangbenApi.Body();
        body.setBizStartTime(mStartTimer);
        body.setUserId(accountManager.getUserId());
        body.setBizEndTime(mEndTimer);
        EasyHttp.post(this)
                .api(new TanzhangbenApi()
                        .setbody(body)
                        .sethead(new TanzhangbenApi.Head()))
                .request(new OnHttpListener<HttpData<RecycleStaticsCountBean>>() {
                    @Override
                    public void onSucceed(HttpData<RecycleStaticsCountBean> bodyHttpData) {
                        // A reply without data leaves the previous totals on screen instead of
                        // blanking them.
                        if(bodyHttpData.getData()!=null){
                            zongshouru.setText(subZeroAndDot(""+bodyHttpData.getData().getIncomeAmount()));
                            zongzhichu.setText(subZeroAndDot(""+bodyHttpData.getData().getExpendAmount()));
                            huishouliang.setText(subZeroAndDot(""+bodyHttpData.getData().getRecycleCount()));
                            jiantanpaifang.setText(subZeroAndDot(""+bodyHttpData.getData().getCerQuantity()));
                            // The record count is shown as returned, without subZeroAndDot, unlike
                            // the four amounts above.
                            jilushu.setText(""+bodyHttpData.getData().getRecycleNums());
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        // Only this request reports failure to the user; the other three requests
                        // fail silently.
                        showError("加载失败");
                    }
                });
        getrecycleCatalogCount();
        getrecycleBookChartCount1();
        getrecycleBookChartCount();

    }

    /**
     * One reply feeds both the list adapter and the pie chart, so the two always show the same
     * catalogs. A null body leaves both unchanged.
     */
    private void getrecycleCatalogCount() {
        RecycleCatalogCountApi.Body body=new  RecycleCatalogCountApi.Body();
        body.setBizStartTime(mStartTimer);
        body.setUserId(accountManager.getUserId());
        body.setBizEndTime(mEndTimer);
        EasyHttp.post(this)
                .api(new RecycleCatalogCountApi()
                        .setbody(body)
                        .sethead(new RecycleCatalogCountApi.Head()))
                .request(new OnHttpListener<HttplistData<RecycleCatalogCountBean>>() {
                    @Override
                    public void onSucceed(HttplistData<RecycleCatalogCountBean> bodyHttpData) {
                        if(bodyHttpData.getBody()!=null){
                            mTimerTypeAdapter.setNewData(bodyHttpData.getBody());
                            initPieChart(bodyHttpData.getBody());
                        }

                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                });
    }
    /**
     * Fills chartPriceIndex with queryType "01" and type "2". getrecycleBookChartCount1 sends the
     * same request with queryType "02" for the second chart. The meaning of these codes is defined
     * by the server.
     */
    private void getrecycleBookChartCount() {
        RecycleBookChartCountApi.Body body=new RecycleBookChartCountApi.Body();
        body.setBizStartTime(mStartTimer);
        body.setQueryType("01");
        body.setType("2");
        body.setUserId(accountManager.getUserId());
        body.setBizEndTime(mEndTimer);
        EasyHttp.post(this)
                .api(new RecycleBookChartCountApi()
                        .setbody(body)
                        .sethead(new RecycleBookChartCountApi.Head()))
                .request(new OnHttpListener<HttpData<RecycleBookChartCountBean>>() {
                    @Override
                    public void onSucceed(HttpData<RecycleBookChartCountBean> bodyHttpData) {
                        if(bodyHttpData.getData()!=null){
                            final List<String> xdate = bodyHttpData.getData().getXData();


                            // An empty x or y list clears the chart so an old line does not stay
                            // under a new range. It also shows the shared "no data" message, which
                            // can appear twice when both charts are empty.
                            if (CollectionUtils.isEmpty(xdate)) {
                                Log.d("master-recycler", "chart data is empty !");
                                chartPriceIndex.clear();
                                showError("暂无数据");
                                return;
                            }
                            if (CollectionUtils.isEmpty(bodyHttpData.getData().getYData())) {
                                Log.d("master-recycler", "chart data is empty !");
                                chartPriceIndex.clear();
                                showError("暂无数据");
                                return;
                            }
                            // Entries below use x = index, so the formatter turns an x position
                            // back into its date label. Position 2 shows xdate[2], and a position
                            // outside the list shows a blank label. The granularity of 1 set in
                            // initPriceTrendChart keeps axis labels on whole positions.
                            ValueFormatter xValueFormatter = new ValueFormatter() {
                                @Override
                                public String getFormattedValue(float value) {
                                    int index = (int) value;
                                    if (index >= 0 && index < xdate.size()) {
                                        return xdate.get(index);
                                    }
                                    return "";
                                }
                            };
                            chartPriceIndex.getXAxis().setValueFormatter(xValueFormatter);
                            // These are resource ids, not colours, which is why they are passed
                            // through ContextCompat.getColor before setColor.
                            int[] colors = {
                                    R.color.lvse,
                                    R.color.lvse,
                                    R.color.lvse
                            };
                            List<Double> yValues = bodyHttpData.getData().getYData();
                            List<ILineDataSet> dataSets = new ArrayList<>();
                            List<Entry> values = new ArrayList<>();
                            // Each y value becomes the point at x = i. The lengths of the x and y
                            // lists are not compared. If there are more y values than labels, the
                            // extra points get blank labels from the formatter above.
                            for (int i = 0; i < yValues.size(); i++) {
                                values.add(new Entry(i, yValues.get(i).floatValue()));
                            }
                            String label="";
                            LineDataSet dataSet = new LineDataSet(values, label);
                            dataSet.setColor(ContextCompat.getColor(TanzhangbenActivity.this, colors[0]));
                            // 设置折线宽度
                            dataSet.setLineWidth(1f);
                            // Draws the line as a smoothed curve through the points rather than
                            // straight segments.
                            dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                            // 设置数据点样式
                            dataSet.setDrawCircles(true);
                            dataSet.setCircleSize(3f); // 设置圆点大小
                            dataSet.setCircleColor(ContextCompat.getColor(TanzhangbenActivity.this, R.color.lvse));
                            dataSet.setDrawCircleHole(false); // 取消空心圆点
                            // 设置数据点值显示
                            dataSet.setDrawValues(true);
                            dataSet.setValueTextSize(10f); // 设置数值字体大小
                            dataSet.setValueTextColor(ContextCompat.getColor(TanzhangbenActivity.this, R.color.lvse));

                            // 是否显示高亮点
                            dataSet.setHighlightEnabled(false); // 取消高亮点
                            dataSets.add(dataSet);

                            // setData replaces any earlier line, so each reload shows only the
                            // latest range.
                            LineData lineData = new LineData(dataSets);
                            chartPriceIndex.setData(lineData);
                            chartPriceIndex.invalidate();
                        }

                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                });
    }
    /**
     * Same flow as getrecycleBookChartCount, but with queryType "02", and every step targets
     * chartPriceIndex1.
     */
    private void getrecycleBookChartCount1() {
        RecycleBookChartCountApi.Body body=new RecycleBookChartCountApi.Body();
        body.setBizStartTime(mStartTimer);
        body.setQueryType("02");
        body.setType("2");
        body.setUserId(accountManager.getUserId());
        body.setBizEndTime(mEndTimer);
        EasyHttp.post(this)
                .api(new RecycleBookChartCountApi()
                        .setbody(body)
                        .sethead(new RecycleBookChartCountApi.Head()))
                .request(new OnHttpListener<HttpData<RecycleBookChartCountBean>>() {
                    @Override
                    public void onSucceed(HttpData<RecycleBookChartCountBean> bodyHttpData) {
                        if(bodyHttpData.getData()!=null){
                            final List<String> xdate = bodyHttpData.getData().getXData();


                            // Clears only the second chart; the first chart keeps whatever its own
                            // reply gave it.
                            if (CollectionUtils.isEmpty(xdate)) {
                                Log.d("master-recycler", "chart data is empty !");
                                chartPriceIndex1.clear();
                                showError("暂无数据");
                                return;
                            }
                            if (CollectionUtils.isEmpty(bodyHttpData.getData().getYData())) {
                                Log.d("master-recycler", "chart data is empty !");
                                chartPriceIndex1.clear();
                                showError("暂无数据");
                                return;
                            }
                            // Captures this reply's label list, so labels on the second chart
                            // never come from the first chart's data.
                            ValueFormatter xValueFormatter = new ValueFormatter() {
                                @Override
                                public String getFormattedValue(float value) {
                                    int index = (int) value;
                                    if (index >= 0 && index < xdate.size()) {
                                        return xdate.get(index);
                                    }
                                    return "";
                                }
                            };
                            chartPriceIndex1.getXAxis().setValueFormatter(xValueFormatter);
                            int[] colors = {
                                    R.color.lvse,
                                    R.color.lvse,
                                    R.color.lvse
                            };
                            List<Double> yValues = bodyHttpData.getData().getYData();
                            List<ILineDataSet> dataSets = new ArrayList<>();
                            List<Entry> values = new ArrayList<>();
                            for (int i = 0; i < yValues.size(); i++) {
                                values.add(new Entry(i, yValues.get(i).floatValue()));
                            }
                            String label="";
                            LineDataSet dataSet = new LineDataSet(values, label);
                            dataSet.setColor(ContextCompat.getColor(TanzhangbenActivity.this, colors[0]));
                            // 设置折线宽度
                            dataSet.setLineWidth(1f);
                            dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                            // 设置数据点样式
                            dataSet.setDrawCircles(true);
                            dataSet.setCircleSize(3f); // 设置圆点大小
                            dataSet.setCircleColor(ContextCompat.getColor(TanzhangbenActivity.this, R.color.lvse));
                            dataSet.setDrawCircleHole(false); // 取消空心圆点
                            // 设置数据点值显示
                            dataSet.setDrawValues(true);
                            dataSet.setValueTextSize(10f); // 设置数值字体大小
                            dataSet.setValueTextColor(ContextCompat.getColor(TanzhangbenActivity.this, R.color.lvse));

                            // 是否显示高亮点
                            dataSet.setHighlightEnabled(false); // 取消高亮点
                            dataSets.add(dataSet);

                            LineData lineData = new LineData(dataSets);
                            chartPriceIndex1.setData(lineData);
                            chartPriceIndex1.invalidate();
                        }

                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                });
    }
    //初始化折线图
    public void initPriceTrendChart() {
        chartPriceIndex.getDescription().setEnabled(false);
        chartPriceIndex.setNoDataText("暂无数据");
        chartPriceIndex.setDrawGridBackground(false);
        chartPriceIndex.setScaleEnabled(false);
        chartPriceIndex.getAxisRight().setEnabled(false);
        chartPriceIndex.setExtraRightOffset(30F);
        chartPriceIndex.getLegend().setEnabled(false);//关闭右下角类型
        chartPriceIndex.setExtraLeftOffset(-15F);
        //x轴模块
        XAxis xAxis = chartPriceIndex.getXAxis();
        xAxis.setDrawAxisLine(false);
        //轴模式
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //轴标题颜色
        xAxis.setTextColor(Color.GRAY);
        //轴标题大小
        xAxis.setTextSize(9f);
        xAxis.setGridColor(Color.GRAY); // 设置网格线颜色为灰色
        xAxis.setDrawGridLines(true);
        // The second argument, false, lets the chart choose about five labels rather than forcing
        // exactly five. A granularity of 1 stops labels falling between index positions, where the
        // formatter would return blanks.
        xAxis.setLabelCount(5, false);
        xAxis.setGranularity(1f);

        YAxis leftAxis = chartPriceIndex.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(true);
        // The left axis draws dashed grid lines: 10-pixel dashes with 10-pixel gaps and no phase
        // shift.
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setTextColor(Color.GRAY);
        leftAxis.setTextSize(12f);
        leftAxis.setXOffset(15f);
    }
    //初始化折线图
    public void initPriceTrendChart1() {
        chartPriceIndex1.getDescription().setEnabled(false);
        chartPriceIndex1.setNoDataText("暂无数据");
        chartPriceIndex1.setDrawGridBackground(false);
        chartPriceIndex1.setScaleEnabled(false);
        chartPriceIndex1.getAxisRight().setEnabled(false);
        chartPriceIndex1.setExtraRightOffset(30F);
        chartPriceIndex1.getLegend().setEnabled(false);//关闭右下角类型
        chartPriceIndex1.setExtraLeftOffset(-15F);
        //x轴模块
        XAxis xAxis = chartPriceIndex1.getXAxis();
        xAxis.setDrawAxisLine(false);
        //轴模式
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //轴标题颜色
        xAxis.setTextColor(Color.GRAY);
        //轴标题大小
        xAxis.setTextSize(9f);
        xAxis.setGridColor(Color.GRAY); // 设置网格线颜色为灰色
        xAxis.setDrawGridLines(true);
        xAxis.setLabelCount(5, false);
        xAxis.setGranularity(1f);

        YAxis leftAxis = chartPriceIndex1.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(true);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setTextColor(Color.GRAY);
        leftAxis.setTextSize(12f);
        leftAxis.setXOffset(15f);
    }

    /**
     * Assigned in initialize and replaced each time initialize runs again; the catalog callback
     * uses whichever instance is current.
     */
    private TimerTypeAdapter mTimerTypeAdapter;


    /**
     * Static, so it holds no reference to the activity. It formats numbers through the static
     * subZeroAndDot.
     */
    public static class TimerTypeAdapter extends BaseQuickAdapter<RecycleCatalogCountBean, BaseViewHolder> {


        public TimerTypeAdapter() {
            super(R.layout.item_huishoutongji);
        }

        @Override
        protected void convert(BaseViewHolder holder, RecycleCatalogCountBean item) {
            holder.setText(R.id.name, item.getCatalogName());//名称
            holder.setText(R.id.huishou, subZeroAndDot(""+item.getRecycleCount()));//回收量
            holder.setText(R.id.jiantan, subZeroAndDot(""+item.getCerQuantity()));//减碳排放量（kg）
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setupView();
        initialize();
    }

    /**
     * 使用java正则表达式去掉多余的.与0
     * @param s
     * @return
     */
    public static String subZeroAndDot(String s){
        if(s.indexOf(".") > 0){
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }


}
