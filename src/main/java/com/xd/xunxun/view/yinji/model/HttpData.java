/*
 * Generic response envelope that pairs a head, holding an int status code and a message, with a
 * body of type T; nothing here assigns either field.
 */
package com.xd.xunxun.view.yinji.model;

public class HttpData<T> {
    private T body;
    private head head;

    public head getHead() {
        return head;
    }
    public T getData() {
        return body;
    }

    /**
     * The head class is non-static, so each instance is tied to an enclosing HttpData.
     */
    public class head {

        private int rtnCode;
        private String rtnMsg;

        public int getCode() {
            return rtnCode;
        }

        public String getMessage() {
            return rtnMsg;
        }
    }


}
