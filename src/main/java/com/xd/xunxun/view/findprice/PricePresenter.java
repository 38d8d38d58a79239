/*
 * Loads the price screen's data from CoreCloudDs and hands each result to the view: banners, the
 * rise/fall list, factories, industries and price quotes. A CountDownLatch keeps a loading
 * indicator up until one full round of requests has answered. refreshData runs on every resume: it
 * replaces the latch with a fresh count of five, starts a background wait on it, then fires four
 * requests. The industry reply triggers the price request that supplies the fifth count. Every
 * success and failure callback counts the latch down, and the industry callback counts twice when
 * the price request won't run. The selected industry is shared through
 * PriceConfig.currentIndustry.
 */
package com.xd.xunxun.view.findprice;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.xd.xunxun.common.Constants.PriceConfig;
import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.result.BannersResultEntity;
import com.xd.xunxun.data.core.entity.result.FactorysResultEntity;
import com.xd.xunxun.data.core.entity.result.GetPricesResultEntity;
import com.xd.xunxun.data.core.entity.result.GoodsUpDownResultEntity;
import com.xd.xunxun.data.core.entity.result.IndustrysResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

public class PricePresenter extends LoadDataPresenter<PriceViewImpl> {

    private CoreCloudDs            coreCloudDs;
    /**
     * Name filter used by getFactorys; each refresh resets it to empty.
     */
    private String                 searchFactoryName = "";
    /**
     * Counts the replies still outstanding in the current round; volatile because it is replaced
     * on the calling thread and read by the background wait.
     */
    private volatile CountDownLatch progressLatch    = new CountDownLatch(5);

    @Inject
    public PricePresenter(CoreCloudDs coreCloudDs) {
        this.coreCloudDs = coreCloudDs;
    }

    public String getSearchFactoryName() {
        return searchFactoryName;
    }

    public void setSearchFactoryName(String searchFactoryName) {
        this.searchFactoryName = searchFactoryName;
    }

    @Override
    public void resume() {
        super.resume();
        // Every resume reloads all data.
        refreshData();
    }

    @Override
    public void initialize() {
    }

    @Override
    public void refreshData() {
        super.refreshData();

        // When isNetCollection() is false, nothing is reset or requested and the loading indicator
        // is not shown.
        if (isNetCollection()) {
            // The new latch is installed first, then the old one is counted down to zero, so a
            // wait left from an earlier round ends instead of blocking.
            CountDownLatch previous = progressLatch;
            progressLatch = new CountDownLatch(5);
            while (previous.getCount() > 0) {
                previous.countDown(); // frees a wait still blocked on the earlier round
            }
            // The wait starts before the requests so loading shows first; the five counts are
            // banners, up/down list, factories, industries, and the price list or the industry
            // callback's extra count.
            waitForNext();
            getBanners();
            findGoodsUpDownList();
            loadAllFactorys();
            getIndustrys(false);
        }
    }

    public void refreshIndustry() {
        // With no industry chosen yet, isSetting is true and the reply loads prices with an empty
        // code and resets the defaults; otherwise the chosen industry is reloaded.
        getIndustrys(TextUtils.isEmpty(PriceConfig.currentIndustry));
    }

