/*
 * Declares the app's HTTP API as a Retrofit interface, covering banners and equipment, regions,
 * factory and goods prices, follows, captchas, user accounts, information articles and logistics
 * orders. Each method sends its request object as the JSON-converted body of a POST to a path with
 * no leading slash. Retrofit resolves that path against the base URL it was built with, so every
 * call shares that base. Results arrive as RxJava Observables, so nothing is sent until a caller
 * subscribes, and each new subscription sends the POST again. findGoodsUpDownList and
 * findSubGoodsUpDownList post to the same path and differ only in the type the response is parsed
 * into.
 */
package com.xd.xunxun.data.service;

import com.xd.xunxun.data.core.entity.request.AllCategoryRequest;
import com.xd.xunxun.data.core.entity.request.AuditDriverOrderInfoRequest;
import com.xd.xunxun.data.core.entity.request.AuthenticationStatueRequest;
import com.xd.xunxun.data.core.entity.request.ByUidRequest;
import com.xd.xunxun.data.core.entity.request.ByUserIdRequest;
import com.xd.xunxun.data.core.entity.request.CancleVehicleDemandOrderRequest;
import com.xd.xunxun.data.core.entity.request.CustomFollowRequest;
import com.xd.xunxun.data.core.entity.request.DevicePublicRequest;
import com.xd.xunxun.data.core.entity.request.DriverReportInfoRequest;
import com.xd.xunxun.data.core.entity.request.EmptyRequest;
import com.xd.xunxun.data.core.entity.request.FactoryArrivalRequest;
import com.xd.xunxun.data.core.entity.request.FactoryAuthenticationRequest;
import com.xd.xunxun.data.core.entity.request.FactoryPriceInsideInfoRequest;
import com.xd.xunxun.data.core.entity.request.FollowSingleDeviceRequest;
import com.xd.xunxun.data.core.entity.request.FollowsRequest;
import com.xd.xunxun.data.core.entity.request.GetAreaRequest;
import com.xd.xunxun.data.core.entity.request.GetAuthedDriverInfoRequest;
import com.xd.xunxun.data.core.entity.request.GetBannersRequest;
import com.xd.xunxun.data.core.entity.request.GetCitysRequest;
import com.xd.xunxun.data.core.entity.request.GetFactorysRequest;
import com.xd.xunxun.data.core.entity.request.GetInformationInfosRequest;
import com.xd.xunxun.data.core.entity.request.GetInformationsRequest;
import com.xd.xunxun.data.core.entity.request.GetLogisticsVehicleDemandOrderListRequest;
import com.xd.xunxun.data.core.entity.request.GetOtherIndustryLevelsFollowsRequest;
import com.xd.xunxun.data.core.entity.request.GetOtherIndustryLevelsRequest;
import com.xd.xunxun.data.core.entity.request.GetUpDownPriceRequest;
import com.xd.xunxun.data.core.entity.request.IndustryIndexsRequest;
import com.xd.xunxun.data.core.entity.request.InformationCustomFollowRequest;
import com.xd.xunxun.data.core.entity.request.LogisticsCompanyOrUnitOrderRequest;
import com.xd.xunxun.data.core.entity.request.LogisticsDervierOrderInfoRequest;
import com.xd.xunxun.data.core.entity.request.LogisticsDervierOrdersRequest;
import com.xd.xunxun.data.core.entity.request.LogisticsVehicleDemandOrderInfoRequest;
import com.xd.xunxun.data.core.entity.request.PasswordRequest;
import com.xd.xunxun.data.core.entity.request.PhoneCodeRequest;
import com.xd.xunxun.data.core.entity.request.PriceCommonRequest;
import com.xd.xunxun.data.core.entity.request.PriceCustomRequest;
import com.xd.xunxun.data.core.entity.request.PriceIssuedListRequest;
import com.xd.xunxun.data.core.entity.request.PriceIssuedRequest;
import com.xd.xunxun.data.core.entity.request.PublishArrivedVehicleInfoRequest;
import com.xd.xunxun.data.core.entity.request.PublishFactoryPriceRequest;
import com.xd.xunxun.data.core.entity.request.PublishLogisticsVehicleDemandRequest;
import com.xd.xunxun.data.core.entity.request.PushAuthenticationRequest;
import com.xd.xunxun.data.core.entity.request.PushDriverAuthenticationRequest;
import com.xd.xunxun.data.core.entity.request.PushLogisticsAuthenticationRequest;
import com.xd.xunxun.data.core.entity.request.ReportLogisticsVehicleInfoRequest;
import com.xd.xunxun.data.core.entity.request.ScrambleLogisticsVehicleDemandOrderForDriverRequest;
import com.xd.xunxun.data.core.entity.request.ScrambleLogisticsVehicleDemandOrderRequest;
import com.xd.xunxun.data.core.entity.request.UpdateLogisticsVehicleDemandOrderInfoRequest;
import com.xd.xunxun.data.core.entity.request.UpdateUserRequest;
import com.xd.xunxun.data.core.entity.request.ValidUserInfoRequest;
import com.xd.xunxun.data.core.entity.request.ViewLogisticsDemandOrderInfoRequest;
import com.xd.xunxun.data.core.entity.request.ViewLogisticsOrderInfoRequest;
import com.xd.xunxun.data.core.entity.result.AllCategoryResultEntity;
import com.xd.xunxun.data.core.entity.result.AreasResultEntity;
import com.xd.xunxun.data.core.entity.result.ArrivedVehicleFactoryResultEntity;
import com.xd.xunxun.data.core.entity.result.AuthedDriverInfoResultEntity;
import com.xd.xunxun.data.core.entity.result.AuthenticationStatueResultEntity;
import com.xd.xunxun.data.core.entity.result.BannersResultEntity;
import com.xd.xunxun.data.core.entity.result.BusinessCountResult;
import com.xd.xunxun.data.core.entity.result.CheckCaptchaResultEntity;
import com.xd.xunxun.data.core.entity.result.CitysResultEntity;
import com.xd.xunxun.data.core.entity.result.ConcreteAreaResultEntity;
import com.xd.xunxun.data.core.entity.result.DeviceDetailResultEntity;
import com.xd.xunxun.data.core.entity.result.DeviceIssuedListResultEntity;
import com.xd.xunxun.data.core.entity.result.DevicesResultEntity;
import com.xd.xunxun.data.core.entity.result.EmptyResultEntity;
import com.xd.xunxun.data.core.entity.result.FactoryArrivedResultEntity;
import com.xd.xunxun.data.core.entity.result.FactoryGoodsInfoEntity;
import com.xd.xunxun.data.core.entity.result.FactoryHistoryGoodsPriceforChartResultEntity;
import com.xd.xunxun.data.core.entity.result.FactoryInfosResultEntity;
import com.xd.xunxun.data.core.entity.result.FactoryInsideInfosResultEntity;
import com.xd.xunxun.data.core.entity.result.FactoryUpAndDownCountResultEntity;
import com.xd.xunxun.data.core.entity.result.FactorysResultEntity;
import com.xd.xunxun.data.core.entity.result.GetLogisticsVehicleDemandOrderInfoEntity;
import com.xd.xunxun.data.core.entity.result.GetPricesResultEntity;
import com.xd.xunxun.data.core.entity.result.GoodsUpDownResultEntity;
import com.xd.xunxun.data.core.entity.result.GoodsUpDownSubResultEntity;
import com.xd.xunxun.data.core.entity.result.HistoryPriceResultEntity;
import com.xd.xunxun.data.core.entity.result.IndustryUpAndDownCountResultEntity;
import com.xd.xunxun.data.core.entity.result.IndustrysResultEntity;
import com.xd.xunxun.data.core.entity.result.InformationCustomResultEntity;
import com.xd.xunxun.data.core.entity.result.LogisticsCompanyOrUnitOrderListResultEntity;
import com.xd.xunxun.data.core.entity.result.LogisticsDriverOrderInfoEntity;
import com.xd.xunxun.data.core.entity.result.LogisticsDriverOrderListEntity;
import com.xd.xunxun.data.core.entity.result.LogisticsVehicleDemandOrderListResultEntity;
import com.xd.xunxun.data.core.entity.result.NoBodyResultEntity;
import com.xd.xunxun.data.core.entity.result.OtherIndustryLevelFollowsResultEntity;
import com.xd.xunxun.data.core.entity.result.OtherLevelsResultEntity;
import com.xd.xunxun.data.core.entity.result.PriceCustomResultEntity;
import com.xd.xunxun.data.core.entity.result.PriceIndexResultEntity;
import com.xd.xunxun.data.core.entity.result.PriceIssuedInfoResultEntity;
import com.xd.xunxun.data.core.entity.result.PriceIssuedListResultEntity;
import com.xd.xunxun.data.core.entity.result.PriceOtherIndustryIndexResultEntity;
import com.xd.xunxun.data.core.entity.result.PriceRecordResultEntity;
import com.xd.xunxun.data.core.entity.result.ProvinceArrivedResultEntity;
import com.xd.xunxun.data.core.entity.result.ProvincesResultEntity;
import com.xd.xunxun.data.core.entity.result.UpdateUserResultEntity;
import com.xd.xunxun.data.core.entity.result.UserFollowFactoryInfosResultEntity;
import com.xd.xunxun.data.core.entity.result.UserInfoResultEntity;
import com.xd.xunxun.data.core.entity.result.ValidUserInfoResult;
import com.xd.xunxun.data.core.entity.result.ViewLogisticsDemandOrderInfoEntity;
import com.xd.xunxun.data.core.entity.result.ViewLogisticsOrderInfoEntity;
import com.xd.xunxun.data.information.entity.result.InformationInfosResult;
import com.xd.xunxun.data.information.entity.result.entity.request.InformationsResult;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 首页相关接口
 *
 */
