/*
 * Response envelope like HttpData, but its body is a List of T. The head carries an int code and a
 * message, and no code here assigns them.
 */
package com.xd.xunxun.view.yinji.model;

import java.util.List;

public class HttplistData<T> {
    private head head;
    private List<T> body;

    public head getHead() {
        return head;
    }
    /**
     * Returns the stored list reference itself, or null if it was never set.
     */
    public List<T> getBody() {
        return body;
    }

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
