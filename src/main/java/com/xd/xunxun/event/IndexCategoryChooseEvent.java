/*
 * Lombok data class wrapping one industry string, supplied through its constructor.
 */
package com.xd.xunxun.event;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * @Description 首页之分类选择
 */
@Data
@AllArgsConstructor
public class IndexCategoryChooseEvent {
    private String industry;
}
