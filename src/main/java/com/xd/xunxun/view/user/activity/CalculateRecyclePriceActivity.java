/*
 * Computes a suggested purchase price per kilogram from four entered values and shows it with the
 * number highlighted in red at a larger size. Each tap on the calculate button runs the
 * calculation and then reports module "08" to the presenter.
 */
package com.xd.xunxun.view.user.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity;
import com.xd.xunxun.common.utils.tool.FormatUtils;
import com.xd.xunxun.common.utils.tool.ToastUtil;
import com.xd.xunxun.view.user.impl.CalculateRecyclePriceViewImpl;
import com.xd.xunxun.view.user.presenter.CalculateRecyclePricePresenter;

import org.apache.commons.lang3.StringUtils;

public class CalculateRecyclePriceActivity extends LoadDataMvpActivity<CalculateRecyclePricePresenter> implements CalculateRecyclePriceViewImpl {

    public static Intent getCallIntent(Context context) {
        Intent in = new Intent(context, CalculateRecyclePriceActivity.class);
        return in;
    }

    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_stay)
    EditText etStay;
    @BindView(R.id.et_fare)
    EditText etFare;
    @BindView(R.id.et_pack_cost)
    EditText etPackCost;
    @BindView(R.id.tv_recycle_price)
    TextView tvRecyclePrice;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_calculate_recycle_price;
    }

    @Override
    protected void initialize() {

    }

    @Override
    protected void setupView() {
        toolBarTitle.setText("定价计算器");
    }

    @OnClick(R.id.btn_calculate)
    public void onViewClicked() {
        calcRecyclePrice();
        // Reported after every calculation, whether the input was valid or not.
        presenter.addModuleCount("08");
    }

    private void calcRecyclePrice() {
        String price = etPrice.getText().toString().trim();
        String stay = etStay.getText().toString().trim();
        String fare = etFare.getText().toString().trim();
        String packCost = etPackCost.getText().toString().trim();
        // "--" stays as the shown value when any field is blank or fails to parse.
        String formatRecyclePrice = "--";
        double recyclePrice = 0;
        if (!StringUtils.isAnyBlank(price, stay, fare, packCost)) {
            try {
                double p = Double.parseDouble(price);
                double s = Double.parseDouble(stay);
                double f = Double.parseDouble(fare);
                double pc = Double.parseDouble(packCost);
                // The second field is a percentage taken off the first, then the third and fourth
                // are subtracted and the total divided by 1000; for 5000, 10, 200 and 100 this is
                // (5000 - 500 - 200 - 100) / 1000 = 4.2.
                recyclePrice = (p - (p * s / 100) - f - pc) / 1000;
                formatRecyclePrice= FormatUtils.formatHoldTwo(recyclePrice);
            } catch (NumberFormatException e) {
                // A parse failure can only happen before the formatted value is set, so the result
                // text keeps "--".
                recyclePrice = 0;
            }
        }

        // Zero or negative results, including failed input, get a toast, but the text below is
        // still updated.
        if (recyclePrice <= 0) {
            ToastUtil.show(this,"请输入正确的计算项!");
        }
        String string = String.format("建议收货价格:%1s元/公斤", formatRecyclePrice);
        // The span bounds come from where the formatted value appears in the message.
        int indexV = string.indexOf(formatRecyclePrice);
        tvRecyclePrice.setText(setTextColor(string, indexV, indexV + formatRecyclePrice.length(), ContextCompat.getColor(this, R.color.red_color)));

    }

    private CharSequence setTextColor(String str, int begin, int end, int color){
        SpannableString sp = new SpannableString(str);
        ForegroundColorSpan fcs = new ForegroundColorSpan(color);
        sp.setSpan(fcs, begin, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 20 is in density-independent pixels because of the true flag; exclusive flags keep text
        // inserted at either edge outside both spans.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(20, true);
        sp.setSpan(absoluteSizeSpan, begin, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }
}
