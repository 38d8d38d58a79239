/*
 * Response to the version check. The release details sit inside the nested body object.
 */
package com.xd.xunxun.data.system.entity.result;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

//更新版本
@Data
@EqualsAndHashCode(callSuper = true)
public class UpdateVersionResultEntity extends ResultWrappedEntity {

    private UpdateVersionResultEntityBody body;

    @Data
    public class UpdateVersionResultEntityBody {
        private String versionType;//版本类型
        private String updateFlag;//是否强制更新  "Y"  "N"
        private long releaseDate;//版本发布日期
        private String appType;//安全类型
        private String downloadUrl;//下载url
        private int isUpdating;//是否更新中。0不更新；1、强制更新
        private String message;//更新描述
        private String version;//版本号-5.5.5

        /**
         * Only an exact uppercase "Y" counts as forced, so null, "N" and "y" all return false. The
         * isUpdating field is not checked here.
         */
        public boolean isForceUpdate() {
            return "Y".equals(updateFlag);
        }
    }
}
