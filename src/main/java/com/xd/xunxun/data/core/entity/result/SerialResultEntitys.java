/*
 * Wraps a SerialEntity list as body on ResultWrappedEntity with hand-written accessors; nothing
 * here overrides equals or toString.
 */
package com.xd.xunxun.data.core.entity.result;

import com.xd.xunxun.data.http.model.ResultWrappedEntity;

import java.util.List;

public class SerialResultEntitys extends ResultWrappedEntity {

    private List<SerialEntity> body;

    public List<SerialEntity> getBody() {
        return body;
    }

    public void setBody(List<SerialEntity> body) {
        this.body = body;
    }
}
