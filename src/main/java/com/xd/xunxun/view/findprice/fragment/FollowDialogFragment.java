/*
 * Runs a bottom dialog in which the user picks which goods of one factory, identified by fid, to
 * follow. After the views are bound, onActivityCreated reads fid, sets up the list, then fetches
 * the factory's goods and, once they arrive, the user's followed goods, marking each item's
 * followCheck. The per-item listener, the select-all handler and the click handler share
 * factoryInfos and the flags isCheckAll, isCheckEffect and isConfirmButtonTextChange. Confirm
 * either sends the checked goods plus the edited name, or, when nothing is checked, asks first and
 * then removes the follow for fid.
 */
package com.xd.xunxun.view.findprice.fragment;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.xd.xunxun.R;
import com.xd.xunxun.common.utils.tool.DisplayUtil;
import com.xd.xunxun.common.utils.tool.ToastUtil;
import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.request.CustomFollowRequest;
import com.xd.xunxun.data.core.entity.result.EmptyResultEntity;
import com.xd.xunxun.data.core.entity.result.FactoryInfosResultEntity;
import com.xd.xunxun.data.core.entity.result.FactoryInfosResultEntity.FactoryInfosResultEntityBody;
import com.xd.xunxun.data.core.entity.result.UserFollowFactoryInfosResultEntity;
import com.xd.xunxun.data.core.entity.result.UserFollowFactoryInfosResultEntity.FUserFollowFactoryInfosResultEntityBody;
import com.xd.xunxun.data.http.NetCallBack;
import com.xd.xunxun.data.http.subscriber.ApiCallbackSubscriber;
import com.xd.xunxun.view.findprice.adapter.FollowsAdapter;

import dagger.android.support.DaggerDialogFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

public class FollowDialogFragment extends DaggerDialogFragment {

	/**
	 * Bundle key under which getFragmentInstance stores fid and onActivityCreated reads it back.
	 */
	private static final String EXTRA_FID = "fid";

	@Inject
	CoreCloudDs coreCloudDs;

	@BindView(R.id.rv_content)
	RecyclerView rvContent;
	@BindView(R.id.bt_confirm)
	Button btConfirm;
	@BindView(R.id.cb_all)
	CheckBox cbAll;
	@BindView(R.id.et_other_name)
	EditText etOtherName;

	private FollowsAdapter adapter;
	private String fid;
	/**
	 * Mirrors cbAll's last state even when onCheck skips propagation; when true, addFollow sends
	 * an empty goods list.
	 */
	private boolean isCheckAll;
	/**
	 * The same list instance is handed to the adapter, so setting followCheck on these items and
	 * calling setData is how row state changes.
	 */
	private List<FactoryInfosResultEntityBody> factoryInfos;
	private FollowConfirmListener followConfirmListener;
	/**
	 * Set to false only just before a setChecked call that will really flip cbAll; onCheck
	 * consumes it and resets it to true.
	 */
	private boolean isCheckEffect = true;//点击按钮是否进入cbAll监听
	/**
	 * True when no item is checked; in that state confirm opens a confirmation before removing the
	 * follow.
	 */
	private boolean isConfirmButtonTextChange;//点击确认的按钮文案
	private final CompositeDisposable compositeDisposable = new CompositeDisposable();

	@SuppressWarnings("SameParameterValue")
	public static FollowDialogFragment getFragmentInstance(String fid) {
		FollowDialogFragment fragment = new FollowDialogFragment();
		Bundle bundle = new Bundle();
		bundle.putString(EXTRA_FID, fid);
		fragment.setArguments(bundle);
		return fragment;
	}

	public void setFollowConfirmListener(FollowConfirmListener followConfirmListener) {
		this.followConfirmListener = followConfirmListener;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The title feature has to be requested before the dialog's content is set, which is why
		// it happens while the view is created.
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Inflated without a parent, so the root's layout_ size attributes are not applied and
		// onStart's window sizing decides the size.
		return inflater.inflate(R.layout.view_follow_dialog, null);
	}