public interface CoreService {

    /**
     * 获取客户端首页轮播图
     */
    @POST("xunxun/api/banner/list")
    Observable<BannersResultEntity> getBanners(@Body GetBannersRequest request);

    /**
     * 获取客户端首页设备轮播图
     */
    @POST("xunxun/api/equipment/list")
    Observable<DevicesResultEntity> getDevices(@Body DevicePublicRequest request);

    /**
     * 获取设备详情
     */
    @POST("xunxun/api/equipment/detail")
    Observable<DeviceDetailResultEntity> getDeviceDetail(@Body DevicePublicRequest request);


    /*************************************价格相关********************************************************************************************************************************************************************/


    /**
     * 获取地区
     */
    @POST("xunxun/api/locationAreas/list")
    Observable<ConcreteAreaResultEntity> getArea(@Body GetCitysRequest request);

    /**
     * 获取省
     */
    @POST("xunxun/api/location-province/list")
    Observable<ProvincesResultEntity> queryProvince(@Body GetAreaRequest request);

    /**
     * 获取城市
     */
    @POST("xunxun/api/location-city/list")
    Observable<CitysResultEntity> getCity(@Body GetCitysRequest request);

    /**
     * 获取市区
     */
    @POST("xunxun/api/location-region/list")
    Observable<AreasResultEntity> queryArea(@Body GetAreaRequest request);

