/*
 * Holds a parsed app payment response: a nested object with the status code, message, app, trade
 * and seller identifiers, plus the signature and its type. The field names match the JSON keys in
 * the sample exactly, and Lombok's @Data generates accessors, equals, hashCode and toString for
 * both classes.
 */
package com.xd.xunxun.vo;

import lombok.Data;

/** sample:
 * {
 *     "alipay_trade_app_pay_response":
 *     {
 *         "code":"10000","msg":"Success","app_id":"YOUR_APP_ID","auth_app_id":"YOUR_APP_ID","charset":"GBK","timestamp":"2017-01-23 15:11:40","out_trade_no":"YOUR_OUT_TRADE_NO","total_amount":"0.01","trade_no":"YOUR_TRADE_NO","seller_id":"YOUR_SELLER_ID"
 *     },
 *     "sign":"XXXXXXX","sign_type":"RSA2"
 * }
 */
@Data
public class AliPayResult {
    private AlipayTradeAppPayResponseBean alipay_trade_app_pay_response;
    private String sign;
    private String sign_type;

    @Data
    public static class AlipayTradeAppPayResponseBean {
        private String code;
        private String msg;
        private String app_id;
        private String auth_app_id;
        private String charset;
        private String timestamp;
        private String out_trade_no;
        /**
         * The amount stays a String, as in the sample "0.01".
         */
        private String total_amount;
        private String trade_no;
        private String seller_id;
    }
}
