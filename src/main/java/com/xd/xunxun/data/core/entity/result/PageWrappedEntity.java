/*
 * Generic page wrapper in which T is the element type of content, fixed by the response class that
 * embeds it.
 */
package com.xd.xunxun.data.core.entity.result;

import java.util.List;

import lombok.Data;

/**
 * 分页数据：当前页内容、总页数、是否最后一页、是否为空
 */
@Data
public class PageWrappedEntity<T> {
    private List<T> content;
    private int totalPages;
    private boolean last;
    private boolean empty;
}
