/*
 * Carries a captcha check result. Its body holds a status string and a message, and
 * checkCaptchaSuccess treats status "0" as success.
 */
package com.xd.xunxun.data.core.entity.result;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import org.apache.commons.lang3.StringUtils;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@EqualsAndHashCode(callSuper = true)
@Setter
@Getter
public class CheckCaptchaResultEntity extends ResultWrappedEntity
{
    private CheckCaptchaResultEntityBody body;

    @EqualsAndHashCode
    public class CheckCaptchaResultEntityBody
    {
        @Setter
        @Getter
        private String status;
        @Setter
        @Getter
        private String msg;

        @Override
        public String toString()
        {
            return "CheckCaptchaResultEntity.CheckCaptchaResultEntityBody(status=" + getStatus() + ", msg=" + getMsg() + ")";
        }

        /**
         * StringUtils.equals is null-safe, so a null status gives false instead of throwing. Only
         * the exact string "0" passes; for example, "00" or " 0" fail.
         */
        public boolean checkCaptchaSuccess()
        {
            return StringUtils.equals("0", status);
        }
    }
}
