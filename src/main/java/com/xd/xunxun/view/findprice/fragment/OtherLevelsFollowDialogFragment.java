/*
 * Runs a bottom-sheet dialog that loads a factory's name groups and their levels. The groups
 * appear in the left list and the current group's levels in the right one. Both lists share the
 * groups and infos state. The left adapter's callback pushes whole-group choices down into the
 * levels, and the right adapter's callback recomputes the current group's all, part or none flag.
 * After either callback the confirm label is recomputed. Confirm sends either a follow request or
 * a removal, then notifies the listener and closes the dialog.
 */
package com.xd.xunxun.view.findprice.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xd.xunxun.R;
import com.xd.xunxun.common.utils.tool.DisplayUtil;
import com.xd.xunxun.common.utils.tool.ToastUtil;
import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.request.CustomFollowRequest;
import com.xd.xunxun.data.core.entity.result.EmptyResultEntity;
import com.xd.xunxun.data.core.entity.result.OtherIndustryLevelFollowsResultEntity;
import com.xd.xunxun.data.core.entity.result.OtherIndustryLevelFollowsResultEntity.OtherIndustryLevelFollowsResultEntityBody;
import com.xd.xunxun.data.http.NetCallBack;
import com.xd.xunxun.data.http.subscriber.ApiCallbackSubscriber;
import com.xd.xunxun.view.findprice.adapter.GoodsNameFollowsAdapter;
import com.xd.xunxun.view.findprice.adapter.Info;
import com.xd.xunxun.view.findprice.adapter.OtherLevelFollowsAdapter;

import dagger.android.support.DaggerDialogFragment;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 非纸类工厂的关注：左列为品名（整组勾选），右列为所选品名下的等级（逐个勾选）。
 * 确定时关注全部勾选的等级；一个都未勾选时取消关注该工厂。
 */
public class OtherLevelsFollowDialogFragment extends DaggerDialogFragment {

    private static final String EXTRA_FID = "fid";
    private static final String EXTRA_IS_FOLLOWED = "is_followed";

    @Inject
    CoreCloudDs coreCloudDs;

    @BindView(R.id.rv_goods_name)
    RecyclerView rvGoodsName;
    @BindView(R.id.rv_level)
    RecyclerView rvLevel;
    @BindView(R.id.bt_confirm)
    Button btConfirm;

    private String fid;
    private boolean isFollowed;
    private GoodsNameFollowsAdapter goodsNameAdapter;
    private OtherLevelFollowsAdapter levelAdapter;
    private View goodsNameHeader;
    /**
     * 品名分组，每组的 factoryGoodsVOList 为其等级；infos 与之一一对应，是左列的数据
     */
    private List<OtherIndustryLevelFollowsResultEntityBody> groups;
    private List<Info> infos = new ArrayList<>();
    /**
     * Index into groups of the group whose levels the right list shows. Only showLevels sets it.
     */
    private int currentGroup;
    /**
     * Holds the subscription of the latest request, whether that is the load or a submit. Each new
     * request overwrites it, and onDestroyView disposes whatever it holds then.
     */
    private Disposable levelFollowsDisposable;
    private FollowDialogFragment.FollowConfirmListener followConfirmListener;

