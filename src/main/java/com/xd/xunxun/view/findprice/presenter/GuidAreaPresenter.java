/*
 * Fetches areas and, per region, provinces for a view, and keeps province lists in an in-memory
 * map. getAreas passes a non-empty area list to the view. getProvinces first looks in the map
 * keyed by region code and answers from it without a request. Otherwise it queries CoreCloudDs and
 * stores only non-empty results, so a region that returned nothing is requested again on the next
 * call.
 */
package com.xd.xunxun.view.findprice.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.result.AreasResultEntity;
import com.xd.xunxun.data.core.entity.result.ProvincesResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.view.findprice.impl.GuidAreaViewImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

public class GuidAreaPresenter extends LoadDataPresenter<GuidAreaViewImpl> {
    private CoreCloudDs coreCloudDs;
    // Cache of provinces already loaded, keyed by region code
    private Map<String, List<ProvincesResultEntity.ProvincesResultEntityBody>> industryMap;

    @Inject
    public GuidAreaPresenter(CoreCloudDs coreCloudDs) {
        this.coreCloudDs = coreCloudDs;
    }

    public void getAreas(final String regionCode) {
        coreCloudDs.queryArea(regionCode).subscribe(new ApiCallbackSubscriber<>(new NetCallBack<AreasResultEntity>
                () {
            @Override
            protected void onSuccess(AreasResultEntity entity) {
                List<AreasResultEntity.AreasResultEntityBody> body = entity.getBody();
                if (CollectionUtils.isEmpty(body)) {
                    return;
                }
                view.setAllAreas(body);
            }

            @Override
            protected void onFail(String errorCode, String errorMessage) {

            }
        }));
    }

    public void getProvinces(final String regionCode, final String industryCode) {
        // The map is created on the first call and lives as long as this presenter. No code here
        // removes entries.
        if (industryMap == null) {
            industryMap = new HashMap<>();
        }
        if (!industryMap.isEmpty()) {
            // The key is only regionCode, not industryCode. Example: getProvinces("R1", "A")
            // stores its result, then getProvinces("R1", "B") returns that stored list without a
            // request.
            if (industryMap.containsKey(regionCode)) {
                view.setProvinces(industryMap.get(regionCode));
                return;
            }
        }
        coreCloudDs.queryProvince(regionCode, industryCode).subscribe(new ApiCallbackSubscriber<>(new NetCallBack
                <ProvincesResultEntity>() {
            @Override
            protected void onSuccess(ProvincesResultEntity entity) {
                List<ProvincesResultEntity.ProvincesResultEntityBody> body = entity.getBody();
                if (CollectionUtils.isEmpty(body)) {
                    return;
                }
                // The list is stored before the view update. Null or empty bodies return above and
                // are never stored.
                industryMap.put(regionCode, body);
                view.setProvinces(body);
            }

            @Override
            protected void onFail(String errorCode, String errorMessage) {

            }
        }));
    }
}
