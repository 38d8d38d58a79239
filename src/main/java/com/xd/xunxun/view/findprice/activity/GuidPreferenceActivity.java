/*
 * Guides the user through choosing the industries to follow and then the provinces. initialize
 * puts GuidIndustryFragment into fl_content. Its selection callback, toChooseArea, joins the
 * checked industry codes and swaps in GuidAreaFragment on the back stack. The area fragment's
 * finish callback asks the presenter to add the user's follows with those codes. onAttachFragment
 * gives the same callbacks back to fragments the system restores, and followSuccess opens the main
 * screen and closes this one.
 */
package com.xd.xunxun.view.findprice.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity;
import com.xd.xunxun.data.core.entity.result.AllCategoryResultEntity;
import com.xd.xunxun.view.findprice.fragment.GuidAreaFragment;
import com.xd.xunxun.view.findprice.fragment.GuidIndustryFragment;
import com.xd.xunxun.view.findprice.impl.GuidPreferenceViewImpl;
import com.xd.xunxun.view.findprice.presenter.GuidPreferencePresenter;

import java.util.List;

/**
 * 偏好引导：先选行业，再选关注的省市，确认后关注并进入首页
 */
public class GuidPreferenceActivity extends LoadDataMvpActivity<GuidPreferencePresenter> implements GuidPreferenceViewImpl {

    public static Intent getCallIntent(Context context) {
        return new Intent(context, GuidPreferenceActivity.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_guid_preference;
    }

    @Override
    protected void setupView() {
        toolBarTitle.setText("选择关注");
    }

    @Override
    protected void initialize() {
        // Replacing here after a restore would throw away the restored fragment and the back stack
        // entry it came with.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) != null) return; // restored with its back stack
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, GuidIndustryFragment.getFragmentInstance(this::toChooseArea))
                .commit();
    }

    /**
     * A fragment the system restored after re-creating this activity has lost its listener: give it back.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof GuidIndustryFragment) {
            ((GuidIndustryFragment) fragment).setGuidIndustrySelecterListener(this::toChooseArea);
        } else if (fragment instanceof GuidAreaFragment) {
            // Reads the query code from the restored area fragment's arguments, so its new
            // listener sends the same industry codes as the one built in toChooseArea.
            String queryCode = fragment.getArguments().getString(GuidAreaFragment.EXTRA_QUERYCODE);
            ((GuidAreaFragment) fragment).setGuidFinishListener(provinceCodes -> presenter.addUserCustoms(provinceCodes, queryCode));
        }
    }

    /**
     * 选中行业的编码用逗号连接，作为省市列表的查询条件
     */
    private void toChooseArea(List<AllCategoryResultEntity.AllCategoryResultEntityBody> industrys) {
        //行业列表尚未加载
        if (industrys == null) return;
        // Example: industries A (checked, code 01), B (unchecked) and C (checked, code 03) give
        // "01,03". With nothing checked, the query code is the empty string.
        StringBuilder queryCode = new StringBuilder();
        for (AllCategoryResultEntity.AllCategoryResultEntityBody industry : industrys) {
            if (industry.isFollowCheck()) {
                // A comma goes only between codes and never before the first one.
                if (queryCode.length() > 0) queryCode.append(",");
                queryCode.append(industry.getCode());
            }
        }
        Fragment fragment = GuidAreaFragment.getFragmentInstance(queryCode.toString(),
                provinceCodes -> presenter.addUserCustoms(provinceCodes, queryCode.toString()));
        // Because of addToBackStack, back returns from the area list to the industry list.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void followSuccess() {
        // Finishing removes the guide from the back history once the follow succeeds.
        navigation.toMain(this);
        finish();
    }
}
