/*
 * Supplies the HTTP client with a JSON body type, a host taken from NetConstants.server for a
 * fixed base URL, and an empty path.
 */
package com.xd.xunxun.view.yinji.model;

import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.BodyType;
import com.xd.xunxun.data.http.NetConstants;

public class RequestServer implements IRequestServer {

    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

    @Override
    public String getHost() {
        // Whatever NetConstants.server maps this default URL to becomes the host.
        return NetConstants.server("https://service.example/");
    }

    @Override
    public String getPath() {
        return "";
    }
}
