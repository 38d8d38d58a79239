/*
 * Shows the price detail for one factory's goods: a line chart of price history, a seven-bar chart
 * of up/down counts, and an up/down summary view. initialize reads the fid and industry code
 * arguments, passes them to the presenter with the current date range and goods level, then starts
 * it. The presenter answers through the view callbacks setFactoryInfo, setPriceTrendChart,
 * setUpAndDownCount and setDefaultLevel. setupView styles both charts, and the data callbacks only
 * fill them. Range buttons, the follow dialog and the level picker change what the presenter holds
 * and ask it to refresh.
 */
package com.xd.xunxun.view.findprice.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpFragment;
import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.core.entity.result.FactoryGoodsInfoEntity;
import com.xd.xunxun.data.core.entity.result.FactoryHistoryGoodsPriceforChartResultEntity;
import com.xd.xunxun.data.core.entity.result.FactoryUpAndDownCountResultEntity;
import com.xd.xunxun.view.findprice.impl.PriceDetalTrendViewImpl;
import com.xd.xunxun.view.findprice.presenter.PirceDetialTrendPresenter;
import com.xd.xunxun.view.widget.UpDownIndexView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 找价格——价格详情——价格指数
 */

public class PriceDetialTrendFragment extends LoadDataMvpFragment<PirceDetialTrendPresenter> implements PriceDetalTrendViewImpl {

    /**
     * Bundle keys shared by getCallFragment, which writes them, and initialize, which reads them
     * back.
     */
    private static final String ARGUMENTS_FID = "fid";
    private static final String ARGUMENTS_INDUSTRYCODE = "industry_code";

