/*
 * Describes a request to the "xunxun/api/recycleBook/recycleBookChartCount" endpoint. Its Body
 * holds string filters for user, type, query type and a business time range, and the Head is
 * empty. The setters chain, and getApi returns the path the request targets.
 */
package com.xd.xunxun.view.yinji.presenter;

import com.hjq.http.config.IRequestApi;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@Data
public final class RecycleBookChartCountApi implements IRequestApi {


    public static class Head {


    }

    @Data
    public static class Body {


        private String userId;
        private String type;
        private String queryType;
        private String bizStartTime;
        private String bizEndTime;
    }

    private Body body;
    private Head head;

    public RecycleBookChartCountApi setbody(Body body) {
        this.body = body;
        return this;
    }

    public RecycleBookChartCountApi sethead(Head head) {
        this.head = head;
        return this;
    }

    @Override
    public String getApi() {
        return "xunxun/api/recycleBook/recycleBookChartCount";
    }
}
