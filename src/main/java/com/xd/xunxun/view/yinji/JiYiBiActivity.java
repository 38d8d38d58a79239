/*
 * Records one entry. It fetches the catalog list, builds one input row per catalog, and keeps each
 * row's amount equal to unit price times quantity as either field changes. Tapping the date opens
 * a picker that rewrites bizTime. Tapping save gathers the filled rows and rejects the entry if
 * any of them lacks two positive numbers. Otherwise save posts the lines with user, type, date and
 * remark, and closes the screen on success. catalogRows, onCatalogsShown and save are protected,
 * so a subclass can prefill rows and change how the entry is sent.
 */
package com.xd.xunxun.view.yinji;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity;
import com.xd.xunxun.common.utils.tool.DateUtils;
import com.xd.xunxun.common.utils.tool.FormatUtils;
import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.navigation.ShowDialogManager;
import com.xd.xunxun.view.yinji.model.HttpData;
import com.xd.xunxun.view.yinji.model.HttplistData;
import com.xd.xunxun.view.yinji.presenter.GetCatalogListApi;
import com.xd.xunxun.view.yinji.presenter.GetCatalogListBean;
import com.xd.xunxun.view.yinji.presenter.JiYiBiApi;
import com.xd.xunxun.view.yinji.presenter.ShenFenXuanzePresenter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 记一笔：日期、收支类型、各品类的单价/数量/金额和备注，保存到 recycleBook/save
 */
public class JiYiBiActivity extends LoadDataMvpActivity<ShenFenXuanzePresenter> {
    @Inject
    AccountManager accountManager;
    @BindView(R.id.rb_zhichu)
    RadioButton rbZhichu;
    @BindView(R.id.rb_shouru)
    RadioButton rbShouru;
    @BindView(R.id.tv_biz_time)
    TextView tvBizTime;
    @BindView(R.id.ll_catalog)
    LinearLayout llCatalog;
    @BindView(R.id.et_remark)
    EditText etRemark;