    /**
     * 获取次类别
     */
    @POST("xunxun/api/price/factory/getIndustryList")
    Observable<IndustrysResultEntity> getIndustryList(@Body PriceCommonRequest request);

    /**
     * 获取本类别所有等级
     */
    @POST("xunxun/api/price/factoryGoods/goodLevelList")
    Observable<OtherLevelsResultEntity> getOtherIndustryLevels(@Body GetOtherIndustryLevelsRequest request);

    /**
     * Sends a verification code request to sendCaptcha. The response is parsed into
     * EmptyResultEntity, so a caller gets only what that type carries, not the code itself.
     * checkCaptcha below takes the same PhoneCodeRequest type and returns its own
     * CheckCaptchaResultEntity, so one request class has to serve both the send step and the check
     * step. Because the Observable is cold, a retry or resubscribe operator on this call sends
     * another POST to sendCaptcha. Any screen that subscribes twice will ask the server for a
     * second code.
     */
    @POST("xunxun/api/sysCaptcha/sendCaptcha")
    Observable<EmptyResultEntity> getPhoneCode(@Body PhoneCodeRequest request);

    /**
     * 校验验证码
     */
    @POST("xunxun/api/sysCaptcha/checkCaptcha")
    Observable<CheckCaptchaResultEntity> checkCaptcha(@Body PhoneCodeRequest request);


