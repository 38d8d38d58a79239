/*
 * Response shape for check-in history. The result envelope carries a list of entries, and each
 * entry links a user to a business with status codes, check-in counts and timestamps.
 */
package com.xd.xunxun.data.member.entity.result;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class CheckInInfoHistoryResult extends ResultWrappedEntity {

    /**
     * The body is a list rather than a single object, with one element per history entry.
     */
    private List<CheckInInfoHistoryResultBody> body;

    @Data
    @ToString
    public class CheckInInfoHistoryResultBody {

        private String businessStatusName;
        private String businessId;
        /**
         * The business and the record each keep their status as an int code alongside a name
         * string.
         */
        private int businessStatus;
        private long updateTime;
        private String type;
        private String userId;
        private int number;
        private long createTime;
        private int continueCheckInNumber;
        private String nickname;
        private String statusName;
        private String id;
        private String businessAddress;
        private String createTimeStr;
        private int status;
        private String username;
    }
}
