/*
 * Lombok data class whose only declared constructor takes the changeId value.
 */
package com.xd.xunxun.event;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * @Description 底部tab切换
 */
@Data
@AllArgsConstructor
public class BottomChengeEvent {
    private int changeId;
}