    /**
     * Range values as month counts in string form, passed to presenter.setDateSelect.
     */
    private static final String ONE_MONTH = "1";
    private static final String THREE_MONTH = "3";
    private static final String HALF_YEAR = "6";
    private static final String ONE_YEAR = "12";
    private static final String TWO_YEAR = "24";
    private static final String THERE_YEAR = "36";

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.bt_follow)
    Button btFollow;
    @BindView(R.id.bt_one_month)
    Button btOneMonth;
    @BindView(R.id.bt_three_month)
    Button btThreeMonth;
    @BindView(R.id.bt_half_year)
    Button btHalfYear;
    @BindView(R.id.bt_one_year)
    Button btOneYear;
    @BindView(R.id.bt_two_year)
    Button btTwoYear;
    @BindView(R.id.bt_three_year)
    Button btThreeYear;
    @BindView(R.id.chart_price_index)
    LineChart chartPriceIndex;
    @BindView(R.id.chart_up_down_index)
    BarChart chartUpDown;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_choose)
    TextView tvChoose;
    @BindView(R.id.upDownIndexView)
    UpDownIndexView upDownIndexView;
    @BindView(R.id.tv_unit)
    TextView tvUnit;


    /**
     * Filled by the generated members injector.
     */
    @Inject
    AccountManager accountManager;
    /**
     * Read from the arguments in initialize.
     */
    private String fid;
    private String industryCode;
    /**
     * Cached from setFactoryInfo so the follow dialog opens in the matching state.
     */
    private boolean isFollowed;
    /**
     * Level sent to the presenter on first load only; later picks from the level dialog go
     * straight to the presenter and do not update this field.
     */
    private String goodsLevel = "";
    /**
     * Starts at three months, which matches the button that setupView preselects.
     */
    private String dateSelect = THREE_MONTH;

    /**
     * Use this instead of the constructor, because initialize calls getArguments() without a null
     * check and would throw if no bundle were set.
     */
    public static Fragment getCallFragment(String fid , String industryCode) {
        Fragment fragment = new PriceDetialTrendFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENTS_FID, fid);
        bundle.putString(ARGUMENTS_INDUSTRYCODE, industryCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_price_trend;
    }

    @Override
    protected void setupView() {
        // Keeps the highlighted button in step with the default dateSelect of THREE_MONTH.
        btThreeMonth.setSelected(true);
        initPriceTrendChart();
        initUpDownChart();
    }

    /**
     * 波动幅度统计
     */
    private void  dynamicDisplay(){
        if ("00001".equals(industryCode)) {
            tvUnit.setText("单位:次数");
        } else {
            tvUnit.setText("单位:次数");
        }
    }

    /**
     * The presenter setters must run before presenter.initialize so that the first load already
     * has the fid, industry, range and level.
     */
    @Override
    protected void initialize() {
        fid = getArguments().getString(ARGUMENTS_FID);
        industryCode = getArguments().getString(ARGUMENTS_INDUSTRYCODE);
        presenter.setFid(fid);
        presenter.setIndustry(industryCode);
        presenter.setDateSelect(dateSelect);
        presenter.setGoodLevel(goodsLevel);
        presenter.initialize();

        dynamicDisplay();
    }

    /**
     * Range buttons highlight only the tapped button, store its month count and fall through to
     * the shared refresh at the bottom. For example, tapping one year sets dateSelect to "12" and
     * refreshes with it.
     */
    @OnClick({R.id.bt_one_month, R.id.bt_three_month, R.id.bt_half_year, R.id.bt_one_year, R.id.bt_two_year, R.id.bt_three_year, R.id.bt_follow, R.id.tv_choose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The follow case breaks instead of returning, so it also reaches the shared refresh
            // below; the dialog callback refreshes again after a change.
            case R.id.bt_follow:
                navigationController.showFollowDialog(getActivity(), getFragmentManager(), isFollowed, () -> {
                    presenter.refreshData();
                }, fid , industryCode);
                break;
            case R.id.bt_one_month:
                btOneMonth.setSelected(true);
                btThreeMonth.setSelected(false);
                btHalfYear.setSelected(false);
                btOneYear.setSelected(false);
                btTwoYear.setSelected(false);
                btThreeYear.setSelected(false);
                dateSelect = ONE_MONTH;
                break;
            case R.id.bt_three_month:
                btOneMonth.setSelected(false);
                btThreeMonth.setSelected(true);
                btHalfYear.setSelected(false);
                btOneYear.setSelected(false);
                btTwoYear.setSelected(false);
                btThreeYear.setSelected(false);
                dateSelect = THREE_MONTH;
                break;
            case R.id.bt_half_year:
                btOneMonth.setSelected(false);
                btThreeMonth.setSelected(false);
                btHalfYear.setSelected(true);
                btOneYear.setSelected(false);
                btTwoYear.setSelected(false);
                btThreeYear.setSelected(false);
                dateSelect = HALF_YEAR;
                break;
            case R.id.bt_one_year:
                btOneMonth.setSelected(false);
                btThreeMonth.setSelected(false);
                btHalfYear.setSelected(false);
                btOneYear.setSelected(true);
                btTwoYear.setSelected(false);
                btThreeYear.setSelected(false);
                dateSelect = ONE_YEAR;
                break;
            case R.id.bt_two_year:
                btOneMonth.setSelected(false);
                btThreeMonth.setSelected(false);
                btHalfYear.setSelected(false);
                btOneYear.setSelected(false);
                btTwoYear.setSelected(true);
                btThreeYear.setSelected(false);
                dateSelect = TWO_YEAR;
                break;
            case R.id.bt_three_year:
                btOneMonth.setSelected(false);
                btThreeMonth.setSelected(false);
                btHalfYear.setSelected(false);
                btOneYear.setSelected(false);
                btTwoYear.setSelected(false);
                btThreeYear.setSelected(true);
                dateSelect = THERE_YEAR;
                break;
            case R.id.tv_choose:
                // In the callback, industry "00001" shows only the child level and other
                // industries show "parent/child". The new level goes to the presenter and triggers
                // a refresh.
                navigationController.showChooseIndustryWheelDialog(getChildFragmentManager(), industryCode, fid, false, (prLevel, childLevel) -> {
                    if ("00001".equals(industryCode)) {
                       tvChoose.setText(childLevel);
                    } else {
                        tvChoose.setText(prLevel + "/"
                                + childLevel);
                    }
                    presenter.setGoodLevel(childLevel);
                    presenter.refreshData();
                });
                // Returns early, so the shared refresh is skipped and reloading waits for the
                // dialog callback.
                return;
            default:
                break;
        }
        // Shared tail for the range and follow cases: pushes the current industry and range to the
        // presenter, then reloads.
        presenter.setIndustry(industryCode);
        presenter.setDateSelect(dateSelect);
        presenter.refreshData();
    }


    /**
     * Styles the price line chart once; the X label formatter is set later in setPriceTrendChart
     * because it needs that response's date list.
     */
    public void initPriceTrendChart() {
        Description description = chartPriceIndex.getDescription();
        description.setEnabled(false);
        chartPriceIndex.setNoDataText("暂无数据");
        chartPriceIndex.setDrawGridBackground(false); //不绘制网格背景
        chartPriceIndex.setScaleEnabled(false); //禁止缩放

        YAxis axisRight = chartPriceIndex.getAxisRight();
        axisRight.setEnabled(false); // 右侧Y轴不显示
        // Extra right padding, with a negative left offset below, moves the plot so the last point
        // and the outside Y labels fit.
        chartPriceIndex.setExtraRightOffset(30); // 右边距 防止数据被折断
        chartPriceIndex.getLegend().setEnabled(false); //不显示图例
        chartPriceIndex.setExtraLeftOffset(-15);
        XAxis xAxis = chartPriceIndex.getXAxis();
        xAxis.setDrawAxisLine(false); //不绘制X轴线
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); //X轴显示在底部
        xAxis.setTextColor(Color.GRAY); // X轴文字颜色
        xAxis.setTextSize(9);
        xAxis.setGridColor(Color.GRAY); //设置网格颜色
        xAxis.setDrawGridLines(false); //设置不绘制网格线

        // Asks for about five X labels without forcing the count. Granularity 1 keeps labels on
        // whole indexes so they map into the date list.
        xAxis.setLabelCount(5, false); //设置X轴显示的个数
        xAxis.setGranularity(1f);

        YAxis axisLeft = chartPriceIndex.getAxisLeft(); //左侧Y轴
        axisLeft.setDrawAxisLine(false);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART); //Y轴标签显示在图表外侧
        axisLeft.setDrawGridLines(true); // 绘制网格线
        axisLeft.enableGridDashedLine(10f, 10f,0); //设置网格线为虚线
        axisLeft.setTextColor(Color.GRAY); // 左侧Y轴文字颜色
        axisLeft.setTextSize(12);

        axisLeft.setXOffset(15f);

    }

    /**
     * Styles the bar chart for seven fixed slots at x = 0 to 6, with both Y axes hidden.
     */
    private void initUpDownChart() {
        chartUpDown.setDrawBarShadow(false);
        chartUpDown.setDrawValueAboveBar(true); //数值显示在柱形上方
        chartUpDown.setNoDataText("暂无数据");
        Description description = new Description();
        description.setText("");
        chartUpDown.setDescription(description);

        // Values are drawn only while the entry count stays below this limit; seven bars are well
        // under 60.
        chartUpDown.setMaxVisibleValueCount(60);

        chartUpDown.setPinchZoom(false); //禁止双指缩放
        chartUpDown.setDragEnabled(false); // 禁止拖动
        chartUpDown.setScaleEnabled(false); // 禁止缩放

        chartUpDown.setDrawGridBackground(false); //不绘制网格背景

        XAxis xAxis = chartUpDown.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); //X轴显示在底部
        xAxis.setDrawAxisLine(false); //不绘制X轴线
        xAxis.setDrawGridLines(false); //设置不绘制网格线
        xAxis.setGranularity(1f);//刻度间隔为1
        xAxis.setLabelCount(7); //设置X轴显示的个数

        // The labels mirror around the centre slot "0": index 0 is ">100" on one side and index 6
        // is ">100" on the other. The formatter casts the x value to int and indexes this array
        // directly, so it relies on setUpAndDownCount only ever plotting x values 0 to 6.
        final String[] labels = new String[]{">100", "50-100", "10-50", "0", "10-50", "50-100", ">100"};
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return labels[(int) value];
            }
        });


        YAxis axisLeft = chartUpDown.getAxisLeft(); //设置Y轴线不显示
        axisLeft.setDrawAxisLine(false);
        axisLeft.setDrawGridLines(false);
        axisLeft.setDrawLabels(false);//不显示标签

        YAxis axisRight = chartUpDown.getAxisRight();
        axisRight.setDrawAxisLine(false); //设置Y轴线不显示
        axisRight.setDrawGridLines(false); //不显示
        axisRight.setDrawLabels(false);//不显示标签

        chartUpDown.getLegend().setEnabled(false); //不显示图例
    }


   /**
    * Stores the follow state for the follow dialog; the button shows the edit text only when the
    * goods are followed and no text otherwise.
    */
   @Override
    public void setFactoryInfo(FactoryGoodsInfoEntity.FactoryGoodsInfoEntityBody body) {
        tvName.setText(body.getFname());
        isFollowed = body.isFollow();
        btFollow.setSelected(body.isFollow());
        btFollow.setText(body.isFollow() ? getString(R.string.follow_edit) : "");
    }

    @Override
    public void setPriceTrendChart(FactoryHistoryGoodsPriceforChartResultEntity.FactoryHistoryGoodsPriceforChartBody body) {
        final List<String> xdate = body == null ? null : body.getXData();
        if (CollectionUtils.isEmpty(xdate)) {
            Log.d("master-recycler", "chart data is empty !");
            chartPriceIndex.clear();
            showError("暂无数据");
            return;
        }
        if (CollectionUtils.isEmpty(body.getYData())) {
            Log.d("master-recycler", "chart data is empty !");
            chartPriceIndex.clear();
            showError("暂无数据");
            return;
        }
        XAxis xAxis = chartPriceIndex.getXAxis();
        // Each point's x is its list index, so the formatter turns an index back into the date at
        // that position. For example, with dates ["01-01","01-02"] the value 1.0 gives "01-02",
        // and any index outside the list gives an empty label.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {  //格式化日期显示
                int x = (int) value;
                if (x >= 0 && x < xdate.size()) {
                    return xdate.get(x);
                } else {
                    return "";
                }
            }
        });
        // Only the first color in this array is used, because a single line is drawn.
        int levelColors[] = {R.color.index_level1, R.color.index_level2, R.color.index_level3};
        List<Double> Y = body.getYData();
        List<ILineDataSet> iLineDataSet = new ArrayList<>();
        List<Entry> entrys = new ArrayList<>();
        // Points are built from the Y list size, which is not checked against the date list size;
        // points past the end of the dates get empty labels.
        for (int j = 0; j < Y.size(); j++) {
                entrys.add(new Entry(j, Y.get(j).floatValue()));
            }
        LineDataSet lineDataSet = new LineDataSet(entrys, "");
            lineDataSet.setColor(ContextCompat.getColor(getActivity(), levelColors[0]));
            lineDataSet.setLineWidth(1f); //宽度
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);//贝塞尔曲线
            lineDataSet.setDrawCircles(false);
            lineDataSet.setDrawValues(false);
            lineDataSet.setHighlightEnabled(false);
            iLineDataSet.add(lineDataSet);
        LineData lineData = new LineData(iLineDataSet);
        chartPriceIndex.setData(lineData);
        chartPriceIndex.invalidate();
    }

    @Override
    public void setUpAndDownCount(FactoryUpAndDownCountResultEntity.FactoryUpAndDownCountResultEntityBody body) {
        List<FactoryUpAndDownCountResultEntity.FactoryUpAndDownCountResult> data = body.getUpAndDownList();
        if (!TextUtils.isEmpty(body.getUpCount()) && !TextUtils.isEmpty(body.getDownCount()) && !TextUtils.isEmpty(body.getUnDifCount())) {
            upDownIndexView.setData(Integer.valueOf(body.getUpCount()), Integer.valueOf(body.getDownCount()), Integer.valueOf(body.getUnDifCount()));
        }
        // The date label is set before the bar check, so it updates even when the bars are
        // rejected.
        tvTime.setText(body.getCurrentDate());

        // Bars need exactly seven items, one per label slot; any other size returns and leaves the
        // previous bars on screen.
        if (data == null || data.size() != 7) {
            Log.d("master-recycler", "industry up and down count error ! not equles 9 ! ");
            return;
        }
        ArrayList<BarEntry> values = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        int green = ContextCompat.getColor(getActivity(), R.color.index_green);
        int red = ContextCompat.getColor(getActivity(), R.color.index_red);
        int gray = ContextCompat.getColor(getActivity(), R.color.index_gray);
        int i = 0;
        for (FactoryUpAndDownCountResultEntity.FactoryUpAndDownCountResult upAndDownCountResult : data) {
            // A null count is plotted as 0. Item i becomes x = i, so the first item is drawn under
            // ">100".
            BarEntry entry = new BarEntry(i, Integer.parseInt(upAndDownCountResult.getCount() != null ? upAndDownCountResult.getCount() : "0"));
            int color;
            // Flag "0" is green, "1" is red, and "2" or any other value is gray.
            switch (upAndDownCountResult.getFlag()) {
                case "0":
                    color = green;
                    break;
                case "1":
                    color = red;
                    break;
                case "2":
                    color = gray;
                    break;
                default:
                    color = gray;
                    break;
            }
            values.add(entry);
            colors.add(color);
            ++i;
        }
        // When a data set already exists, only its values are replaced; the colors and value
        // formatter stay as they were set when the set was first created.
        if (chartUpDown.getData() != null &&
                chartUpDown.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) chartUpDown.getData().getDataSetByIndex(0);
            set1.setValues(values);
            chartUpDown.getData().notifyDataChanged();
            chartUpDown.notifyDataSetChanged();
            chartUpDown.invalidate();//刷新
        } else {
            // First fill: creates the set with one color per bar and matches each value label to
            // its bar's color.
            BarDataSet set1;
            set1 = new BarDataSet(values, null);
            set1.setDrawIcons(false);
            set1.setColors(colors);  //条目颜色
            set1.setValueTextColors(colors); //数值上方的文字颜色 同条目颜色
            set1.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Shows bar values as whole numbers, so 12.0 is drawn as "12".
                    return "" + ((int) value);
                }
            });

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData barData = new BarData(dataSets);
            barData.setValueTextSize(10f);//数值文字大小
            barData.setBarWidth(0.6f); //设置条目宽度
            chartUpDown.setData(barData);
            chartUpDown.invalidate();
        }
    }

    /**
     * Uses the same level format as the level dialog callback: industry "00001" shows only the
     * child level, and other industries show "parent/child".
     */
    @Override
    public void setDefaultLevel(String prLevel , String childLevel) {
        if("00001".equals(industryCode)){
            tvChoose.setText( childLevel);
        }else{
            tvChoose.setText( prLevel+ "/" + childLevel);
        }
    }
}
