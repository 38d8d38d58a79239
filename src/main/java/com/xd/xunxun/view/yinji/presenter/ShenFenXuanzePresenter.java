/*
 * Presenter that receives a CoreDataRepository through its @Inject constructor. When
 * LoadDataPresenter invokes initialize, it delegates to getUserInfo.
 */
package com.xd.xunxun.view.yinji.presenter;

import com.xd.xunxun.data.core.CoreDataRepository;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;

import javax.inject.Inject;

public class ShenFenXuanzePresenter extends LoadDataPresenter {

    /**
     * Assigned once, in the constructor, from whatever Dagger supplies.
     */
    private CoreDataRepository coreDataRepository;

    @Inject
    public ShenFenXuanzePresenter(CoreDataRepository coreDataRepository) {
        this.coreDataRepository = coreDataRepository;
    }

    @Override
    public void initialize() {
        getUserInfo();
    }

    private void getUserInfo() {
    }
}
