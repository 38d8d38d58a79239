/*
 * Holds three counters in a ResultWrappedEntity body, with Lombok accessors and equality that
 * includes the superclass.
 */
package com.xd.xunxun.data.core.entity.result;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@EqualsAndHashCode(callSuper = true)
@Setter
@Getter
public class BusinessCountResult extends ResultWrappedEntity
{
    private BusinessCountResultBody body;

    @ToString
    @EqualsAndHashCode
    @Setter
    @Getter
    public class BusinessCountResultBody
    {
        /**
         * Plain int fields default to 0 when never set, so an absent count reads as zero.
         */
        private int focusCount;
        private int toHandleOrderCount;
        private int publishCount;
    }
}
