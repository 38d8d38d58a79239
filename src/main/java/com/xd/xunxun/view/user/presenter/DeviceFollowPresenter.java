/*
 * Presents a paged device list filtered by type, region and a search string, and keeps only
 * devices whose follow flag matches isFollow. The view sets filters through the setters, then
 * initialize loads the device-type dictionary and the first page. resume and refreshData restart
 * at page zero, while loadMore advances within totalPages learned from the last response. Follow
 * and unfollow calls refresh the list on success so the filtered list shows the new state. page,
 * totalPages and the filter fields are shared state that getDevices reads each time it builds a
 * request.
 */
package com.xd.xunxun.view.user.presenter;

import android.text.SpannableString;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.result.AllCategoryResultEntity;
import com.xd.xunxun.data.core.entity.result.DevicesResultEntity;
import com.xd.xunxun.data.core.entity.result.EmptyResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.view.user.impl.DeviceFollowViewImpl;

import java.util.List;

import javax.inject.Inject;

import org.angmarch.views.SpinnerTextFormatter;
import org.apache.commons.collections4.CollectionUtils;

public class DeviceFollowPresenter extends LoadDataPresenter<DeviceFollowViewImpl> {
  /**
   * Paging starts at zero; the success callback also compares page against this to tell a first
   * page from a load-more result.
   */
  public static final int INITIAL_PAGE = 0;
  private static final int INITIAL_SIZE = 20;

  private CoreCloudDs coreCloudDs;

  private int page = INITIAL_PAGE;
  /**
   * Items requested per page, 20 unless setSize changes it.
   */
  private int size = INITIAL_SIZE;
  private String queryString;

  private String deviceTypeCode; // 设备类型
  private String provinceCode;
  private String cityCode;
  private String areaCode;

  private String provinceName;
  private String cityName;
  private String areaName;

  /**
   * Set from each successful response; it stays 0 until then, which clamps loadMore to page 0.
   */
  private int totalPages;
  /**
   * Chooses the side of the client-side filter: true keeps followed devices, false keeps only
   * unfollowed ones.
   */
  private boolean isFollow; // 是否关注


  public String getQueryString() {
    return queryString;
  }

  public void setQueryString(String queryString) {
    this.queryString = queryString;
  }

  public String getDeviceTypeCode() {
    return deviceTypeCode;
  }

  public void setDeviceTypeCode(String deviceTypeCode) {
    this.deviceTypeCode = deviceTypeCode;
  }

  public String getProvinceCode() {
    return provinceCode;
  }

  public void setProvinceCode(String provinceCode) {
    this.provinceCode = provinceCode;
  }

  public String getCityCode() {
    return cityCode;
  }

  public void setCityCode(String cityCode) {
    this.cityCode = cityCode;
  }

  public String getAreaCode() {
    return areaCode;
  }

  public void setAreaCode(String areaCode) {
    this.areaCode = areaCode;
  }

  public String getProvinceName() {
    return provinceName;
  }

  public void setProvinceName(String provinceName) {
    this.provinceName = provinceName;
  }

  public String getCityName() {
    return cityName;
  }

  public void setCityName(String cityName) {
    this.cityName = cityName;
  }

  public String getAreaName() {
    return areaName;
  }

  public void setAreaName(String areaName) {
    this.areaName = areaName;
  }

  public boolean isFollow() {
    return isFollow;
  }

  public void setFollow(boolean follow) {
    isFollow = follow;
  }

  @Inject
  public DeviceFollowPresenter(CoreCloudDs coreCloudDs) {
    this.coreCloudDs = coreCloudDs;
  }

  public int getPage() {
    return page;
  }

  public void setPage(int page) {
    this.page = page;
  }

  public int getSize() {
    return size;
  }

  public void setSize(int size) {
    this.size = size;
  }

  @Override
  public void initialize() {
    super.initialize();
    // Reset before any request, so a reused presenter starts from the first page.
    page = INITIAL_PAGE;
    queryDictionaryForType();
    refreshData();
  }

  @Override
  public void resume() {
    super.resume();
    // Reloads from page zero each time the view resumes, dropping any pages appended by loadMore.
    refreshData();
  }

  @Override
  public void refreshData() {
    super.refreshData();
    // Resetting before the fetch makes the callback report page != INITIAL_PAGE as false, so the
    // result counts as a fresh list.
    page = INITIAL_PAGE;
    getDevices();
  }

