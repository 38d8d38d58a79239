package com.xd.xunxun.data.http.model;

/**
 * 请求头和请求体
 */
public class HeadBody {

}
