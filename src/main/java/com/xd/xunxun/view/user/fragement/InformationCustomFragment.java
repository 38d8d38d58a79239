/*
 * Shows the category list the presenter supplies and, when the follow button is tapped, hands that
 * same list back to the presenter. initialize starts the presenter. The presenter later calls
 * setInformationCustom, which stores the list in the categorys field and gives it to the adapter.
 * onViewClicked reads that field when the button is tapped, so the order is always data first,
 * then button.
 */
package com.xd.xunxun.view.user.fragement;

import android.graphics.Rect;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpFragment;
import com.xd.xunxun.common.utils.tool.DisplayUtil;
import com.xd.xunxun.data.core.entity.result.AllCategoryResultEntity;
import com.xd.xunxun.view.findinformation.impl.InformationCoustomViewImpl;
import com.xd.xunxun.view.findinformation.presenter.InformationCoustomPresenter;
import com.xd.xunxun.view.user.adapter.InformationFollowsAdapter;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class InformationCustomFragment extends LoadDataMvpFragment<InformationCoustomPresenter> implements InformationCoustomViewImpl{

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.btn_follow_information)
    Button btnFollowInformation;
    private InformationFollowsAdapter adapter;
    /**
     * Holds the last list passed to setInformationCustom. It stays null until the presenter
     * delivers data, which is why the click handler checks it first.
     */
    private List<AllCategoryResultEntity.AllCategoryResultEntityBody> categorys;

    public static Fragment getCallFragment() {
        return new InformationCustomFragment();
    }
    @Override
    protected void setupView() {
        adapter = new InformationFollowsAdapter();
        rvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Gives each item a 4 dp gap below it, converted to pixels for the current screen,
                // and no gap above it.
                outRect.bottom = DisplayUtil.dip2px(getActivity(),4);
                outRect.top =0;
            }
        });

        rvContent.setAdapter(adapter);
    }

    @Override
    protected void initialize() {
        presenter.initialize();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_information_custom;
    }

    @OnClick(R.id.btn_follow_information)
    public void onViewClicked(View view) {
        if(view.getId() == R.id.btn_follow_information){
            // Nothing is sent while no list has arrived or the list is empty, so the presenter
            // never gets a null or empty list from this button.
            if(CollectionUtils.isEmpty(categorys)){
                return;
            }
            presenter.setInformationCustom(categorys);
        }
    }

    @Override
    public void setInformationCustom(List<AllCategoryResultEntity.AllCategoryResultEntityBody> categorys) {
        this.categorys = categorys;
        adapter.setData(this.categorys);
    }
}
