/*
 * Models the result of looking up one price publication. The wrapped response's body carries the
 * publication's metadata and a list of PriceRecord entries, one per quoted price. The class also
 * holds three int constants for market direction: rising, falling and closed. Lombok's @Data
 * generates the accessors, equals, hashCode and toString for the outer and both nested classes.
 */
package com.xd.xunxun.data.core.entity.result;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = true makes equals and hashCode also compare the fields inherited from
 * ResultWrappedEntity, so equal bodies alone do not make two results equal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PriceIssuedInfoResultEntity extends ResultWrappedEntity {
    private PriceIssuedInfoResultEntityBody body;
    /**
     * This is a non-static inner class, so each instance is bound to an enclosing
     * PriceIssuedInfoResultEntity. Its bizDate is a String, while PriceRecord's bizDate is a long.
     */
    @Data
    public class PriceIssuedInfoResultEntityBody {
        //价格权限数据表主键id
        private String id;
        //关联粉种id
        private String fid;
        //行情发布名称
        private String publishTitle;
        //业务日期
        private String bizDate;
        //发布时间
        private long createTime;
        //联系电话
        private String publishMobilenum;
        //发布姓名
        private String publishUname;
        //发布人备注
        private String publishRemark;
        //发布人Uid
        private String publishUid;
        //粉种名称
        private String fname;
        //调价时间
        private long updateTime;
        //生效时间
        private long effectTime;
        //价格记录详情
        private List<PriceRecord> priceRecordVOS;
    }

    @Data
    public class PriceRecord{
        //业务日期
        private long bizDate;
        //类型
        private String type;
        //进场标记
        private String enterFlag;
        //报价数字
        private int  price;
        //报价标记
        private int priceFlag;
        private String prid;
        //基高
        private int priceDif;
        //关联粉种id
        private String gid;
        //发布记录创建时间
        private long createTime;
        //货物成色
        private String goodsLevel;
    }
    //行情为上调
    public final static int UP = 1;
    //行情为下跌
    public final static int DOWN = 0;
    //行情为封盘
    public final static int CLOSE = 2;



}
