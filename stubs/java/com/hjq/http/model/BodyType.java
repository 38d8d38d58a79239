// Stand-in for the EasyHttp library: how a request body is written.
package com.hjq.http.model;

public enum BodyType {
    /** the api object as a JSON document */
    JSON
}
