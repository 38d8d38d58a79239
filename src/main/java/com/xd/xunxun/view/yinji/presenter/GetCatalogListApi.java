/*
 * Request object for the catalog-list endpoint. Its Head and Body classes declare no fields, so
 * they add no parameters. The setters return this, so a request can be built in a single chained
 * expression.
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
public final class GetCatalogListApi implements IRequestApi {

    private Body body;
    private Head head;

    // Chained setters used when building the request
    public GetCatalogListApi setbody(Body body) {
        this.body = body;
        return this;
    }

    public GetCatalogListApi sethead(Head head) {
        this.head = head;
        return this;
    }

    @Override
    public String getApi() {
        // Relative endpoint path that this request reports to the HTTP library.
        return "xunxun/api/recycleBook/getCatalogList";
    }

    public static class Head {

    }

    @Data
    public static class Body {

    }
}
