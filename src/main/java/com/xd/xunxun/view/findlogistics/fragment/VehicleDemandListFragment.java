/*
 * Shows a paged list of vehicle demand orders for the status passed in its arguments. The list can
 * be narrowed by origin and destination, picked through area wheel dialogs, swapped, changed
 * through a filter popup, or received as a sticky LogisticsSearchEvent. Every such change writes
 * the six shared place fields, hands the presenter a LogisticsSearchEvent built from them, and
 * then calls refreshData. The presenter answers through setData or setLoadMoreFail. The inner
 * adapter draws each row and, once a ShowVehicleDemandShadowEvent has arrived, shows a one-time
 * guide on the first row. The adapter and the popup exist only after setupView.
 */
package com.xd.xunxun.view.findlogistics.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseAdapter;
import com.xd.xunxun.base.BaseFragment;
import com.xd.xunxun.base.mvp.LoadDataMvpFragment;
import com.xd.xunxun.common.utils.tool.FormatUtils;
import com.xd.xunxun.common.utils.tool.SharedPreferencesUtils;
import com.xd.xunxun.common.utils.tool.SpannableUtils;
import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.data.core.entity.result.ConcreteAreaResultEntity;
import com.xd.xunxun.data.core.entity.result.LogisticsVehicleDemandOrderListResultEntity;
import com.xd.xunxun.view.findlogistics.LogisticsListPresenter;
import com.xd.xunxun.view.findlogistics.LogisticsListViewImpl;
import com.xd.xunxun.view.findlogistics.MutiComponent;
import com.xd.xunxun.view.findlogistics.event.LogisticsSearchEvent;
import com.xd.xunxun.view.findlogistics.event.ShowVehicleDemandShadowEvent;
import com.xd.xunxun.view.findlogistics.weiget.LogisticSearchPopupWindow;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import razerdp.basepopup.BasePopupWindow;

/**
 * 需车列表
 */