    /**
     * 等待其他接口加载完成
     */
    private void waitForNext() {
        // await blocks, so it runs in doInBackground off the main thread, while showing and hiding
        // the indicator happen in the pre- and post-execute callbacks on the main thread.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showViewLoading();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    // Reads the field when the task runs, so it waits on the latch refreshData has
                    // just installed.
                    progressLatch.await();
                } catch (InterruptedException e) {
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                hideViewLoading();
            }
        }.execute();
    }

    private void postLatch() {
        // One count per reply; CountDownLatch ignores countDown once it has reached zero.
        progressLatch.countDown();
    }

    private void findGoodsUpDownList() {
        coreCloudDs.findGoodsUpDownList("")
                .subscribe(new ApiCallbackNOLoadSubscriber<GoodsUpDownResultEntity>(new NetCallBack<GoodsUpDownResultEntity>() {
                    @Override
                    protected void onSuccess(GoodsUpDownResultEntity result) {
                        // Counted before the body is read, so an empty list still releases its
                        // share of the wait.
                        postLatch();

                        List<GoodsUpDownResultEntity.GoodsUpDownModel.GoodsUpDownContent> content = result.getBody().getContent();
                        // Empty content leaves the view's current up/down list as it is.
                        if (CollectionUtils.isEmpty(content)) {
                            return;
                        }
                        view.setGoodsUpDowns(content);
                    }

                    @Override
                    protected void onFail(String code, String msg) {
                        postLatch();
                    }
                }));
    }

    public void findGoodsPriceList(String code) {
        // The code is the industry to quote; the default-setting path of getIndustrys passes an
        // empty code.
        coreCloudDs.findGoodsPriceList(6, code, "")
                .subscribe(new ApiCallbackNOLoadSubscriber<GetPricesResultEntity>(new NetCallBack<GetPricesResultEntity>() {
                    @Override
                    protected void onSuccess(GetPricesResultEntity result) {
                        postLatch();

                        List<GetPricesResultEntity.GetPricesResultEntityBody.PricesResultContent> content = result.getBody().getContent();
                        // Entries without goods info are removed in place before the list reaches
                        // the view; for example, three entries where the second has an empty map
                        // leave two.
                        for (Iterator<GetPricesResultEntity.GetPricesResultEntityBody.PricesResultContent> it = content.iterator(); it.hasNext(); ) {
                            if (CollectionUtils.isEmpty(it.next().getGoodsInfoMaps())) {
                                it.remove();
                            }
                        }

                        view.setPrices(content);
                    }

                    @Override
                    protected void onFail(String code, String msg) {
                        postLatch();
                    }
                }));
    }

    private void getIndustrys(boolean isSetting) {
        coreCloudDs.getIndustryList("")
                .subscribe(new ApiCallbackNOLoadSubscriber<IndustrysResultEntity>(new NetCallBack<IndustrysResultEntity>() {
                    @Override
                    protected void onSuccess(IndustrysResultEntity result) {
                        // This count is for the industry request itself.
                        postLatch();

                        List<IndustrysResultEntity.IndustrysResult> mList = result.getBody();
                        if (CollectionUtils.isEmpty(mList)) {
                            // The second count stands in for the price request, which is skipped
                            // when no industries come back.
                            postLatch();
                            return;
                        }

                        // The refreshIndustry path with no selection: prices are fetched with an
                        // empty code, the index tab defaults to the first industry and the price
                        // tab gets an empty code.
                        if (isSetting) {
                            findGoodsPriceList("");
                            view.setDefaultIndexIndustry(mList.get(0));
                            view.setDefaultPriceIndustry("");
                        } else {
                            // With no stored choice, the first industry's code is adopted and kept
                            // for later calls.
                            if (TextUtils.isEmpty(PriceConfig.currentIndustry)) {
                                PriceConfig.currentIndustry = mList.get(0).getCode();
                            }
                            findGoodsPriceList(PriceConfig.currentIndustry);

                            // Picks the returned industry whose code equals the stored one.
                            List<IndustrysResultEntity.IndustrysResult> mSelectList = (List<IndustrysResultEntity.IndustrysResult>) CollectionUtils.select(mList, industrysResult -> PriceConfig.currentIndustry.equals(industrysResult.getCode()));
                            if (!CollectionUtils.isEmpty(mSelectList)) {
                                view.setDefaultIndustry(mSelectList.get(0));
                            } else {
                                // The stored code is not in the returned list: a known code maps
                                // to its fixed name, and any other code keeps the first pair set
                                // here.
                                String industry = "废纸";
                                String code     = "00001";
                                switch (PriceConfig.currentIndustry) {
                                    case "00001":
                                        industry = "废纸";
                                        code = "00001";
                                        break;
                                    case "00002":
                                        industry = "废塑料";
                                        code = "00002";
                                        break;
                                    case "00003":
                                        industry = "废钢";
                                        code = "00003";
                                        break;
                                    case "00004":
                                        industry = "废铝";
                                        code = "00004";
                                        break;
                                    case "00005":
                                        industry = "废铜";
                                        code = "00005";
                                        break;
                                }
                                view.setNoFollowIndustry(industry, code);
                            }

                        }
                    }

                    @Override
                    protected void onFail(String code, String msg) {
                        postLatch();
                        postLatch(); // findGoodsPriceList will not run
                    }
                }));
    }

    /**
     * 加载全部厂商
     */
    private void loadAllFactorys() {
        // Drops any search term so the refresh round loads the full factory list.
        searchFactoryName = "";
        getFactorys();
    }

    /**
     * 获取工厂
     */
    public void getFactorys() {
        // Filters by the current searchFactoryName, which setSearchFactoryName sets before a
        // search call.
        coreCloudDs.getFactorys(searchFactoryName, "")
                .subscribe(new ApiCallbackNOLoadSubscriber<FactorysResultEntity>(new NetCallBack<FactorysResultEntity>() {
                    @Override
                    protected void onSuccess(FactorysResultEntity result) {
                        postLatch();

                        List<FactorysResultEntity.FactorysResultEntityBody> body = result.getBody();
                        // No match shows an error message and leaves the factories already shown
                        // in place.
                        if (CollectionUtils.isEmpty(body)) {
                            view.showError("无匹配工厂信息!");
                            return;
                        }
                        view.setFactorys(body);
                    }

                    @Override
                    protected void onFail(String code, String msg) {
                        postLatch();
                    }
                }));
    }

    /**
     * 获取轮播图
     */
    private void getBanners() {
        coreCloudDs.getBanners()
                .subscribe(new ApiCallbackNOLoadSubscriber<BannersResultEntity>(new NetCallBack<BannersResultEntity>() {
                    @Override
                    protected void onSuccess(BannersResultEntity result) {
                        postLatch();

                        List<BannersResultEntity.BannersResultEntityBody> body = result.getBody();
                        // An empty banner list leaves the banner showing what it already had.
                        if (CollectionUtils.isEmpty(body)) {
                            return;
                        }
                        view.setBanners(body);
                    }

                    @Override
                    protected void onFail(String code, String msg) {
                        postLatch();
                    }
                }));
    }

}
