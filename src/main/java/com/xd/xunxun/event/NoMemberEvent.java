package com.xd.xunxun.event;

/**
 * @Description: 用户非设备成员事件
 */
public class NoMemberEvent {
}
