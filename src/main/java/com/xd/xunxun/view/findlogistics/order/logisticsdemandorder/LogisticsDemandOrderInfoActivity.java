/*
 * Shows the detail screen for one logistics vehicle demand order. setupView fills the header from
 * the list entry passed in the launch Intent. initialize then asks the presenter for the order's
 * detail records, and setData puts them into a two-type list. Type 1 rows show a company with a
 * collapsible nested list of driver orders, and type 2 rows show one driver order directly. Under
 * status "08" the driver rows offer an audit button that opens a reused dialog view. Its choice
 * and cause text sit in activity fields, which the dialog callback reads and sends to the
 * presenter.
 */
package com.xd.xunxun.view.findlogistics.order.logisticsdemandorder;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.squareup.picasso.Picasso;
import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseAdapter;
import com.xd.xunxun.base.BaseMultiItemAdapter;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity;
import com.xd.xunxun.common.utils.tool.ImagePreviewController;
import com.xd.xunxun.common.utils.tool.SpannableUtils;
import com.xd.xunxun.data.core.entity.result.LogisticsVehicleDemandOrderListResultEntity;
import com.xd.xunxun.data.core.entity.result.ViewLogisticsDemandOrderInfoEntity;
import com.xd.xunxun.navigation.ShowDialogManager;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Transformer;
import org.apache.commons.lang3.StringUtils;

