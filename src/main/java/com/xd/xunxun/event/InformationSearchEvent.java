/*
 * Built through Lombok's builder, holding query text plus begin and end time strings.
 */
package com.xd.xunxun.event;

import lombok.Builder;
import lombok.Data;

/**
 * @description 供采需 - 搜索事件
 */
@Data
@Builder
public class InformationSearchEvent {
    private String queryString;
    private String beginTime;
    private String endTime;
}
