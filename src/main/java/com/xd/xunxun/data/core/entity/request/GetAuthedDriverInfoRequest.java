/*
 * Wraps one driver id in the shared request envelope to fetch that driver's details; the
 * constructor creates the body, so only driverId needs setting.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 根据司机查找司机信息接口Request
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class GetAuthedDriverInfoRequest extends RequestWrappedModel<GetAuthedDriverInfoRequest.GetAuthedDriverInfoRequestBody> {

  public GetAuthedDriverInfoRequest() {
    body = new GetAuthedDriverInfoRequestBody();
  }

  @EqualsAndHashCode(callSuper = true)
  @Data
  public static class GetAuthedDriverInfoRequestBody extends RequestBody {

    /**
     * 司机id
     */
    private String driverId;
  }
}
