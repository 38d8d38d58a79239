/*
 * Shows a statistics dashboard for the current user over a chosen date range: summary totals, a
 * per-category list with a pie chart, and two line charts. The range lives in two string fields
 * set to defaults in setupView and changed only through the date-picker callbacks, which reject an
 * inverted range. accountBalanceRecharge is the one reload entry; it posts four independent
 * requests, each carrying the range and the user id from AccountManager. Each callback writes only
 * its own views, so the responses can arrive in any order. Loads run from initialize, from every
 * onResume and after each accepted date change.
 */
package com.xd.xunxun.view.findinformation;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.github.mikephil.charting.components.Description;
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
import com.xd.xunxun.base.mvp.LoadDataMvpFragment;
import com.xd.xunxun.common.utils.tool.DateUtils;
import com.xd.xunxun.common.utils.tool.SharedPreferencesUtils;
import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.core.entity.result.AllCategoryResultEntity;
import com.xd.xunxun.navigation.ShowDialogManager;
import com.xd.xunxun.view.yinji.JiYiBiActivity;
import com.xd.xunxun.view.yinji.ShouZhiActivity;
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

/**
 * Acts as the view for ShenFenXuanzePresenter, but the data loads here go straight through
 * EasyHttp rather than through the presenter.
 */
public class InformationFragment  extends LoadDataMvpFragment<ShenFenXuanzePresenter> implements InformationViewImpl {
    @Inject
    SharedPreferencesUtils sharedPreferencesUtils;
    private static final String TAG = "PriceFragment";
    @BindView(R.id.chart_price_index1)
    LineChart chartPriceIndex1;
    @BindView(R.id.chart_price_index)
    LineChart chartPriceIndex;
    @BindView(R.id.piechart_price_index)
    PieChart mChart;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.starttimer)
    TextView starttimer;
    @BindView(R.id.endtimer)
    TextView endtimer;
    @BindView(R.id.huishouliang)
    TextView huishouliang;
    @BindView(R.id.jiantanpaifang)
    TextView jiantanpaifang;
    @BindView(R.id.jilushu)
    TextView jilushu;
    @BindView(R.id.zongshouru)
    TextView  zongshouru;
    @BindView(R.id.zongzhichu)
    TextView zongzhichu;
    @BindView(R.id.zanwushuju)
    TextView zanwushuju;
    @BindView(R.id.jiyibi)
    ImageView jiyibi;
    /**
     * Range bounds sent with every request, as text like "2024-03-05" padded by the picker
     * callbacks; the empty defaults are replaced in setupView.
     */
    private String mStartTimer="";
    private String mEndTimer="";
    @Inject
    AccountManager accountManager;
    @BindView(R.id.iv_profile)
    ImageView iv_profile;
    @BindView(R.id.lin_shouru)
    LinearLayout lin_shouru;
    @BindView(R.id.lin_zhichu)
    LinearLayout lin_zhichu;
    /**
     * Created in initialize and refilled only by the category-count response, which replaces its
     * whole list each time.
     */
    private TimerTypeAdapter mTimerTypeAdapter;
    /**
     * Sets both the labels and the fields from the same DateUtils values, so the shown range and
     * the requested range start out equal. Then it applies the one-time styling to all three
     * charts, since later loads only swap their data.
     */
    @Override
    protected void setupView() {
        starttimer.setText(DateUtils.getTimeqitian());
        endtimer.setText(DateUtils.getTimejintian());
        mStartTimer=DateUtils.getTimeqitian();
        mEndTimer=DateUtils.getTimejintian();
        initPriceTrendChart();
        initPriceTrendChart1();
        setLegend();
    }

    @Override
    protected void initialize() {
        mTimerTypeAdapter = new TimerTypeAdapter();
        // Returning false stops the RecyclerView from scrolling on its own, so the rows stay at
        // their laid-out size within the page.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };
        recy.setLayoutManager(layoutManager);
        recy.setAdapter(mTimerTypeAdapter);
        // Initial load. onResume calls it as well, so a resume that follows setup fetches again.
        accountBalanceRecharge();
    }

    @Override
    public void setTypes(List<AllCategoryResultEntity.AllCategoryResultEntityBody> data) {
        }

    /**
     * Routes every clickable view. Only the two date labels change state; the other cases only
     * navigate.
     */
    @OnClick({R.id.starttimer,R.id.iv_profile, R.id.endtimer, R.id.jiyibi ,R.id.lin_shouru  ,R.id.lin_zhichu })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //开始时间
            case R.id.starttimer:
                // The picker's monthOfYear is zero-based, so one is added before padding. For
                // example, monthOfYear 2 and dayOfMonth 5 give a month part of 03 and a day part
                // of 05, which keeps the text in the same padded form as the defaults.
                ShowDialogManager.showDatePickerNowDialog(getActivity().getSupportFragmentManager(), (view1, year, monthOfYear, dayOfMonth) -> {
                    String time;
                    if (monthOfYear + 1 < 10) {
                        time = year + "-" + "0" + (monthOfYear + 1);
                    } else {
                        time = year + "-" + (monthOfYear + 1) + "";
                    }
                    if (dayOfMonth < 10) {
                        time = time + "-" + "0" + dayOfMonth;
                    } else {
                        time = time + "-" + dayOfMonth;
                    }
                    // A timeCompare result of 1 means the new start is later than the current end;
                    // the pick is then dropped, and the field and label keep their old values.
                    if (DateUtils.timeCompare(time, mEndTimer) == 1) {
                        showToastMessage("开始时间不能大于结束时间");
                        return;
                    }
                    mStartTimer = time;
                    // The field is already updated when the reload starts, because every request
                    // reads mStartTimer while building its body; the label is set afterwards.
                    if(!TextUtils.isEmpty(mEndTimer)){
                        accountBalanceRecharge();
                    }
                    starttimer.setText(time);
                });
                break;
            case R.id.lin_shouru:
                // Both summary rows open the same activity and differ only in the "tag" extra, 2
                // here and 1 for the other row; that activity decides what each value means.
                startActivity(new Intent(getActivity(),ShouZhiActivity.class).putExtra("tag",2));
                break;
            case R.id.lin_zhichu:
                startActivity(new Intent(getActivity(),ShouZhiActivity.class).putExtra("tag",1));
                break;
            case R.id.iv_profile:
                navigationController.toProfile(getActivity());
                break;
            case R.id.jiyibi:
                startActivity(new Intent(getActivity(),JiYiBiActivity.class));
                break;
            //结束时间
            case R.id.endtimer:
                ShowDialogManager.showDatePickerNowDialog(getActivity().getSupportFragmentManager(), (view1, year, monthOfYear, dayOfMonth) -> {
                    String time;
                    if (monthOfYear + 1 < 10) {
                        time = year + "-" + "0" + (monthOfYear + 1);
                    } else {
                        time = year + "-" + (monthOfYear + 1) + "";
                    }
                    if (dayOfMonth < 10) {
                        time = time + "-" + "0" + dayOfMonth;
                    } else {
                        time = time + "-" + dayOfMonth;
                    }
                    // Mirror of the start check: a new end earlier than the current start returns
                    // before anything changes.
                    if (DateUtils.timeCompare(mStartTimer, time) == 1) {
                        showToastMessage("结束时间不能小于开始时间");
                        return;
                    }
                    mEndTimer = time;
                    if(!TextUtils.isEmpty(mStartTimer)){
                        accountBalanceRecharge();
                    }
                    endtimer.setText(time);
                });
                break;
            default:
                break;
        }
    }
    /**
     * Fires all four loads for the current range. This first request fills the five summary
     * labels. A null field shows "0", and a non-null one is turned into text and trimmed by
     * subZeroAndDot.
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
            public void onSucceed(HttpData<RecycleStaticsCountBean> result) {
               // When the response has no data object, none of the labels are touched, so they
               // keep the figures from the previous load.
               if(result.getData()!=null){
                   if(result.getData().getIncomeAmount()!=null){
                       // Converting a numeric value with + "" and trimming it turns 3.0 into "3.0"
                       // and then "3", and turns 12.50 into "12.5".
                       zongshouru.setText(subZeroAndDot(result.getData().getIncomeAmount()+""));
                   }else{
                       zongshouru.setText("0");
                   }
                   if(result.getData().getExpendAmount()!=null){
                       zongzhichu.setText(subZeroAndDot(result.getData().getExpendAmount()+""));
                   }else{
                       zongzhichu.setText("0");
                   }
                   if(result.getData().getRecycleCount()!=null){
                       huishouliang.setText(subZeroAndDot(result.getData().getRecycleCount()+""));
                   }else{
                       huishouliang.setText("0");
                   }
                   if(result.getData().getCerQuantity()!=null){
                       jiantanpaifang.setText(subZeroAndDot(result.getData().getCerQuantity()+""));

                   }else{
                       jiantanpaifang.setText("0");
                   }
                   if(result.getData().getRecycleNums()!=null){
                       jilushu.setText(subZeroAndDot(result.getData().getRecycleNums()+""));
                   }else{
                       jilushu.setText("0");
                   }
               }

            }

            @Override
            public void onFail(Exception e) {
                // A failure only shows a toast; the labels keep whatever they showed before.
                showToastMessage("数据加载失败");
            }
        });
        //统计类型
        getrecycleCatalogCount();
        //趋势图
        getrecycleBookChartCount1();
        getrecycleBookChartCount();
    }
    /**
     * Loads the per-category counts. A non-empty list shows the RecyclerView, hides the
     * placeholder text, hands the list to the adapter and builds the pie chart from it. A null or
     * empty list hides the list, shows the placeholder and clears the pie chart, so figures from
     * an earlier range never stay on screen.
     */
    private void getrecycleCatalogCount() {
        RecycleCatalogCountApi.Body body=new RecycleCatalogCountApi.Body();
        body.setBizStartTime(mStartTimer);
        body.setUserId(accountManager.getUserId());
        body.setBizEndTime(mEndTimer);
        EasyHttp.post(this)
                .api(new RecycleCatalogCountApi()
                        .setbody(body)
                        .sethead(new RecycleCatalogCountApi.Head()))
                .request(new OnHttpListener<HttplistData<RecycleCatalogCountBean>>() {
                    @Override
                    public void onSucceed(HttplistData<RecycleCatalogCountBean> result) {
                        if(result.getBody()!=null) {
                            if (result.getBody().size() != 0) {
                                recy.setVisibility(View.VISIBLE);
                                zanwushuju.setVisibility(View.GONE);
                                mTimerTypeAdapter.setNewData(result.getBody());
                                initPieChart(result.getBody());
                            }else{
                                recy.setVisibility(View.GONE);
                                zanwushuju.setVisibility(View.VISIBLE);
                                mChart.clear();
                            }
                        }else{
                            recy.setVisibility(View.GONE);
                            zanwushuju.setVisibility(View.VISIBLE);
                            mChart.clear();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        showToastMessage("数据加载失败");
                    }
                });
    }
    /**
     * Fills chartPriceIndex using query type "01" and type "2". The sibling method below sends
     * "02" and fills the other chart; otherwise the two are built the same way.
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
                    public void onSucceed(HttpData<RecycleBookChartCountBean> result) {
                        if(result.getData()!=null) {
                            List<String> xdate=result.getData().getXData();
                            // An empty x or y list clears the chart, which then shows its no-data
                            // text from initPriceTrendChart, instead of keeping a stale curve.
                            if (CollectionUtils.isEmpty(xdate)) {
                                Log.d("master-recycler", "chart data is empty !");
                                chartPriceIndex.clear();
                                return;
                            }
                            if (CollectionUtils.isEmpty(result.getData().getYData())) {
                                Log.d("master-recycler", "chart data is empty !");
                                chartPriceIndex.clear();
                                return;
                            }

                            // Forcing exactly xdate.size() labels puts one label on each integer x
                            // position, and the formatter below maps each position to its string.
                            chartPriceIndex.getXAxis().setLabelCount(xdate.size(), true);
                            chartPriceIndex.getXAxis().setValueFormatter(new ValueFormatter() {
                                @Override
                                public String getFormattedValue(float value) {
                                    // The axis position is cut to an int and used as an index into
                                    // xdate. With three labels, 2.7 maps to index 2, while 3.0 or
                                    // a negative value gives an empty label.
                                    int index = (int) value;
                                    return index >= 0 && index < xdate.size() ? xdate.get(index) : "";
                                }
                            });
                            // Every slot holds the same color, and colorIndex is 0, so the line
                            // always gets lvse.
                            int[] colors = {R.color.lvse, R.color.lvse, R.color.lvse};
                            List<Double> yData = result.getData().getYData();
                            List<ILineDataSet> dataSets = new ArrayList<>();
                            List<Entry> entries = new ArrayList<>();
                            // Point i is placed at x = i, which pairs it with xdate[i]. If yData
                            // is longer than xdate, the extra points fall past the last label and
                            // their labels come out empty.
                            for (int i = 0; i < yData.size(); i++) {
                                entries.add(new Entry(i, yData.get(i).floatValue()));
                            }
                            LineDataSet dataSet = new LineDataSet(entries, "");
                            int colorIndex = 0;
                            dataSet.setColor(ContextCompat.getColor(getActivity(), colors[colorIndex % colors.length]));
                            dataSet.setLineWidth(1f);
                            dataSet.setMode(com.github.mikephil.charting.data.LineDataSet.Mode.CUBIC_BEZIER);
                            dataSet.setDrawCircles(true);
                            dataSet.setCircleSize(3f);
                            dataSet.setCircleColor(ContextCompat.getColor(getActivity(), R.color.lvse));
                            dataSet.setDrawCircleHole(false);
                            dataSet.setDrawValues(true);  // Enable drawing values
                            dataSet.setValueTextSize(10f);  // Set text size
                            dataSet.setValueTextColor(ContextCompat.getColor(getActivity(), R.color.lvse));  // Set text color
                            // Turning highlighting off means a tap on the chart does not mark a
                            // point.
                            dataSet.setHighlightEnabled(false);
                            dataSets.add(dataSet);
                            LineData lineData = new LineData(dataSets);
                            chartPriceIndex.setData(lineData);
                            chartPriceIndex.invalidate();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        showToastMessage("数据加载失败");
                    }
                });

    }
    /**
     * Same as getrecycleBookChartCount, but for chartPriceIndex1 with query type "02". On empty
     * data it also calls the base class's showError with the no-data text.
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
                    public void onSucceed(HttpData<RecycleBookChartCountBean> result) {
                        if(result.getData()!=null) {
                            List<String> xdate=result.getData().getXData();
                            if (CollectionUtils.isEmpty(xdate)) {
                                Log.d("master-recycler", "chart data is empty !");
                                chartPriceIndex1.clear();
                                showError("暂无数据");
                                return;
                            }
                            if (CollectionUtils.isEmpty(result.getData().getYData())) {
                                Log.d("master-recycler", "chart data is empty !");
                                chartPriceIndex1.clear();
                                showError("暂无数据");
                                return;
                            }

                            chartPriceIndex1.getXAxis().setLabelCount(xdate.size(), true);
                            chartPriceIndex1.getXAxis().setValueFormatter(new ValueFormatter() {
                                @Override
                                public String getFormattedValue(float value) {
                                    int index = (int) value;
                                    return index >= 0 && index < xdate.size() ? xdate.get(index) : "";
                                }
                            });
                            int[] colors = {R.color.lvse, R.color.lvse, R.color.lvse};
                            List<Double> yData = result.getData().getYData();
                            List<ILineDataSet> dataSets = new ArrayList<>();
                            List<Entry> entries = new ArrayList<>();
                            for (int i = 0; i < yData.size(); i++) {
                                entries.add(new Entry(i, yData.get(i).floatValue()));
                            }
                            LineDataSet dataSet = new LineDataSet(entries, "");
                            int colorIndex = 0;
                            dataSet.setColor(ContextCompat.getColor(getActivity(), colors[colorIndex % colors.length]));
                            dataSet.setLineWidth(1f);
                            dataSet.setMode(com.github.mikephil.charting.data.LineDataSet.Mode.CUBIC_BEZIER);
                            dataSet.setDrawCircles(true);
                            dataSet.setCircleSize(3f);
                            dataSet.setCircleColor(ContextCompat.getColor(getActivity(), R.color.lvse));
                            dataSet.setDrawCircleHole(false);
                            dataSet.setDrawValues(true);  // Enable drawing values
                            dataSet.setValueTextSize(10f);  // Set text size
                            dataSet.setValueTextColor(ContextCompat.getColor(getActivity(), R.color.lvse));  // Set text color
                            dataSet.setHighlightEnabled(false);
                            dataSets.add(dataSet);
                            LineData lineData = new LineData(dataSets);
                            chartPriceIndex1.setData(lineData);
                            chartPriceIndex1.invalidate();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        showToastMessage("数据加载失败");
                    }
                });

    }

    private void initView() {
        starttimer.setText(DateUtils.getTimeqitian());
        endtimer.setText(DateUtils.getTimejintian());
        mStartTimer=DateUtils.getTimeqitian();
        mEndTimer=DateUtils.getTimejintian();
    }
    /**
     * init the chart.
     */
    public void initPriceTrendChart() {
        chartPriceIndex.getDescription().setEnabled(false);
        chartPriceIndex.setNoDataText("暂无数据");
        chartPriceIndex.setDrawGridBackground(false);
        chartPriceIndex.setScaleEnabled(false);
        // do not show items of right yaxis
        chartPriceIndex.getAxisRight().setEnabled(false);
        // the space on the right side and the space is the last position of X-axis
        chartPriceIndex.setExtraRightOffset(30f);
        chartPriceIndex.getLegend().setEnabled(false);
        // display position of chart.
        chartPriceIndex.setExtraLeftOffset(-15f);


        XAxis xAxis = chartPriceIndex.getXAxis();
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.GRAY);
        xAxis.setTextSize(9f);
        xAxis.setGridColor(Color.GRAY);
        xAxis.setDrawGridLines(true);

        YAxis yAxis = chartPriceIndex.getAxisLeft();
        yAxis.setDrawAxisLine(false);
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setDrawGridLines(true);
        // Grid lines are drawn as 10-pixel dashes with 10-pixel gaps, starting at phase 0.
        yAxis.enableGridDashedLine(10f, 10f, 0f);
        yAxis.setTextColor(Color.GRAY);
        yAxis.setTextSize(12f);
        // Moves the left-axis labels 15 units away from the plot, which offsets the negative left
        // offset set above.
        yAxis.setXOffset(15f);

    }

    /**
     * init the chart.
     */
    public void initPriceTrendChart1() {
        chartPriceIndex1.getDescription().setEnabled(false);
        chartPriceIndex1.setNoDataText("暂无数据");
        chartPriceIndex1.setDrawGridBackground(false);
        chartPriceIndex1.setScaleEnabled(false);
        // do not show items of right yaxis
        chartPriceIndex1.getAxisRight().setEnabled(false);
        // the space on the right side and the space is the last position of X-axis
        chartPriceIndex1.setExtraRightOffset(30f);
        chartPriceIndex1.getLegend().setEnabled(false);
        // display position of chart.
        chartPriceIndex1.setExtraLeftOffset(-15f);


        XAxis xAxis = chartPriceIndex1.getXAxis();
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.GRAY);
        xAxis.setTextSize(9f);
        xAxis.setGridColor(Color.GRAY);
        xAxis.setDrawGridLines(true);

        YAxis yAxis = chartPriceIndex1.getAxisLeft();
        yAxis.setDrawAxisLine(false);
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setDrawGridLines(true);
        yAxis.enableGridDashedLine(10f, 10f, 0f);
        yAxis.setTextColor(Color.GRAY);
        yAxis.setTextSize(12f);
        yAxis.setXOffset(15f);

    }
    /**
     * Works in two passes. The first pass sums every category's income amount. The second turns
     * each amount into its share of that total. For example, amounts 30 and 10 give a total of 40
     * and slices of 0.75 and 0.25. When the total is 0, every slice gets 0 rather than dividing by
     * zero.
     */
    private void initPieChart(List<RecycleCatalogCountBean> allCategoryResultEntityList) {
        List<PieEntry> entries = new ArrayList<>();
        double allcoubt=0;
        for (int i = 0; i < allCategoryResultEntityList.size(); i++) {
           allcoubt+=allCategoryResultEntityList.get(i).getIncomeAmount();
        }
        for (int i = 0; i < allCategoryResultEntityList.size(); i++) {
            double percentage = 0;
            // 数值精度
            DecimalFormat df = new DecimalFormat("0.00%");
                 percentage = allcoubt == 0 ? 0 : (allCategoryResultEntityList.get(i).getIncomeAmount()) / allcoubt;
                 // The label joins the category name and the trimmed amount, so an amount of 30.0
                 // becomes "name 30". With entry labels turned off in setLegend, this text appears
                 // only in the legend.
                 entries.add(new PieEntry((float) percentage, allCategoryResultEntityList.get(i).getCatalogName()+" "+subZeroAndDot(allCategoryResultEntityList.get(i).getIncomeAmount()+"")));

        }

        PieDataSet set = new PieDataSet(entries, "");
        set.setDrawValues(false);    // do not display the value on pie chart.
        // set the piechart color
        set.setColors(
                ContextCompat.getColor(getActivity(),R.color.lvse),
                ContextCompat.getColor(getActivity(),R.color.hongse),
                ContextCompat.getColor(getActivity(),R.color.huangse),
                ContextCompat.getColor(getActivity(),R.color.lanse),
                ContextCompat.getColor(getActivity(),R.color.post_button_color)
        );
        // Replacing the data and invalidating redraws the pie; the styling from setLegend stays in
        // place.
        PieData pieData = new PieData(set);
        mChart.setData(pieData);
        mChart.invalidate();
    }
    /**
     * One-time pie chart setup from setupView. It hides the description and the slice labels, and
     * shows a vertical legend of circles centered on the right, so each category is read from the
     * legend rather than from the slice.
     */
    public void setLegend() {
        mChart.setNoDataText("暂无数据");
        mChart.setExtraOffsets(10, 10, 10, 10);
        Description description = mChart.getDescription();
        description.setEnabled(false);
        mChart.setDrawEntryLabels(false);
        Legend l = mChart.getLegend();
        l.setTextSize(12f);
        l.setTextColor(Color.GRAY);
        l.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setFormSize(10f);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setFormToTextSpace(15);
    }

    @Override
    protected int getLayoutRes() {
        // Layout that must contain every view bound above; a missing id would fail the binding.
        return R.layout.activity_tanzhangben;
    }

    /**
     * One row per category from the category-count response. It shows the name, the recycle count
     * and the quantity, and trims both numbers with subZeroAndDot.
     */
    public static class TimerTypeAdapter extends BaseQuickAdapter<RecycleCatalogCountBean, BaseViewHolder> {

        public TimerTypeAdapter() {
            super(R.layout.item_huishoutongji);
        }

        @Override
        protected void convert(BaseViewHolder holder, RecycleCatalogCountBean item) {
            holder.setText(R.id.name, item.getCatalogName()).setText(R.id.huishou, subZeroAndDot(""+item.getRecycleCount())).setText(R.id.jiantan, subZeroAndDot(""+item.getCerQuantity()));
        }
    }
    /**
     * Each resume refetches all four requests with the current range, so after returning from any
     * activity started here the figures are reloaded rather than kept from before.
     */
    @Override
    public void onResume() {
        super.onResume();
        accountBalanceRecharge();
    }
    /**
     * Trims a number's text only when it contains a dot after the first character. First all
     * trailing zeros are removed, then a trailing dot. So "12.500" becomes "12.5" and "3.0"
     * becomes "3." and then "3", while "100" has no dot and stays unchanged. The method is static
     * so the static adapter can use it too.
     */
    public static String subZeroAndDot(String s){
        if(s.indexOf(".") > 0){
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }
}
