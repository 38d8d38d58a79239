/*
 * Backs a screen where a factory's goods prices are edited and published. getFactoryGoodsInfo
 * loads the factory picked by fid, keeps its name and shows its data. addEditFactoryGood merges
 * edited goods into factoryGoods by goods level. publishFactoryPrice then sends fid, fname, the
 * contact details and that list. fid must be set before loading, and fname comes from the load
 * unless setFname is used.
 */
package com.xd.xunxun.view.auth.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.request.PublishFactoryPriceRequest;
import com.xd.xunxun.data.core.entity.result.EmptyResultEntity;
import com.xd.xunxun.data.core.entity.result.FactoryGoodsInfoEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.view.auth.impl.PublishPriceInfoViewImpl;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class PublishPriceInfoPresenter extends LoadDataPresenter<PublishPriceInfoViewImpl> {

    /**
     * fid selects the factory in both requests; fname is overwritten by each successful load.
     */
    private String fid;
    private String fname;

    /**
     * Goods level acts as the key, so the list holds at most one entry per level when it is filled
     * only through addEditFactoryGood.
     */
    private List<PublishFactoryPriceRequest.FactoryGood> factoryGoods = new ArrayList<>();
    private CoreCloudDs coreCloudDs;

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    @Inject
    public PublishPriceInfoPresenter(CoreCloudDs coreCloudDs) {
        this.coreCloudDs = coreCloudDs;
    }

    public List<PublishFactoryPriceRequest.FactoryGood> getFactoryGoods() {
        return factoryGoods;
    }

    public void setFactoryGoods(List<PublishFactoryPriceRequest.FactoryGood> factoryGoods) {
        this.factoryGoods = factoryGoods;
    }

    /**
     * An existing entry with level "A" gets only its latest price, flag and difference replaced;
     * gid, code and name stay. A new level "B" appends a full entry. StringUtils.equals treats two
     * nulls as equal, so items with null levels merge into one entry.
     */
    public void addEditFactoryGood(FactoryGoodsInfoEntity.FactoryGoodsInfo info) {

        for (PublishFactoryPriceRequest.FactoryGood good : factoryGoods) {
            if(StringUtils.equals(good.getGoodsLevel(),info.getGoodsLevel())){
                good.setLatestPrice(info.getLatestPrice());
                good.setPriceFlag(info.getPriceFlag());
                good.setPriceDif(info.getPriceDif());
                return;
            }
        }

        PublishFactoryPriceRequest.FactoryGood factoryGood = new PublishFactoryPriceRequest.FactoryGood();
        factoryGood.setGid(info.getGid());
        factoryGood.setGoodsLevel(info.getGoodsLevel());
        factoryGood.setLatestPrice(info.getLatestPrice());
        factoryGood.setPriceFlag(info.getPriceFlag());
        factoryGood.setPriceDif(info.getPriceDif());
        factoryGood.setGoodsCode(info.getGoodsCode());
        factoryGood.setGoodsName(info.getGoodsName());

        factoryGoods.add(factoryGood);
    }

    public void getFactoryGoodsInfo(){
        showViewLoading();
        // Only fid is supplied; the three remaining arguments are empty strings.
        coreCloudDs.getPublishFactoryGoodsInfo(fid,"","","")
                .subscribe(new ApiCallbackSubscriber<>(new NetCallBack<FactoryGoodsInfoEntity>() {
                    @Override
                    protected void onSuccess(FactoryGoodsInfoEntity data) {
                        hideViewLoading();

                        FactoryGoodsInfoEntity.FactoryGoodsInfoEntityBody body = data.getBody();
                        // A null body leaves fname and the view unchanged; the loading state has
                        // already been hidden above.
                        if(null == body){
                            return;
                        }

                        fname = body.getFname();
                        view.setFactoryInfo(body);
                    }

                    @Override
                    protected void onFail(String msgId, String msg) {
                        hideViewLoading();
                    }
                }));
    }

    public void publishFactoryPrice(String userName, String userPhone) {
        showViewLoading();
        // Sends the list as it stands, so only goods added through addEditFactoryGood or set with
        // setFactoryGoods are published.
        coreCloudDs.publishFactoryPrice(fid,fname,userName,userPhone,factoryGoods)
                .subscribe(new ApiCallbackSubscriber<>(new NetCallBack<EmptyResultEntity>() {
                    @Override
                    protected void onSuccess(EmptyResultEntity data) {
                        view.publishFactoryPriceSuccess();
                    }

                    @Override
                    protected void onFail(String msgId, String msg) {

                    }
                }));
    }
}
