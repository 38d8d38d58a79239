/*
 * Lets a user change the per-level prices of one factory's goods and publish them with an
 * effective date and a remark. initialize picks the factory id, taking the intent extra first and
 * otherwise the logged-in user's factory, and the presenter loads the goods and hands them back
 * through setFactoryInfo. Tapping a row's child view opens a price dialog. An accepted price is
 * compared with that row's price before its first edit, the item is updated in place, and it is
 * given to presenter.addEditFactoryGood. Confirm is refused until at least one row is edited, and
 * a successful publish closes the screen.
 */
package com.xd.xunxun.view.auth.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity;
import com.xd.xunxun.common.utils.tool.DateUtils;
import com.xd.xunxun.common.utils.tool.FormatUtils;
import com.xd.xunxun.common.utils.tool.ToastUtil;
import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.core.entity.result.FactoryGoodsInfoEntity;
import com.xd.xunxun.navigation.ShowDialogManager;
import com.xd.xunxun.view.auth.adapter.PublishPriceLevelAdapter;
import com.xd.xunxun.view.auth.impl.PublishPriceInfoViewImpl;
import com.xd.xunxun.view.auth.presenter.PublishPriceInfoPresenter;

import java.util.Locale;

import javax.inject.Inject;

/**
 * 工厂发布价格
 */
public class PublishPriceInfoActivity extends LoadDataMvpActivity<PublishPriceInfoPresenter> implements PublishPriceInfoViewImpl {

    /**
     * Extra key written by getCallIntent and read back in initialize.
     */
    private static final String EXTRA_CATEGORY_ID = "extra_category_id";

    @BindView(R.id.tv_factory_name)
    TextView tvFactoryName;
    @BindView(R.id.rv_levels)
    RecyclerView rvLevels;
    @BindView(R.id.tv_effect_date)
    TextView tvEffectDate;
    @BindView(R.id.et_remark)
    EditText etRemark;

    @Inject
    AccountManager accountManager;

    private PublishPriceLevelAdapter adapter;
    // 修改前的价格,按列表位置
    private SparseArray<Double> originalPrices = new SparseArray<>();

    /**
     * @param categoryId 工厂id,为空时发布本人认证的工厂
     */
    public static Intent getCallIntent(Activity activity, String categoryId) {
        Intent intent = new Intent(activity, PublishPriceInfoActivity.class);
        intent.putExtra(EXTRA_CATEGORY_ID, categoryId);
        return intent;
    }

    @Override
    protected void setupView() {
        toolBarTitle.setText("发布价格");
        adapter = new PublishPriceLevelAdapter();
        rvLevels.setAdapter(adapter);
        // Only clicks on a row's child views open the editor, and the adapter position is what
        // keys originalPrices.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> editPrice(position));
        // Defaults to today's date, and confirm sends this text unchanged.
        tvEffectDate.setText(DateUtils.timeStampToDate(System.currentTimeMillis()));
    }

    @Override
    protected void initialize() {
        String fid = getIntent().getStringExtra(EXTRA_CATEGORY_ID);
        // An empty or null extra falls back to the account's factory. With no user info, the empty
        // or null id is still passed on.
        if (TextUtils.isEmpty(fid) && accountManager.getUserInfo() != null) {
            fid = accountManager.getUserInfo().getFactoryId();
        }
        presenter.setFid(fid);
        presenter.getFactoryGoodsInfo();
    }

    private void editPrice(int position) {
        FactoryGoodsInfoEntity.FactoryGoodsInfo info = adapter.getData().get(position);
        // The dialog is prefilled with the current price formatted as an integer.
        ShowDialogManager.showInputDialog(this, info.getGoodsLevel() + " 价格(元/吨)", FormatUtils.formatInteger(info.getLatestPrice()), (dialog, input) -> {
            double price;
            try {
                price = Double.parseDouble(input.toString().trim());
            } catch (NumberFormatException e) {
                // Text that does not parse becomes 0, so it is rejected by the same check as zero
                // or negative prices.
                price = 0;
            }
            if (price <= 0) {
                ToastUtil.show(this, "请输入正确的价格!");
                return;
            }
            // Recorded only on a row's first edit.
            if (originalPrices.get(position) == null) {
                originalPrices.put(position, info.getLatestPrice());
            }
            double original = originalPrices.get(position);
            info.setPriceDif(Math.abs(price - original));
            // Equal prices give CLOSE with a difference of 0.
            info.setPriceFlag(price > original ? FactoryGoodsInfoEntity.FactoryGoodsInfo.UP
                    : price < original ? FactoryGoodsInfoEntity.FactoryGoodsInfo.DOWN : FactoryGoodsInfoEntity.FactoryGoodsInfo.CLOSE);
            info.setLatestPrice(price);
            // The presenter gets the same item object the adapter displays.
            presenter.addEditFactoryGood(info);
            // isHasItemEdit checks this mark when confirm is pressed.
            adapter.setItemEdit(position, true);
            adapter.notifyItemChanged(position);
        }, true);
    }

    @OnClick({R.id.tv_effect_date, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_effect_date:
                ShowDialogManager.showDatePickerDialog(getSupportFragmentManager(), (dialog, year, monthOfYear, dayOfMonth) ->
                        tvEffectDate.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth)));
                break;
            case R.id.bt_confirm:
                // Publishing needs at least one edited price.
                if (!adapter.isHasItemEdit()) {
                    ToastUtil.show(this, "请先修改价格!");
                    return;
                }
                // Only the date text and trimmed remark are passed here, and the edited goods are
                // the ones collected by addEditFactoryGood.
                presenter.publishFactoryPrice(tvEffectDate.getText().toString(), etRemark.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    @Override
    public void setFactoryInfo(FactoryGoodsInfoEntity.FactoryGoodsInfoEntityBody bodyBean) {
        tvFactoryName.setText(bodyBean.getFname());
        // Replaces the whole row list with the loaded goods.
        adapter.setNewData(bodyBean.getInfoList());
    }

    @Override
    public void publishFactoryPriceSuccess() {
        // Confirming dismisses the dialog and then finishes the activity.
        ShowDialogManager.showOnlyConfirmCueInfoDialog(getSupportFragmentManager(), "提示", "发布成功!", dialog -> {
            dialog.dismiss();
            finish();
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_publish_price_info;
    }
}
