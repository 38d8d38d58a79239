package com.xd.xunxun.view.findprice;

import com.xd.xunxun.data.core.entity.result.BannersResultEntity;
import com.xd.xunxun.data.core.entity.result.FactorysResultEntity;
import com.xd.xunxun.data.core.entity.result.GetPricesResultEntity;
import com.xd.xunxun.data.core.entity.result.GoodsUpDownResultEntity;
import com.xd.xunxun.data.core.entity.result.IndustrysResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataView;

import java.util.List;

public interface PriceViewImpl extends LoadDataView {

    /**
     * 设置厂商
     *
     * @param body 厂商数据
     */
    void setFactorys(List<FactorysResultEntity.FactorysResultEntityBody> body);

    /**
     * 设置品类
     *
     * @param industrysResult 品类数据
     */
    void setDefaultIndustry(IndustrysResultEntity.IndustrysResult industrysResult);

    /**
     * 设置报价
     *
     * @param prices prices
     */
    void setPrices(List<GetPricesResultEntity.GetPricesResultEntityBody.PricesResultContent> prices);

    /**
     * 设置轮播图
     *
     * @param banners banners
     */
    void setBanners(List<BannersResultEntity.BannersResultEntityBody> banners);

    /**
     * 默认不跟随
     *
     * @param type 品种名称
     * @param code 品种编码
     */
    void setNoFollowIndustry(String type, String code);

    /**
     * 设置涨跌幅度
     *
     * @param mList
     */
    void setGoodsUpDowns(List<GoodsUpDownResultEntity.GoodsUpDownModel.GoodsUpDownContent> mList);

    /**
     * 设置行情默认品类
     *
     * @param industrysResult
     */
    void setDefaultIndexIndustry(IndustrysResultEntity.IndustrysResult industrysResult);

    /**
     * 设置报价默认品类
     *
     * @param code code
     */
    void setDefaultPriceIndustry(String code);

}
