/*
 * Shows a modal dialog for setting a custom name on a followed entry identified by fid.
 * getFragmentInstance stores fid and the current name. onActivityCreated reads them and prefills
 * the text field. Confirm first trims and checks the text. It then fetches the user's followed
 * goods for fid and converts each into a CustomFollowRequest.FactoryGoods. Finally it sends fid,
 * the name and that list through addUserCustom. Only after that second request succeeds are the
 * listener notified and the dialog dismissed. Both requests are tracked in a CompositeDisposable
 * that onDestroyView clears.
 */
package com.xd.xunxun.view.findprice.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xd.xunxun.R;
import com.xd.xunxun.common.utils.tool.DisplayUtil;
import com.xd.xunxun.common.utils.tool.ToastUtil;
import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.request.CustomFollowRequest;
import com.xd.xunxun.data.core.entity.result.EmptyResultEntity;
import com.xd.xunxun.data.core.entity.result.UserFollowFactoryInfosResultEntity;
import com.xd.xunxun.data.http.NetCallBack;
import com.xd.xunxun.data.http.subscriber.ApiCallbackSubscriber;

import dagger.android.support.DaggerDialogFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

public class SetOrderNameDialogFragment extends DaggerDialogFragment {

    /**
     * Assigned by SetOrderNameDialogFragment_MembersInjector; used by both network calls.
     */
    @Inject
    CoreCloudDs coreCloudDs;

    @BindView(R.id.et_other_name)
    EditText etOrderName;

    @BindView(R.id.bt_confirm)
    Button btConfirm;

    /**
     * Optional; it is notified only after addUserCustom succeeds.
     */
    private OrderNameChangeListener orderNameChangeListener;

    private static final String KEY_FID = "key_fid";

    private static final String KEY_FNAME = "key_fname";

    /**
     * Read from the arguments and sent with both getUserFollowFactoryInfos and addUserCustom.
     */
    private String fid;

    /**
     * Initial text placed in the edit field; it is not compared with the new name.
     */
    private String fname;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void setOrderNameChangeListener(OrderNameChangeListener orderNameChangeListener) {
        this.orderNameChangeListener = orderNameChangeListener;
    }

    /**
     * Values travel through arguments, so they survive fragment recreation.
     */
    public static SetOrderNameDialogFragment getFragmentInstance(String fid, String fname) {
        SetOrderNameDialogFragment setOrderNameDialogFragment = new SetOrderNameDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_FID, fid);
        bundle.putString(KEY_FNAME, fname);
        setOrderNameDialogFragment.setArguments(bundle);
        return setOrderNameDialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_order_name, null);
        //去掉dialog的标题，需要在setContentView()之前
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // Fixed 300 x 255 dp box, converted to pixels by DisplayUtil.dip2px.
        params.width = DisplayUtil.dip2px(getActivity(), 300f);
        params.height = DisplayUtil.dip2px(getActivity(), 255f);
        window.setAttributes(params);
        //设置点击外围空白处不消失
        getDialog().setCancelable(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must bind before onActivityCreated calls initView, which writes to etOrderName.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        // Cancels pending requests so a late success cannot call the listener or dismiss after the
        // view is gone.
        compositeDisposable.clear();
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments is only non-null when the fragment came from getFragmentInstance.
        fid = getArguments().getString(KEY_FID);
        fname = getArguments().getString(KEY_FNAME);
        initView();
    }

    private void initView() {
        // A null name from the arguments leaves the field empty, since TextView treats null text
        // as empty.
        etOrderName.setText(fname);
    }

    @OnClick({R.id.iv_close, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.bt_confirm:
                // Confirm does not close the dialog here; closing waits for both requests to
                // succeed.
                getUserFollowedInfos();
                break;
        }
    }

    private void getUserFollowedInfos() {
        // Trimmed before the check. For example, "  Plant A " becomes "Plant A", and input of only
        // spaces becomes empty, which shows the toast and sends nothing.
        String orderName = etOrderName.getText().toString().trim();
        if (TextUtils.isEmpty(orderName)) {
            ToastUtil.show("别名不能为空!");
            return;
        }
        coreCloudDs.getUserFollowFactoryInfos(fid).subscribe(new ApiCallbackSubscriber(new NetCallBack<UserFollowFactoryInfosResultEntity>() {
            @Override
            protected void onSuccess(UserFollowFactoryInfosResultEntity userFollowFactoryInfosResultEntity) {
                List<UserFollowFactoryInfosResultEntity.FUserFollowFactoryInfosResultEntityBody> datas = userFollowFactoryInfosResultEntity.getBody();
                // A null or empty body stops the chain with a prompt to follow first, so
                // addUserCustom is never sent.
                if (CollectionUtils.isEmpty(datas)) {
                    ToastUtil.show("您还未关注该工厂,请先关注!");
                    return;
                }
                // Each returned entry maps to one FactoryGoods, in the same order, copying gid,
                // code, level and name.
                List<CustomFollowRequest.FactoryGoods> factoryGoodsList = new ArrayList<>();
                for (UserFollowFactoryInfosResultEntity.FUserFollowFactoryInfosResultEntityBody body : datas) {
                    CustomFollowRequest.FactoryGoods factoryGoods = new CustomFollowRequest.FactoryGoods();
                    factoryGoods.setGid(body.getGid());
                    factoryGoods.setGoods_code(body.getGoodsCode());
                    factoryGoods.setGoods_level(body.getGoodsLevel());
                    factoryGoods.setGoods_name(body.getGoodsName());
                    factoryGoodsList.add(factoryGoods);
                }
                // orderName is the local captured at click time, so edits made while the first
                // request is in flight are not sent.
                addFollow(orderName, factoryGoodsList);
            }

            @Override
            protected void onFail(String errorCode, String errorMsg) {
                // Shows the error text and leaves the dialog open so the user can press confirm
                // again.
                ToastUtil.show(errorMsg);
            }

            @Override
            protected void setDisposable(Disposable disposable) {
                compositeDisposable.add(disposable);
            }
        }));
    }

    private void addFollow(String orderName, List<CustomFollowRequest.FactoryGoods> factoryGoodsList) {
        coreCloudDs.addUserCustom(fid, orderName, factoryGoodsList).subscribe(new ApiCallbackSubscriber(new NetCallBack<EmptyResultEntity>() {
            @Override
            protected void onSuccess(EmptyResultEntity emptyResultEntity) {
                // The listener runs before dismiss, while the fragment is still attached.
                if (orderNameChangeListener != null) {
                    orderNameChangeListener.orderNameChange();
                }
                dismiss();
            }

            @Override
            protected void onFail(String errorCode, String errorMsg) {
                // On failure the dialog stays open with the entered name intact.
                ToastUtil.show(errorMsg);
            }

            @Override
            protected void setDisposable(Disposable disposable) {
                compositeDisposable.add(disposable);
            }
        }));
    }

    /**
     * Carries no data; the new name is not passed to the host.
     */
    public interface OrderNameChangeListener {
        void orderNameChange();
    }
}
