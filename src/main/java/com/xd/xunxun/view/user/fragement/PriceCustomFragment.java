/*
 * Shows a filterable list of factories with price data and lets the user follow them one at a time
 * or in batches. Three tab rows narrow the query in a chain: choosing a category asks the
 * presenter for areas, choosing an area asks for provinces, and choosing a province asks for the
 * factory list. The presenter answers through the set* callbacks, which rebuild each tab row with
 * a leading catch-all tab in front of the loaded entries. The chosen codes and the text from the
 * host activity's search box are kept in fields and sent with every factory request. A batch mode
 * marks rows through a per-row flag and submits the marked factory ids as one comma-joined string.
 */
package com.xd.xunxun.view.user.fragement;

import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpFragment;
import com.xd.xunxun.data.core.entity.result.AllCategoryResultEntity;
import com.xd.xunxun.data.core.entity.result.AreasResultEntity;
import com.xd.xunxun.data.core.entity.result.FactoryInsideInfosResultEntity;
import com.xd.xunxun.data.core.entity.result.ProvincesResultEntity;
import com.xd.xunxun.view.user.adapter.PriceCustomAdapter;
import com.xd.xunxun.view.user.impl.PriceCustomViewImpl;
import com.xd.xunxun.view.user.presenter.PirceCustomPresenter;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Predicate;

