/*
 * Builds the request that follows departure regions, industries and receiving provinces and cities
 * for a user. The constructor creates the body at once, and Lombok adds getters, setters and value
 * equality to its fields.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 关注行业 省市 并返回符合条件的线上配货
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class FollowsRequest extends RequestWrappedModel<FollowsRequest.FollowsRequestBody> {
    /**
     * Fills the inherited body so a new request already holds an empty one, ready for its fields
     * to be set.
     */
    public FollowsRequest() {
        body = new FollowsRequestBody();
    }
    @EqualsAndHashCode(callSuper = true)
    @Data
    public class FollowsRequestBody extends RequestBody {
        //用户id
        private String uid;
        //想关注的货车出发地信息 如果多个逗号分割
        private String regionCodes;
        //想关注的行业信息 如果多个逗号分割
        private String industries;
        //收货省
        private String provinceCodes;
        //收货市
        private String cityCodes;
    }
}
