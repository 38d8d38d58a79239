/*
 * Server status response whose empty body and head objects are created up front instead of left
 * null.
 */
package com.xd.xunxun.data.http.model;

import lombok.Data;

@Data
public class ServerStatusBean {

    private BodyBean body = new BodyBean();
    private HeadBean head = new HeadBean();

    public static class BodyBean {
    }

    public static class HeadBean {
    }
}
