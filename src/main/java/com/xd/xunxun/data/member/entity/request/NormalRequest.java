/*
 * Request envelope whose body carries only a user id; the constructor fills the inherited body so
 * callers can set the id right away.
 */
package com.xd.xunxun.data.member.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
public class NormalRequest extends RequestWrappedModel<NormalRequest.NormalRequestBody> {

    @Data
    @ToString
    @EqualsAndHashCode(callSuper = true)
    public static class NormalRequestBody extends RequestBody {

        private String userId;
    }

    public NormalRequest() {
        super();
        // Creating the body here lets callers set userId straight after construction.
        this.body = new NormalRequestBody();
    }
}
