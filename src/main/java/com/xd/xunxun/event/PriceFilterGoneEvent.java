package com.xd.xunxun.event;

/**
 * @description 关注 - 价格筛选类型隐藏
 */
public class PriceFilterGoneEvent {
}
