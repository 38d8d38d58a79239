/*
 * Describes a request to the "xunxun/api/recycleBook/list" endpoint. It carries a Body of string
 * filters (type, user id, business start and end time, page and size) and an empty Head. setbody
 * and sethead return the same instance so they can be chained.
 */
package com.xd.xunxun.view.yinji.presenter;

import com.hjq.http.config.IRequestApi;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@Data
public final class JizhanglistApi implements IRequestApi {


    public static class Head {


    }

    @Data
    public static class Body {


        private String type;
        private String userId;
        private String bizStartTime;
        private String bizEndTime;
        private String page;
        private String size;
    }

    private Body body;
    private Head head;

    public JizhanglistApi setbody(Body body) {
        this.body = body;
        return this;
    }

    public JizhanglistApi sethead(Head head) {
        this.head = head;
        return this;
    }

    @Override
    public String getApi() {
        return "xunxun/api/recycleBook/list";
    }
}
