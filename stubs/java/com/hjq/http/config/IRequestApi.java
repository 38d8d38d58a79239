// Stand-in for the EasyHttp library: one request, sent as JSON to the server's host + path + getApi().
package com.hjq.http.config;

public interface IRequestApi {

    String getApi();
}
