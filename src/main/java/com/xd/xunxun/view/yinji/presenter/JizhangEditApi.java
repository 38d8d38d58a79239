/*
 * Request object for the edit endpoint. Its body sends a bookId, business time, user id and a list
 * of line items. Compared with the save request, the items have no name and the body has no type
 * or remark. Head is empty, and the setters return this for chaining.
 */
package com.xd.xunxun.view.yinji.presenter;

import com.hjq.http.config.IRequestApi;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public final class JizhangEditApi implements IRequestApi {

    private Body body;
    private Head head;

    // Chained setters used when building the request
    public JizhangEditApi setbody(Body body) {
        this.body = body;
        return this;
    }

    public JizhangEditApi sethead(Head head) {
        this.head = head;
        return this;
    }

    @Override
    public String getApi() {
        return "xunxun/api/recycleBook/edit";
    }

    public static class Head {
    }

    @Data
    public static class Body {
        @Data
        public static class BookSubListBean {
            private String catalogId;
            private String price;
            private String count;
            private String amount;

            /**
             * Needed alongside the four-argument constructor, since declaring that constructor
             * removes the implicit default one.
             */
            public BookSubListBean() {
            }

            public BookSubListBean(String catalogId, String price, String count, String amount) {
                this.catalogId = catalogId;
                this.price = price;
                this.count = count;
                this.amount = amount;
            }

        }

        private String bookId;
        private String bizTime;
        private String userId;
        private List<BookSubListBean> bookSubList;
    }
}
