package com.xd.xunxun.di;

/**
 * 需要依赖注入的任何活动或片段都应该实现这个接口。
 */
public interface Injectable {
}