	@Override
	public void onStart() {
		super.onStart();
		Window window = getDialog().getWindow();
		// Fully transparent window background, so only the layout's own drawing shows around it.
		window.setBackgroundDrawable(new ColorDrawable(0x00000000));
		DisplayMetrics dm = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		WindowManager.LayoutParams params = window.getAttributes();
		params.gravity = Gravity.BOTTOM;
		params.width = ViewGroup.LayoutParams.MATCH_PARENT;
		// Window is pinned to the bottom, spans the full width and is 450dp tall after conversion
		// to pixels for this display.
		params.height = DisplayUtil.dip2px(getActivity(), 450);
		window.setAttributes(params);
		// Back press and outside taps do not close the dialog; only iv_close or a successful add
		// or remove dismisses it.
		getDialog().setCancelable(false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ButterKnife.bind(this, view);
	}

	@Override
	public void onDestroyView() {
		compositeDisposable.clear();
		super.onDestroyView();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Assumes arguments are present, as getFragmentInstance always sets them.
		fid = getArguments().getString(EXTRA_FID);

		initView();
		// initView must run first because the fetch callbacks write to adapter and cbAll.
		getFollowInfos();
	}

	private void initView() {
		adapter = new FollowsAdapter();
		rvContent.addItemDecoration(new RecyclerView.ItemDecoration() {

			@Override
			public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
				// Adds a 4dp gap below every row and none above it.
				outRect.bottom = DisplayUtil.dip2px(getActivity(), 4);
				outRect.top = 0;
			}
		});
		adapter.setFollowSelectListener(item -> {
			// Example: items [checked, unchecked] gives exists true, so the flag is false and the
			// label is the confirm text; all unchecked gives the unfollow text.
			isConfirmButtonTextChange = !CollectionUtils.exists(factoryInfos, each -> each.isFollowCheck());
			btConfirm.setText(isConfirmButtonTextChange ? "取消关注" : "确定");

			// True only when no item is unchecked; an empty list also yields true.
			boolean allChecked = !CollectionUtils.exists(factoryInfos, each -> !each.isFollowCheck());

			// only skip the cbAll listener when setChecked really changes its state
			if (!allChecked && cbAll.isChecked()) {
				isCheckEffect = false;
			}
			// When the box goes from off to on here, isCheckEffect stays true and onCheck sets
			// every item to true, which they already are.
			cbAll.setChecked(allChecked);
		});
		rvContent.setAdapter(adapter);
	}