    /** 品类 id → 该品类的一行 */
    protected final Map<String, View> catalogRows = new LinkedHashMap<>();
    /**
     * Date sent with the entry; it starts as DateUtils.getTimejintian and is replaced by the
     * picker.
     */
    protected String bizTime;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_jiyibi;
    }

    @Override
    protected void setupView() {
        toolBarTitle.setText("记一笔");
        bizTime = DateUtils.getTimejintian();
        tvBizTime.setText(bizTime);
    }

    @Override
    protected void initialize() {
        EasyHttp.post(this)
                .api(new GetCatalogListApi()
                        .setbody(new GetCatalogListApi.Body())
                        .sethead(new GetCatalogListApi.Head()))
                .request(new OnHttpListener<HttplistData<GetCatalogListBean>>() {
                    @Override
                    public void onSucceed(HttplistData<GetCatalogListBean> result) {
                        // A null body leaves the catalog area empty, and no error is shown in that
                        // case.
                        if (result.getBody() != null) {
                            setCatalogs(result.getBody());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        showError(e.getMessage());
                    }
                });
    }

    private void setCatalogs(List<GetCatalogListBean> catalogs) {
        // Both are cleared first, so a second call replaces the rows instead of adding to them.
        llCatalog.removeAllViews();
        catalogRows.clear();
        for (GetCatalogListBean catalog : catalogs) {
            View row = LayoutInflater.from(this).inflate(R.layout.item_jiyibi, llCatalog, false);
            ((TextView) row.findViewById(R.id.tv_catalog_name)).setText(catalog.getCatalogName() + "(" + catalog.getCatalogUnit() + ")");
            EditText etPrice = row.findViewById(R.id.et_price);
            EditText etCount = row.findViewById(R.id.et_count);
            TextView tvAmount = row.findViewById(R.id.tv_amount);
            // One watcher serves both fields of the row, so an edit to either recomputes the
            // amount from the two current values.
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    double price = parse(etPrice), count = parse(etCount);
                    // Blank unless both values are positive: price 2.5 and quantity 4 pass 10.0 to
                    // formatHoldTwo, while an empty field gives -1 and clears the amount.
                    tvAmount.setText(price > 0 && count > 0 ? FormatUtils.formatHoldTwo(price * count) : "");
                }
            };
            etPrice.addTextChangedListener(watcher);
            etCount.addTextChangedListener(watcher);
            // The name is kept on the row, so the save step can label each line without the
            // catalog object.
            row.setTag(catalog.getCatalogName());
            llCatalog.addView(row);
            // Keyed by catalog id in insertion order, so saved lines follow the on-screen order; a
            // repeated id replaces the earlier map entry while both rows stay on screen.
            catalogRows.put(catalog.getId(), row);
        }
        onCatalogsShown();
    }

    /** 品类行显示之后，供修改页回填 */
    protected void onCatalogsShown() {
    }

    private static double parse(EditText editText) {
        try {
            return Double.parseDouble(editText.getText().toString().trim());
        } catch (NumberFormatException e) {
            // Returns -1 for empty or non-numeric text, which every caller treats as invalid
            // through its > 0 checks.
            return -1;
        }
    }

    @OnClick({R.id.toolbar_back, R.id.tv_biz_time, R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.tv_biz_time:
                ShowDialogManager.showDatePickerNowDialog(getSupportFragmentManager(), (dialog, year, month, dayOfMonth) -> {
                    // Picker months start at 0, hence the +1. Month and day are zero-padded, so
                    // month index 2 and day 5 become -03-05.
                    month += 1;
                    bizTime = year + "-" + (month < 10 ? "0" + month : "" + month) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth);
                    tvBizTime.setText(bizTime);
                });
                break;
            case R.id.bt_save:
                List<JiYiBiApi.bookSubList> lines = new ArrayList<>();
                for (Map.Entry<String, View> entry : catalogRows.entrySet()) {
                    View row = entry.getValue();
                    EditText etPrice = row.findViewById(R.id.et_price);
                    EditText etCount = row.findViewById(R.id.et_count);
                    // Rows with both fields blank are skipped; a row with only one field filled
                    // falls through to the check below and fails it.
                    if (TextUtils.isEmpty(etPrice.getText().toString().trim()) && TextUtils.isEmpty(etCount.getText().toString().trim())) {
                        continue;
                    }
                    double price = parse(etPrice), count = parse(etCount);
                    // One bad row stops the whole save before anything is sent.
                    if (price <= 0 || count <= 0) {
                        showError("请输入正确的单价和数量");
                        return;
                    }
                    // Price and amount are formatted, while the quantity is sent as typed, only
                    // trimmed.
                    JiYiBiApi.bookSubList line = new JiYiBiApi.bookSubList(entry.getKey(), FormatUtils.formatHoldTwo(price),
                            etCount.getText().toString().trim(), FormatUtils.formatHoldTwo(price * count));
                    line.setName((String) row.getTag());
                    lines.add(line);
                }
                // At least one filled row is required.
                if (lines.isEmpty()) {
                    showError("请至少填写一个品类的单价和数量");
                    return;
                }
                save(lines);
                break;
            default:
                break;
        }
    }

    protected void save(List<JiYiBiApi.bookSubList> lines) {
        JiYiBiApi.Body body = new JiYiBiApi.Body();
        body.setUserId(accountManager.getUserId());
        // Income sends type "2" and anything else sends "1", so an entry with neither button
        // checked also goes out as "1".
        body.setType(rbShouru.isChecked() ? "2" : "1");
        body.setBizTime(bizTime);
        body.setRemark(etRemark.getText().toString().trim());
        body.setBookSubList(lines);
        EasyHttp.post(this)
                .api(new JiYiBiApi()
                        .setbody(body)
                        .sethead(new JiYiBiApi.Head()))
                .request(new OnHttpListener<HttpData<Object>>() {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        // The screen closes only on success; on failure the message is shown and
                        // the inputs stay.
                        showToastMessage("记账成功");
                        finish();
                    }

                    @Override
                    public void onFail(Exception e) {
                        showError(e.getMessage());
                    }
                });
    }
}
