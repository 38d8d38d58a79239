/*
 * Hosts a search box, a filter checkbox and a two-page pager, and passes the user's input to the
 * pages by posting on the default EventBus rather than calling them. Page 0 is a
 * PriceFollowStatusFragment and page 1 is a PriceDetialsAllFragment, and the filter checkbox is
 * shown only while page 0 is selected. A PriceFilterGoneEvent from the status page unchecks the
 * box, and that change posts a PriceFollowFilterEvent(false) back to it.
 */
package com.xd.xunxun.view.user.fragement;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.google.android.material.tabs.TabLayout;
import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseFragment;
import com.xd.xunxun.event.FollowSearchEvent;
import com.xd.xunxun.event.PriceFilterGoneEvent;
import com.xd.xunxun.event.PriceFollowFilterEvent;
import com.xd.xunxun.view.findprice.fragment.PriceDetialsAllFragment;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@BaseFragment.BindEventBus
public class PriceFollowMatrixFragment extends BaseFragment {

	public static Fragment getCallFragment() {
		return new PriceFollowMatrixFragment();
	}

	@BindView(R.id.tablayout)
	TabLayout tablayout;
	@BindView(R.id.vp_detail)
	ViewPager vpDetail;

	@BindView(R.id.iv_filter)
	CheckBox ivFilter;
	@BindView(R.id.et_search)
	EditText etSearch;

	private PriceFollowMatrixPagerAdapter adapter;

	@Override
	protected int getLayoutRes() {
		return R.layout.fragment_price_follow_matrix;
	}

	@Override
	protected void setupView() {
		etSearch.setHint("输入关键字搜索");
		// Search runs on the keyboard's search action or on a hardware Enter key. For a key event,
		// only ACTION_DOWN posts, so the matching ACTION_UP does not search a second time.
		// Returning true consumes both.
		etSearch.setOnEditorActionListener((v, actionId, event) -> {
			if (actionId == EditorInfo.IME_ACTION_SEARCH ||
				(event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
				//进行搜索操作的方法实现
				String content = etSearch.getText().toString();
				if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
					EventBus.getDefault().post(FollowSearchEvent
						.builder()
						.searchContent(content)
						.build());
				}
				return true;
			}
			return false;
		});

		// The child fragment manager is used because the pages are nested inside this fragment.
		adapter = new PriceFollowMatrixPagerAdapter(getChildFragmentManager());
		vpDetail.setAdapter(adapter);
		tablayout.setupWithViewPager(vpDetail);
		// The listener is added after setupWithViewPager, so it runs only on later tab selections
		// and not for the initial tab.
		tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				if (tab.getPosition() == 0) {
					ivFilter.setVisibility(View.VISIBLE);
				} else {
					// INVISIBLE, rather than GONE, keeps the checkbox's space reserved while page
					// 1 is shown.
					ivFilter.setVisibility(View.INVISIBLE);
				}
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});
	}

	/**
	 * Posts the new checked state, and PriceFollowStatusFragment enters or leaves its selection
	 * mode from it.
	 */
	@OnCheckedChanged(R.id.iv_filter)
	public void onCheckedChangedEye(CompoundButton buttonView, boolean checked) {
		EventBus.getDefault().post(new PriceFollowFilterEvent(checked));
	}

	/**
	 * Serves a fixed two pages. The entries in titles line up with the positions in getItem, and
	 * getCount bounds the position to 0 or 1, so the null default is not returned.
	 */
	class PriceFollowMatrixPagerAdapter extends FragmentPagerAdapter {
		private List<String> titles = Arrays.asList("已关注", "未关注");

		public PriceFollowMatrixPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			Fragment fragment = null;
			switch (position) {
				case 0://已关注
					fragment = PriceFollowStatusFragment.getCallFragment(false);
					break;
				case 1://未关注
					fragment = PriceDetialsAllFragment.getCallFragment(null, 1002);
					break;
			}
			return fragment;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return titles.get(position);
		}

		@Override
		public int getCount() {
			return 2;
		}
	}

	/**
	 * Unchecking fires the checkbox listener only when the box was checked, so the round trip with
	 * the status page stops after one PriceFollowFilterEvent(false).
	 */
	@Subscribe
	public void filterEvent(PriceFilterGoneEvent event) {
		ivFilter.setChecked(false);
	}
}
