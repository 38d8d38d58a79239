/*
 * Models a response whose body declares no fields, so only the inherited result wrapper fields
 * carry data.
 */
package com.xd.xunxun.data.core.entity.result;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class EmptyResultEntity extends ResultWrappedEntity {

    private EmptyResultEntityBody body;

    @Data
    @ToString
    public class EmptyResultEntityBody {

    }

}
