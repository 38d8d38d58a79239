/*
 * Shows the details of one device, chosen by an id passed in the launching Intent. getCallIntent
 * stores the id as an extra. initialize reads it back and asks the presenter for the details. The
 * presenter answers through the DeviceDetailImpl callbacks: setDeviceDetail fills the image banner
 * and text fields, and showIssuedInfo reveals the edit control and the viewing records. Those
 * callbacks use the adapter and banner built in setupView, so both must exist before data arrives.
 * Clicks on the contact and edit views reuse the stored id.
 */
package com.xd.xunxun.view.finddevice.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseAdapter;
import com.xd.xunxun.base.mvp.LoadDataMvpActivity;
import com.xd.xunxun.common.utils.tool.DateUtils;
import com.xd.xunxun.common.utils.tool.FormatUtils;
import com.xd.xunxun.common.utils.tool.ImagePreviewController;
import com.xd.xunxun.data.core.entity.result.DeviceDetailResultEntity;
import com.xd.xunxun.navigation.ShowDialogManager;
import com.xd.xunxun.view.finddevice.impl.DeviceDetailImpl;
import com.xd.xunxun.view.finddevice.presenter.DeviceDetailPresenter;
import com.xd.xunxun.view.widget.PicassoImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class DeviceDetailActivity extends LoadDataMvpActivity<DeviceDetailPresenter> implements DeviceDetailImpl {
  /**
   * Key for the device id; getCallIntent writes it and initialize reads it, so the two must stay
   * the same string.
   */
  private static final String EXTRA_DEVICE_ID = "extra_device_id";
  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;
  @BindView(R.id.banner_images)
  Banner bannerImages;
  @BindView(R.id.tv_device_title)
  TextView tvDeviceTitle;
  @BindView(R.id.tv_device_price)
  TextView tvDevicePrice;
  @BindView(R.id.tv_publish_time)
  TextView tvPublishTime;
  @BindView(R.id.tv_device_type)
  TextView tvDeviceType;
  @BindView(R.id.tv_factory)
  TextView tvFactory;
  @BindView(R.id.tv_device_year)
  TextView tvDeviceYear;
  @BindView(R.id.tv_device_state)
  TextView tvDeviceState;
  @BindView(R.id.tv_des)
  TextView tvDes;
  @BindView(R.id.tv_device_address)
  TextView tvDeviceAddress;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.cl_device_edit)
  ConstraintLayout clDeviceEdit;
  @BindView(R.id.rv_look)
  RecyclerView rvLook;
  @BindView(R.id.cl_look)
  ConstraintLayout clLook;
  @BindView(R.id.tv_view_count)
  TextView tvViewCount;
  @BindView(R.id.tv_contact_count)
  TextView tvContactCount;
  @BindView(R.id.group_your_issued)
  Group grouYourIssued;
  /**
   * Set in initialize and reused by both click actions, so the clicks act on whatever id the
   * Intent carried, null included.
   */
  private String deviceId;
  private String supplierMobile;
  /**
   * Built in setupView; showIssuedInfo calls setNewData on it and would fail if that ran before
   * setupView.
   */
  private DevicesLooksAdapter devicesLooksAdapter;
  /**
   * Stays null until setDeviceDetail runs; the banner click checks it, so clicks before the data
   * arrives do nothing.
   */
  private List<String> bannerImageUrls;

  /**
   * Callers start the activity with this Intent; the id is stored as given and later sent to the
   * presenter without checks.
   */
  public static Intent getCallIntent(Context context, String deviceId) {
    Intent intent = new Intent(context, DeviceDetailActivity.class);
    intent.putExtra(EXTRA_DEVICE_ID, deviceId);
    return intent;
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.activity_device_detail;
  }

  @Override
  protected void setupView() {
    // 初始化标题栏
    toolbarTitle.setText("设备详情");

    // 初始化设备浏览信息列表
    devicesLooksAdapter = new DevicesLooksAdapter();
    rvLook.setAdapter(devicesLooksAdapter);
    // The empty text appears whenever the adapter holds no records, for example when
    // showIssuedInfo never runs or gets an empty list.
    devicesLooksAdapter.setEmptyView(this, "暂无浏览信息");

    // 初始化设备详情图片轮播
    initBanner();
  }

  @Override
  protected void initialize() {
    // 获取跳转过来的设备id
    deviceId = getIntent().getStringExtra(EXTRA_DEVICE_ID);
    // 获取设备详情
    presenter.getDeviceDetail(deviceId);
  }

  /**
   * One handler serves both views and branches on the clicked view's id; the listeners themselves
   * are attached by DeviceDetailActivity_ViewBinding.
   */
  @OnClick({R.id.bt_contact_seller, R.id.cl_device_edit})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.bt_contact_seller:
        // 确认后将卖家联系方式下发到手机
        ShowDialogManager.showSimpleCueInfoDialog(getSupportFragmentManager(), "获取卖家联系方式",
            "您希望将卖家联系方式下发至您的手机吗?",
            dialog -> presenter.sendSellerMobile(deviceId));
        break;
      case R.id.cl_device_edit:
        // 编辑设备信息界面
        navigation.toPublishOrEditDevice(this,deviceId);
        break;
      default:
        break;
    }
  }

  /**
   * 初始化顶部轮播控件
   */
  private void initBanner() {
    // Configures a numeric indicator, Picasso loading and a 3000 ms auto-play delay; the images
    // are supplied later by setDeviceDetail.
    bannerImages.
        setBannerStyle(BannerConfig.NUM_INDICATOR)
        .setImageLoader(new PicassoImageLoader())
        .setBannerAnimation(Transformer.Default)
        .isAutoPlay(true)
        .setDelayTime(3000)
        .setIndicatorGravity(BannerConfig.CENTER)
        .setOnBannerListener(new OnBannerListener() {
          @Override
          public void OnBannerClick(int position) {
            // 预览大图
            if (CollectionUtils.isNotEmpty(bannerImageUrls)) {
              // Opens a preview of the whole URL list; the clicked position is not passed, and the
              // index callback is left empty.
              ImagePreviewController.getInstance().showMultiImagePreview(DeviceDetailActivity.this, bannerImageUrls, index -> {
              });
            }
          }
        });
  }

  @Override
  public void setDeviceDetail(DeviceDetailResultEntity.DeviceDetailResultEntityBody body) {
    supplierMobile = body.getSupplierMobile();
    // 初始化bannerImageUrls并设置给Banner
    bannerImageUrls = (List<String>) CollectionUtils.
        collect(body.getAttachments(), object -> object.getUrl());
    bannerImages.setImages(bannerImageUrls);
    // 开始轮播
    bannerImages.start();

    // 设置设备标题
    tvDeviceTitle.setText(body.getTitle());
    // 设置设备所有人姓名
    tvName.setText(FormatUtils.formatName(body.getSupplierName()));
    // 设置设备价格
    tvDevicePrice.setText(FormatUtils.formatInteger(body.getPrice()) + "元");
    // 设置设备生产时间
    tvPublishTime.setText("生产日期:" + DateUtils.timeStampToDate(body.getCreatTime(), DateUtils.FORMAT_SHORT_CN));
    // 设置设备所在地址
    tvDeviceAddress.setText(body.getAddressDetail());
    // 设置设备类型
    tvDeviceType.setText(body.getTypeName());
    // 设置设备出厂厂家
    tvFactory.setText(body.getManufacturer());
    // 设置设备购买年份
    tvDeviceYear.setText(body.getBuyYear());
    // 设置设备状态
    tvDeviceState.setText(body.getEquipmentStatusName());
    // 设置设备说明
    tvDes.setText(body.getInfo());
  }

  @Override
  public void showIssuedInfo(DeviceDetailResultEntity.DeviceDetailResultEntityBody body) {
    // 自己发布的设备展示编辑按钮与对应浏览数据
    clDeviceEdit.setVisibility(View.VISIBLE);
    clLook.setVisibility(View.VISIBLE);
    grouYourIssued.setVisibility(View.GONE);
    // 设置设备浏览数据
    int viewNumber = body.getViewNumber();
    int contactNumber = body.getContactNumber();
    // A counter becomes visible only when it is positive; a zero leaves it at its layout
    // visibility, while 5 views shows "浏览总次数:5".
    if (viewNumber > 0) {
      tvViewCount.setVisibility(View.VISIBLE);
      tvViewCount.setText("浏览总次数:" + body.getViewNumber());
    }
    if (contactNumber > 0) {
      tvContactCount.setVisibility(View.VISIBLE);
      tvContactCount.setText("索要联系方式总次数:" + body.getContactNumber());
    }
    List<DeviceDetailResultEntity.Record> viewRecords = body.getViewRecords();
    // 最多展示10条数据
    List<DeviceDetailResultEntity.Record> newDataRecords = viewRecords;
    // With 25 records, subList(0, 10) keeps indexes 0 to 9 as a view of the original list; 10 or
    // fewer records pass through unchanged.
    if (viewRecords.size() > 10) {
      newDataRecords = viewRecords.subList(0, 10);
    }
    devicesLooksAdapter.setNewData(newDataRecords);
  }

  /**
   * 设备浏览记录列表适配器
   */
  public class DevicesLooksAdapter extends BaseAdapter<DeviceDetailResultEntity.Record, BaseViewHolder> {

    public DevicesLooksAdapter() {
      super(R.layout.item_device_look);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceDetailResultEntity.Record item) {
      // 设置描述信息
      helper.setText(R.id.tv_look_info, item.getDescription());
    }


    /**
     * Only delegates to BaseAdapter, so empty-view behaviour is exactly the base class's.
     */
    @Override
    public void setEmptyView(Context context, String emptyText) {
      super.setEmptyView(context, emptyText);
    }
  }
}