    /**
     * fid and isFollowed travel in the arguments bundle and are read back in onActivityCreated.
     */
    public static OtherLevelsFollowDialogFragment getFragmentInstance(String fid, String industry, boolean isFollowed) {
        OtherLevelsFollowDialogFragment fragment = new OtherLevelsFollowDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_FID, fid);
        bundle.putBoolean(EXTRA_IS_FOLLOWED, isFollowed);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setFollowConfirmListener(FollowDialogFragment.FollowConfirmListener followConfirmListener) {
        this.followConfirmListener = followConfirmListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be dropped before the content view exists, which is why this
        // happens in onCreateView.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.dialog_other_levels_follow, null);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // The transparent background lets the layout's own shape show. The sheet is pinned to the
        // bottom, spans the full width and is 450 dp tall.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = DisplayUtil.dip2px(getActivity(), 450);
        window.setAttributes(params);
        // Not cancelable, so the dialog closes only through the close icon or a successful submit.
        getDialog().setCancelable(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        if (levelFollowsDisposable != null) {
            levelFollowsDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The arguments are read before initView because isFollowed configures the level adapter.
        fid = getArguments().getString(EXTRA_FID);
        isFollowed = getArguments().getBoolean(EXTRA_IS_FOLLOWED);
        initView();
        getLevelFollows();
    }

    private void initView() {
        // Fires after a group is checked or unchecked as a whole in the left list. The levels are
        // synced and redrawn, and isCheckAll becomes the check state of the left header row.
        goodsNameAdapter = new GoodsNameFollowsAdapter(isCheckAll -> {
            syncLevelsFromInfos();
            levelAdapter.notifyDataSetChanged();
            ((CheckedTextView) goodsNameHeader.findViewById(R.id.ctv_level)).setChecked(isCheckAll);
            refreshConfirmText();
        });
        // the adapter's positions count its header row
        goodsNameAdapter.setOnItemClickListener((adapter, view, position) -> showLevels(position - 1));
        rvGoodsName.setAdapter(goodsNameAdapter);

        levelAdapter = new OtherLevelFollowsAdapter(isFollowed);
        // A level toggle can only belong to the group being shown, so only currentGroup's flag is
        // recomputed.
        levelAdapter.setRefurbishDataSourceListener((gids, isChecked) -> {
            refreshGroupFlag(currentGroup);
            goodsNameAdapter.notifyDataSetChanged();
            refreshConfirmText();
        });
        rvLevel.setAdapter(levelAdapter);
    }

    private void getLevelFollows() {
        coreCloudDs.getOtherIndustryLevelFollows(fid).subscribe(new ApiCallbackSubscriber<>(new NetCallBack<OtherIndustryLevelFollowsResultEntity>() {
            @Override
            protected void onSuccess(OtherIndustryLevelFollowsResultEntity entity) {
                // A null or empty body leaves groups empty or null. checkedGoods and the confirm
                // handler both guard against that.
                groups = entity.getBody();
                if (CollectionUtils.isEmpty(groups)) {
                    return;
                }
                // not followed yet: every level starts checked, as in FollowDialogFragment
                if (!isFollowed && !CollectionUtils.exists(groups, group -> group.isChecked())) {
                    for (OtherIndustryLevelFollowsResultEntityBody group : groups) {
                        group.setChecked(true);
                        for (OtherIndustryLevelFollowsResultEntityBody level : levelsOf(group)) {
                            level.setChecked(true);
                        }
                    }
                }
                // infos is rebuilt in the same order as groups, so index i refers to the same
                // group in both lists.
                infos = new ArrayList<>();
                for (OtherIndustryLevelFollowsResultEntityBody group : groups) {
                    infos.add(Info.builder().categoryName(group.getCategoryName()).levelName(group.getGoodsName())
                            .isCheckedFlag(group.getIsCheckedFlag()).build());
                }
                goodsNameAdapter.setNewData(infos);
                // The left header is kept in a field so that its check mark can be set later from
                // the group callback.
                goodsNameHeader = LayoutInflater.from(getActivity()).inflate(R.layout.item_other_level_follow, rvGoodsName, false);
                goodsNameAdapter.addHeaderView(goodsNameHeader);
                levelAdapter.addHeaderView(LayoutInflater.from(getActivity()).inflate(R.layout.item_other_level_follow, rvLevel, false));
                // The dialog opens on the first group's levels.
                showLevels(0);
                refreshConfirmText();
            }

            @Override
            protected void onFail(String errorCode, String errorMsg) {
                ToastUtil.show(getActivity(), errorMsg);
            }

            @Override
            protected void setDisposable(Disposable disposable) {
                levelFollowsDisposable = disposable;
            }
        }));
    }

    private void showLevels(int index) {
        // Indexes out of range, such as -1 from the header row, are ignored.
        if (index < 0 || index >= groups.size()) {
            return;
        }
        // Pending whole-group choices are applied before switching, so the newly shown levels
        // already reflect them.
        syncLevelsFromInfos();
        currentGroup = index;
        levelAdapter.setNewData(levelsOf(groups.get(index)));
    }

    private static List<OtherIndustryLevelFollowsResultEntityBody> levelsOf(OtherIndustryLevelFollowsResultEntityBody group) {
        // A group with no level list is treated as having no levels.
        return group.getFactoryGoodsVOList() == null ? new ArrayList<>() : group.getFactoryGoodsVOList();
    }

    /**
     * 左列整组勾选或取消后，把该组的等级改成一致；部分勾选的组保持各等级原样
     */
    private void syncLevelsFromInfos() {
        for (int i = 0; i < infos.size(); i++) {
            Info info = infos.get(i);
            // Only an all or none flag is pushed down. Example: an all-checked group of three
            // levels gets all three checked, while a part-checked group keeps, say, one of its
            // three.
            if (Info.PART_CHECKED.equals(info.getIsCheckedFlag())) {
                continue;
            }
            groups.get(i).setIsCheckedFlag(info.getIsCheckedFlag());
            for (OtherIndustryLevelFollowsResultEntityBody level : levelsOf(groups.get(i))) {
                level.setChecked(info.isCheckedAll());
            }
        }
    }

    /**
     * 右列等级变化后，重算该组是全选、部分还是未选
     */
    private void refreshGroupFlag(int index) {
        List<OtherIndustryLevelFollowsResultEntityBody> levels = levelsOf(groups.get(index));
        // Example: 2 of 3 levels checked gives PART_CHECKED, 3 of 3 gives ALL_Checked, and 0 gives
        // NO_CHECKED. An empty level list also gives NO_CHECKED, because the zero test comes
        // first.
        int checked = CollectionUtils.countMatches(levels, level -> level.isChecked());
        String flag = checked == 0 ? Info.NO_CHECKED : checked == levels.size() ? Info.ALL_Checked : Info.PART_CHECKED;
        groups.get(index).setIsCheckedFlag(flag);
        // Both copies of the flag are set, so the left list and later syncs, which read infos,
        // agree with groups.
        infos.get(index).setIsCheckedFlag(flag);
    }

    private List<CustomFollowRequest.FactoryGoods> checkedGoods() {
        List<CustomFollowRequest.FactoryGoods> goodsList = new ArrayList<>();
        if (groups == null) {
            return goodsList;
        }
        // Syncing first makes sure whole-group choices that have not yet been pushed down are
        // counted.
        syncLevelsFromInfos();
        for (OtherIndustryLevelFollowsResultEntityBody group : groups) {
            for (OtherIndustryLevelFollowsResultEntityBody level : levelsOf(group)) {
                if (level.isChecked()) {
                    CustomFollowRequest.FactoryGoods goods = new CustomFollowRequest.FactoryGoods();
                    // Each checked level becomes one request entry that carries its gid, code,
                    // level and name.
                    goods.setGid(level.getGid());
                    goods.setGoods_code(level.getGoodsCode());
                    goods.setGoods_level(level.getGoodsLevel());
                    goods.setGoods_name(level.getGoodsName());
                    goodsList.add(goods);
                }
            }
        }
        return goodsList;
    }

    private void refreshConfirmText() {
        // The label shows what confirm will do: with nothing checked, confirm removes the follow.
        btConfirm.setText(checkedGoods().isEmpty() ? "取消关注" : "确定");
    }

    @OnClick({R.id.bt_confirm, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_confirm:
                // Confirm does nothing before the groups have loaded.
                if (CollectionUtils.isEmpty(groups)) {
                    return;
                }
                List<CustomFollowRequest.FactoryGoods> goodsList = checkedGoods();
                if (goodsList.isEmpty()) {
                    // A null message means a removal shows no toast, but it still notifies the
                    // listener and closes the dialog.
                    submit(coreCloudDs.removeUserCustom(fid), null);
                } else {
                    submit(coreCloudDs.addUserCustom(fid, null, goodsList), "关注成功!");
                }
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    /**
     * Used for both add and remove. On success the listener runs first, then the optional toast,
     * then the dialog closes. On failure the server's message is shown and the dialog stays open.
     */
    private void submit(Observable<EmptyResultEntity> request, String successMessage) {
        request.subscribe(new ApiCallbackSubscriber<>(new NetCallBack<EmptyResultEntity>() {
            @Override
            protected void onSuccess(EmptyResultEntity entity) {
                if (followConfirmListener != null) {
                    followConfirmListener.onConfirm();
                }
                if (successMessage != null) {
                    ToastUtil.show(getActivity(), successMessage);
                }
                dismiss();
            }

            @Override
            protected void onFail(String errorCode, String errorMsg) {
                ToastUtil.show(getActivity(), errorMsg);
            }

            @Override
            protected void setDisposable(Disposable disposable) {
                levelFollowsDisposable = disposable;
            }
        }));
    }
}
