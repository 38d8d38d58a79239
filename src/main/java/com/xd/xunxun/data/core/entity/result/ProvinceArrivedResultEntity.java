/*
 * Carries a list of rows mapping a province code and name to its region code and name.
 */
package com.xd.xunxun.data.core.entity.result;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ProvinceArrivedResultEntity extends ResultWrappedEntity {
    private List<ProvinceArrived> body;

    /**
     * Inner, non-static class: each instance keeps a reference to an enclosing result object.
     */
    @Data
    public class ProvinceArrived {

        /** 大区code */
        private String regionCode;
        /** 省市区code */
        private String provinceCode;
        /** 大区名称 */
        private String regionName;
        /** 省市区名称 */
        private String provinceName;

    }
}
