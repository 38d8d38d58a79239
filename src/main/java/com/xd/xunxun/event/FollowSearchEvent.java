/*
 * Instances come from Lombok's builder and carry one search text field.
 */
package com.xd.xunxun.event;

import lombok.Builder;
import lombok.Data;

/**
 * @description 关注 - 搜索
 */
@Data
@Builder
public class FollowSearchEvent {
    private String searchContent;
}
