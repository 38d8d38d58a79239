/*
 * Declares a callback that tells a view whether to show its follow option.
 */
package com.xd.xunxun.view.findprice.impl;

import com.xd.xunxun.data.http.subscriber.LoadDataView;

public interface PriceDetailsViewImpl extends LoadDataView {

    void isShowFollow(boolean isShow);

}
