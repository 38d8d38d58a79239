/*
 * Holds one price-filter flag, supplied through Lombok's all-arguments constructor.
 */
package com.xd.xunxun.event;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * @description 设备分组统一价格筛选
 */
@Data
@AllArgsConstructor
public class PriceFollowFilterEvent {
    private boolean isFilter;
}