    /**
     * Lists factory goods by posting a PriceCommonRequest to factoryGoods/list and parsing the
     * reply into FactoryInfosResultEntity. The same request type is the body for many other calls
     * here, such as getIndustryList, getIndustryUpAndDownCount, getPriceforChart, historyPrices,
     * removeUserCustom and getUserInfo. Adding, renaming or removing a field in it changes the
     * JSON sent to all of those endpoints at once, not just this one. The result type must match
     * what this path returns, because the converter fills it from the response body alone.
     */
    @POST("xunxun/api/price/factoryGoods/list")
    Observable<FactoryInfosResultEntity> getFactoryInfos(@Body PriceCommonRequest request);

    /**
     * 本类别上涨和下跌数量
     */
    @POST("xunxun/api/price/factoryGoods/getIndustryUpAndDownCount")
    Observable<IndustryUpAndDownCountResultEntity> getIndustryUpAndDownCount(@Body PriceCommonRequest request);

    /**
     * 是否关注本品牌、等级
     */
    @POST("xunxun/api/price/factoryGoods/factoryGoodLevelList")
    Observable<OtherIndustryLevelFollowsResultEntity> getOtherIndustryLevelFollows(@Body GetOtherIndustryLevelsFollowsRequest request);

    /**
     * 本品牌等级本类别历史价格图表
     */
    @POST("xunxun/api/price/industry-index/getPriceforChart")
    Observable<PriceIndexResultEntity> getPriceforChart(@Body PriceCommonRequest request);

    /**
     * 历史价格
     */
    @POST("xunxun/api/price/goods-price-record/history/list")
    Observable<HistoryPriceResultEntity> historyPrices(@Body PriceCommonRequest request);

    /**
     * 关注本品牌
     */
    @POST("xunxun/api/user-custom-price/addUserCustom")
    Observable<EmptyResultEntity> addUserCustom(@Body CustomFollowRequest request);

    /**
     * 单个关注
     */
    @POST("xunxun/api/user-custom-equipment/focusSingleEquipment")
    Observable<EmptyResultEntity> focusSingleEquipment(@Body FollowSingleDeviceRequest request);

    /**
     * 单个取消关注
     */
    @POST("xunxun/api/user-custom-equipment/cancleFocusSingleEquipment")
    Observable<EmptyResultEntity> cancleFocusSingleEquipment(@Body FollowSingleDeviceRequest request);

    /**
     * 关注本品牌集合
     */
    @POST("xunxun/api/user-custom-price/addUserCustomList")
    Observable<EmptyResultEntity> addUserCustomList(@Body CustomFollowRequest request);


    /**
     * 同一品牌关注
     */
    @POST("xunxun/api/user-custom-price/addUserCustoms")
    Observable<EmptyResultEntity> addUserCustoms(@Body FollowsRequest request);


