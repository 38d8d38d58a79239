/*
 * Carries a list of price records, each a goods id, business date as a long, numeric price, prid
 * and type.
 */
package com.xd.xunxun.data.core.entity.result;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PriceRecordResultEntity extends ResultWrappedEntity {

    private List<PriceRecordResultEntityBody> body;

    /**
     * Static, so rows can be created without an enclosing result instance.
     */
    @Data
    public static class PriceRecordResultEntityBody {
        /** 品种id */
        private String gid;

        private long bizDate;

        private double price;

        private String prid;

        private String type;

    }

}
