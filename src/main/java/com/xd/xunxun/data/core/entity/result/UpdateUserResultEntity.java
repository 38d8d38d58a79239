/*
 * Carries a single object as body, not a list, on ResultWrappedEntity; Lombok generates accessors,
 * toString and equality that also covers inherited fields.
 */
package com.xd.xunxun.data.core.entity.result;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@Data
@EqualsAndHashCode(callSuper = true)
public class UpdateUserResultEntity extends ResultWrappedEntity {

    private UpdateUserResultEntityBody body;

    public UpdateUserResultEntityBody getBody() {
        return body;
    }

    /**
     * Declared as a non-static inner class, so each instance needs an enclosing
     * UpdateUserResultEntity; its equality compares only these ten fields.
     */
    @Data
    @EqualsAndHashCode
    @ToString
    public class UpdateUserResultEntityBody {

        private String id;
        private String mobileNumber;
        private String nickname;
        private String avatarUrl;
        private int channel;
        private String industryCode;
        private String companyName;
        private String level;
        private int hasPaidUser;
        private int status;
    }
}
