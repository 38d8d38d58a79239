/*
 * Request model for creating a member pay order: a wrapped request whose body carries uid,
 * payAmount, payType and bizType.
 */
package com.xd.xunxun.data.pay.vo;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class CreatMemberPayOrderRequest
extends RequestWrappedModel<CreatMemberPayOrderRequest.CreatMemberPayOrderRequestBody> {

  /**
   * Codes for payType, held as strings, so "01" must match exactly and is not the number 1.
   */
  public static final String PAY_TYPE_ALI = "01";
  public static final String PAY_TYPE_WX = "02";

  /**
   * The body is created here, so callers can fill it through getBody() at once without a null
   * check.
   */
  public CreatMemberPayOrderRequest() {
    body = new CreatMemberPayOrderRequestBody();
  }

  @EqualsAndHashCode(callSuper = true)
  @Data
  public static class CreatMemberPayOrderRequestBody extends RequestBody {

    private String uid;
    private double payAmount;
    private String payType;
    private String bizType;
  }
}
