/*
 * Models a result whose body is a list of records of string identifiers, names, region codes and
 * two long timestamps, built on ResultWrappedEntity with Lombok-generated setters, toString and
 * equality that includes superclass fields.
 */
package com.xd.xunxun.data.core.entity.result;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 说明：关注工厂列表
 */
@ToString
@Data
@EqualsAndHashCode(callSuper = true)
public class UserFollowFactoryInfosResultEntity extends ResultWrappedEntity {

    private List<FUserFollowFactoryInfosResultEntityBody> body;

    /**
     * Lombok does not generate a getter that already exists, so this hand-written one is used
     * while setBody is still generated.
     */
    public List<FUserFollowFactoryInfosResultEntityBody> getBody() {
        return body;
    }

    @Data
    @EqualsAndHashCode
    @ToString
    public class FUserFollowFactoryInfosResultEntityBody {

        private String uid;
        private String gid;
        private String industry;
        private String regionCode;
        private String provinceCode;
        private String cityCode;
        private String fid;
        private String fname;
        private String goodsCode;
        private String goodsName;
        private String goodsLevel;
        private long createTime;
        private long updateTime;
    }
}
