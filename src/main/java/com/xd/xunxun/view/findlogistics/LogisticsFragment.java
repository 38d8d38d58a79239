/*
 * Hosts the logistics landing screen: it embeds the vehicle demand list as a child fragment, shows
 * a one-time guide overlay around the add button, and routes button taps. A tap on add asks the
 * presenter for the authentication status. The answer arrives in setAuthenticationStatud, which
 * opens the publish screen with it. The first-visit flag is kept in shared preferences under
 * FIRST_INTO.
 */
package com.xd.xunxun.view.findlogistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpFragment;
import com.xd.xunxun.common.utils.tool.SharedPreferencesUtils;
import com.xd.xunxun.data.core.entity.result.AuthenticationStatueResultEntity;
import com.xd.xunxun.view.findlogistics.event.ShowVehicleDemandShadowEvent;
import com.xd.xunxun.view.findlogistics.fragment.VehicleDemandListFragment;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class LogisticsFragment extends LoadDataMvpFragment<LogisticsPresenter> implements LogisticsViewImpl {
    private static final String FIRST_INTO = "first_into_logistic_facade";

    @BindView(R.id.cl_top)
    ConstraintLayout clTop;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @Inject
    SharedPreferencesUtils sharedPreferencesUtils;
    /**
     * Held so the overlay component's tap handler can dismiss the guide once it exists; it is null
     * before showGuideView runs.
     */
    Guide guide = null;
    private AuthenticationStatueResultEntity.AuthenticationStatueResultEntityBody authenticationData;


    @Override
    protected void setupView() {

        // The flag defaults to true, so the guide appears only on the first visit; showGuideView
        // clears it.
        if (sharedPreferencesUtils.getBoolean(FIRST_INTO, true)) {
            // Posted to llAdd so the guide is built after setup returns and the target view can be
            // measured.
            llAdd.post(() -> showGuideView());
        }
        // The child list is replaced rather than added, so repeated setup leaves a single instance
        // in the content container.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.content, VehicleDemandListFragment.getFragment("00"))
                .commit();
    }

    @OnClick({R.id.iv_add, R.id.iv_profile, R.id.bt_find})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                presenter.getVehicleDemandAuthenticationStatus();
                break;
            case R.id.iv_profile:
                navigationController.toProfile(getActivity());
                break;
            case R.id.bt_find:
                navigationController.toVehhicleDemandList(getActivity());
                break;
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_logistics;
    }

    @Override
    protected void initialize() {
        presenter.queryDictionaryForType();
    }

    public void showGuideView() {
        // The flag is cleared before the guide shows, so it stays cleared even if the guide never
        // reaches onDismiss.
        sharedPreferencesUtils.setBoolean(FIRST_INTO, false);
        GuideBuilder guideBuilder = new GuideBuilder();
        guideBuilder.setTargetView(llAdd)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10)
                .setExitAnimationId(android.R.anim.fade_out)
                .setEnterAnimationId(android.R.anim.fade_in);
        guideBuilder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                // Tells subscribers to ShowVehicleDemandShadowEvent that the guide has closed.
                EventBus.getDefault().post(new ShowVehicleDemandShadowEvent());
            }
        });
        guideBuilder.addComponent(new LogisticsFacadeShadowComponent(() -> {
            if (guide != null) {
                guide.dismiss();
            }
        }));
        // Assigned before show, so a tap on the overlay finds it already set.
        guide = guideBuilder.createGuide();
        guide.setShouldCheckLocInWindow(true);
        guide.show(getActivity());
    }

    @Override
    public void setAuthenticationStatud(AuthenticationStatueResultEntity.AuthenticationStatueResultEntityBody entityBody) {
        this.authenticationData = entityBody;
        navigationController.toPublishLogistic(getActivity(), this.authenticationData);
    }

}
