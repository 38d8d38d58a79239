/*
 * Response entity whose body is one page of price-adjustment entries, using PageWrappedEntity for
 * the content, the page count and the last and empty flags.
 */
package com.xd.xunxun.data.core.entity.result;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 调价明细分页列表
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class GoodsUpDownSubResultEntity extends ResultWrappedEntity {
    private GoodsUpDownSubModel body;

    @Data
    @EqualsAndHashCode(callSuper = true)
    public static class GoodsUpDownSubModel extends PageWrappedEntity<GoodsUpDownSubModel.GoodsUpDownSubContent> {

        @Data
        public static class GoodsUpDownSubContent {
            private String fid;
            private String fname;
            private String industry;
            private String industryCode;
            private String effectDate;
            private String adjustRemark;
            private int priceFlag;

            /**
             * True only when priceFlag equals the UP constant of GoodsUpDownResultEntity, and
             * false for any other value. Gson maps fields, not methods, so this value is not part
             * of the parsed data.
             */
            public boolean isPriceUp() {
                return priceFlag == GoodsUpDownResultEntity.UP;
            }
        }
    }
}
