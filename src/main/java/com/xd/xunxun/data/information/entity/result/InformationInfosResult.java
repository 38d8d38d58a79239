/*
 * Holds the reply for the latest-news and featured-investment list: a result wrapper whose body is
 * a paged entity of content records. Lombok @Data generates accessors, equals, hashCode and
 * toString. Setting callSuper = true makes equals and hashCode include the inherited wrapper
 * fields as well.
 */
package com.xd.xunxun.data.information.entity.result;

import com.xd.xunxun.data.core.entity.result.PageWrappedEntity;
import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 最新消息，精品投资资讯列表
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class InformationInfosResult extends ResultWrappedEntity {

    private InformationInfosResultBody body;

    /**
     * The body and its content class are inner, not static, classes, so each instance needs an
     * enclosing outer instance.
     */
    @Data
    @EqualsAndHashCode(callSuper = true)
    public class InformationInfosResultBody extends PageWrappedEntity<InformationInfosResultBody.InformationsContent> {

        @Data
        public class InformationsContent {
          private String investCompanyName ;
            private String cityCode ;
            private String content ;
            private String provinceCode ;
            private String subject ;
            /**
             * publishDate, updateTime and createTime are held as long numbers, while createTimeStr
             * carries a separate string form.
             */
            private long publishDate ;
            private String typeName ;
            private String description ;
            private long updateTime ;
            private String meetingConductCityCode ;
            private String type ;
            private String investNumber ;
            private String cityName;
            private long createTime ;
            private String statusName ;
            private String id ;
            private String provinceName ;
            private String createTimeStr ;
            private String status ;
            private int readNumber ;
        }
    }
}
