/*
 * Describes an EasyHttp request to the recycleStaticsCount path: a user id and a start and end
 * time in Body, plus an empty Head. setbody and sethead return this, so a request can be built in
 * a single chain, the same way the other Api classes here are used.
 */
package com.xd.xunxun.view.yinji.presenter;

import com.hjq.http.config.IRequestApi;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public final class TanzhangbenApi implements IRequestApi {

    private Body body;
    private Head head;

    public TanzhangbenApi setbody(Body body) {
        this.body = body;
        return this;
    }

    public TanzhangbenApi sethead(Head head) {
        this.head = head;
        return this;
    }

    @Override
    public String getApi() {
        return "xunxun/api/recycleBook/recycleStaticsCount";
    }

    /**
     * Has no fields, so it adds nothing to the request.
     */
    public static class Head {

    }

    @Data
    public static class Body {

        private String userId;
        private String bizStartTime;
        private String bizEndTime;
    }
}
