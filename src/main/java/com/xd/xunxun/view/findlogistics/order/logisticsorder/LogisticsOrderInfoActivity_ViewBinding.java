/*
 * Binds the views of the logistics order info screen to the activity's fields with ButterKnife and
 * wires the contact telephone view to the activity's onViewClicked. The constructor runs the
 * superclass binding first, then looks up each required view under the given root. unbind reverses
 * this by clearing the fields and the click listener before handing off to the superclass, and it
 * may run only once because the stored target is nulled on the first call.
 */
package com.xd.xunxun.view.findlogistics.order.logisticsorder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity_ViewBinding;

public class LogisticsOrderInfoActivity_ViewBinding extends LoadDataMvpActivity_ViewBinding {

    private LogisticsOrderInfoActivity target;

    /**
     * Kept only so unbind can remove the click listener from the tv_contact_tel view.
     */
    private View view7f0a0475;

    public LogisticsOrderInfoActivity_ViewBinding(LogisticsOrderInfoActivity target) {
        // Without an explicit root, views are looked up from the window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public LogisticsOrderInfoActivity_ViewBinding(final LogisticsOrderInfoActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, and the quoted text names the field in the error message.
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.tvBirthland = Utils.findRequiredViewAsType(source, R.id.tv_birthland, "field 'tvBirthland'", TextView.class);
        target.tvDestination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'tvDestination'", TextView.class);
        target.tvUsedate = Utils.findRequiredViewAsType(source, R.id.tv_usedate, "field 'tvUsedate'", TextView.class);
        target.tvDriverType = Utils.findRequiredViewAsType(source, R.id.tv_driver_type, "field 'tvDriverType'", TextView.class);
        target.tvFare = Utils.findRequiredViewAsType(source, R.id.tv_fare, "field 'tvFare'", TextView.class);
        target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
        // The view is looked up once and used for both the field and the click listener, so the
        // description names both uses.
        View view = Utils.findRequiredView(source, R.id.tv_contact_tel, "field 'tvContactTel' and method 'onViewClicked'");
        target.tvContactTel = Utils.castView(view, R.id.tv_contact_tel, "field 'tvContactTel'", TextView.class);
        view7f0a0475 = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive before the main thread has
        // handled the previous one, so rapid taps call onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);

    }

    @Override
    public void unbind() {
        LogisticsOrderInfoActivity target = this.target;
        // A second unbind fails fast here instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.rvContent = null;
        target.tvBirthland = null;
        target.tvDestination = null;
        target.tvUsedate = null;
        target.tvDriverType = null;
        target.tvFare = null;
        target.tvContactName = null;
        target.tvContactTel = null;
        target.tvGoods = null;

        view7f0a0475.setOnClickListener(null);
        view7f0a0475 = null;

        // Superclass bindings are cleared last, the mirror of the constructor, where they were
        // bound first.
        super.unbind();
    }
}
