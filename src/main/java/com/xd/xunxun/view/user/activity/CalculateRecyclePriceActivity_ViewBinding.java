/*
 * Binds the views of CalculateRecyclePriceActivity with ButterKnife. The constructor finds four
 * EditText fields, a result TextView and the calculate button inside the given root view and
 * writes them into the activity's fields, and unbind undoes every step. The base
 * LoadDataMvpActivity_ViewBinding is built first and torn down last, so its bindings wrap around
 * these.
 */
package com.xd.xunxun.view.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity_ViewBinding;

public class CalculateRecyclePriceActivity_ViewBinding
        extends LoadDataMvpActivity_ViewBinding {
    private CalculateRecyclePriceActivity target;

    private View btCalc;

    @UiThread
    public CalculateRecyclePriceActivity_ViewBinding(CalculateRecyclePriceActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CalculateRecyclePriceActivity_ViewBinding(CalculateRecyclePriceActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted text only names the field in that error message.
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
        target.etStay = Utils.findRequiredViewAsType(source, R.id.et_stay, "field 'etStay'", EditText.class);
        target.etFare = Utils.findRequiredViewAsType(source, R.id.et_fare, "field 'etFare'", EditText.class);
        target.etPackCost = Utils.findRequiredViewAsType(source, R.id.et_pack_cost, "field 'etPackCost'", EditText.class);
        target.tvRecyclePrice = Utils.findRequiredViewAsType(source, R.id.tv_recycle_price, "field 'tvRecyclePrice'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.bt_calc, "method 'onViewClicked'");
        btCalc = view;
        // The debouncing listener ignores further clicks until a runnable posted to the main
        // thread turns clicks back on, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CalculateRecyclePriceActivity target = this.target;
        // A second call to unbind throws rather than running twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etPrice = null;
        target.etStay = null;
        target.etFare = null;
        target.etPackCost = null;
        target.tvRecyclePrice = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        btCalc.setOnClickListener(null);
        btCalc = null;

        super.unbind();
    }
}
