/*
 * Models a wrapped result whose body lists factory records with names, codes, location and times.
 */
package com.xd.xunxun.data.core.entity.result;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FactorysResultEntity extends ResultWrappedEntity{

    private List<FactorysResultEntityBody> body;

    /**
     * One element of body; Lombok generates its accessors and equality.
     */
    @Data
    public class FactorysResultEntityBody{
        private String fid;
        private String address;
        private double Ing;
        private String cityCode;
        private String provinceCode;
        private String industry;
        private long updateTime;
        private String tapFlag;
        private String tapSort;
        private String nameShort;
        private long createTime;
        private String name;
        private String region;
        private double lat;
    }
}
