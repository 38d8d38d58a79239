/*
 * Holds a paged list of gifts. ResultWrappedEntity supplies the response wrapper. Body extends
 * PageWrappedEntity with GiftContent as its type argument, so the page carries GiftContent
 * entries.
 */
package com.xd.xunxun.data.member.entity.result;

import com.xd.xunxun.data.core.entity.result.PageWrappedEntity;
import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 礼品数据实体
 * */
@EqualsAndHashCode(callSuper = true)
@Data
public class GiftResultEntity extends ResultWrappedEntity {

    private GiftResultBody body;

    /**
     * With callSuper = true, equality and hash code also count the paging fields inherited from
     * PageWrappedEntity.
     */
    @EqualsAndHashCode(callSuper = true)
    @Data
    public class GiftResultBody extends PageWrappedEntity<GiftResultBody.GiftContent> {

        /**
         * One gift entry. It is referred to as GiftResultBody.GiftContent in the extends clause
         * because it is nested inside the page class.
         */
        @Data
        public class GiftContent{
            private int totalNumber;
            private String businessStatusName;
            private int remainingNumber;
            private long updateTime;
            private String type;
            private long createTime;
            private String imageUrl;
            private String name;
            private String statusName;
            private int needIntegralNumber;
            private long startTime;
            private long endTime;
            private String id;
            private String createTimeStr;
            private int status;
        }

    }


}
