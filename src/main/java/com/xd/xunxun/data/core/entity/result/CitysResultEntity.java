/*
 * Models a response whose body is a list of city records, each carrying codes, a province, a
 * display name and an integer ordering.
 */
package com.xd.xunxun.data.core.entity.result;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code include the inherited wrapper fields as well as the body list.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class CitysResultEntity extends ResultWrappedEntity {


    @Data
    public static class CitysResultEntityBody {
        private String xdFlag;
        private String code;
        private String province;
        private int ordering;
        private String provinceCode;
        private String name;
    }

    private List<CitysResultEntityBody> body;

}
