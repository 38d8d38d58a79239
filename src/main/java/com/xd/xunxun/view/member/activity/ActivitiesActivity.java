/*
 * Screen that lists activities in a RecyclerView and opens a web detail page when one is tapped.
 * After the views are bound, initialize starts the presenter, sets up the adapter with an
 * empty-state message and registers the click handler. The presenter hands results back through
 * setActiviites, which swaps the adapter data. Each row shows a title, a description and an image
 * loaded with Picasso.
 */
package com.xd.xunxun.view.member.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseAdapter;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity;
import com.xd.xunxun.data.member.entity.result.ActivitiesResult;
import com.xd.xunxun.view.member.impl.ActivityImpl;
import com.xd.xunxun.view.member.presenter.ActivityPresenter;

import java.util.List;

/**
 * 活动
 */
public class ActivitiesActivity extends LoadDataMvpActivity<ActivityPresenter> implements ActivityImpl {

    /**
     * Builds the explicit intent that starts this screen.
     */
    public static Intent getCallIntent(final Context context) {
        return new Intent(context, ActivitiesActivity.class);
    }

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    private ActivitiesAdapter adapter;
    private Picasso picasso;

    @Override
    protected void setupView() {
        toolBarTitle.setText("活动");
    }

    @Override
    protected void initialize() {
        presenter.initialize();
        picasso = Picasso.get();
        adapter = new ActivitiesAdapter();
        rvContent.setAdapter(adapter);
        // The empty view shows its message whenever the adapter holds no items.
        adapter.setEmptyView(this, "敬请期待~");
        // Casts the tapped item back to ActivityContent, appends its id to a fixed detail-page
        // address, and passes that address, the title and the description to the navigation
        // controller.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ActivitiesResult.ActivitiesResultBody.ActivityContent activityContent = (ActivitiesResult.ActivitiesResultBody.ActivityContent) adapter1.getData().get(position);
            navigation.toInformationWeb(this, "https://activities.example/app_web/#/activeDetail/index/" + activityContent.getId(), activityContent.getTitle(), activityContent.getDescription(), false);
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_activities;
    }

    @Override
    public void setActiviites(List<ActivitiesResult.ActivitiesResultBody.ActivityContent> activities) {
        // Replaces the adapter's whole data set with the new list.
        adapter.setNewData(activities);
    }

    public class ActivitiesAdapter extends BaseAdapter<ActivitiesResult.ActivitiesResultBody.ActivityContent, BaseViewHolder> {

        public ActivitiesAdapter() {
            super(R.layout.item_activity);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final ActivitiesResult.ActivitiesResultBody.ActivityContent item) {
            ImageView iv = helper.getView(R.id.iv_icon);
            // Posts the image load to the UI thread before Picasso fills the row's ImageView.
            runOnUiThread(() -> {
                picasso.load(item.getImageUrl()).into(iv);
            });
            helper.setText(R.id.tv_title, item.getTitle());
            helper.setText(R.id.tv_des, item.getDescription());
        }
    }
}
