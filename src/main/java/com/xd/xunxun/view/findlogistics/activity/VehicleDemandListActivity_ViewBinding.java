/*
 * Connects a VehicleDemandListActivity to its layout. The constructor finds each required view
 * under the source root, stores the five text views in the activity's fields, and routes clicks
 * from them and from iv_change and bt_search to onViewClicked. Every clickable view is also kept
 * in a field here so unbind can detach its listener. unbind then clears the activity's fields and
 * lets the superclass finish.
 */
package com.xd.xunxun.view.findlogistics.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity_ViewBinding;

public class VehicleDemandListActivity_ViewBinding extends LoadDataMvpActivity_ViewBinding {
    /**
     * Null after unbind, which makes a repeated unbind throw.
     */
    private VehicleDemandListActivity target;

    private View view2131363048;
    private View view2131363109;
    private View view2131363111;
    private View view2131362920;
    private View view2131362980;
    private View view2131362346;
    private View view2131361963;

    public VehicleDemandListActivity_ViewBinding(VehicleDemandListActivity target) {
        // Searches the whole window from its decor view; the layout must already be set, or the
        // first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public VehicleDemandListActivity_ViewBinding(final VehicleDemandListActivity target, View source) {
        // The superclass binds its own views first.
        super(target, source);

        this.target = target;

        View view;
        // Throws if tv_origin is missing, and castView throws if the view is not an
        // AppCompatTextView; both errors name the field from the description string.
        view = Utils.findRequiredView(source, R.id.tv_origin, "field 'tvOrigin' and method 'onViewClicked'");
        target.tvOrigin = Utils.castView(view, R.id.tv_origin, "field 'tvOrigin'", AppCompatTextView.class);
        view2131363048 = view;
        // The debouncing listener ignores a click that comes while a previous one is still
        // pending, so a quick double tap is handled once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_terminal, "field 'tvTerminal' and method 'onViewClicked'");
        target.tvTerminal = Utils.castView(view, R.id.tv_terminal, "field 'tvTerminal'", AppCompatTextView.class);
        view2131363109 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
        target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
        view2131363111 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_car_type, "field 'tvCarType' and method 'onViewClicked'");
        target.tvCarType = Utils.castView(view, R.id.tv_car_type, "field 'tvCarType'", AppCompatTextView.class);
        view2131362920 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fare_type, "field 'tvFareType' and method 'onViewClicked'");
        target.tvFareType = Utils.castView(view, R.id.tv_fare_type, "field 'tvFareType'", AppCompatTextView.class);
        view2131362980 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_change and bt_search have no field in the activity, so only the listener is set and
        // the description names just the method.
        view = Utils.findRequiredView(source, R.id.iv_change, "method 'onViewClicked'");
        view2131362346 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_search, "method 'onViewClicked'");
        view2131361963 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VehicleDemandListActivity target = this.target;
        // Clearing target before the rest makes a second call fail here rather than calling
        // methods on view fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the activity's references to the layout views.
        target.tvOrigin = null;
        target.tvTerminal = null;
        target.tvTime = null;
        target.tvCarType = null;
        target.tvFareType = null;

        // Detaching each listener drops the anonymous class that holds target, so the views no
        // longer keep the activity reachable.
        view2131363048.setOnClickListener(null);
        view2131363048 = null;
        view2131363109.setOnClickListener(null);
        view2131363109 = null;
        view2131363111.setOnClickListener(null);
        view2131363111 = null;
        view2131362920.setOnClickListener(null);
        view2131362920 = null;
        view2131362980.setOnClickListener(null);
        view2131362980 = null;
        view2131362346.setOnClickListener(null);
        view2131362346 = null;
        view2131361963.setOnClickListener(null);
        view2131361963 = null;

        // Superclass cleanup runs last, after this class's views are released.
        super.unbind();
    }
}
