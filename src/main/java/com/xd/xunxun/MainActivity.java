/*
 * Hosts five bottom-navigation tabs in one container. Each tab fragment is created the first time
 * it is picked; after that it is only hidden and shown. A tab can be picked by the user, by
 * initialize choosing the home item, or by a BottomChengeEvent from EventBus, which BaseActivity
 * registers for because of the BindEventBus annotation. The current field remembers the visible
 * fragment between showTab calls.
 */
package com.xd.xunxun;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.xd.xunxun.base.BaseActivity;
import com.xd.xunxun.base.BaseFragment;
import com.xd.xunxun.event.BottomChengeEvent;
import com.xd.xunxun.view.enter.HomeFragment;
import com.xd.xunxun.view.finddevice.DeviceFragment;
import com.xd.xunxun.view.findinformation.InformationFragment;
import com.xd.xunxun.view.findlogistics.LogisticsFragment;
import com.xd.xunxun.view.findprice.PriceFragment;

import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;

/**
 * 主界面：底部五个 tab（首页、价格、设备、资讯、物流）
 */
@BaseFragment.BindEventBus
public class MainActivity extends BaseActivity {
    private static final String EXTRA_FROM = "from";

    @BindView(R.id.bottom_navigation)
    BottomNavigationView bottomNavigation;

    /**
     * Fragment shown by the last showTab call. It is null until the first tab is shown, and again
     * on each new instance after the activity is recreated.
     */
    private Fragment current;

    public static Intent getCallingIntent(Context context, int from) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_FROM, from);
        return intent;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    protected void setupView() {
        // Returning true lets the bar mark the item as selected.
        bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            showTab(item.getItemId());
            return true;
        });
    }

    @Override
    protected void initialize() {
        // Runs after setupView, so the listener is already in place and the home tab is built
        // through showTab.
        bottomNavigation.setSelectedItemId(R.id.homeFragment);
    }

    @Subscribe
    public void onBottomChange(BottomChengeEvent event) {
        // Going through the bar rather than calling showTab keeps the highlighted item and the
        // shown fragment in step.
        bottomNavigation.setSelectedItemId(event.getChangeId());
    }

    private void showTab(int id) {
        // Fragments are tagged with the menu item id as a string; an id of 7 would give tag "7". A
        // later pick of the same item finds that fragment again.
        String tag = String.valueOf(id);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // When current is known, only it needs hiding. When current is null, for example after
        // recreation when the fragment manager has restored earlier tabs, every fragment in the
        // main container except the target is hidden so the restored tabs don't overlap.
        if (current != null) {
            transaction.hide(current);
        } else {
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f != fragment && f.getId() == R.id.main_container) {
                    transaction.hide(f);
                }
            }
        }
        // On the first visit the tab is created and added; later visits show the existing
        // instance, which keeps its state.
        if (fragment == null) {
            fragment = createTab(id);
            transaction.add(R.id.main_container, fragment, tag);
        } else {
            transaction.show(fragment);
        }
        // commitNow applies the change synchronously, so current is set after the fragments have
        // really changed and the next findFragmentByTag sees the added tab.
        transaction.commitNow();
        current = fragment;
    }

    /**
     * Any id not matched, including the home item, falls back to HomeFragment.
     */
    private static Fragment createTab(int id) {
        if (id == R.id.priceFragment) return new PriceFragment();
        if (id == R.id.deviceFragment) return new DeviceFragment();
        if (id == R.id.informationFragment) return new InformationFragment();
        if (id == R.id.logisticsFragment) return new LogisticsFragment();
        return new HomeFragment();
    }
}