public class LogisticsDemandOrderInfoActivity extends LoadDataMvpActivity<LogisticsDemandOrderInfoPresenter> implements LogisticsDemandOrderInfoView {
    /**
     * These intent extra keys are shared by getCallIntent and setupView, so the order entry and
     * its status code can only be read back under these same keys.
     */
    private static final String EXTRA_DATA = "extra_data";
    private static final String EXTRA_STATUS = "extra_status";

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_vehicle_num)
    TextView tvVehicleNum;
    @BindView(R.id.tv_birthland)
    TextView tvBirthland;
    @BindView(R.id.tv_destination)
    TextView tvDestination;
    @BindView(R.id.tv_usedate)
    TextView tvUsedate;
    @BindView(R.id.tv_driver_type)
    TextView tvDriverType;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.tv_fare)
    TextView tvFare;
    @BindView(R.id.tv_cancelReason)
    TextView tvCancelReason;

    /**
     * Holds the entry passed by the caller. setupView must run before initialize, because
     * initialize and setAuditSuccess both read its id.
     */
    private LogisticsVehicleDemandOrderListResultEntity.LogisticsVehicleDemandOrderListResultEntityBody.Content logisticsVehicleDemandInfo;
    private String demandOrderStatus;
    private LogisticsDemandOrderInfoAdapter logisticsOrderAdapter;
    private View verifyVehicleView;
    private RadioGroup rgVerifyVehicle;
    private RadioButton rbPass;
    private EditText etDownCause;
    /**
     * Holds the current choice in the audit dialog: true for pass and false for reject. The radio
     * listener in getVerifyVehicleView sets it, and the dialog's confirm callbacks read it.
     */
    private boolean isCurrentApproved = true;

    /**
     * Builds the launch Intent. status is the order status code that decides whether the cancel
     * reason and the audit controls are shown.
     */
    public static Intent getCallIntent(Context context,LogisticsVehicleDemandOrderListResultEntity.LogisticsVehicleDemandOrderListResultEntityBody.Content objData,String status) {
        Intent intent = new Intent(context, LogisticsDemandOrderInfoActivity.class);
        intent.putExtra(EXTRA_DATA, objData);
        intent.putExtra(EXTRA_STATUS, status);
        return intent;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_logistics_demand_order_info;
    }

    @Override
    protected void setupView() {
        toolBarTitle.setText("详情");
        // The extra must be present, because setupView and initialize call methods on this entry
        // without a null check.
        logisticsVehicleDemandInfo = getIntent().getParcelableExtra(EXTRA_DATA);
        demandOrderStatus = getIntent().getStringExtra(EXTRA_STATUS);

        logisticsOrderAdapter = new LogisticsDemandOrderInfoAdapter();
        rvContent.setAdapter(logisticsOrderAdapter);

        String requiredVehicleNum = String.valueOf(logisticsVehicleDemandInfo.getRequiredVehicleNum());
        String alsoNeedVehicleNum = String.valueOf(logisticsVehicleDemandInfo.getAlsoNeedVehicleNum());
        // Builds text such as "还需3/5辆" for 3 still needed out of 5 required. SpannableUtils then
        // colours "3" red and "/5" gray. The replace call removes any spaces the format could
        // insert, so the coloured pieces match the text exactly.
        CharSequence num = SpannableUtils.changeColor(String.format("还需%1s/%2s辆", alsoNeedVehicleNum, requiredVehicleNum).replace(" ", ""), new String[]{
                alsoNeedVehicleNum, "/" + requiredVehicleNum}, new int[]{
                getResources().getColor(R.color.red_500),
                getResources().getColor(R.color.text_gray_666666)
        });
        tvVehicleNum.setText(num);
        tvBirthland.setText(logisticsVehicleDemandInfo.getBirthlandAddress());
        tvDestination.setText(logisticsVehicleDemandInfo.getDestinationAddress());
        tvUsedate.setText(logisticsVehicleDemandInfo.getUseDate());
        tvDriverType.setText(logisticsVehicleDemandInfo.getVehicleTypeName());
        tvGoods.setText(logisticsVehicleDemandInfo.getGoods());
        // The fare is shown per ton when the fare type is scattered, and otherwise as a
        // whole-vehicle price. For example, 200 gives "200元/吨" or "200元包车".
        int freight = logisticsVehicleDemandInfo.getFreight();
        tvFare.setText(logisticsVehicleDemandInfo.isFareTypeScattered()?freight + "元/吨":freight + "元包车");
        // Only status "06" shows the order remark as the cancel reason. Every other status hides
        // that line with GONE, so it takes no space.
        if (StringUtils.equals(demandOrderStatus, "06")) {
            tvCancelReason.setVisibility(View.VISIBLE);
            tvCancelReason.setText("取消原因: " + logisticsVehicleDemandInfo.getRemark());
        } else {
            tvCancelReason.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initialize() {
        // Requests the detail records for this order id and status. The presenter hands them back
        // through setData.
        presenter.viewLogisticsDemandOrderInfo(logisticsVehicleDemandInfo.getId(), demandOrderStatus);
    }

    @Override
    public void setData(List<ViewLogisticsDemandOrderInfoEntity.ViewLogisticsDemandOrderInfoBody> orderMessageEntities) {
        // Replaces the whole list. The item type of each record (1 or 2) picks the row layout
        // registered in the adapter constructor.
        logisticsOrderAdapter.setNewData(orderMessageEntities);
    }


    @Override
    public void setAuditSuccess() {
        // Runs after an audit succeeds. It fetches the detail again with the same id and status,
        // so the row statuses and buttons show the result.
        presenter.viewLogisticsDemandOrderInfo(logisticsVehicleDemandInfo.getId(), demandOrderStatus);
    }

    /**
     * Maps a driver order status code to its label. "06" and any unlisted code fall through to the
     * default label, which is the same text as for "01". A null status would throw
     * NullPointerException from the string switch.
     */
    private String getStatusMessage(String status){
        String statusMessage;
        switch (status) {
            case "01":
                statusMessage = "待出车";
                break;
            case "02":
                statusMessage = "到达发货地";
                break;
            case "03":
                statusMessage = "出发中";
                break;
            case "04":
                statusMessage = "到厂";
                break;
            case "05":
                statusMessage = "上传凭证";
                break;
            case "07":
                statusMessage = "完成";
                break;
            default:
                statusMessage = "待出车";
                break;
        }
        return statusMessage;
    }

    /**
     * Inflates the audit dialog layout only on the first call and returns that same view for every
     * later dialog. The etDownCause, rgVerifyVehicle and rbPass fields are therefore only set once
     * this method has run.
     */
    public View getVerifyVehicleView() {
        if (verifyVehicleView == null) {
            verifyVehicleView = getLayoutInflater().inflate(R.layout.dialog_verify_vehicle, null);
            ConstraintLayout clPass = verifyVehicleView.findViewById(R.id.cl_pass);
            ConstraintLayout clDown = verifyVehicleView.findViewById(R.id.cl_down);
            etDownCause = verifyVehicleView.findViewById(R.id.et_down_cause);
            rgVerifyVehicle = verifyVehicleView.findViewById(R.id.rg_verify_vehicle);
            rbPass = verifyVehicleView.findViewById(R.id.rb_pass);
            // Pass hides the reject-cause area and sets the approval flag to true. Reject shows
            // the area so a cause can be typed, and sets the flag to false.
            rgVerifyVehicle.setOnCheckedChangeListener((group, checkedId) -> {
                switch (checkedId) {
                    case R.id.rb_pass:
                        clDown.setVisibility(View.GONE);
                        isCurrentApproved = true;
                        break;
                    case R.id.rb_down:
                        clDown.setVisibility(View.VISIBLE);
                        isCurrentApproved = false;
                        break;
                }
            });
        }
        // Checking pass on every call makes each new dialog start approved. If reject was left
        // checked, this fires the listener, which sets the flag back to true and hides the cause
        // area.
        rbPass.setChecked(true);
        return verifyVehicleView;
    }

    /**
     * Top-level list adapter. Item type 1 is a company row that owns a nested DriverOrderAdapter.
     * Item type 2 is a single driver order row built from the first entry of the record's driver
     * order list.
     */
    public class LogisticsDemandOrderInfoAdapter extends BaseMultiItemAdapter<ViewLogisticsDemandOrderInfoEntity.ViewLogisticsDemandOrderInfoBody, BaseViewHolder> {

        private DriverOrderAdapter adapter;

        public LogisticsDemandOrderInfoAdapter() {
            // The codes 1 and 2 registered here are the same codes the switch in convert tests,
            // and each record's item type must be one of them.
            addItemType(1, R.layout.item_logistics_demand_order);
            addItemType(2, R.layout.item_driver_demand_order);
        }

        @Override
        protected void convert(BaseViewHolder helper, ViewLogisticsDemandOrderInfoEntity.ViewLogisticsDemandOrderInfoBody bodyEntity) {
            switch (helper.getItemViewType()) {
                case 1:
                    RecyclerView rvDriverOrder = helper.getView(R.id.rv_driver_order);
                    helper.setText(R.id.tv_grab_vehicle_num, String.valueOf(bodyEntity.getGrabVehicleNum()));
                    helper.setText(R.id.tv_alsoneed_vehicle_num, String.valueOf(bodyEntity.getReportVehicleNum()));
                    helper.setText(R.id.tv_vehicle_type_name, bodyEntity.getCompany());
                    helper.setText(R.id.tv_contact_user, bodyEntity.getContactUser());
                    helper.setText(R.id.tv_contact_tel, bodyEntity.getContactMobilenum());
                    ImageView ivShowDriverOrder = helper.getView(R.id.iv_show_driver_order);
                    // The open/closed flag is an AtomicBoolean so the click lambda can change it.
                    // A new flag set to false is made on every bind, so the first click after a
                    // bind shows the driver list and the second click hides it.
                    AtomicBoolean isCollapse = new AtomicBoolean(false);
                    helper.setOnClickListener(R.id.cl_content, click -> {
                        isCollapse.set(!isCollapse.get());
                        rvDriverOrder.setVisibility(isCollapse.get() ? View.VISIBLE : View.GONE);
                        // rotateArrow gets the inverted flag. Opening sets the flag to true, so
                        // rotateArrow gets false and turns the arrow from 0 to 180 degrees.
                        // Closing turns it from 180 back to 0.
                        rotateArrow(ivShowDriverOrder, !isCollapse.get());
                    });
                    helper.setOnClickListener(R.id.tv_contact_tel, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            takeCall(bodyEntity.getContactMobilenum());
                        }
                    });
                    // A new nested adapter is made for this row's driver orders on every bind.
                    initDriverOrderAdapter(bodyEntity, rvDriverOrder);
                    break;
                case 2:
                    // A type 2 row needs a non-empty driver order list, and only its first driver
                    // order is shown.
                    ViewLogisticsDemandOrderInfoEntity.DriverOrderEntity driverOrderEntity = bodyEntity.getDriverOrderVOList().get(0);
                    // The section title and the audit buttons appear only when the status passed
                    // to this screen is "08".
                    boolean isShowVerifyVehicle = StringUtils.equals(demandOrderStatus, "08");
                    helper.setGone(R.id.group_title, isShowVerifyVehicle);
                    // When the driver order is at status "05", the title changes to the
                    // arrival-proof audit. The images attached to its "05" node are then loaded
                    // into rv_img.
                    if (StringUtils.equals("05", driverOrderEntity.getStatus())) {
                        helper.setText(R.id.tv_title, "到厂凭证审核");
                        helper.setGone(R.id.rv_img, true);
                        for (ViewLogisticsDemandOrderInfoEntity.Node node : driverOrderEntity.getNodeVOList()) {
                            if (StringUtils.equals(node.getNode(), "05")) {
                                RecyclerView recyclerView = helper.getView(R.id.rv_img);
                                initImageAdapter(node.getAttachments(), recyclerView);
                            }
                        }
                    } else {
                        helper.setText(R.id.tv_title, "车辆上报信息审核");
                    }
                    helper.setText(R.id.tv_driver_name, driverOrderEntity.getDriverName());
                    helper.setText(R.id.tv_driver_mobile, driverOrderEntity.getDriverMobile());
                    helper.setText(R.id.tv_licenseno, driverOrderEntity.getLicenseno());
                    helper.setText(R.id.tv_dispatch_date, driverOrderEntity.getDispatchDate());
                    // setVisible hides the button group as INVISIBLE, so it keeps its space.
                    // DriverOrderAdapter uses setGone for the same group.
                    helper.setVisible(R.id.group_verify_bt, isShowVerifyVehicle);
                    helper.setText(R.id.tv_order_status, getStatusMessage(driverOrderEntity.getStatus()));
                    helper.addOnClickListener(R.id.bt_driver_verify);
                    // The confirm callback sends the driver order id, the approval flag and the
                    // typed cause to the presenter. It then clears the cause and checks pass
                    // again, so the shared dialog view starts fresh next time.
                    helper.setOnClickListener(R.id.bt_driver_verify, click -> {
                        ShowDialogManager.showCustomViewDialog(LogisticsDemandOrderInfoActivity.this,
                                getVerifyVehicleView(), "审核车辆", (d, a) -> {
                                    String cause = etDownCause.getText().toString();
                                    presenter.auditDriverOrderInfo(driverOrderEntity.getId(), isCurrentApproved, cause,null,null);
                                    etDownCause.setText("");
                                    rbPass.setChecked(true);
                                    d.dismiss();
                                });
                    });
                    helper.setOnClickListener(R.id.tv_driver_mobile, click -> {
                        takeCall(driverOrderEntity.getDriverMobile());
                    });
                    break;
            }
        }

        /**
         * Each call replaces the adapter field with a new adapter. The field therefore holds only
         * the adapter of the type 1 row bound most recently.
         */
        private void initDriverOrderAdapter(ViewLogisticsDemandOrderInfoEntity.ViewLogisticsDemandOrderInfoBody bodyEntity, RecyclerView rvDriverOrder) {
            adapter = new DriverOrderAdapter();
            rvDriverOrder.setAdapter(adapter);
            adapter.setNewData(bodyEntity.getDriverOrderVOList());
            // Child clicks come from the views that DriverOrderAdapter.convert registers with
            // addOnClickListener. The audit button opens the shared dialog for the driver order at
            // the clicked position.
            adapter.setOnItemChildClickListener((a, view, position) -> {
                ViewLogisticsDemandOrderInfoEntity.DriverOrderEntity driverOrderEntity = (ViewLogisticsDemandOrderInfoEntity.DriverOrderEntity) a.getData().get(position);
                switch (view.getId()) {
                    case R.id.bt_driver_verify:
                        ShowDialogManager.showCustomViewDialog(LogisticsDemandOrderInfoActivity.this,
                                getVerifyVehicleView(), "审核车辆", (d, p) -> {
                                    String cause = etDownCause.getText().toString();
                                    etDownCause.setText("");
                                    presenter.auditDriverOrderInfo(driverOrderEntity.getId(), isCurrentApproved, cause,null,null);
                                    d.dismiss();
                                });
                        break;

                }
            });
        }

        /**
         * Attaches a new ImageAdapter holding the attachments to the given RecyclerView. A tap on
         * any image opens a preview.
         */
        private void initImageAdapter(List<ViewLogisticsDemandOrderInfoEntity.Attachment> attachments, RecyclerView recyclerView) {
            ImageAdapter myImageAdapter = new ImageAdapter();
            recyclerView.setAdapter(myImageAdapter);
            myImageAdapter.setNewData(attachments);

            myImageAdapter.setOnItemChildClickListener((a, view, position) -> {
                switch (view.getId()) {
                    case R.id.iv_image:
                        // Collects the file URL of every attachment in list order. The preview
                        // therefore gets the full set, whichever image was tapped.
                        List<String> urls = (List<String>) CollectionUtils.collect(attachments, new Transformer() {
                            @Override
                            public Object transform(Object obj) {
                                return ((ViewLogisticsDemandOrderInfoEntity.Attachment) obj).getFileUrl();
                            }
                        });
                        ImagePreviewController.getInstance().showMultiImagePreview(LogisticsDemandOrderInfoActivity.this, urls, null);
                        break;
                }
            });
        }
    }

    /**
     * Row adapter for the nested driver list inside a type 1 row. It uses the same layout as type
     * 2 rows and reads the activity's demandOrderStatus.
     */
    public class DriverOrderAdapter extends BaseAdapter<ViewLogisticsDemandOrderInfoEntity.DriverOrderEntity, BaseViewHolder> {

        public DriverOrderAdapter() {
            super(R.layout.item_driver_demand_order, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, ViewLogisticsDemandOrderInfoEntity.DriverOrderEntity driverOrderEntity) {
            boolean isShowVerifyVehicle = StringUtils.equals(demandOrderStatus, "08");
            helper.setGone(R.id.group_title, isShowVerifyVehicle);
            if (StringUtils.equals("05", driverOrderEntity.getStatus())) {
                helper.setText(R.id.tv_title, "到厂凭证审核");
            } else {
                helper.setText(R.id.tv_title, "车辆上报信息审核");
            }
            helper.setText(R.id.tv_driver_name, driverOrderEntity.getDriverName());
            helper.setText(R.id.tv_driver_mobile, driverOrderEntity.getDriverMobile());
            helper.setText(R.id.tv_licenseno, driverOrderEntity.getLicenseno());
            helper.setText(R.id.tv_dispatch_date, driverOrderEntity.getDispatchDate());
            helper.setGone(R.id.group_verify_bt, isShowVerifyVehicle);
            helper.setText(R.id.tv_order_status, getStatusMessage(driverOrderEntity.getStatus()));
            // Registering the audit button as a child click view sends its taps to the listener
            // set up in initDriverOrderAdapter.
            helper.addOnClickListener(R.id.bt_driver_verify);
            helper.setOnClickListener(R.id.tv_driver_mobile, click -> {
                takeCall(driverOrderEntity.getDriverMobile());
            });
            List<ViewLogisticsDemandOrderInfoEntity.Node> nodeVOList = driverOrderEntity.getNodeVOList();
            // Images are shown only under status "08", for a driver order at "05" that has nodes.
            // In every other case rv_img is hidden, so a recycled row does not keep showing images
            // from an earlier bind.
            if (isShowVerifyVehicle && CollectionUtils.isNotEmpty(nodeVOList) && StringUtils.equals(driverOrderEntity.getStatus(), "05")) {
                helper.setGone(R.id.rv_img, true);
                for (ViewLogisticsDemandOrderInfoEntity.Node node : nodeVOList) {
                    if (StringUtils.equals(node.getNode(), "05")) {
                        RecyclerView recyclerView = helper.getView(R.id.rv_img);
                        initImageAdapter(node.getAttachments(), recyclerView);
                    }
                }
            } else {
                helper.setGone(R.id.rv_img, false);
            }
        }

        /**
         * Works like the type 1 adapter's version: it makes a new ImageAdapter per bind, and a tap
         * previews the URLs of all attachments.
         */
        private void initImageAdapter(List<ViewLogisticsDemandOrderInfoEntity.Attachment> attachments, RecyclerView recyclerView) {
            ImageAdapter myImageAdapter = new ImageAdapter();
            recyclerView.setAdapter(myImageAdapter);
            myImageAdapter.setNewData(attachments);

            myImageAdapter.setOnItemChildClickListener((a, view, position) -> {
                switch (view.getId()) {
                    case R.id.iv_image:
                        List<String> urls = (List<String>) CollectionUtils.collect(attachments, new Transformer() {
                            @Override
                            public Object transform(Object obj) {
                                return ((ViewLogisticsDemandOrderInfoEntity.Attachment) obj).getFileUrl();
                            }
                        });
                        ImagePreviewController.getInstance().showMultiImagePreview(LogisticsDemandOrderInfoActivity.this, urls, null);
                        break;
                }
            });
        }
    }

    /**
     * Image adapter for attachments. Registering iv_image as a child click view lets the owner's
     * OnItemChildClickListener receive taps on it.
     */
    public class ImageAdapter extends BaseAdapter<ViewLogisticsDemandOrderInfoEntity.Attachment, BaseViewHolder> {

        public ImageAdapter() {
            super(R.layout.item_image, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, ViewLogisticsDemandOrderInfoEntity.Attachment attachment) {
            ImageView iv = helper.getView(R.id.iv_image);
            // Picasso loads the image from the attachment URL into the row's ImageView.
            Picasso.get().load(attachment.getFileUrl()).into(iv);
            helper.addOnClickListener(R.id.iv_image);
        }
    }

    /**
     * Requests CALL_PHONE first. Only when every requested permission is granted does it open the
     * dialer, with a tel: URI built from the number.
     */
    private void takeCall(String tel){
        //call phone
        XXPermissions.with(this)
                .permission(Manifest.permission.CALL_PHONE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + tel));
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // After a permanent denial the system request cannot be shown again, so
                        // the user is sent to the app's permission settings page. Any other denial
                        // only shows a failure toast.
                        if (never) {
                            showToastMessage("被永久拒绝授权，请手动授予权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(getContext(), permissions);
                        } else {
                            showToastMessage("获取权限失败");
                        }
                    }
                });
    }

    /**
     * Rotates the arrow for 100 ms. true animates it from 180 to 0 degrees and false from 0 to
     * 180. The pivot comes from the view's current size, so it is the centre only once the view
     * has been laid out.
     */
    public static void rotateArrow(ImageView mImageView, boolean isCollapse) {
        float pivotX = mImageView.getWidth() / 2f;
        float pivotY = mImageView.getHeight() / 2f;
        float fromDegrees = 0f;
        float toDegrees = 0f;
        if (isCollapse) {
            fromDegrees = 180f;
            toDegrees = 0f;
        } else {
            fromDegrees = 0f;
            toDegrees = 180f;
        }
        RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees, pivotX, pivotY);
        animation.setDuration(100);
        // fillAfter keeps the arrow at the final angle after the animation ends, so its direction
        // matches the list's open or closed state.
        animation.setFillAfter(true);
        mImageView.startAnimation(animation);
    }
}
