package com.xd.xunxun.base.mvp;

import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;

/**
 * ViewPager 中的数据页
 */
public abstract class LoadDataPagerFragment<P extends LoadDataPresenter> extends LoadDataMvpFragment<P> {
}
