/*
 * Callbacks through which the presenter returns the Alipay result map and the confirmed membership
 * update to the screen.
 */
package com.xd.xunxun.view.pay;

import com.xd.xunxun.data.http.subscriber.LoadDataView;

import java.util.Map;

public interface MemberDepositView extends LoadDataView {
    void setForAliPayResult(Map<String, String> map);
    void updateUserPayMemberInfoSuccess();
}
