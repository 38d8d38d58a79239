/*
 * Shows a fixed-size, non-cancelable dialog listing the article categories loaded from
 * CoreCloudDs. The user picks one category or the all row and confirms. The pre-checked category
 * comes from the code in the arguments. Selection lives in the entity flags inside
 * InfomationTypeAdapter, whose listener copies the clicked entity into typeInfo. Confirm passes
 * typeInfo to the TypeSelectListener given at creation; close only dismisses. The category request
 * is tracked in categoryDisposable and disposed when the view is destroyed.
 */
package com.xd.xunxun.view.findinformation.fragment;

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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xd.xunxun.R;
import com.xd.xunxun.common.utils.tool.DisplayUtil;
import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.result.AllCategoryResultEntity;
import com.xd.xunxun.data.core.entity.result.AllCategoryResultEntity.AllCategoryResultEntityBody;
import com.xd.xunxun.data.http.NetCallBack;
import com.xd.xunxun.data.http.subscriber.ApiCallbackSubscriber;
import com.xd.xunxun.view.findinformation.adapter.InfomationTypeAdapter;

import dagger.android.support.DaggerDialogFragment;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

 /**
 * Describe:资讯分类Dialog
 */
public class InformationTypeDialogFragment extends DaggerDialogFragment {
    private static final String KEY_CURRENTINDUSTRYCODE = "key_currentindustrycode";
    /**
     * Set only by getFragmentInstance and not saved in the arguments. A dialog recreated by the
     * system therefore has no listener, and confirm only dismisses.
     */
    private TypeSelectListener typeSelectListener;
    private InfomationTypeAdapter infomationTypeAdapter;
    /**
     * The last entity reported by the adapter, or null after the all row. It stays null until the
     * user clicks, so confirming straight away reports null even when a category was pre-checked.
     */
    private AllCategoryResultEntityBody typeInfo;
    /**
     * Overwritten from the arguments in onActivityCreated. Only the all row changes it afterwards,
     * setting it back to "".
     */
    private String currentTypeCode = "";//当前选中的类型，默认选择全部
    private Disposable categoryDisposable;
    @Inject
    CoreCloudDs coreCloudDs;

    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    /**
     * Builds the dialog with the caller's listener and the code of the category to pre-check. An
     * empty or unknown code leaves every category unchecked, so the all row shows as selected.
     */
    public static InformationTypeDialogFragment getFragmentInstance(TypeSelectListener typeSelectListener, String currentTypeCode) {
        InformationTypeDialogFragment dialogFragment = new InformationTypeDialogFragment();
        dialogFragment.typeSelectListener = typeSelectListener;
        Bundle bundle = new Bundle();
        bundle.putString(KEY_CURRENTINDUSTRYCODE, currentTypeCode);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requestWindowFeature has to be called before the dialog's content is set, so it sits
        // here rather than in onStart.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent, so the root's layout_width and layout_height are ignored; the
        // window size comes from onStart instead.
        return inflater.inflate(R.layout.view_select_category, null);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//去除dialog有的边框
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // A fixed size of 300 by 310 dp, converted to pixels by DisplayUtil, independent of the
        // screen size.
        params.width = DisplayUtil.dip2px(getActivity(), 300);
        params.height = DisplayUtil.dip2px(getActivity(), 310);
        window.setAttributes(params);
        // Back presses and touches outside do not dismiss the dialog; only the confirm and close
        // buttons do.
        getDialog().setCancelable(false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds rvContent and the button clicks before onActivityCreated uses rvContent.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        currentTypeCode = getArguments().getString(KEY_CURRENTINDUSTRYCODE);
        initView();
        // The request starts after initView so the adapter already exists when onSuccess calls
        // setData.
        getCategorys(currentTypeCode);

    }

    @Override
    public void onDestroyView() {
        // Disposing a request still in flight keeps its callbacks from reaching the adapter after
        // the view is gone.
        if (categoryDisposable != null && !categoryDisposable.isDisposed()) {
            categoryDisposable.dispose();
        }
        super.onDestroyView();
    }

    private void initView() {
        rvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Adds 4 dp below every item and none above, spacing the rows apart.
                outRect.bottom = DisplayUtil.dip2px(getActivity(), 4);
                outRect.top = 0;
            }
        });
        infomationTypeAdapter = new InfomationTypeAdapter();
        // Called only when the user actually changes the selection. Null means the all row, which
        // also resets currentTypeCode.
        infomationTypeAdapter.setTypeSelectListener(selectedType -> {
            typeInfo = selectedType;
            if (selectedType == null) {
                currentTypeCode = "";
            }
        });
        rvContent.setAdapter(infomationTypeAdapter);
    }

    @OnClick({R.id.bt_confirm, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Reports the current typeInfo, possibly null, then closes. The report is skipped when
            // no listener was given.
            case R.id.bt_confirm:
                if (typeSelectListener != null) {
                    typeSelectListener.onSelect(typeInfo);
                }
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    private void getCategorys(String currentTypeCode) {
        // Requests the dictionary of type ArticleType. The subscriber routes the response to
        // onSuccess or onFail and hands over its Disposable through setDisposable.
        coreCloudDs.queryDictionaryForType("ArticleType")
                .subscribe(new ApiCallbackSubscriber(new NetCallBack<AllCategoryResultEntity>() {
                    @Override
                    protected void onSuccess(AllCategoryResultEntity result) {
                        List<AllCategoryResultEntityBody> categorylist = result.getBody();
                        // An empty or missing body leaves the adapter without data, so the dialog
                        // shows no rows, not even the all row.
                        if (CollectionUtils.isEmpty(categorylist)) {
                            return;
                        }
                        for (AllCategoryResultEntityBody body : categorylist) {
                            // Each body whose code equals the argument is checked, so the adapter
                            // shows it selected and the all row unselected. With "" or an unknown
                            // code, nothing matches.
                            if(body.getCode().equals(currentTypeCode)){
                                body.setChecked(true);
                            }
                        }
                        infomationTypeAdapter.setData(categorylist);
                    }

                    @Override
                    protected void onFail(String errorCode, String errorMessage) {
                        // The callback can arrive after the dialog has detached, so the toast is
                        // shown only while an activity is attached.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    protected void setDisposable(Disposable d) {
                        categoryDisposable = d;
                    }
                }));
    }


    /**
     * Receives the confirmed category, or null when the all row was confirmed.
     */
    public interface TypeSelectListener {
        void onSelect(AllCategoryResultEntityBody industryinfo);
    }

}
