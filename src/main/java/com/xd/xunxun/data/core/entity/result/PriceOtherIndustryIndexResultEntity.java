/*
 * Carries a list of body rows, each giving a province code and name, a first-level category code
 * and name, and a level.
 */
package com.xd.xunxun.data.core.entity.result;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PriceOtherIndustryIndexResultEntity extends ResultWrappedEntity {
    private List<PriceOtherIndustryIndexResultEntityBody> body;

    /**
     * Non-static, so each row holds a reference to an enclosing result instance.
     */
    @Data
    public class PriceOtherIndustryIndexResultEntityBody {
        /** 省市 */
        private String provinceCode;
        /** 等级 */
        private String goodsLevel;
        /** 一级分类 */
        private String categoryCode;
        /** 省市名称 */
        private String provinceName;
        /** 一级分类名称 */
        private String categoryName;

    }

}