  public void loadMore() {
    page += 1;
    // Clamps to the last page: with totalPages 3, page 2 becomes 3, fails 3 > 2, and returns to 2,
    // so that page is requested again. With totalPages 0 it gives max(-1, 0) = 0.
    if (page > totalPages - 1) {
      page = Math.max(totalPages - 1, INITIAL_PAGE);
    }
    getDevices();
  }

  /**
   * 获取设备列表
   */
  private void getDevices() {
    // The loading indicator is hidden only in onSuccess.
    showViewLoading();
    coreCloudDs.getDevices(page, size, deviceTypeCode, provinceCode, cityCode, areaCode,
            provinceName, cityName, areaName, queryString)
        .subscribe(new ApiCallbackSubscriber(new NetCallBack<DevicesResultEntity>() {
      @Override
      protected void onSuccess(DevicesResultEntity resultEntity) {
        hideViewLoading();
        List<DevicesResultEntity.DevicesResultEntityBody.DevicesContent> devices = resultEntity.getBody().getContent();
        // 设备总页数
        totalPages = resultEntity.getBody().getTotalPages();
        // 通过是否关注来过滤设备列表
        CollectionUtils.filter(devices, object -> {
          if (isFollow) {
            return object.isFollow();
          } else {
            return !object.isFollow();
          }
        });
        // isLast comes from the server page, not the filtered list. The middle argument is true
        // for any page after the first.
        view.setDevices(resultEntity.getBody().isLast(), page != INITIAL_PAGE, devices);
      }

      @Override
      protected void onFail(String code, String message) {
        // Undoes the increment from loadMore so the next call asks for the same page again; for
        // example, a failed page 3 sets page back to 2. A failure on page 0 leaves it at 0.
        if (page > INITIAL_PAGE) {
          page--;
        }
        view.setLoadDevicesFail();
      }
    }));
  }

  /**
   * 查询下拉列表的类型
   */
  public void queryDictionaryForType() {
    // Asks the dictionary service for entries under the key "equipment_type"; the result feeds the
    // view's device-type list.
    coreCloudDs.queryDictionaryForType("equipment_type").subscribe(new ApiCallbackSubscriber(new NetCallBack<AllCategoryResultEntity>() {
      @Override
      protected void onSuccess(AllCategoryResultEntity allCategoryResultEntity) {
        List<AllCategoryResultEntity.AllCategoryResultEntityBody> bodyList = allCategoryResultEntity.getBody();
        // An empty or null list leaves the view unchanged.
        if (CollectionUtils.isEmpty(bodyList)) {
          // 空数据
        } else {
          // Each entry is shown by its getCname text, wrapped as a SpannableString for the
          // spinner.
          SpinnerTextFormatter<AllCategoryResultEntity.AllCategoryResultEntityBody> formatter = (SpinnerTextFormatter<AllCategoryResultEntity.AllCategoryResultEntityBody>) allCategoryResultEntityBody -> new SpannableString(allCategoryResultEntityBody.getCname());
          view.setDeviceType(bodyList, formatter);

        }
      }

      @Override
      protected void onFail(String code, String message) {
      }
    }));
  }

  /**
   * 增加收藏
   */
  public void focusSingleEquipment(String equipmentNo, String manufacturerCode, String deviceModel) {
    showViewLoading();
    coreCloudDs.focusSingleEquipment(equipmentNo, manufacturerCode, deviceModel).subscribe(new ApiCallbackSubscriber(new NetCallBack<EmptyResultEntity>() {
      @Override
      protected void onSuccess(EmptyResultEntity emptyResultEntity) {
        // The success text goes through the view's showError method. refreshData then reloads page
        // zero, so the device leaves or enters the filtered list.
        view.showError("收藏成功!");
        refreshData();
      }

      @Override
      protected void onFail(String code, String message) {
      }
    }));
  }

  /**
   * 取消收藏
   */
  public void cancleFocusSingleEquipment(String equipmentNo) {
    showViewLoading();
    coreCloudDs.cancleFocusSingleEquipment(equipmentNo).subscribe(new ApiCallbackSubscriber(new NetCallBack<EmptyResultEntity>() {
      @Override
      protected void onSuccess(EmptyResultEntity emptyResultEntity) {
        // Same flow as after following: a message, then a reload from page zero so the unfollowed
        // device's place in the filtered list updates.
        view.showError("取消收藏成功!");
        refreshData();
      }

      @Override
      protected void onFail(String code, String message) {
      }
    }));
  }
}
