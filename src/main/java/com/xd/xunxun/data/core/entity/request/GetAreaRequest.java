/*
 * Carries the industry and region codes for a surrounding-area lookup; the constructor installs an
 * empty body whose fields callers then set.
 */
package com.xd.xunxun.data.core.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 请求材料周边数据Request
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class GetAreaRequest extends RequestWrappedModel<GetAreaRequest.GetAreaRequestRequestBody> {

  public GetAreaRequest() {
    body = new GetAreaRequestRequestBody();
  }

  /**
   * Equality also compares the RequestBody fields, since callSuper is true; industryCode holds one
   * code and industryCodes holds several.
   */
  @EqualsAndHashCode(callSuper = true)
  @Data
  public static class GetAreaRequestRequestBody extends RequestBody {
    /**
     * 只有一个材料
     */
    private String industryCode;

    /**
     * 多个材料
     */
    private String industryCodes;

    /**
     * 当前城市code
     */
    private String regionCode;
  }
}
