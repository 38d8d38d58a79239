/*
 * Shows an area-guided province picker: a vertical tab strip lists an all entry followed by each
 * area, and selecting a tab asks the presenter for that area's provinces. initialize asks the
 * presenter for the areas and the unfiltered provinces, and the presenter answers through
 * setAllAreas and setProvinces. Those methods store the lists that the tab listener and the
 * confirm handler read. On confirm, the codes of the selected provinces are joined with commas and
 * passed to GuidFinishListener.
 */
package com.xd.xunxun.view.findprice.fragment;

import android.os.Bundle;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpFragment;
import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.result.AreasResultEntity.AreasResultEntityBody;
import com.xd.xunxun.data.core.entity.result.ProvincesResultEntity.ProvincesResultEntityBody;
import com.xd.xunxun.view.findprice.adapter.GuidAreaAdapter;
import com.xd.xunxun.view.findprice.impl.GuidAreaViewImpl;
import com.xd.xunxun.view.findprice.presenter.GuidAreaPresenter;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Predicate;

import q.rorbin.verticaltablayout.VerticalTabLayout;
import q.rorbin.verticaltablayout.adapter.SimpleTabAdapter;
import q.rorbin.verticaltablayout.widget.ITabView;
import q.rorbin.verticaltablayout.widget.TabView;

public class GuidAreaFragment extends LoadDataMvpFragment<GuidAreaPresenter> implements GuidAreaViewImpl {

	//<editor-fold desc="Fragment静态实例">
	public static final String EXTRA_QUERYCODE = "query_code";

	/**
	 * queryCode goes into the arguments, while the listener is held only in a field on the
	 * instance.
	 */
	public static GuidAreaFragment getFragmentInstance(String queryCode, GuidFinishListener guidFinishListener) {
		GuidAreaFragment fragment = new GuidAreaFragment();
		fragment.setGuidFinishListener(guidFinishListener);
		Bundle bundle = new Bundle();
		bundle.putString(EXTRA_QUERYCODE, queryCode);
		fragment.setArguments(bundle);
		return fragment;
	}
	//</editor-fold>

	//<editor-fold desc="属性 autowired">
	@Inject
	CoreCloudDs coreCloudDs;
	//<editor-fold desc="属性 view">
	@BindView(R.id.tab_area)
	VerticalTabLayout tabArea;
	@BindView(R.id.rv_content)
	RecyclerView rvContent;
	@BindView(R.id.bt_confirm)
	Button btConfirm;
	//</editor-fold>
	//<editor-fold desc="属性 other">
	private GuidFinishListener guidFinishListener;
	private GuidAreaAdapter adapter;
	private List<AreasResultEntityBody> areas;
	private List<ProvincesResultEntityBody> provinces;
	private String industryCode;
	//</editor-fold>
	//</editor-fold>

	//<editor-fold desc="生命周期">

	@Override
	protected int getLayoutRes() {
		return R.layout.fragment_guid_area;
	}

	@Override
	protected void setupView() {
		tabArea.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabView tab, int position) {
				// Taps on a tab before the areas arrive are ignored.
				if (CollectionUtils.isEmpty(areas)) {
					return;
				}
				// Tab 0 is the all tab and sends an empty code; tab n maps to areas[n-1], so
				// position 2 reads areas.get(1).
				String code = "";
				if (position != 0) {
					code = areas.get(position - 1).getCode();
				}
				presenter.getProvinces(code, industryCode);
			}

			@Override
			public void onTabReselected(TabView tab, int position) {

			}
		});
	}

	@Override
	protected void initialize() {
		industryCode = getArguments().getString(EXTRA_QUERYCODE);
		presenter.getAreas(industryCode);
		// The adapter must exist before setProvinces calls adapter.setData.
		adapter = new GuidAreaAdapter();
		rvContent.setAdapter(adapter);
		// Uses the same empty area code that the all tab sends.
		presenter.getProvinces("", industryCode);
	}
	//</editor-fold>

	//<editor-fold desc="自定义方法 listenr">
	@OnClick(R.id.bt_confirm)
	public void onViewClicked() {
		// Covers both provinces not loaded yet and an empty result.
		if (CollectionUtils.isEmpty(provinces)) {
			showError("请选择省市!");
			return;
		}
		// Keeps only the provinces the user marked in the list.
		List<ProvincesResultEntityBody> selecterProvinces = (List<ProvincesResultEntityBody>) CollectionUtils.select(provinces, new Predicate<ProvincesResultEntityBody>() {
			@Override
			public boolean evaluate(ProvincesResultEntityBody province) {
				return province.isSelecter();
			}
		});
		if (CollectionUtils.isEmpty(selecterProvinces)) {
			showError("请选择省市!");
			return;
		}
		StringBuilder pCode = new StringBuilder();
		for (ProvincesResultEntityBody province : selecterProvinces) {
			pCode.append(province.getCode() + ",");
		}
		// Drops the trailing comma; for example, codes 11 and 12 build "11,12," and become
		// "11,12". The earlier check guarantees at least one code.
		String provinceCodes = pCode.substring(0, pCode.length() - 1);
		guidFinishListener.guidFinishhListener(provinceCodes);
	}
	//</editor-fold>

	//<editor-fold desc="公共方法">
	@Override
	public void setAllAreas(List<AreasResultEntityBody> areas) {
		this.areas = areas;
		tabArea.setTabAdapter(new SimpleTabAdapter() {
			@Override
			public int getCount() {
				// One extra tab for the all entry placed before the areas.
				return areas.size() + 1;
			}

			@Override
			public ITabView.TabTitle getTitle(int position) {
				// The tab's text uses the orange color when selected and black otherwise.
				int selectedColor = ContextCompat.getColor(getActivity(), R.color.guid_orange);
				int unSelectedColor = ContextCompat.getColor(getActivity(), R.color.black_1000);
				if (position == 0) {
					return (new ITabView.TabTitle.Builder())
							.setContent("全部")
							.setTextColor(selectedColor, unSelectedColor)
							.build();
				}
				// Positions after 0 are shifted by one to skip the all tab.
				AreasResultEntityBody temp = areas.get(position - 1);
				return (new ITabView.TabTitle.Builder())
						.setContent(temp.getName())
						.setTextColor(selectedColor, unSelectedColor)
						.build();
			}
		});
	}

	@Override
	public void setProvinces(List<ProvincesResultEntityBody> provinces) {
		this.provinces = provinces;
		// The stored list and the adapter share the same items, so the selection flags set in the
		// list are what onViewClicked reads.
		adapter.setData(provinces);
	}

	public void setGuidFinishListener(GuidFinishListener guidFinishListener) {
		this.guidFinishListener = guidFinishListener;
	}
	//</editor-fold>

	//<editor-fold desc="interface">
	public interface GuidFinishListener {
		/**
		 * Receives the comma-separated province codes built in onViewClicked.
		 */
		void guidFinishhListener(String provinceCodes);
	}
	//</editor-fold>
}
