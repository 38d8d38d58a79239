/*
 * Holds one filter flag; Lombok names its accessors isFilter and setFilter.
 */
package com.xd.xunxun.event;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * @description 设备分组默认关注筛选
 */
@Data
@AllArgsConstructor
public class DeviceFollowFilterEvent {
    private boolean isFilter;
}
