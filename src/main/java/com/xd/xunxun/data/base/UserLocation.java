/*
 * Holds one resolved location and a success flag; Lombok supplies accessors, and code outside this
 * package builds instances through the builder.
 */
package com.xd.xunxun.data.base;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class UserLocation {

    private String province;

    private String city;

    private String area;

    private String address;

    private boolean isLocationSuccess;

}
