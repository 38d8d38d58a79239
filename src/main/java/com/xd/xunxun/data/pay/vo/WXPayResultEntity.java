/*
 * Response entity whose body holds the WX payment parameters, filled by Gson from the JSON body
 * object.
 */
package com.xd.xunxun.data.pay.vo;

import com.google.gson.annotations.SerializedName;
import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class WXPayResultEntity extends ResultWrappedEntity {

    private WXPayResultEntityBody body;

    @Data
    public class WXPayResultEntityBody {

        /**
         * The JSON key is package, a Java keyword, so SerializedName maps it onto packageX.
         */
        @SerializedName("package")
        private String packageX;
        private String appid;
        private String extdata;
        private String sign;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
    }
}
