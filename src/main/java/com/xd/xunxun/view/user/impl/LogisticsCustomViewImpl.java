/*
 * View contract for logistics screens that adds nothing beyond LoadDataView.
 */
package com.xd.xunxun.view.user.impl;

import com.xd.xunxun.data.http.subscriber.LoadDataView;

public interface LogisticsCustomViewImpl extends LoadDataView {
}
