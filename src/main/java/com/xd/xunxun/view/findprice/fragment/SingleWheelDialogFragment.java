/*
 * A bottom sheet dialog that shows a list of strings on a wheel picker and hands the chosen string
 * and its position to a callback. getFragmentInstance stores the list and a preselected item in
 * the arguments, but keeps the callback only in an instance field. The lifecycle then runs in
 * order: onCreateView inflates the layout, onViewCreated binds the views, onActivityCreated
 * attaches the wheel listener and seeds the selection from the arguments, and onStart sizes and
 * places the window. Wheel scrolls overwrite chooseItem and chooseIndex, and the confirm button
 * reads them.
 */
package com.xd.xunxun.view.findprice.fragment;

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

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.xd.xunxun.R;
import com.xd.xunxun.common.utils.tool.DisplayUtil;
import com.xd.xunxun.common.utils.tool.ToastUtil;
import com.xd.xunxun.data.core.CoreCloudDs;

import dagger.android.support.DaggerDialogFragment;

import java.util.ArrayList;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * 菜单选择
 */
public class SingleWheelDialogFragment extends DaggerDialogFragment {

    private static final String EXTRA_DATA = "extra_data";
    private static final String EXTRA_CHOOSE_ITEM = "extra_choose_item";

    /**
     * Current selection, shared by initialize (seeded from arguments), the wheel listener (updated
     * on scroll) and onViewClicked (reported on confirm).
     */
    private String chooseItem;
    private int chooseIndex;
    private OnItemSelectedData onItemSelectedData;

    @BindView(R.id.wheel)
    WheelPicker wheel;

    @Inject
    CoreCloudDs coreCloudDs;

    private ArrayList<String> data;

    public void setOnItemSelectedData(OnItemSelectedData onItemSelectedData) {
        this.onItemSelectedData = onItemSelectedData;
    }

    /**
     * The list and preselected item go into the argument Bundle, while the listener is set
     * directly on the new instance.
     */
    public static SingleWheelDialogFragment getFragmentInstance(ArrayList<String> data, String chooseItem, OnItemSelectedData onItemSelectedData) {

        SingleWheelDialogFragment fragment = new SingleWheelDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(EXTRA_DATA, data);
        bundle.putString(EXTRA_CHOOSE_ITEM, chooseItem);
        fragment.setArguments(bundle);
        fragment.setOnItemSelectedData(onItemSelectedData);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Drops the dialog title bar so the window shows only the inflated layout.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.dialog_wheel_single, null);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        // A fully transparent window background, so only the layout's own drawing is visible
        // instead of the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        DisplayMetrics outMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

        WindowManager.LayoutParams lp = window.getAttributes();

        window.setWindowAnimations(R.style.head_dialog_style);
        // Bottom gravity plus full width and a fixed height make the dialog a full-width sheet at
        // the bottom of the screen.
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height is a fixed 250 dp, converted to pixels for this device.
        lp.height = DisplayUtil.dip2px(getActivity(), 250);
        window.setAttributes(lp);

        getDialog().setCancelable(true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding assigns wheel and the two click handlers, so it has to run before initView
        // touches wheel; onViewCreated comes before onActivityCreated in the fragment lifecycle.
        ButterKnife.bind(this, view);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initView();
        initialize();
    }

    private void initView() {
        // The wheel reports the item object and its position, and the item is stored as its string
        // form.
        wheel.setOnItemSelectedListener((picker, data, position) -> {
            chooseItem = data.toString();
            chooseIndex = position;
        });
    }

    private void initialize() {

        data = getArguments().getStringArrayList(EXTRA_DATA);
        chooseItem = getArguments().getString(EXTRA_CHOOSE_ITEM);
        // indexOf returns -1 when chooseItem is null or not in the list, so the list must be
        // present in the arguments. For example, with [A, B, C], "B" gives 1, while null or ""
        // falls through to the default below (A, 0). "D" keeps "D" with index -1, because the
        // fallback only checks for an empty chooseItem.
        chooseIndex = data.indexOf(chooseItem);

        if (StringUtils.isEmpty(chooseItem) && CollectionUtils.isNotEmpty(data)) {
            chooseItem = data.get(0);
            chooseIndex = 0;
        }

        // The list is set first so that the position passed next refers to these items.
        wheel.setData(data);
        wheel.setSelectedItemPosition(chooseIndex, false);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:

                // chooseItem is empty only when the list was empty and no item was preset; the
                // early return shows a prompt and leaves the dialog open.
                if (TextUtils.isEmpty(chooseItem)) {
                    ToastUtil.show(getActivity(), "请选择!");
                    return;
                }

                // The listener is optional, and the dialog closes after the switch in either case.
                if (onItemSelectedData != null) {
                    onItemSelectedData.onItemSelectedData(chooseItem, chooseIndex);
                }
                break;
        }
        dismiss();
    }

    /**
     * Receives the chosen text and its index, and the index is -1 when a preset item was not in
     * the list and the wheel was never scrolled.
     */
    public interface OnItemSelectedData {
        void onItemSelectedData(String chooseItem, int chooseIndex);
    }


}
