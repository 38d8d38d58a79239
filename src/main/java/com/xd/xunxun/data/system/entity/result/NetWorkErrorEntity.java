/*
 * Result type whose body declares no fields, so only the data inherited from ResultWrappedEntity
 * carries information.
 */
package com.xd.xunxun.data.system.entity.result;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class NetWorkErrorEntity extends ResultWrappedEntity {
    private NetWorkErrorEntityBody body;

    @Data
    public class NetWorkErrorEntityBody {

    }
}
