/*
 * Response model for an information list: the shared result wrapper carries a body that is one
 * page of content items, and each item describes a published entry with its industry, type,
 * publisher, publish time, keywords, description, file link and source.
 */
package com.xd.xunxun.data.information.entity.result.entity.request;

import com.xd.xunxun.data.core.entity.result.PageWrappedEntity;
import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class InformationsResult extends ResultWrappedEntity {
    /**
     * Non-static inner class, so each body instance is tied to an enclosing result instance; its
     * page element type is the nested content class.
     */
    @Data
    @EqualsAndHashCode(callSuper = true)
    public class InformationsResultEntityBody
            extends PageWrappedEntity<InformationsResultEntityBody.InformationsContent> {
        /**
         * One information entry; all fields are plain strings except the publish time.
         */
        @Data
        public class InformationsContent {
            private String industryName;
            private String pubilishUser;
            private long publishTime;
            private String keywords;
            private String typeName;
            private String description;
            private String fileUrl;
            private String industry;
            private String id;
            private String source;
            private String title;
            private String type;
        }
    }

    /**
     * The page of entries; it stays null until a body is assigned.
     */
    private InformationsResultEntityBody body;
}
