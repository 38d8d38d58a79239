/*
 * Models a paged list of price publications. The body inherits paging from PageWrappedEntity,
 * typed to PriceIssuedListContent. Each content item repeats the publication metadata of the
 * single-result body but has no effectTime and no price records.
 */
package com.xd.xunxun.data.core.entity.result;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hashing include the ResultWrappedEntity fields as well as body.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PriceIssuedListResultEntity extends ResultWrappedEntity {
    private PriceIssuedListResultEntityBody body;
    /**
     * callSuper = true makes the body's equality also cover the fields it inherits from
     * PageWrappedEntity.
     */
    @Data
    @EqualsAndHashCode(callSuper = true)
    public class PriceIssuedListResultEntityBody extends PageWrappedEntity<PriceIssuedListResultEntityBody.PriceIssuedListContent>{
        /**
         * As a non-static class nested in an inner class, each item needs an enclosing body
         * instance.
         */
        @Data
        public class PriceIssuedListContent{
            //关联粉种id
            private String fid;
            //粉种名称
            private String fname;
            //行情发布名称
            private String publishTitle;
            //发布人备注
            private String publishRemark;
            //发布时间
            private long createTime;
            //业务日期
            private String bizDate;
            //发布姓名
            private String publishUname;
            //调价时间
            private long updateTime;
            //价格权限数据表主键id
            private String id;
            //联系电话
            private String publishMobilenum;
            //发布人Uid
            private String publishUid;
        }

    }
}
