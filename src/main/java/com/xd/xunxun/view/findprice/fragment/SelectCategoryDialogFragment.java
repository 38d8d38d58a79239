/*
 * Shows a fixed-size modal dialog that lists industry categories loaded through CoreCloudDs and
 * hands the chosen one to the host. getFragmentInstance stores the type and starting industry code
 * as arguments. onActivityCreated reads them, builds one of two adapters by type, and loads the
 * list for that code. Adapter callbacks and each successful load overwrite the shared
 * industrysResult field. Confirm passes it to the listener and then reloads the list for its code,
 * dismissing only when that reload returns a non-empty body. Every request's Disposable goes into
 * one CompositeDisposable, which onDestroyView clears.
 */
package com.xd.xunxun.view.findprice.fragment;

import android.graphics.Color;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xd.xunxun.R;
import com.xd.xunxun.common.Constants;
import com.xd.xunxun.common.utils.tool.DisplayUtil;
import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.result.IndustrysResultEntity;
import com.xd.xunxun.data.http.NetCallBack;
import com.xd.xunxun.data.http.subscriber.ApiCallbackSubscriber;
import com.xd.xunxun.view.findprice.adapter.CategoryAdapter;
import com.xd.xunxun.view.findprice.adapter.CategoryAllAdapter;

import dagger.android.support.DaggerDialogFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

public class SelectCategoryDialogFragment extends DaggerDialogFragment {

    /**
     * Assigned by SelectCategoryDialogFragment_MembersInjector, so it must stay non-private;
     * getIndustrys uses it for every load.
     */
    @Inject
    CoreCloudDs coreCloudDs;

    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    @BindView(R.id.bt_confirm)
    Button btConfirm;

    /**
     * Optional; onViewClicked checks it for null, so a dialog without a listener still loads and
     * closes.
     */
    private CategorySelectListener categorySelectListener;

    /**
     * initView creates only one of these two adapters, chosen by type; the other stays null, so
     * any code touching them must branch on type the same way.
     */
    private CategoryAllAdapter categoryAllAdapter;
    private CategoryAdapter categoryAdapter;

    /**
     * Bundle keys for the arguments written by getFragmentInstance and read back in
     * onActivityCreated.
     */
    private static final String KEY_CURRENTINDUSTRYCODE = "key_currentindustrycode";

    private static final String KEY_TYPE = "key_type";

    /**
     * Only PRICE_TYPE is compared against; any other value, INDEX_TYPE included, takes the
     * CategoryAdapter branch.
     */
    public static final int PRICE_TYPE = 1;
    public static final int INDEX_TYPE = 2;

    /**
     * Replaced in onActivityCreated by the argument value, which can be null if null was passed to
     * the factory.
     */
    private String currentIndustryCode = "";

    /**
     * Current selection, null until an adapter callback or a successful load sets it; confirm
     * reports this value.
     */
    private IndustrysResultEntity.IndustrysResult industrysResult;

    private int type;

