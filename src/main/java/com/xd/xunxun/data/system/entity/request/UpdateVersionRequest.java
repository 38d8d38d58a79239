/*
 * Request for the latest app version. The caller needs to set nothing, because the body fields
 * have fixed defaults.
 */
package com.xd.xunxun.data.system.entity.request;

import com.xd.xunxun.data.http.model.RequestBody;
import com.xd.xunxun.data.http.model.RequestWrappedModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @explanation 更新应用版本
 */

@Data
@EqualsAndHashCode(callSuper = true)
public class UpdateVersionRequest extends RequestWrappedModel<UpdateVersionRequest.UpdateVersionRequestBody> {

    public UpdateVersionRequest() {
        body = new UpdateVersionRequestBody();
    }

    @Data
    @EqualsAndHashCode(callSuper = true)
    public static class UpdateVersionRequestBody extends RequestBody {
        /**
         * SystemCloudDs.updateVersion sends these defaults unchanged.
         */
        private String appType = "1";
        private String versionType = "2";
    }
}
