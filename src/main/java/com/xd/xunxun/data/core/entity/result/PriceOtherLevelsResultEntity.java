/*
 * Carries a list of goods rows, each linking a goods code to its industry, parent code and level,
 * plus creation and update times stored as long values.
 */
package com.xd.xunxun.data.core.entity.result;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code also include ResultWrappedEntity's own comparison, not just body.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PriceOtherLevelsResultEntity extends ResultWrappedEntity {
    private List<PriceOtherLevelsResultEntityBody> body;

    @Data
    public class PriceOtherLevelsResultEntityBody {
        /** 主键 */
        private String id;

        /** 一级行业code */
        private String industryCode;

        /** 行业名称 */
        private String industryName;

        /** 商品code */
        private String goodsCode;
        /** 商品名称 */
        private String goodsName;
        /** 父级编码 */
        private String parentCode;
        /** 等级 */
        private String goodsLevel;
        /** 创建日期 */
        private long createTime;
        /** 修改日期 */
        private long updateTime;

    }

}