    /**
     * Final and cleared rather than disposed, so it stays usable if the view is created again.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Passes the values through arguments instead of fields, so the framework keeps them when it
     * recreates the fragment.
     */
    public static SelectCategoryDialogFragment getFragmentInstance(int type, String currentIndustryCode) {
        SelectCategoryDialogFragment selectCategoryDialogFragment = new SelectCategoryDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_CURRENTINDUSTRYCODE, currentIndustryCode);
        bundle.putInt(KEY_TYPE, type);
        selectCategoryDialogFragment.setArguments(bundle);
        return selectCategoryDialogFragment;
    }

    public void setCategorySelectListener(CategorySelectListener categorySelectListener) {
        this.categorySelectListener = categorySelectListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_select_category, null);
        // The title feature must be removed before the dialog's content is set, which is why it
        // happens here and not in onStart.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists by onStart, so sizing happens here. The transparent drawable replaces
        // the default dialog background.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // Fixed 300 x 310 dp box, converted to pixels for the current density by
        // DisplayUtil.dip2px.
        params.width = DisplayUtil.dip2px(getActivity(), 300f);
        params.height = DisplayUtil.dip2px(getActivity(), 310f);
        window.setAttributes(params);
        //设置点击外围空白处不消失
        getDialog().setCancelable(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills rvContent and btConfirm and wires the clicks; onActivityCreated runs after this,
        // so initView can use them.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments is only non-null when the fragment was built through getFragmentInstance.
        currentIndustryCode = getArguments().getString(KEY_CURRENTINDUSTRYCODE);
        type = getArguments().getInt(KEY_TYPE);
        initView();
        // Initial load uses isDismiss false so the dialog stays open after the data arrives.
        getIndustrys(false, currentIndustryCode);
    }

    @Override
    public void onDestroyView() {
        // Cancels pending requests so a late onSuccess cannot call setData or dismiss after the
        // view is gone.
        compositeDisposable.clear();
        super.onDestroyView();
    }

    private void initView() {
        // Adds 4 dp below every row and nothing above it.
        rvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = DisplayUtil.dip2px(getActivity(), 4);
                outRect.top = 0;
            }
        });

        if (type == PRICE_TYPE) {
            categoryAllAdapter = new CategoryAllAdapter();
            // The user's pick only overwrites industrysResult; nothing goes to the listener until
            // confirm is pressed.
            categoryAllAdapter.setCategorySelectListener(industrysResult -> this.industrysResult = industrysResult);
            rvContent.setAdapter(categoryAllAdapter);
        } else {
            categoryAdapter = new CategoryAdapter();
            categoryAdapter.setCategorySelectListener(industrysResult -> this.industrysResult = industrysResult);
            rvContent.setAdapter(categoryAdapter);
        }
    }

    @OnClick({R.id.iv_close, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.bt_confirm:
                // The listener can receive null when nothing has been loaded or picked yet.
                if (categorySelectListener != null) {
                    categorySelectListener.onSelect(industrysResult);
                }
                // With a selection, the list is reloaded for its code with isDismiss true, so
                // closing waits for the response; with none, the dialog closes at once.
                if (industrysResult != null) {
                    getIndustrys(true, industrysResult.getCode());
                } else {
                    dismiss();
                }
                break;
        }
    }

    private void getIndustrys(boolean isDismiss, String industryCode) {
        // ApiCallbackSubscriber routes the result to onSuccess or onFail and passes the
        // subscription's Disposable to setDisposable.
        coreCloudDs.getIndustryList(industryCode).subscribe(new ApiCallbackSubscriber(new NetCallBack<IndustrysResultEntity>() {
            @Override
            protected void onSuccess(IndustrysResultEntity industrysResultEntity) {
                List<IndustrysResultEntity.IndustrysResult> datas = industrysResultEntity.getBody();
                // A null or empty body leaves the adapter and selection unchanged and skips
                // dismiss, even on the confirm path.
                if (CollectionUtils.isEmpty(datas)) {
                    return;
                }
                // Prefers the entry whose code equals Constants.PriceConfig.currentIndustry. For
                // codes A, B, C with currentIndustry B, this picks B; with no match it falls back
                // to A. Either way it replaces the adapter's last pick.
                List<IndustrysResultEntity.IndustrysResult> list = (List<IndustrysResultEntity.IndustrysResult>)
                        CollectionUtils.select(datas, result -> Constants.PriceConfig.currentIndustry.equals(result.getCode()));
                if (!CollectionUtils.isEmpty(list)) {
                    industrysResult = list.get(0);
                } else {
                    industrysResult = datas.get(0);
                }
                // When no entry is flagged checked, the first one is set to "1" before the adapter
                // receives the list.
                boolean isChecked = CollectionUtils.exists(datas, result -> result.isChecked());
                if (!isChecked) {
                    datas.get(0).setIsChecked("1");
                }
                // Same type test as initView, so the adapter that exists is the one that receives
                // the data.
                if (type == PRICE_TYPE) {
                    categoryAllAdapter.setData(datas);
                } else {
                    categoryAdapter.setData(datas);
                }
                // True only for the reload started by confirm.
                if (isDismiss) {
                    dismiss();
                }
            }

            // Failures are ignored: no message appears and the dialog stays open.
            @Override
            protected void onFail(String errorMsg, String errorCode) {

            }

            @Override
            protected void setDisposable(Disposable disposable) {
                // Tracked so onDestroyView can cancel the request.
                compositeDisposable.add(disposable);
            }
        }));
    }

    /**
     * Callback to the host with the confirmed category, which may be null.
     */
    public interface CategorySelectListener {
        void onSelect(IndustrysResultEntity.IndustrysResult industrysResult);
    }
}
