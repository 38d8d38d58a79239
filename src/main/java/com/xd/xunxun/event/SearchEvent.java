/*
 * Read-only event carrying search text, with a Lombok constructor and getter.
 */
package com.xd.xunxun.event;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 搜索内容
 */
@Getter
@AllArgsConstructor
public class SearchEvent {
    private String searchContent;
}