    /**
     * 取消关注
     */
    @POST("xunxun/api/user-custom-price/removeUserCustom")
    Observable<EmptyResultEntity> removeUserCustom(@Body PriceCommonRequest request);

    /**
     * 取消关注集合
     */
    @POST("xunxun/api/user-custom-price/removeUserCustomList")
    Observable<EmptyResultEntity> removeUserCustomList(@Body CustomFollowRequest request);

    /**
     * 全部取消集合
     */
    @POST("xunxun/api/user-custom-price/removeAllUserCustomList")
    Observable<EmptyResultEntity> removeAllUser(@Body CustomFollowRequest request);

    /**
     * 查询所有品牌列表
     */
    @POST("xunxun/api/price/factoryGoods/findGoodsUpAndDownList")
    Observable<GoodsUpDownResultEntity> findGoodsUpDownList(@Body GetUpDownPriceRequest request);

    /**
     * 查询所有品牌列表
     */
    @POST("xunxun/api/price/factoryGoods/findGoodsUpAndDownList")
    Observable<GoodsUpDownSubResultEntity> findSubGoodsUpDownList(@Body GetUpDownPriceRequest request);

    /**
     * 工厂牌牌主页
     */
    @POST("xunxun/api/price/factoryGoods/findGoodsPriceList")
    Observable<GetPricesResultEntity> findGoodsPriceList(@Body PriceCommonRequest request);

    /**
     * 标题
     */
    @POST("xunxun/api/information/list")
    Observable<InformationsResult> getInformations(@Body GetInformationsRequest request);

    /**
     * 案例分析、行业分析
     */
    @POST("xunxun/api/articles/list")
    Observable<InformationInfosResult> getInformationInfos(@Body GetInformationInfosRequest request);

    /**
     * 查询价格变化记录列表
     */
    @POST("xunxun/api/price/goods-price-record/findGoodsPriceRecordList")
    Observable<PriceRecordResultEntity> findGoodsPriceRecordList(@Body PriceCommonRequest request);

    /**
     * 更新用户信息
     */
    @POST("xunxun/api/users/update")
    Observable<UpdateUserResultEntity> updateUser(@Body UpdateUserRequest request);

    /**
     * 添加设备
     */
    @POST("xunxun/api/equipment/saveOrUpdate")
    Observable<EmptyResultEntity> publishDevice(@Body DevicePublicRequest request);

    /**
     * 产品品牌
     */
    @POST("xunxun/api/price/factory/list")
    Observable<FactorysResultEntity> getFactorys(@Body GetFactorysRequest request);

    /**
     * 获取验证信息
     */
    @POST("xunxun/api/users/detail")
    Observable<UserInfoResultEntity> getUserInfo(@Body PriceCommonRequest request);

    /**
     * 工厂认证信息
     */
    @POST("xunxun/api/users/factoryAuthentication")
    Observable<EmptyResultEntity> factoryAuthentication(@Body FactoryAuthenticationRequest request);

    /**
     * 设置登录密码
     */
    @POST("xunxun/api/users/changePassword")
    Observable<NoBodyResultEntity> setPassword(@Body PasswordRequest request);

    /**
     * 工厂价格
     */
    @POST("xunxun/api/price/factory/publishFactoryPrice")
    Observable<EmptyResultEntity> publishFactoryPrice(@Body PublishFactoryPriceRequest request);

    /**
     * 获取到货省份列表
     */
    @POST("xunxun/api/factory-arrivalvehicle-record/getProvinceListForArrivedVehicle")
    Observable<ProvinceArrivedResultEntity> getProvinceListForArrivedVehicle(@Body EmptyRequest request);

    /**
     * 工厂到货
     */
    @POST("xunxun/api/factory-arrivalvehicle-record/getFactoryArrivalVehicleCountforChart")
    Observable<FactoryArrivedResultEntity> getFactoryArrivalVehicleCountforChart(@Body FactoryArrivalRequest request);