@BaseFragment.BindEventBus
public class VehicleDemandListFragment extends LoadDataMvpFragment<LogisticsListPresenter>
    implements LogisticsListViewImpl, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_origin)
    AppCompatTextView tvOrigin;
    @BindView(R.id.tv_terminal)
    AppCompatTextView tvTerminal;
    @BindView(R.id.iv_filter)
    CheckBox ivFilter;
    /**
     * Argument key under which getFragment stores the status string that setupView reads back.
     */
    public static final String EXTRA_TYPE = "extra_type";

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.cl_address)
    ConstraintLayout clAddress;

    private VehicleDemandsAdapter adapter;
    /**
     * Status code of this list: "00" shows the address bar and makes rows open their detail, and
     * "02" shows each row's earnest-money group.
     */
    private String status;
    private LogisticSearchPopupWindow searchPopupWindow;
    /**
     * The six place fields are the current search. A null province means that end is not filtered.
     * The bar texts, the swap button, the popup callback and the sticky search all read and write
     * these fields.
     */
    private String birthlandProvince;
    private String birthlandCity;
    private String birthlandArea;

    private String destinationProvince;
    private String destinationCity;
    private String destinationArea;
    @Inject
    AccountManager accountManager;
    @Inject
    SharedPreferencesUtils sharedPreferencesUtils;

    /**
     * Keeps status in the arguments Bundle rather than in a field, so the value is still there
     * when the system recreates the fragment.
     */
    public static Fragment getFragment(String status) {
        Fragment fragment = new VehicleDemandListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TYPE, status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_vehicle_demand_list;
    }

    @Override
    protected void initialize() {

    }

    @Override
    protected void setupView() {
        // A fragment built without getFragment has no arguments, and this line throws on null.
        status = getArguments().getString(EXTRA_TYPE);
        presenter.setStatus(status);
        presenter.setOnlyMySelf(false);
        // The origin/destination bar, which is also the popup's anchor, is laid out only for
        // status "00".
        clAddress.setVisibility(StringUtils.equals(status, "00") ? View.VISIBLE : View.GONE);

        adapter = new VehicleDemandsAdapter();
        adapter.setEmptyView(getActivity());
        rvContent.setAdapter(adapter);
        // A row click does something only in the "00" list. It opens the detail in mode 1 when the
        // current user published the order and in mode 3 otherwise. getUserId() must not be null
        // here, since equals is called on it.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            LogisticsVehicleDemandOrderListResultEntity.LogisticsVehicleDemandOrderListResultEntityBody.Content data =
                (LogisticsVehicleDemandOrderListResultEntity.LogisticsVehicleDemandOrderListResultEntityBody.Content) adapter.getData().get(position);
            if (StringUtils.equals(status, "00")) {
                if (accountManager.getUserId().equals(data.getPublishUid())) {
                    navigationController.toVehicledemandOrderDetail(getActivity(), data.getId(), 1);
                } else {
                    navigationController.toVehicledemandOrderDetail(getActivity(), data.getId(), 3);
                }
            }
        });
        // Only tv_cancel_order is handled, and convert registers that child click only on rows
        // whose status is "03". When the cancel dialog finishes, the list is reloaded so the
        // cancelled order's new state shows.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            LogisticsVehicleDemandOrderListResultEntity.LogisticsVehicleDemandOrderListResultEntityBody.Content data =
                (LogisticsVehicleDemandOrderListResultEntity.LogisticsVehicleDemandOrderListResultEntityBody.Content) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.tv_cancel_order:
                    navigationController.showCancelVehicleDemandOrderDialog(getChildFragmentManager(), data.getId(), () -> {
                        presenter.refreshData();
                    });
                    break;
            }
        });

        // Results of loadMore come back through setData with isLoadMore true and are appended.
        adapter.setOnLoadMoreListener(() -> {
            presenter.loadMore();
        });
        swipeRefreshLayout.setOnRefreshListener(this);

        searchPopupWindow = new LogisticSearchPopupWindow(getActivity(), navigationController, logisticSearchListener, false);
        // Unchecking the filter box on dismiss lets the next tap check it again and reopen the
        // popup. Without this, the box would stay checked and the next tap would only uncheck it.
        searchPopupWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivFilter.setChecked(false);
            }
        });
    }

    @OnCheckedChanged(R.id.iv_filter)
    public void onCheckedChangedEye(CompoundButton buttonView, boolean isChecked) {
        // Only the checked state acts. Unchecking needs no work, because the dismiss listener
        // drives it.
        if (isChecked) {
            searchPopupWindow.showPopupWindow(clAddress);
        }
    }

    @OnClick({R.id.tv_origin, R.id.iv_change, R.id.tv_terminal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_origin:
                // Picking the origin leaves the destination fields as they are, and both branches
                // end in a single refreshData.
                navigationController.showAreaWheelDialog(getChildFragmentManager(), "area_type", true, true, (provinceEntity, areaEntity) -> {
                    // When both values are null the origin is cleared: the three origin fields
                    // become null and the bar shows its placeholder text.
                    if (provinceEntity == null && areaEntity == null) { //选择为空
                        birthlandProvince = birthlandCity = birthlandArea = null;
                        LogisticsSearchEvent searchEvent = LogisticsSearchEvent.builder()
                            .birthlandProvince(null)
                            .birthlandCity(null)
                            .birthlandArea(null)
                            .destinationProvince(destinationProvince)
                            .destinationCity(destinationCity)
                            .destinationArea(destinationArea)
                            .build();
                        presenter.setSearchContent(searchEvent);
                        tvOrigin.setText("出发地");
                    } else {
                        // Any pick that is not a clear must carry a ConcreteAreaResultEntityBody
                        // as areaEntity.
                        ConcreteAreaResultEntity.ConcreteAreaResultEntityBody concreteAreaResultEntityBody = (ConcreteAreaResultEntity.ConcreteAreaResultEntityBody) areaEntity;
                        String area = "";
                        // The city is left out when it repeats the province. With province "P",
                        // city "P" and name "A" the text is "P A"; with city "C" it is "P C A".
                        // The bar and each row use the same format.
                        if (concreteAreaResultEntityBody.getProvince().equals(concreteAreaResultEntityBody.getCity())) {
                            area = concreteAreaResultEntityBody.getProvince() + " "
                                + concreteAreaResultEntityBody.getName();
                        } else {
                            area = concreteAreaResultEntityBody.getProvince() + " " + concreteAreaResultEntityBody.getCity() + " "
                                + concreteAreaResultEntityBody.getName();
                        }
                        birthlandProvince = concreteAreaResultEntityBody.getProvince();
                        birthlandCity = concreteAreaResultEntityBody.getCity();
                        birthlandArea = concreteAreaResultEntityBody.getName();
                        tvOrigin.setText(area);
                        LogisticsSearchEvent searchEvent = LogisticsSearchEvent.builder()
                            .birthlandProvince(birthlandProvince)
                            .birthlandCity(birthlandCity)
                            .birthlandArea(birthlandArea)
                            .destinationProvince(destinationProvince)
                            .destinationCity(destinationCity)
                            .destinationArea(destinationArea)
                            .build();
                        presenter.setSearchContent(searchEvent);
                    }
                    presenter.refreshData();
                });
                break;
            case R.id.iv_change:
                // The swap needs both bar texts to be non-blank. After clearSearch has emptied
                // both, it does nothing until both sides show text again.
                String start = tvOrigin.getText().toString();
                String terminal = tvTerminal.getText().toString();
                if (StringUtils.isNoneBlank(start, terminal)) {
                    // A side with no place gets its placeholder instead of the other side's text.
                    // For example, with origin "P C A" and no destination, the origin bar becomes
                    // "出发地" and the destination bar becomes "P C A".
                    tvOrigin.setText(destinationProvince == null ? "出发地" : terminal);
                    tvTerminal.setText(birthlandProvince == null ? "目的地" : start);
                    // Holds the old origin before the destination values overwrite it, so it can
                    // become the new destination.
                    String[] origin = {birthlandProvince, birthlandCity, birthlandArea};
                    birthlandProvince = destinationProvince;
                    birthlandCity = destinationCity;
                    birthlandArea = destinationArea;
                    destinationProvince = origin[0];
                    destinationCity = origin[1];
                    destinationArea = origin[2];
                    presenter.setSearchContent(LogisticsSearchEvent.builder().birthlandProvince(birthlandProvince).birthlandCity(birthlandCity)
                        .birthlandArea(birthlandArea).destinationProvince(destinationProvince).destinationCity(destinationCity)
                        .destinationArea(destinationArea).build());
                    presenter.refreshData();
                }
                break;
            case R.id.tv_terminal:
                // Works like the origin picker, with the two ends exchanged: clearing nulls only
                // the destination fields and shows the destination placeholder.
                navigationController.showAreaWheelDialog(getChildFragmentManager(), "area_type", true, true, (provinceEntity, areaEntity) -> {
                    if (provinceEntity == null && areaEntity == null) { //选择为空
                        destinationProvince = destinationCity = destinationArea = null;
                        LogisticsSearchEvent searchEvent = LogisticsSearchEvent.builder()
                            .birthlandProvince(birthlandProvince)
                            .birthlandCity(birthlandCity)
                            .birthlandArea(birthlandArea)
                            .destinationProvince(null)
                            .destinationCity(null)
                            .destinationArea(null)
                            .build();
                        presenter.setSearchContent(searchEvent);
                        tvTerminal.setText("目的地");
                    } else {
                        ConcreteAreaResultEntity.ConcreteAreaResultEntityBody concreteAreaResultEntityBody = (ConcreteAreaResultEntity.ConcreteAreaResultEntityBody) areaEntity;
                        String area = "";
                        if (concreteAreaResultEntityBody.getProvince().equals(concreteAreaResultEntityBody.getCity())) {
                            area = concreteAreaResultEntityBody.getProvince() + " "
                                + concreteAreaResultEntityBody.getName();
                        } else {
                            area = concreteAreaResultEntityBody.getProvince() + " " + concreteAreaResultEntityBody.getCity() + " "
                                + concreteAreaResultEntityBody.getName();
                        }
                        destinationProvince = concreteAreaResultEntityBody.getProvince();
                        destinationCity = concreteAreaResultEntityBody.getCity();
                        destinationArea = concreteAreaResultEntityBody.getName();
                        tvTerminal.setText(area);

                        LogisticsSearchEvent searchEvent = LogisticsSearchEvent.builder()
                            .birthlandProvince(birthlandProvince)
                            .birthlandCity(birthlandCity)
                            .birthlandArea(birthlandArea)
                            .destinationProvince(destinationProvince)
                            .destinationCity(destinationCity)
                            .destinationArea(destinationArea)
                            .build();
                        presenter.setSearchContent(searchEvent);
                    }
                    presenter.refreshData();
                });
                break;
        }

    }

    @Override
    public void setData(boolean isLastPage, boolean isLoadMore, boolean isCache,
                        List<LogisticsVehicleDemandOrderListResultEntity.LogisticsVehicleDemandOrderListResultEntityBody.Content> lists) {
        // Any reply stops the pull-to-refresh spinner, whichever request it answers.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // A load-more page is appended and marked complete, and any other page replaces the list.
        // loadMoreEnd runs after either branch, so a last page that is also the first still turns
        // off further paging.
        if (isLoadMore) {
            adapter.addData(lists);
            adapter.loadMoreComplete();
        } else {
            adapter.setNewData(lists);
        }
        if (isLastPage) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void setLoadMoreFail() {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // Marks only the paging footer as failed; rows already loaded stay.
        adapter.loadMoreFail();
    }

    @Override
    public void onRefresh() {
        presenter.refreshData();
    }

    private LogisticSearchPopupWindow.LogisticSearchListener logisticSearchListener = new LogisticSearchPopupWindow.LogisticSearchListener() {
        @Override
        public void searchCallBack(LogisticsSearchEvent searchEvent) {
            // the hall's popup has no places of its own: it searches the bar's
            searchEvent.setBirthlandProvince(birthlandProvince);
            searchEvent.setBirthlandCity(birthlandCity);
            searchEvent.setBirthlandArea(birthlandArea);
            searchEvent.setDestinationProvince(destinationProvince);
            searchEvent.setDestinationCity(destinationCity);
            searchEvent.setDestinationArea(destinationArea);
            // Every search path in this class sets the search content first and then calls
            // refreshData, so the reload uses the new places.
            presenter.setSearchContent(searchEvent);
            presenter.refreshData();
        }

        @Override
        public void clearSearch(LogisticsSearchEvent searchEvent) {
            // Unlike the picker's clear, this empties both bar texts instead of showing
            // placeholders, and it also drops every other popup criterion through
            // clearSearchContent.
            tvOrigin.setText("");
            tvTerminal.setText("");
            birthlandProvince = birthlandCity = birthlandArea = destinationProvince = destinationCity = destinationArea = null;
            presenter.clearSearchContent();
            presenter.refreshData();
        }
    };

    /**
     * An inner class, because convert and the guide read the fragment's status, accountManager,
     * sharedPreferencesUtils and isShowShadow.
     */
    public class VehicleDemandsAdapter extends BaseAdapter<LogisticsVehicleDemandOrderListResultEntity.LogisticsVehicleDemandOrderListResultEntityBody.Content, BaseViewHolder> {

        public VehicleDemandsAdapter() {
            super(R.layout.item_vehicle_demand, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, LogisticsVehicleDemandOrderListResultEntity.LogisticsVehicleDemandOrderListResultEntityBody.Content
                                   item) {
            helper.setText(R.id.tv_use_data, item.getUseDate());
            // Builds the remaining-count text. "%1s" only sets a minimum width of 1, and replace
            // removes any spaces. For example, 3 still needed of 5 gives "还需3/5辆", with the piece
            // "3" passed in red and "/5" in gray.
            String num = String.valueOf(item.getRequiredVehicleNum());
            String alsoNum = String.valueOf(item.getAlsoNeedVehicleNum());
            String str = String.format("还需%1s/%2s辆", alsoNum, num).replace(" ", "");
            String[] regex = new String[2];
            regex[0] = alsoNum;
            regex[1] = "/" + num;
            int colorRed = getResources().getColor(R.color.red_500);
            int colorGray = getResources().getColor(R.color.text_gray_666666);
            int[] colors = {colorRed, colorGray};
            CharSequence string = SpannableUtils.changeColor(str, regex, colors);
            helper.setText(R.id.tv_required_vehicle_num, string);
            helper.setText(R.id.tv_vehicle_type_name, item.getVehicleTypeName());
            helper.setText(R.id.tv_goods, item.getGoods());
            // BaseViewHolder.setGone takes a visible flag, so the earnest-money group is shown
            // only in the "02" list.
            helper.setGone(R.id.group_earnest_money, StringUtils.equals("02", status));
            // An earnest money of exactly 0 leaves the text empty instead of showing a zero
            // amount.
            if (item.getEarnestMoney() != 0) {
                helper.setText(R.id.tv_earnest_money, FormatUtils.formatHoldTwo(item.getEarnestMoney()) + "元");
            } else {
                helper.setText(R.id.tv_earnest_money, "");
            }

            // Uses the same city-dropping rule as the bar. A null part comes out as the text
            // "null" through string concatenation.
            String address = "";
            if (StringUtils.equals(item.getBirthlandProvince(), item.getBirthlandCity())) {
                address = item.getBirthlandProvince() + " " + item.getBirthlandArea();
            } else {
                address = item.getBirthlandProvince() + " " + item.getBirthlandCity() + " " + item.getBirthlandArea();
            }
            String factoryName = "";
            if (StringUtils.equals(item.getDestinationProvince(), item.getDestinationCity())) {
                factoryName = item.getDestinationProvince() + " " + item.getDestinationArea();
            } else {
                factoryName = item.getDestinationProvince() + " " + item.getDestinationCity() + " " + item.getDestinationArea();
            }
            helper.setText(R.id.tv_address, address);
            helper.setText(R.id.tv_factory_name, factoryName);
            helper.setText(R.id.tv_freight, item.getFreight() + "");

            //运费   item.getFreight
            String freight = item.getFreight() + (item.isFareTypeScattered() ? "元/吨" : "元包车");
            // Sets tv_freight again with the unit: 100 becomes "100元/吨" for a scattered fare and
            // "100元包车" otherwise.
            helper.setText(R.id.tv_freight, freight);

            //订单状态
            String text = "";
            // A row's status must not be null, since a switch on a null String throws
            // NullPointerException. Codes other than "04" and "03" hide the status label.
            switch (item.getStatus()) {
                case "04":
                    text = "抢单中";
                    helper.setVisible(R.id.tv_order_status, true);
                    helper.setText(R.id.tv_order_status, text);
                    break;
                case "03":
                    text = "待抢单";
                    helper.setVisible(R.id.tv_order_status, true);
                    helper.setText(R.id.tv_order_status, text);
                    // The cancel click is registered only for "03" rows, the only state handled in
                    // the child click listener.
                    helper.addOnClickListener(R.id.tv_cancel_order);
                    break;
                default:
                    helper.setVisible(R.id.tv_order_status, false);
                    break;
            }
            // The cancel group shows only on the current user's own orders that are in status
            // "03". StringUtils.equals gives false, not an exception, when either id is null.
            helper.setGone(R.id.group_cancel_order,
                StringUtils.equals(accountManager.getUserId(), item.getPublishUid()) &&
                    StringUtils.equals( "03",item.getStatus())
            );
            final View contentview = helper.getView(R.id.cl_content);
            // The guide is anchored only to the first row. post waits until the row is laid out,
            // so the guide measures the row's real place on screen.
            if (helper.getAdapterPosition() == 0) {
                contentview.post(new Runnable() {
                    @Override
                    public void run() {
                        // The preference defaults to true, so the guide can show on first use. It
                        // also needs a ShowVehicleDemandShadowEvent to have set isShowShadow.
                        if (sharedPreferencesUtils.getBoolean(FIRST_INTO, true)
                            && isShowShadow) {
                            showGuideView(contentview);
                        }
                    }
                });
            }
        }

        /**
         * Kept in a field so the component's close callback can reach the guide built below.
         */
        Guide guide = null;

        /**
         * 新手引导
         */
        public void showGuideView(View view) {
            // Clears the flag before showing, so every later bind, here or in another instance
            // that uses the same key, skips the guide.
            sharedPreferencesUtils.setBoolean(FIRST_INTO, false);

            GuideBuilder builder = new GuideBuilder();
            builder.setTargetView(view)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10)
                .setOverlayTarget(false)
                .setOutsideTouchable(false)
                .setExitAnimationId(android.R.anim.fade_out)
                .setEnterAnimationId(android.R.anim.fade_in);
            builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                @Override
                public void onShown() {
                }

                @Override
                public void onDismiss() {
                }
            });
            // The callback reads guide when it runs, and by then the assignment below has been
            // made, so it dismisses this guide.
            builder.addComponent(new MutiComponent(() -> {
                if (guide != null) {
                    guide.dismiss();
                }
            }));
            guide = builder.createGuide();
            guide.setShouldCheckLocInWindow(true);
            guide.show((Activity) mContext);
        }
    }

    /**
     * Preference key that records whether the first-row guide is still due; every instance shares
     * it.
     */
    private static final String FIRST_INTO = "first_into_vehicle_demand_list";
    /**
     * Stays false until showShadow runs, so rows bound before that never show the guide.
     */
    private boolean isShowShadow = false;

    /** The search sent by the find screen (VehicleDemandListActivity), the one posted sticky; the order screens' own are not for the hall. */
    @Subscribe(sticky = true)
    public void search(LogisticsSearchEvent event) {
        // removeStickyEvent returns true only while this object is still the stored sticky event.
        // A non-sticky post of the same type, and a sticky one that another subscriber has already
        // taken, are ignored here, so each sticky search is applied once.
        if (EventBus.getDefault().removeStickyEvent(event)) {
            birthlandProvince = event.getBirthlandProvince();
            birthlandCity = event.getBirthlandCity();
            birthlandArea = event.getBirthlandArea();
            destinationProvince = event.getDestinationProvince();
            destinationCity = event.getDestinationCity();
            destinationArea = event.getDestinationArea();
            tvOrigin.setText(place(birthlandProvince, birthlandCity, birthlandArea));
            tvTerminal.setText(place(destinationProvince, destinationCity, destinationArea));
            presenter.setSearchContent(event);
            presenter.refreshData();
        }
    }

    /** A searched place as the area wheel writes it in the bar; empty for none. */
    private static String place(String province, String city, String area) {
        // A null province gives "". Otherwise the text follows the wheel's format: "P A" when the
        // city equals the province and "P C A" when it does not.
        return province == null ? "" : StringUtils.equals(province, city) ? province + " " + area : province + " " + city + " " + area;
    }

    @Subscribe
    public void showShadow(ShowVehicleDemandShadowEvent event) {
        // Before setupView there is no adapter, and the event is dropped.
        if (adapter == null) {
            return;
        }
        isShowShadow = true;
        // Binding every row again makes convert re-run the first-row check now that isShowShadow
        // is true.
        adapter.notifyDataSetChanged();
    }
}
