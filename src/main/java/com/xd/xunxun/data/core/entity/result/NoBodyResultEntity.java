/*
 * Wraps the shared result fields for responses whose body carries no data; the empty nested type
 * only gives body a type.
 */
package com.xd.xunxun.data.core.entity.result;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class NoBodyResultEntity extends ResultWrappedEntity {
    private NoBodyResultEntityBody body;

    @Data
    public static class NoBodyResultEntityBody {

    }
}