	@OnClick({R.id.bt_confirm, R.id.iv_close})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.bt_confirm:
				// With at least one item checked, follow runs at once; with none checked the user
				// must confirm removal in an AlertDialog first.
				if (!isConfirmButtonTextChange) {
					followLogic();
					return;
				}
				AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
				alertDialog.setMessage("确定取消关注?");
				alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", (dialog, which) -> {
					dialog.dismiss();
					followLogic();
				});
				alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", (dialog, which) -> {
					alertDialog.dismiss();
					dialog.dismiss();
				});
				alertDialog.show();
				break;
			case R.id.iv_close:
				dismiss();
				break;
		}
	}

	@OnCheckedChanged(R.id.cb_all)
	public void onCheck(CompoundButton button) {
		if (button.getId() == R.id.cb_all) {
			// Recorded before any early return, so addFollow sees the box state even when
			// propagation was suppressed.
			isCheckAll = button.isChecked();
			// An empty list or a suppressed change only resets isCheckEffect, so the user's next
			// tap on the box propagates to the items again.
			if (CollectionUtils.isEmpty(factoryInfos) || !isCheckEffect) {
				isCheckEffect = true;
				return;
			}
			for (FactoryInfosResultEntityBody item : factoryInfos) {
				item.setFollowCheck(isCheckAll);
			}
			isConfirmButtonTextChange = !CollectionUtils.exists(factoryInfos, each -> each.isFollowCheck());
			btConfirm.setText(isConfirmButtonTextChange ? "取消关注" : "确定");
			// setData with the same list makes the adapter redraw the changed checks.
			adapter.setData(factoryInfos);
		}
	}

	private void getFollowInfos() {
		coreCloudDs.getFactoryInfos(fid).subscribe(new ApiCallbackSubscriber(new NetCallBack<FactoryInfosResultEntity>() {
			@Override
			protected void onSuccess(FactoryInfosResultEntity entity) {
				factoryInfos = entity.getBody();
				// With no goods, it stops here: the name stays empty, the list stays blank and the
				// followed goods are never requested.
				if (CollectionUtils.isEmpty(factoryInfos)) {
					return;
				}
				// Prefills the editable name with the first item's fname; addFollow reads whatever
				// text is there when confirm is pressed.
				etOtherName.setText(factoryInfos.get(0).getFname());
				// Chained so follow state is applied only after the goods list exists.
				getUserFollowedInfos(factoryInfos);
			}

			@Override
			protected void onFail(String code, String message) {
			}

			@Override
			protected void setDisposable(Disposable disposable) {
				compositeDisposable.add(disposable);
			}
		}));
	}

	private void getUserFollowedInfos(List<FactoryInfosResultEntityBody> factoryInfos) {
		coreCloudDs.getUserFollowFactoryInfos(fid).subscribe(new ApiCallbackSubscriber(new NetCallBack<UserFollowFactoryInfosResultEntity>() {
			@Override
			protected void onSuccess(UserFollowFactoryInfosResultEntity entity) {
				List<FUserFollowFactoryInfosResultEntityBody> followBody = entity.getBody();
				// When nothing is followed yet, every item starts checked.
				if (CollectionUtils.isEmpty(followBody)) {
					for (FactoryInfosResultEntityBody item : factoryInfos) {
						item.setFollowCheck(true);
					}
				} else {
					for (FactoryInfosResultEntityBody item : factoryInfos) {
						// An item is checked when any followed entry has an equal gid; for
						// example, followed gids {A} and items A and B leave A checked and B
						// unchecked.
						boolean isChecked = CollectionUtils.exists(followBody, followItem -> followItem.getGid().equals(item.getGid()));
						item.setFollowCheck(isChecked);
					}
				}
				boolean allChecked = !CollectionUtils.exists(factoryInfos, item -> !item.isFollowCheck());
				// If this turns the box on, onCheck sets every item checked again, which leaves
				// them unchanged.
				cbAll.setChecked(allChecked);
				adapter.setData(factoryInfos);
			}

			@Override
			protected void onFail(String code, String message) {
			}

			@Override
			protected void setDisposable(Disposable disposable) {
				compositeDisposable.add(disposable);
			}
		}));
	}

	private void followLogic() {
		// Before the goods have loaded, confirm does nothing.
		if (CollectionUtils.isEmpty(factoryInfos)) {
			return;
		}
		// Chooses the mode from the items themselves, which is the same test that sets
		// isConfirmButtonTextChange.
		boolean isDeleteFollow = !CollectionUtils.exists(factoryInfos, item -> item.isFollowCheck());
		if (isDeleteFollow) {
			cacelFollowFactory();
		} else {
			addFollow();
		}
	}

	private void addFollow() {
		List<CustomFollowRequest.FactoryGoods> goodsList = new ArrayList<>();
		String fname = etOtherName.getText().toString().trim();
		// When select-all is on, no goods are added and only fid and the name are sent.
		if (!isCheckAll) {
			for (FactoryInfosResultEntityBody item : factoryInfos) {
				if (item.isFollowCheck()) {
					CustomFollowRequest.FactoryGoods goods = new CustomFollowRequest.FactoryGoods();
					goods.setGid(item.getGid());
					goods.setGoods_code(item.getGoodsCode());
					goods.setGoods_level(item.getGoodsLevel());
					goods.setGoods_name(item.getGoodsName());
					goodsList.add(goods);
				}
			}
		}

		coreCloudDs.addUserCustom(fid, fname, goodsList).subscribe(new ApiCallbackSubscriber(new NetCallBack<EmptyResultEntity>() {
			@Override
			protected void onSuccess(EmptyResultEntity entity) {
				// The listener is optional; it runs before the toast and dismissal.
				if (followConfirmListener != null) {
					followConfirmListener.onConfirm();
				}
				ToastUtil.show(getActivity(), "关注成功!");
				dismiss();
			}

			@Override
			protected void onFail(String code, String message) {
			}

			@Override
			protected void setDisposable(Disposable disposable) {
				compositeDisposable.add(disposable);
			}
		}));
	}

	private void cacelFollowFactory() {
		// Removal sends only fid; item selection plays no part.
		coreCloudDs.removeUserCustom(fid).subscribe(new ApiCallbackSubscriber(new NetCallBack<EmptyResultEntity>() {
			@Override
			protected void onSuccess(EmptyResultEntity entity) {
				if (followConfirmListener != null) {
					followConfirmListener.onConfirm();
				}
				dismiss();
			}

			@Override
			protected void onFail(String code, String message) {
			}

			@Override
			protected void setDisposable(Disposable disposable) {
				compositeDisposable.add(disposable);
			}
		}));
	}

	/**
	 * Called after either an add or a remove succeeds, just before the dialog is dismissed.
	 */
	public interface FollowConfirmListener {
		void onConfirm();
	}
}