    /**
     * 关注的工厂
     */
    @POST("xunxun/api/user-custom-price/list")
    Observable<UserFollowFactoryInfosResultEntity> getUserFollowFactoryInfos(@Body PriceCommonRequest request);

    /**
     * 查询自定义品牌列表
     */
    @POST("xunxun/api/user-custom-price/findFactoryForUserCustom")
    Observable<PriceCustomResultEntity> getFactoryCustom(@Body PriceCustomRequest request);

    /**
     * 查询单个品牌详情
     */
    @POST("xunxun/api/price/factoryGoods/getFactoryGoodsInfo")
    Observable<FactoryGoodsInfoEntity> getFactoryGoodsInfo(@Body PriceCommonRequest request);

    /**
     * 查询单个品牌详情
     */
    @POST("xunxun/api/price/factoryGoods/findFactoryGoodsUpAndDownCountList")
    Observable<FactoryInsideInfosResultEntity> getFactoryGoodsInfoForInside(@Body FactoryPriceInsideInfoRequest request);

    /**
     * 获取本品牌上涨或下跌数据
     */
    @POST("xunxun/api/price/goods-price-record/getFactoryHistoryGoodsUpAndDownCount")
    Observable<FactoryUpAndDownCountResultEntity> getFactoryHistoryGoodsUpAndDownCount(@Body PriceCommonRequest request);

    /**
     * 本品牌本等级价格图表
     */
    @POST("xunxun/api/price/goods-price-record/getFactoryHistoryGoodsPriceforChart")
    Observable<FactoryHistoryGoodsPriceforChartResultEntity> getFactoryHistoryGoodsPriceforChart(@Body PriceCommonRequest request);

    /**
     * 查询当前登录用户已添加的工厂列表
     */
    @POST("xunxun/api/user-publish/findUserPublishFactoryList")
    Observable<FactoryInsideInfosResultEntity> findUserPublishFactoryList(@Body FactoryPriceInsideInfoRequest request);

    /**
     * 查询到货登记界面工厂列表
     */
    @POST("xunxun/api/user-publish/findUserPublishArrivedVehicleFactoryList")
    Observable<ArrivedVehicleFactoryResultEntity> findUserPublishArrivedVehicleFactoryList(@Body FactoryPriceInsideInfoRequest request);

    /**
     * 到货登记
     */
    @POST("xunxun/api/user-publish/publishArrivedVehicleInfo")
    Observable<EmptyResultEntity> publishArrivedVehicleInfo(@Body PublishArrivedVehicleInfoRequest request);

    /**
     * 发布者发布工厂价格记录
     */
    @POST("xunxun/api/user-publish/findPublishedFactoryPriceRecordList")
    Observable<PriceIssuedListResultEntity> findPublishedFactoryPriceRecordList(@Body PriceIssuedListRequest request);

    /**
     * 发布者发布设备记录
     */
    @POST("xunxun/api/user-publish/findPublishedEquipmentRecordList")
    Observable<DeviceIssuedListResultEntity> findPublishedEquipmentRecordList(@Body PriceIssuedListRequest request);

    /**
     * 发布者发布工厂价格详情
     */
    @POST("xunxun/api/user-publish/getPublishedFactoryPriceInfo")
    Observable<PriceIssuedInfoResultEntity> getPublishedFactoryPriceInfo(@Body PriceIssuedRequest request);

    /**
     * 获取行业指数
     */
    @POST("xunxun/api/price/industry-index/industryIndexGoodsList")
    Observable<PriceOtherIndustryIndexResultEntity> getIndustryIndexs(@Body IndustryIndexsRequest request);

    /**
     * 发送联系卖家通知
     */
    @POST("xunxun/api/equipment/getMobile")
    Observable<EmptyResultEntity> sendGetSellerMobile(@Body DevicePublicRequest request);

