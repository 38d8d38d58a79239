/*
 * Connects PriceCustomFragment's annotated fields and its click handler to views in the inflated
 * layout. The tab rows, the list, the batch panel and the refresh layout are found by id and
 * checked against their expected types. The all-follow, submit and cancel buttons each get a
 * debouncing listener that forwards to onViewClicked, and those button views are kept here so
 * their listeners can be removed later. unbind clears every field and listener once, then lets the
 * parent binding release its own.
 */
package com.xd.xunxun.view.user.fragement;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpFragment_ViewBinding;

public class PriceCustomFragment_ViewBinding extends LoadDataMvpFragment_ViewBinding {

    private PriceCustomFragment target;

    /**
     * Kept only so unbind can detach the click listeners; the submit and cancel buttons have no
     * field on the fragment.
     */
    private View btnAllCustomView;
    private View btnSubCustomView;
    private View btnCancleCustomView;

    public PriceCustomFragment_ViewBinding(PriceCustomFragment target, View source) {
        super(target, source);
        this.target = target;

        target.tabCategory = Utils.findRequiredViewAsType(source, R.id.tab_category, "field 'tabCategory'", TabLayout.class);
        target.tabArea = Utils.findRequiredViewAsType(source, R.id.tab_area, "field 'tabArea'", TabLayout.class);
        target.tabProvince = Utils.findRequiredViewAsType(source, R.id.tab_province, "field 'tabProvince'", TabLayout.class);
        target.rvAllContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvAllContent'", RecyclerView.class);
        // The all-follow button is both a field and a click source, so it is found once as a plain
        // View, cast to Button for the field, and reused below for the listener.
        View view = Utils.findRequiredView(source, R.id.btn_all_custom, "field 'btnAllCustom' and method 'onViewClicked'");
        target.btnAllCustom = Utils.castView(view, R.id.btn_all_custom, "field 'btnAllCustom'", Button.class);
        this.btnAllCustomView = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double
        // tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.clFollowAll = Utils.findRequiredViewAsType(source, R.id.cl_follow_all, "field 'clFollowAll'", ConstraintLayout.class);
        target.swContent = Utils.findRequiredViewAsType(source, R.id.sw_content, "field 'swContent'",SwipeRefreshLayout.class);

        view = Utils.findRequiredView(source, R.id.btn_sub_custom, "method 'onViewClicked'");
        this.btnSubCustomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_cancle_custom, "method 'onViewClicked'");
        this.btnCancleCustomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        PriceCustomFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabCategory = null;
        target.tabArea = null;
        target.tabProvince = null;
        target.rvAllContent = null;
        target.btnAllCustom = null;
        target.clFollowAll = null;
        target.swContent = null;
        // Each listener captures the fragment, so removing it drops the buttons' reference to the
        // fragment.
        btnAllCustomView.setOnClickListener(null);
        btnAllCustomView = null;
        btnSubCustomView.setOnClickListener(null);
        btnSubCustomView = null;
        btnCancleCustomView.setOnClickListener(null);
        btnCancleCustomView = null;

        super.unbind();
    }
}
