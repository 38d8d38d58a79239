/*
 * Response shape for a paged list of activities. The result envelope holds one body, and that body
 * is a page of activity entries. Each entry carries a title, description, content, image URL,
 * type, status and timestamps.
 */
package com.xd.xunxun.data.member.entity.result;

import com.xd.xunxun.data.core.entity.result.PageWrappedEntity;
import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class ActivitiesResult extends ResultWrappedEntity{

    private ActivitiesResultBody body;

    /**
     * ActivitiesResultBody and ActivityContent are non-static inner classes, so each instance is
     * tied to an instance of its enclosing class.
     */
    @Data
    @ToString
    @EqualsAndHashCode(callSuper = true)
    public class ActivitiesResultBody extends PageWrappedEntity<ActivitiesResultBody.ActivityContent> {

        @Data
        @ToString
        public class ActivityContent {
            /**
             * The creation time is held twice, as the long createTime and the string
             * createTimeStr.
             */
            private long createTime;
            private String imageUrl;
            private String statusName;
            private String description;
            private long updateTime;
            private String id;
            private String title;
            private String type;
            private String content;
            private String createTimeStr;
            private int status;
        }
    }
}
