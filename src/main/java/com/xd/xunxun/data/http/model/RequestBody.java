package com.xd.xunxun.data.http.model;

/**
 * @desc 请求体父类
 */
public  class RequestBody   {

}
