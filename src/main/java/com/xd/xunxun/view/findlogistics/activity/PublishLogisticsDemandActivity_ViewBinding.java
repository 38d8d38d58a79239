/*
 * Connects a PublishLogisticsDemandActivity to the views of its layout. The constructor looks up
 * each required view under the source root and casts it into the matching field of the activity.
 * For the clickable views and the two radio buttons it also attaches a listener that forwards to
 * onViewClicked or onRadioCheck. Views that carry a listener are kept in this object's own fields
 * so unbind can detach them later. The superclass binds first, and unbind undoes this class's work
 * before handing back to the superclass, so the constructor must run first and unbind only once.
 */
package com.xd.xunxun.view.findlogistics.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity_ViewBinding;

public class PublishLogisticsDemandActivity_ViewBinding extends LoadDataMvpActivity_ViewBinding {
    /**
     * The activity whose fields are filled in; unbind sets it to null, and that is how a second
     * unbind call is detected.
     */
    private PublishLogisticsDemandActivity target;

    /**
     * Views that had a listener attached, kept so unbind can remove those listeners; fields filled
     * only by plain lookups need no entry here.
     */
    private View view2131363111;
    private View view2131363095;
    private View view2131363078;
    private View view2131362920;
    private View view2131361943;
    private View view2131362599;
    private View view2131362600;

    public PublishLogisticsDemandActivity_ViewBinding(PublishLogisticsDemandActivity target) {
        // Uses the window's decor view as the lookup root, so any view in the activity's window
        // can be found; the content view must already be set, or the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public PublishLogisticsDemandActivity_ViewBinding(final PublishLogisticsDemandActivity target, View source) {
        // Lets the superclass bind its own views before the fields declared here are filled.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is not under source, and castView throws if the view
        // is not an AppCompatTextView; the quoted description is used only in those error
        // messages.
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
        target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
        view2131363111 = view;
        // The debouncing listener drops a click that arrives while an earlier one is still
        // pending, so a quick double tap reaches onViewClicked once; every clickable view here
        // shares that handler, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send_area, "field 'tvSendArea' and method 'onViewClicked'");
        target.tvSendArea = Utils.castView(view, R.id.tv_send_area, "field 'tvSendArea'", AppCompatTextView.class);
        view2131363095 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_receiver_area, "field 'tvReceiverArea' and method 'onViewClicked'");
        target.tvReceiverArea = Utils.castView(view, R.id.tv_receiver_area, "field 'tvReceiverArea'", AppCompatTextView.class);
        view2131363078 = view;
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
        // These five inputs get no listener, so they are bound as fields only and need no view
        // field for unbind.
        target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", AppCompatEditText.class);
        target.tvFare = Utils.findRequiredViewAsType(source, R.id.tv_fare, "field 'tvFare'", AppCompatEditText.class);
        target.etArrivalContactUser = Utils.findRequiredViewAsType(source, R.id.et_arrival_contact_user, "field 'etArrivalContactUser'", AppCompatEditText.class);
        target.etArrivalContactMobilenum = Utils.findRequiredViewAsType(source, R.id.et_arrival_contact_mobilenum, "field 'etArrivalContactMobilenum'", AppCompatEditText.class);
        target.etGood = Utils.findRequiredViewAsType(source, R.id.et_good, "field 'etGood'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
        target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
        view2131361943 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The group itself gets no listener; changes are reported through its two buttons instead.
        target.rgFreightType = Utils.findRequiredViewAsType(source, R.id.rg_freight_type, "field 'rgFreightType'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.rb_1, "field 'rb1' and method 'onRadioCheck'");
        target.rb1 = Utils.castView(view, R.id.rb_1, "field 'rb1'", RadioButton.class);
        view2131362599 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onRadioCheck(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_2, "field 'rb2' and method 'onRadioCheck'");
        target.rb2 = Utils.castView(view, R.id.rb_2, "field 'rb2'", RadioButton.class);
        view2131362600 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onRadioCheck(p0, p1);
            }
        });
    }

    @Override
    public void unbind() {
        PublishLogisticsDemandActivity target = this.target;
        // Clearing target before anything else makes any later call fail here instead of touching
        // views that are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the activity's view fields so it no longer holds references to the layout.
        target.tvTime = null;
        target.tvSendArea = null;
        target.tvReceiverArea = null;
        target.tvCarType = null;
        target.tvCarNum = null;
        target.tvFare = null;
        target.etArrivalContactUser = null;
        target.etArrivalContactMobilenum = null;
        target.etGood = null;
        target.btConfirm = null;
        target.rgFreightType = null;
        target.rb1 = null;
        target.rb2 = null;

        // Removing each listener drops the anonymous class that captured target, so the kept views
        // no longer reference the activity.
        view2131363111.setOnClickListener(null);
        view2131363111 = null;
        view2131363095.setOnClickListener(null);
        view2131363095 = null;
        view2131363078.setOnClickListener(null);
        view2131363078 = null;
        view2131362920.setOnClickListener(null);
        view2131362920 = null;
        view2131361943.setOnClickListener(null);
        view2131361943 = null;
        ((CompoundButton)view2131362599).setOnCheckedChangeListener(null);
        view2131362599 = null;
        ((CompoundButton)view2131362600).setOnCheckedChangeListener(null);
        view2131362600 = null;

        // The superclass unbinds last, after this class's views are released.
        super.unbind();
    }
}
