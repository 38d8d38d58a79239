/*
 * Built through Lombok's builder; an unset isSuccess builds as false, Java's boolean default.
 */
package com.xd.xunxun.event;

import lombok.Builder;
import lombok.Data;

/**
 * @description 支付状态
 */
@Data
@Builder
public class PayStateEvent {
    private boolean isSuccess;
}
