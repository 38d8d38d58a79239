/*
 * Describes a wrapped response whose body is a list of per-location price entries for followed
 * goods. Lombok's @Data generates the accessors, equals, hashCode and toString, and callSuper
 * makes equals and hashCode also compare the fields inherited from ResultWrappedEntity.
 */
package com.xd.xunxun.data.core.entity.result;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 关注基地相关列表描述
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FactoryInfosResultEntity extends ResultWrappedEntity {

    /**
     * Each element is one price entry; Lombok generates getBody and setBody, and this class sets
     * no default list.
     */
    private List<FactoryInfosResultEntityBody> body;

    /**
     * Being a non-static inner class, each entry holds a reference to an enclosing
     * FactoryInfosResultEntity instance. Lombok drops the "is" prefix for the boolean
     * isFollowCheck, so its accessors are isFollowCheck() and setFollowCheck().
     */
    @Data
    public class FactoryInfosResultEntityBody {
        /**
         * 构成基地的唯一标识
         */
        private String fid;
        /**
         * 差价
         */
        private double priceDif;
        /**
         * 地域名，如石家庄
         */
        private String fname;
        /**
         * 最新价格
         */
        private double latestPrice;
        /**
         * 生效日期字符串
         */
        private String effectDate;
        private String gid;
        /**
         * 昨日价格
         */
        private double oldPrice;
        /**
         * 商品等级，如良好
         */
        private String goodsLevel;
        /**
         * 备注 光泡级
         */
        private String remark;
        /**
         *修改时间
         */
        private long updateTime;
        /**
         *图片路径，用于组装
         */
        private String imgUrl;
        /**
         *标识价格为上涨或者下降
         */
        private int priceFlag;
        private String enterFlag;
        /**
         *创建时间
         */
        private long createTime;
        /**
         *昨天的timestamp
         */
        private long oldDate;
        /**
         *商品单位
         */
        private String goodsUnit;
        /**
         *商品nid字符，如001
         */
        private String goodsCode;
        /**
         *商品名，如辣椒
         */
        private String goodsName;
        /**
         *最新发布时间
         */
        private long pubilishDate;
        /**
         *商品等级名字，如良好
         */
        private String goodsLevelAlias;
        /**
         *是否关注查询出来的结果
         */
        private boolean isFollowCheck = false;
    }
}