public class PriceCustomFragment extends LoadDataMvpFragment<PirceCustomPresenter> implements PriceCustomViewImpl, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "PriceCustomFragment";
    @BindView(R.id.tab_category)
    TabLayout tabCategory;
    @BindView(R.id.tab_area)
    TabLayout tabArea;
    @BindView(R.id.tab_province)
    TabLayout tabProvince;
    @BindView(R.id.rv_content)
    RecyclerView rvAllContent;
    @BindView(R.id.btn_all_custom)
    Button btnAllCustom;
    @BindView(R.id.cl_follow_all)
    ConstraintLayout clFollowAll;
    @BindView(R.id.sw_content)
    SwipeRefreshLayout swContent;

    private PriceCustomAdapter adapter;
    private EditText editText;
    /**
     * Lists last delivered by the presenter; tab position n (n ≥ 1) maps to element n - 1 because
     * position 0 is always the catch-all tab.
     */
    private List<AllCategoryResultEntity.AllCategoryResultEntityBody> categorys;
    private List<AreasResultEntity.AreasResultEntityBody> areas;
    private List<ProvincesResultEntity.ProvincesResultEntityBody> provinces;
    /**
     * Rows currently shown by the adapter; the batch marks live on these objects, so the batch
     * buttons act on whichever list was set last.
     */
    private List<FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.FactoryInsideInfosContent> factoryGoodsInfos;
    /**
     * Each code starts as "0" and is replaced by the chosen tab's code, or by an empty string when
     * the catch-all tab is picked; all three go with every factory request.
     */
    private String selectedCategoryCode = "0";
    private String selectedAreaCode = "0";
    private String selectedProvinceCode = "0";
    private boolean isAllCustom = false;
    /**
     * Trimmed search text, null until the first search, sent as the name filter with every factory
     * request, including those made from tab changes.
     */
    private String factoryName;


    public static Fragment getCallFragment() {
        return new PriceCustomFragment();
    }

    @Override
    protected void initialize() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_price_custom;
    }

    @Override
    protected void setupView() {
        // The search box belongs to the host activity's layout rather than this fragment's, so it
        // is looked up through getActivity() and not through the binding.
        editText = getActivity().findViewById(R.id.et_search);
        swContent.setOnRefreshListener(this);
        adapter = new PriceCustomAdapter();
        rvAllContent.setAdapter(adapter);
        //关注
        adapter.setOnFollowListener(content -> {
            // The dialog receives the row's current follow state, id and industry; its callback
            // re-fetches the factory list with the current filters and search text.
            navigationController.showFollowDialog(getActivity(), getFragmentManager(), content.isFollow(), () -> {
                presenter.getFactoryCustom(selectedCategoryCode, selectedAreaCode, selectedProvinceCode, factoryName);
            }, content.getFid(), content.getIndustry());
        });
        //点击
        adapter.setOnItemClickListener((position, content) -> {
            navigationController.toPriceDetail(getActivity(), content.getFid(), content.getIndustry());
        });
        final int[] oldCategoryTabPosition = {0};
        //分类选择
        tabCategory.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // While categories are not loaded the previous code is kept; otherwise tab 0 sets
                // "" and, for example, tab 3 takes categorys.get(2). getAreas is called either
                // way, and its answer refills the area row through setAllAreas.
                if (!CollectionUtils.isEmpty(categorys)) {
                    //全品类
                    if (tab.getPosition() == 0) {
                        selectedCategoryCode = "";
                    } else {
                        selectedCategoryCode = categorys.get(tab.getPosition() - 1).getCode();
                    }
                }
                presenter.getAreas(selectedCategoryCode);
                Log.d(TAG, "current selected tab category code is : " + selectedCategoryCode);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                oldCategoryTabPosition[0] = tab.getPosition();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //业态选择
        tabArea.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Same position-to-index mapping as the category row; the resulting area code is
                // sent in the province request, whose answer rebuilds the province row.
                if (!CollectionUtils.isEmpty(areas)) {
                    if (tab.getPosition() == 0) {
                        selectedAreaCode = "";
                    } else {
                        selectedAreaCode = areas.get(tab.getPosition() - 1).getCode();
                    }
                }
                presenter.getProvinces(selectedAreaCode);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
        //省份选择
        tabProvince.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Unlike the other two rows, the request here is made only when the province list
                // is non-empty; the factory request carries all three current codes plus the
                // search text.
                if (!CollectionUtils.isEmpty(provinces)) {
                    if (tab.getPosition() == 0) {
                        selectedProvinceCode = "";
                    } else {
                        selectedProvinceCode = provinces.get(tab.getPosition() - 1).getCode();
                    }
                    presenter.getFactoryCustom(selectedCategoryCode, selectedAreaCode, selectedProvinceCode, factoryName);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });

        // Runs for the keyboard's search action, where event is null, or for an Enter key event. A
        // hardware Enter produces a down and an up event; only the down event sends a request, but
        // both are consumed by returning true.
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        // A new search replaces the name filter only; the selected tabs and their
                        // codes stay as they are.
                        factoryName = editText.getText().toString().trim();
                        presenter.getFactoryCustom(selectedCategoryCode, selectedAreaCode, selectedProvinceCode, factoryName);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void setCategorys(List<AllCategoryResultEntity.AllCategoryResultEntityBody> categorys) {
        // The list is stored before the tabs are rebuilt because adding the first tab to an empty
        // TabLayout selects it, which calls onTabSelected, and that listener reads this list. With
        // 3 categories the row ends up with 4 tabs at positions 0 to 3.
        this.categorys = categorys;
        tabCategory.removeAllTabs();
        final TabLayout finalTabCategory = tabCategory;
        finalTabCategory.addTab(finalTabCategory.newTab().setText("全品类"));
        for (AllCategoryResultEntity.AllCategoryResultEntityBody body : categorys) {
            finalTabCategory.addTab(finalTabCategory.newTab().setText(body.getCname()));
        }

    }

    @Override
    public void setAllAreas(List<AreasResultEntity.AreasResultEntityBody> areas) {
        // Same rebuild order as the category row: store the list first, then clear the tabs and
        // add the catch-all tab, whose automatic selection starts the province request.
        this.areas = areas;
        tabArea.removeAllTabs();
        final TabLayout finalTabArea = tabArea;
        final TabLayout.Tab wholeTab = finalTabArea.newTab().setText("全国");
        finalTabArea.addTab(wholeTab);
        for (AreasResultEntity.AreasResultEntityBody body : areas) {
            finalTabArea.addTab(finalTabArea.newTab().setText(body.getName()));
        }

    }

    @Override
    public void setProvinces(List<ProvincesResultEntity.ProvincesResultEntityBody> provinces) {
        // Rebuilding the province row selects its catch-all tab again, which sets the province
        // code to "" and requests factories if the list is non-empty.
        this.provinces = provinces;
        tabProvince.removeAllTabs();
        final TabLayout finalTabProvince = tabProvince;
        final TabLayout.Tab wholeTabProvince = finalTabProvince.newTab().setText("全部");
        finalTabProvince.addTab(wholeTabProvince);
        for (ProvincesResultEntity.ProvincesResultEntityBody body : provinces) {
            finalTabProvince.addTab(finalTabProvince.newTab().setText(body.getName()));
        }
    }

    @Override
    public void setFactoryGoodsInfo(List<FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.FactoryInsideInfosContent> factoryGoodsInfos) {
        // This single callback ends both a pull-to-refresh load and a filter-driven load; the
        // spinner is stopped only if a swipe had started it.
        this.factoryGoodsInfos = factoryGoodsInfos;
        if (swContent.isRefreshing()) {
            swContent.setRefreshing(false);
        }
        adapter.setData(factoryGoodsInfos);
    }

    @OnClick({R.id.btn_all_custom, R.id.btn_sub_custom, R.id.btn_cancle_custom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_all_custom: //全部关注按钮
                // 显示全部关注 ， 并选中为 全部关注
                btnAllCustom.setSelected(!btnAllCustom.isSelected());
                if (btnAllCustom.isSelected()) {
                    followStateShow();
                    // With no rows loaded, the panel is still shown and only the marking step is
                    // skipped.
                    if (CollectionUtils.isEmpty(factoryGoodsInfos)) {
                        return;
                    }
                    for (FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.FactoryInsideInfosContent f : factoryGoodsInfos) {
                        f.setAllFollow(true);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    followStateHide();
                }
                break;
            case R.id.btn_cancle_custom: //取消按钮
                // Clears every row's mark but leaves the batch panel visible.
                if (CollectionUtils.isEmpty(factoryGoodsInfos)) {
                    return;
                }
                for (FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.FactoryInsideInfosContent f : factoryGoodsInfos) {
                    f.setAllFollow(false);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.btn_sub_custom: //提交按钮
                if (CollectionUtils.isEmpty(factoryGoodsInfos)) {
                    return;
                }
                // Submitting with nothing marked shows an error and sends no request.
                if (!CollectionUtils.exists(factoryGoodsInfos, new Predicate<FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.FactoryInsideInfosContent>() {
                    @Override
                    public boolean evaluate(FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.FactoryInsideInfosContent object) {
                        return object.isAllFollow();
                    }
                })) {
                    showError("请至少勾选一个工厂,进行关注!");
                } else {
                    // Marked ids are joined with trailing commas and the last comma is then cut
                    // off; for example, rows with ids 12 and 15 give "12,15," and then "12,15".
                    String params = "";
                    for (FactoryInsideInfosResultEntity.FactoryInsideInfosResultEntityBody.FactoryInsideInfosContent f : factoryGoodsInfos) {
                        if (f.isAllFollow()) {
                            params += f.getFid() + ",";
                        }
                    }
                    if (!TextUtils.isEmpty(params)) {
                        // 去掉末尾的逗号
                        params = params.substring(0, params.length() - 1);
                    }
                    // The current filter codes and search text go with the id string to the
                    // presenter.
                    presenter.addUserCustomList(params, selectedCategoryCode, selectedAreaCode, selectedProvinceCode, factoryName);
                }
                break;
        }
    }

    /**
     * The panel's visibility and the adapter's batch mode are always switched together, so the
     * rows show their follow checkboxes only while the panel is visible.
     */
    private void followStateHide() {
        clFollowAll.setVisibility(View.GONE);
        adapter.setShowFollowAll(false);
    }

    private void followStateShow() {
        clFollowAll.setVisibility(View.VISIBLE);
        adapter.setShowFollowAll(true);
    }

    @Override
    public void onRefresh() {
        // The spinner started by this swipe is stopped in setFactoryGoodsInfo when the presenter
        // delivers the reloaded list.
        presenter.refreshData();
    }
}
