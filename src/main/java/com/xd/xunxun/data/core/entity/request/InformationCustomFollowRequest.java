/*
 * Request model that sends a uid together with a list of code and cname pairs.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class InformationCustomFollowRequest extends RequestWrappedModel<InformationCustomFollowRequest.InformationCustomFollowRequestBody> {
    /**
     * Only the body is created here; its dictionary list stays null until a caller sets it.
     */
    public InformationCustomFollowRequest() {
        body = new InformationCustomFollowRequestBody();
    }

    @EqualsAndHashCode(callSuper = true)
    @Data
    public static class InformationCustomFollowRequestBody extends RequestBody {
        private String uid;
        private List<Dictionary> dictionary;
    }

    @Data
    public static class Dictionary {
        private String cname;
        private String code;
    }
}
