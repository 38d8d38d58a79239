/*
 * Holds the lookup data for the vehicle demand list: vehicle types fetched from the dictionary
 * service on initialize, and a fixed list of two freight pricing labels. Nothing is pushed to the
 * view; the screen reads both lists through the getters.
 */
package com.xd.xunxun.view.findlogistics.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.result.AllCategoryResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.view.findlogistics.impl.VehicleDemandListView;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class VehicleDemandListPresenter extends LoadDataPresenter<VehicleDemandListView>{

    private CoreCloudDs coreCloudDs;

    private List<AllCategoryResultEntity.AllCategoryResultEntityBody> types;

    /**
     * Returns null until the dictionary request succeeds, so callers that read it early must
     * handle a missing list.
     */
    public List<AllCategoryResultEntity.AllCategoryResultEntityBody> getTypes() {
        return types;
    }

    @Inject
    public VehicleDemandListPresenter(CoreCloudDs coreCloudDs) {
        this.coreCloudDs = coreCloudDs;
    }

    public List<String> getFreightTypes() {
        return freightTypes;
    }

    /**
     * Arrays.asList gives a fixed-size list, so entries cannot be added or removed through
     * getFreightTypes. This initializer runs before the constructor body even though it sits below
     * the getter.
     */
    private List<String> freightTypes = Arrays.asList("元/吨","包车");

    @Override
    public void initialize() {
        super.initialize();
        queryDictionaryForType();
    }

    public void queryDictionaryForType() {
        coreCloudDs.queryDictionaryForType("VehicleType")
                .subscribe(new ApiCallbackSubscriber<>(new NetCallBack<AllCategoryResultEntity>() {
                    @Override
                    protected void onSuccess(AllCategoryResultEntity result) {
                        // Replaces the whole list with the body as received, which may be null or
                        // empty.
                        types = result.getBody();
                    }

                    @Override
                    protected void onFail(String code, String msg) {

                    }
                }));

    }
}
