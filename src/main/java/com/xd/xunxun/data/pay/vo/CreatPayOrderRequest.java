/*
 * Request model for creating a pay order for a record given by id and publishUid, with payType
 * chosen from the two codes below.
 */
package com.xd.xunxun.data.pay.vo;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class CreatPayOrderRequest extends RequestWrappedModel<CreatPayOrderRequest.CreatPayOrderRequestBody> {

  public static final String PAY_TYPE_ALI = "01";
  public static final String PAY_TYPE_WX = "02";

  /**
   * Starts with an empty body so its fields can be set right after construction.
   */
  public CreatPayOrderRequest() {
    body = new CreatPayOrderRequestBody();
  }

  @EqualsAndHashCode(callSuper = true)
  @Data
  public static class CreatPayOrderRequestBody extends RequestBody {

    private String id;
    private String publishUid;
    private String payType;
  }
}
