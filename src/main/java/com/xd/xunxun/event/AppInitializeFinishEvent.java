package com.xd.xunxun.event;

import lombok.Data;

/**
 * @description App 初始化完毕事件
 */
@Data
public class AppInitializeFinishEvent {
}
