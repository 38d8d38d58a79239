/*
 * Maps an areas response, whose wrapped result carries a list of area entries, each with a code,
 * flag, name and ordering number.
 */
package com.xd.xunxun.data.core.entity.result;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AreasResultEntity extends ResultWrappedEntity {

    private List<AreasResultEntityBody> body;

    @Data
    public class AreasResultEntityBody {

        private String code;
        private String flag;
        private int ordering;
        private String name;

    }

}
