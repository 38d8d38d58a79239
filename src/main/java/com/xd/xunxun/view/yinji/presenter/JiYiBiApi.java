/*
 * Request object for the save endpoint. Its body carries a user id, type, business time, remark
 * and a list of line items, and each item holds a catalog id, price, count, amount and name as
 * strings. Head is empty, and the setters return this for chaining.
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
public final class JiYiBiApi implements IRequestApi {

    private Body body;
    private Head head;

    // Chained setters used when building the request
    public JiYiBiApi setbody(Body body) {
        this.body = body;
        return this;
    }

    public JiYiBiApi sethead(Head head) {
        this.head = head;
        return this;
    }

    @Override
    public String getApi() {
        return "xunxun/api/recycleBook/save";
    }

    public static class Head {

    }

    @Data
    public static class Body {


        private String userId;
        private String type;
        private String bizTime;
        private String remark;
        /**
         * The elements use the nested bookSubList class, which has the same name as this field.
         */
        private List<JiYiBiApi.bookSubList> bookSubList;

    }
    @Data
    public static class bookSubList {
        /**
         * Declared explicitly because the four-argument constructor below would otherwise remove
         * the implicit no-argument one.
         */
        public bookSubList() {
        }

        /**
         * Leaves name null, so callers that need it must set it through the Lombok-generated
         * setName.
         */
        public bookSubList(String catalogId, String price, String count, String amount) {
            this.catalogId = catalogId;
            this.price = price;
            this.count = count;
            this.amount = amount;
        }

        private String catalogId;
        private String price;
        private String count;
        private String amount;
        private String name;
    }

}
