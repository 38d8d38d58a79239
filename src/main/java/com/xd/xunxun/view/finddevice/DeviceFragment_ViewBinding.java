/*
 * Connects DeviceFragment's annotated fields and click handler to the views of its layout. The
 * constructor looks up each required view by id, and ButterKnife throws if one is missing or of
 * the wrong type. The area spinner, publish button and profile icon get debounced click listeners
 * that call onViewClicked. unbind reverses this, nulling the fragment's fields and detaching the
 * listeners, and can run only once per binding.
 */
package com.xd.xunxun.view.finddevice;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.xunxun.R;
import com.xd.xunxun.base.mvp.LoadDataMvpFragment_ViewBinding;

import org.angmarch.views.NiceSpinner;

public class DeviceFragment_ViewBinding extends LoadDataMvpFragment_ViewBinding {
    /**
     * The fragment being bound. It is nulled in unbind, which is how a second unbind is detected.
     */
    private DeviceFragment target;

    /**
     * Views that received click listeners, kept so unbind can remove those listeners.
     */
    private View spAddrDeviceView;
    private View addPublishView;
    private View ivProfileView;

    public DeviceFragment_ViewBinding(final DeviceFragment target, View source) {
        super(target, source);
        this.target = target;

        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.rvDevices = Utils.findRequiredViewAsType(source, R.id.rv_devices, "field 'rvDevices'", RecyclerView.class);
        target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
        target.spTypeDevice = Utils.findRequiredViewAsType(source, R.id.sp_type_device, "field 'spTypeDevice'", NiceSpinner.class);
        // sp_addr_device is both a bound field and a click target, so it is looked up once and
        // used for both.
        View view = Utils.findRequiredView(source, R.id.sp_addr_device, "field 'spAddrDevice' and method 'onViewClicked'");
        target.spAddrDevice = Utils.castView(view, R.id.sp_addr_device, "field 'spAddrDevice'", NiceSpinner.class);
        spAddrDeviceView = view;
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a
        // double tap does not open the area dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.nullltext = Utils.findRequiredViewAsType(source, R.id.nullltext, "field 'nullltext'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add_publish, "method 'onViewClicked'");
        addPublishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_profile, "method 'onViewClicked'");
        ivProfileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears fields and listeners so the fragment does not keep its destroyed view tree. The
     * parent binding's unbind runs last.
     */
    @Override
    public void unbind() {
        DeviceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.rvDevices = null;
        target.swiperefresh = null;
        target.spTypeDevice = null;
        target.spAddrDevice = null;
        target.nullltext = null;

        spAddrDeviceView.setOnClickListener(null);
        spAddrDeviceView = null;
        addPublishView.setOnClickListener(null);
        addPublishView = null;
        ivProfileView.setOnClickListener(null);
        ivProfileView = null;

        super.unbind();
    }
}
