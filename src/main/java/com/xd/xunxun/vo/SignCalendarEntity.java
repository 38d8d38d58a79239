/*
 * One calendar cell: an empty flag, a sign state code, a day number and a timestamp.
 */
package com.xd.xunxun.vo;

import lombok.Data;

@Data
public class SignCalendarEntity {
    private boolean isEmpty;
    private int signType;
    private int day;
    private long dayTimeStamp;
}