    /***************************************司机端*******************************************************************************/

    /**
     * 需求者发布物流需求
     */
    @POST("xunxun/api/logistics/order/publishLogisticsVehicleDemand")
    Observable<EmptyResultEntity> publishLogisticsVehicleDemand(@Body PublishLogisticsVehicleDemandRequest request);

    /**
     * 需求者查询物流需求列表
     */
    @POST("xunxun/api/logistics/order/getLogisticsVehicleDemandOrderList")
    Observable<LogisticsVehicleDemandOrderListResultEntity> getLogisticsVehicleDemandOrderList(@Body GetLogisticsVehicleDemandOrderListRequest request);

    /**
     * 抢单方获取物流需求
     */
    @POST("xunxun/api/logistics/order/getLogisticsDriverOrderList")
    Observable<LogisticsDriverOrderListEntity> getLogisticsDriverOrderList(@Body LogisticsDervierOrdersRequest request);

    /**
     * 获取个人司机物流订单
     */
    @POST("xunxun/api/logistics/order/getLogisticsIndividualDriverOrderList")
    Observable<LogisticsDriverOrderListEntity> getLogisticsIndividualDriverOrderList(@Body LogisticsDervierOrdersRequest request);

    /**
     * 抢单方获取抢单详情
     */
    @POST("xunxun/api/logistics/order/getLogisticsVehicleDemandOrderInfo")
    Observable<GetLogisticsVehicleDemandOrderInfoEntity> getLogisticsVehicleDemandOrderInfo(@Body LogisticsVehicleDemandOrderInfoRequest request);

    /**
     * 查看司机物流订单详情（用于司机端和联合体的查看订单详情）
     */
    @POST("xunxun/api/logistics/order/viewLogisticsDriverOrderInfo")
    Observable<LogisticsDriverOrderInfoEntity> viewLogisticsDriverOrderInfo(@Body LogisticsDervierOrderInfoRequest request);

    /**
     * 物流企业及联合体获取物流需求列表
     */
    @POST("xunxun/api/logistics/order/getLogisticsPartnerOrderList")
    Observable<LogisticsCompanyOrUnitOrderListResultEntity> getLogisticsPartnerOrderList(@Body LogisticsCompanyOrUnitOrderRequest request);

    /**
     * 抢单方修改抢单信息
     */
    @POST("xunxun/api/logistics/order/updateLogisticsVehicleDemandOrderInfo")
    Observable<EmptyResultEntity> updateLogisticsVehicleDemandOrderInfo(@Body UpdateLogisticsVehicleDemandOrderInfoRequest request);

    /**
     * 需求者取消抢单订单
     */
    @POST("xunxun/api/logistics/order/cancleLogisticsVehicleDemandOrder")
    Observable<EmptyResultEntity> cancleLogisticsVehicleDemandOrder(@Body CancleVehicleDemandOrderRequest request);

    /**
     * 抢单方抢单
     */
    @POST("xunxun/api/logistics/order/scrambleLogisticsVehicleDemandOrder")
    Observable<EmptyResultEntity> scrambleLogisticsVehicleDemandOrder(@Body ScrambleLogisticsVehicleDemandOrderRequest request);

    /**
     * 司机抢单（仅个人司机）
     */
    @POST("xunxun/api/logistics/order/scrambleLogisticsVehicleDemandOrderForDriver")
    Observable<EmptyResultEntity> scrambleLogisticsVehicleDemandOrderForDriver(@Body ScrambleLogisticsVehicleDemandOrderForDriverRequest request);

    /**
     * 司机报告到货卸货送达等状态信息
     */
    @POST("xunxun/api/logistics/order/reportDriverNodeInfo")
    Observable<EmptyResultEntity> reportDriverNodeInfo(@Body DriverReportInfoRequest request);

