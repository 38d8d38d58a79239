/*
 * Shows one factory's current price quote. initialize reads the factory id and industry code from
 * the arguments set by getCallFragment, passes the id to the presenter and starts loading, and the
 * presenter answers through setFactoryInfo, which fills the list and header labels. Clicks on the
 * follow button or the category chooser open dialogs from navigationController. Their callbacks
 * change presenter filters and call refreshData, so the data comes back through setFactoryInfo
 * again. isFollow and industryCode are kept between calls so the dialogs receive the latest follow
 * state and industry.
 */
package com.xd.xunxun.view.findprice.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpFragment;
import com.xd.xunxun.common.utils.tool.DateUtils;
import com.xd.xunxun.data.core.entity.result.FactoryGoodsInfoEntity;
import com.xd.xunxun.view.findprice.adapter.PriceDetailQuoteAdapter;
import com.xd.xunxun.view.findprice.impl.PriceDetailQuoteViewImpl;
import com.xd.xunxun.view.findprice.presenter.PirceDetailQuotePresenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Predicate;

public class PriceDetialQuoteFragment extends LoadDataMvpFragment<PirceDetailQuotePresenter> implements PriceDetailQuoteViewImpl {


    /**
     * Argument keys shared by getCallFragment and initialize; both must use the same key.
     */
    private final static String ARGUMENTS_FID = "fid";
    private final static String ARGUMENTS_INDUSTRY = "industry";

    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_effect_time)
    TextView tvEffectTime;

    @BindView(R.id.tv_pubilish_time)
    TextView tvPubilishTime;

    @BindView(R.id.tv_up_info)
    TextView tvUpInfo;

    @BindView(R.id.tv_down_info)
    TextView tvDownInfo;

    @BindView(R.id.tv_up_price)
    TextView tvUpPrice;

    @BindView(R.id.tv_down_price)
    TextView tvDownPrice;

    @BindView(R.id.bt_follow)
    Button btFollow;

    @BindView(R.id.tv_time_flag)
    TextView tvTimeFlag;

    @BindView(R.id.tv_choose_name)
    TextView tvIndustryName;

    @BindView(R.id.cl_choose_industry)
    ConstraintLayout clChooseIndustry;

    private PriceDetailQuoteAdapter adapter;

    private String fid;

    /**
     * Copied from the last loaded body so the follow dialog gets the current state; it is false
     * until the first load.
     */
    private boolean isFollow;

    private String industryCode;

    /**
     * Only fragments built here carry arguments. initialize reads them without a null check, so a
     * fragment created any other way fails there.
     */
    public static Fragment getCallFragment(String fid, String industry) {
        PriceDetialQuoteFragment fragment = new PriceDetialQuoteFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENTS_FID, fid);
        bundle.putString(ARGUMENTS_INDUSTRY, industry);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_price_quote;
    }

    @Override
    protected void setupView() {
        adapter = new PriceDetailQuoteAdapter();
        // This text is shown when the adapter has no rows.
        adapter.setEmptyView(getActivity(), "只显示近3个月调价品类信息");
        DividerItemDecoration mDivider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        mDivider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.shap_driver));
        rvContent.addItemDecoration(mDivider);
        rvContent.setAdapter(adapter);
        // Starts at the same literal that the chooser callback treats as "no filter".
        tvIndustryName.setText("全部");
    }

    @Override
    protected void initialize() {
        fid = getArguments().getString(ARGUMENTS_FID);
        industryCode  = getArguments().getString(ARGUMENTS_INDUSTRY);
        // Calling equals on the constant keeps this null-safe when no industry argument was given.
        // For this one code the category chooser is hidden.
        if ("00001".equals(industryCode)){
            clChooseIndustry.setVisibility(View.GONE);
        }
        // The id is handed over before initialize, so it is already in place if the first load
        // uses it.
        presenter.setFid(fid);
        presenter.initialize();
    }

    @OnClick({R.id.bt_follow, R.id.cl_choose_industry})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.bt_follow:
            // The lambda is passed to the dialog, which may call it to reload. That reload updates
            // isFollow and the button through setFactoryInfo.
            navigationController.showFollowDialog(getActivity(), getFragmentManager(), isFollow, () -> presenter.refreshData(), fid,industryCode);
            break;
            case R.id.cl_choose_industry:
                // The literal 全部 is the no-filter choice: the label keeps it, but the presenter
                // receives null. For example, category A with level 全部 shows "A/全部", sets category
                // A and a null level, then reloads.
                navigationController.showChooseIndustryWheelDialog(getChildFragmentManager(), industryCode, fid,true, (categoryName, goodsLevel) -> {
                    StringBuilder sb = new StringBuilder();
                    sb.append("全部".equals(categoryName)?"全部":categoryName);
                    sb.append("/");
                    sb.append("全部".equals(goodsLevel)?"全部":goodsLevel);
                    tvIndustryName.setText(sb);
                    presenter.setCategoryName("全部".equals(categoryName)?null:categoryName);
                    presenter.setGoodsLevel("全部".equals(goodsLevel)?null:goodsLevel);
                    presenter.refreshData();
                });
                break;
            default:

                break;
        }
    }

    @Override
    public void setFactoryInfo(FactoryGoodsInfoEntity.FactoryGoodsInfoEntityBody body) {
        // Switches the state layout to the content view before filling it in.
        stateContent.showContentView();

        List<FactoryGoodsInfoEntity.FactoryGoodsInfo> list = body.getInfoList();

        // A null or empty list is replaced by a fresh empty list, so the adapter is never given
        // null.
        adapter.setNewData(CollectionUtils.isEmpty(list) ? new ArrayList<>() : list);

        // The remark overwrites the up label only when it is non-empty; otherwise the label keeps
        // its previous text.
        if (!TextUtils.isEmpty(body.getAdjustRemark())) tvUpInfo.setText(body.getAdjustRemark());

        isFollow = body.isFollow();

        btFollow.setSelected(body.isFollow());

        // When the factory is not followed, the button text is cleared and only the selected state
        // changes.
        btFollow.setText(body.isFollow() ? getString(R.string.follow_edit) : "");

        tvName.setText(body.getFname());

        String effectTime = body.getEffectDate();

        // The publish timestamp is formatted by DateUtils with FORMAT_LONG2 and inserted into the
        // pubilish_time string resource.
        String pubilishTime = String.format(getString(R.string.pubilish_time), DateUtils.timeStampToDate(body.getPubilishDate(), DateUtils.FORMAT_LONG2));

        // The today/history flag comes from getEffectTime, a different field from the effect date
        // string shown below it.
        tvTimeFlag.setText(DateUtils.isToday(body.getEffectTime())?"今日":"历史");

        tvEffectTime.setText(effectTime);

        tvPubilishTime.setText(pubilishTime);
    }

    /**
     * Splits the list into priceFlag 1 and priceFlag 0 groups and sorts each by the items' natural
     * order. For each group it shows the first item's goods level and its latest price with the
     * unit suffix. A pair of labels is made visible only when its group is non-empty; an empty
     * group leaves its labels as they were.
     */
    private void calcAndSetTipValue(List<FactoryGoodsInfoEntity.FactoryGoodsInfo> list) {
        PricePredicate predicateUp = new PricePredicate(true);
        PricePredicate predicateDown = new PricePredicate(false);
        Collection<FactoryGoodsInfoEntity.FactoryGoodsInfo> upList = CollectionUtils.select(list, predicateUp);
        Collection<FactoryGoodsInfoEntity.FactoryGoodsInfo> downList = CollectionUtils.select(list, predicateDown);
        if (!CollectionUtils.isEmpty(upList)) {
            // select returns its matches in a new ArrayList, which lets this cast succeed. Sorting
            // uses FactoryGoodsInfo's own ordering, and that ordering decides which item is shown
            // first.
            Collections.sort((List<FactoryGoodsInfoEntity.FactoryGoodsInfo>) upList);
            tvUpPrice.setVisibility(View.VISIBLE);
            tvUpInfo.setVisibility(View.VISIBLE);
            tvUpInfo.setText(((List<FactoryGoodsInfoEntity.FactoryGoodsInfo>) upList).get(0).getGoodsLevel());
            tvUpPrice.setText(((List<FactoryGoodsInfoEntity.FactoryGoodsInfo>) upList).get(0).getLatestPrice()+ "元/吨");
            // The up price is drawn selected and the down price unselected, so the two labels can
            // be styled differently through the selected state.
            tvUpPrice.setSelected(true);
        }

        if (!CollectionUtils.isEmpty(downList)) {
            Collections.sort((List<FactoryGoodsInfoEntity.FactoryGoodsInfo>) downList);
            tvDownPrice.setVisibility(View.VISIBLE);
            tvDownInfo.setVisibility(View.VISIBLE);
            tvDownInfo.setText(((List<FactoryGoodsInfoEntity.FactoryGoodsInfo>) downList).get(0).getGoodsLevel());
            tvDownPrice.setText(((List<FactoryGoodsInfoEntity.FactoryGoodsInfo>) downList).get(0).getLatestPrice()+ "元/吨");
            tvDownPrice.setSelected(false);
        }
    }

    /**
     * Matches items by priceFlag: 1 when built with true, 0 when built with false. Any other flag
     * value matches neither, so those items fall into no group.
     */
    public class PricePredicate implements Predicate<FactoryGoodsInfoEntity.FactoryGoodsInfo> {

        private boolean isUp;

        public PricePredicate(boolean isUp) {
            this.isUp = isUp;
        }

        @Override
        public boolean evaluate(FactoryGoodsInfoEntity.FactoryGoodsInfo object) {
            return isUp ? object.getPriceFlag() == 1 : object.getPriceFlag() == 0;
        }
    }
}
