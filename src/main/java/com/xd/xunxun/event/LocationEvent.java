/*
 * Location record filled through setters; the no-arg constructor leaves the strings null and the
 * success flag false.
 */
package com.xd.xunxun.event;

import lombok.Data;

/**
 * @Description 设备位置定位
 */
@Data
public class LocationEvent {
    private String province;
    private String city;
    private String area;
    private String address;
    /** 是否定位成功 */
    private boolean isLocationSuccess;
}
