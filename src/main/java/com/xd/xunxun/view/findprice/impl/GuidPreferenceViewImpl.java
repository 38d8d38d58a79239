/*
 * Declares a callback that tells a view a follow succeeded.
 */
package com.xd.xunxun.view.findprice.impl;

import com.xd.xunxun.data.http.subscriber.LoadDataView;

public interface GuidPreferenceViewImpl extends LoadDataView {

    void followSuccess();

}
