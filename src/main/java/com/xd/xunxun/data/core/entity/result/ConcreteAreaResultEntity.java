/*
 * Models a response whose body is a list of area records, each with its own code and name plus
 * city and province names alongside extra codes.
 */
package com.xd.xunxun.data.core.entity.result;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class ConcreteAreaResultEntity extends ResultWrappedEntity {


    @Data
    public static class ConcreteAreaResultEntityBody {
        private String code;
        private String name;
        private String ccode;
        private String city;
        private String pcode;
        private String province;
    }

    /**
     * Lombok generates the accessor pair; equality compares this list after the superclass fields.
     */
    private List<ConcreteAreaResultEntityBody> body;

}
