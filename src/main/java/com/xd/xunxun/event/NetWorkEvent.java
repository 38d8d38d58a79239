/*
 * Read-only event pairing a connected flag with a network type.
 */
package com.xd.xunxun.event;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 网络连接状态变化
 */
@Getter
@AllArgsConstructor
public class NetWorkEvent {
    private boolean connected;
    private int type;
}