    /**
     * 司机报告物流车出发
     */
    @POST("xunxun/api/logistics/order/reportLogisticsVehicleInfo")
    Observable<EmptyResultEntity> reportLogisticsVehicleInfo(@Body ReportLogisticsVehicleInfoRequest request);

    /**
     * 物流企业或联合体推送司机身份认证
     */
    @POST("xunxun/api/logistics/identityAuth/driverAuthentication")
    Observable<EmptyResultEntity> pushDriverAuthentication(@Body PushDriverAuthenticationRequest request);

    /**
     * 企业推送物流企业身份认证
     */
    @POST("xunxun/api/logistics/identityAuth/partnerAuthentication")
    Observable<EmptyResultEntity> pushLogisticsAuthentication(@Body PushLogisticsAuthenticationRequest request);

    /**
     * 物流企业推送需求方身份认证
     */
    @POST("xunxun/api/logistics/identityAuth/demandAuthentication")
    Observable<EmptyResultEntity> pushVehicleDemandAuthentication(@Body PushAuthenticationRequest request);

    /**
     * 获取个人是否认证信息
     */
    @POST("xunxun/api/logistics/identityAuth/getUserAuthenticationStatus")
    Observable<AuthenticationStatueResultEntity> getVehicleDemandAuthenticationStatus(@Body AuthenticationStatueRequest request);

    /**
     * 获取模板列表
     */
    @POST("xunxun/api/dictionary/list")
    Observable<AllCategoryResultEntity> queryDictionaryForType(@Body AllCategoryRequest request);

    /**
     * 物流企业获取自身抢单信息
     */
    @POST("xunxun/api/logistics/order/viewLogisticsPartnerOrderInfo")
    Observable<ViewLogisticsOrderInfoEntity> viewLogisticsPartnerOrderInfo(@Body ViewLogisticsOrderInfoRequest request);

    /**
     * 需求方查看详情
     */
    @POST("xunxun/api/logistics/order/viewLogisticsDemandOrderInfo")
    Observable<ViewLogisticsDemandOrderInfoEntity> viewLogisticsDemandOrderInfo(@Body ViewLogisticsDemandOrderInfoRequest request);

    /**
     * 需求者审核司机信息
     */
    @POST("xunxun/api/logistics/order/auditDriverOrderInfo")
    Observable<EmptyResultEntity> auditDriverOrderInfo(@Body AuditDriverOrderInfoRequest request);

    /**
     * 重新认证物流及物流订单
     */
    @POST("xunxun/api/logistics/order/againReportLogisticsVehicleInfo")
    Observable<EmptyResultEntity> againReportLogisticsVehicleInfo(@Body ReportLogisticsVehicleInfoRequest request);

    /**
     * 获取一些认证信息的详细信息
     */
    @POST("xunxun/api/logistics/identityAuth/getAuthedDriverInfo")
    Observable<AuthedDriverInfoResultEntity> getAuthedDriverInfo(@Body GetAuthedDriverInfoRequest request);

    /**
     * 获取基础行数据
     */
    @POST("xunxun/api/users/getBusinessCount")
    Observable<BusinessCountResult> getBusinessCount(@Body ByUserIdRequest request);

    /**
     * 获取客户自定义牌子
     */
    @POST("xunxun/api/user-custom-information/list")
    Observable<InformationCustomResultEntity> getInformationCustom(@Body ByUidRequest request);

    /**
     * 添加客户自定义牌子
     */
    @POST("xunxun/api/user-custom-information/update")
    Observable<EmptyResultEntity> etInformationCustom(@Body InformationCustomFollowRequest request);

    /**
     * 所有品牌
     */
    @POST("xunxun/api/price/factory/findAll")
    Observable<InformationInfosResult> getFactorys(@Body FactoryAuthenticationRequest request);

    /**
     * 验证用户信息
     */
    @POST("xunxun/api/users/validUserInfo")
    Observable<ValidUserInfoResult> validUserInfo(@Body ValidUserInfoRequest request);

}
