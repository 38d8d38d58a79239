/*
 * View contract for the software screen, adding nothing to LoadDataView.
 */
package com.xd.xunxun.view.findsoftware;

import com.xd.xunxun.data.http.subscriber.LoadDataView;

public interface SoftWareViewImpl extends LoadDataView {
}
