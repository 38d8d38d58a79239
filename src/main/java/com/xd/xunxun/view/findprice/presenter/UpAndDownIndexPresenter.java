/*
 * Fetches counts of price rises and falls for the current industry and passes them to the view
 * when the list is non-empty. The only request is made from initialize, when isNetCollection
 * returns true. resume calls refreshData, which adds nothing here beyond the base class, so
 * resuming does not fetch the counts again. currentIndustry must be set before initialize for the
 * request to carry it.
 */
package com.xd.xunxun.view.findprice.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.result.IndustryUpAndDownCountResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.view.findprice.impl.UpAndDownIndexViewImpl;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

public class UpAndDownIndexPresenter extends LoadDataPresenter<UpAndDownIndexViewImpl> {

    /**
     * Read once, when initialize sends the count request. Setting it later has no effect until
     * another request is made.
     */
    private String currentIndustry;

    private CoreCloudDs coreCloudDs;

    @Inject
    public UpAndDownIndexPresenter(CoreCloudDs coreCloudDs) {
        this.coreCloudDs = coreCloudDs;
    }

    public void setCurrentIndustry(String currentIndustry) {
        this.currentIndustry = currentIndustry;
    }

    @Override
    public void initialize() {
        super.initialize();
        if (isNetCollection())
            getIndustryUpAndDownCount();
    }

    @Override
    public void resume() {
        super.resume();
        // refreshData below only runs the base-class refresh, so the counts are not requested
        // again.
        refreshData();
    }

    @Override
    public void refreshData() {
        super.refreshData();
    }

    private void getIndustryUpAndDownCount() {

        coreCloudDs.getIndustryUpAndDownCount(this.currentIndustry).subscribe(new LoadDataPresenter.ApiCallbackSubscriber(new NetCallBack<IndustryUpAndDownCountResultEntity>() {
            @Override
            protected void onSuccess(IndustryUpAndDownCountResultEntity o) {
                IndustryUpAndDownCountResultEntity.IndustryUpAndDownCountResultBody body = o.getBody();
                // A null or empty list returns early, so the view keeps its previous counts and
                // shows no error message.
                if (CollectionUtils.isEmpty(body.getUpAndDownList())) {
                    return;
                }
                view.setIndustryUpAndDownCount(body);
            }

            @Override
            protected void onFail(String code, String msg) {

            }
        }));
    }
}
