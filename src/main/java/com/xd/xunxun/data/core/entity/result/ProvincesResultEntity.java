/*
 * Models a result whose body is a list of entries on top of ResultWrappedEntity; Lombok generates
 * setters, toString and equality, which also compares inherited fields because callSuper is true.
 */
package com.xd.xunxun.data.core.entity.result;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@Data
@EqualsAndHashCode(callSuper = true)
public class ProvincesResultEntity extends ResultWrappedEntity {

    private List<ProvincesResultEntityBody> body;

    public List<ProvincesResultEntityBody> getBody() {
        return body;
    }

    @Data
    @EqualsAndHashCode
    public class ProvincesResultEntityBody {
        private String xdFlag;
        private String regionCode;
        private String code;
        private int ordering;
        private String name;
        /**
         * Lombok names this boolean's accessors isSelecter() and setSelecter(), not
         * getIsSelecter().
         */
        private boolean isSelecter;
    }
}
