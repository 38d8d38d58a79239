/*
 * The news screen: one page per type in a ViewPager with tabs, plus a search box, a type picker
 * and a publish-time picker. initialize asks the presenter for the types. setTypes builds the
 * pages and makes the first type current, and every page change updates the presenter's current
 * type. Search text and the time range are not applied here. Instead they are posted as an
 * InformationSearchEvent on EventBus for the list pages to pick up. types stays null until
 * setTypes runs, so the type picker does nothing before then.
 */
package com.xd.xunxun.view.yinji;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity;
import com.xd.xunxun.data.core.entity.result.AllCategoryResultEntity;
import com.xd.xunxun.event.InformationSearchEvent;
import com.xd.xunxun.view.findinformation.InformationPresenter;
import com.xd.xunxun.view.findinformation.InformationViewImpl;
import com.xd.xunxun.view.findinformation.adapter.InformationPagerAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 资讯：按类型分页（InformationListFragment），搜索、类型和发布时间筛选
 */
public class zixunActivity extends LoadDataMvpActivity<InformationPresenter> implements InformationViewImpl {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    /**
     * Null until setTypes runs. Index i matches page i and tab i.
     */
    private List<AllCategoryResultEntity.AllCategoryResultEntityBody> types;
    /**
     * An empty string means no time filter. The time picker replaces both bounds together.
     */
    private String beginTime = "";
    private String endTime = "";

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_zixun;
    }

    @Override
    protected void setupView() {
        toolBarTitle.setText("资讯");
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Searches on the keyboard's search action or on an Enter key-down. Returning true
            // consumes the event; any other key returns false so the field handles it normally.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                postFilter();
                return true;
            }
            return false;
        });
        vpContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the presenter's current type in step with both swipes and tab taps.
                presenter.setCurrentTypeCode(types.get(position).getCode());
            }
        });
    }

    @Override
    protected void initialize() {
        presenter.getTypes();
    }

    @Override
    public void setTypes(List<AllCategoryResultEntity.AllCategoryResultEntityBody> list) {
        types = list;
        // Expects at least one type, because an empty list makes get(0) throw.
        presenter.setCurrentTypeCode(list.get(0).getCode());
        // With the limit equal to the number of types, every type's page stays created instead of
        // being torn down as the user swipes away.
        vpContent.setOffscreenPageLimit(list.size());
        vpContent.setAdapter(new InformationPagerAdapter(getSupportFragmentManager(), this, list));
        // The tabs take their titles from the pager adapter.
        tablayout.setupWithViewPager(vpContent);
    }

    /** 搜索词和时间区间交给各类型的列表页 */
    private void postFilter() {
        EventBus.getDefault().post(InformationSearchEvent.builder()
                .queryString(etSearch.getText().toString().trim())
                .beginTime(beginTime)
                .endTime(endTime)
                .build());
    }

    @OnClick({R.id.toolbar_back, R.id.tv_type, R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.tv_type:
                // Ignored until the types have loaded.
                if (types == null) {
                    return;
                }
                navigation.showInformationTypeDialog(getSupportFragmentManager(), type -> {
                    // A null choice leaves the current page unchanged.
                    if (type == null) {
                        return;
                    }
                    for (int i = 0; i < types.size(); i++) {
                        if (types.get(i).getCode().equals(type.getCode())) {
                            // Moving the pager fires onPageSelected, which updates the presenter's
                            // current type.
                            vpContent.setCurrentItem(i);
                        }
                    }
                }, presenter.getCurrentTypeCode());
                break;
            case R.id.tv_time:
                navigation.showTimeWheelPickerDialog(getSupportFragmentManager(), (begin, end) -> {
                    beginTime = begin;
                    endTime = end;
                    // An empty begin restores the placeholder label; otherwise the label reads
                    // "begin 至 end". The new range is posted immediately.
                    tvTime.setText(TextUtils.isEmpty(begin) ? "发布时间" : begin + " 至 " + end);
                    postFilter();
                }, beginTime, endTime);
                break;
            default:
                break;
        }
    }
}
