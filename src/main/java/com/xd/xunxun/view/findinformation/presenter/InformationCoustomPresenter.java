/*
 * Loads the information categories a user can follow, marks the ones the user already follows, and
 * saves a new selection. initialize starts a two-step chain only when a network connection is
 * present. First the category dictionary is fetched and kept in categorys. Then the user's
 * followed list is fetched and matched against it by code. The marked list goes to the view
 * through setInformationCustom. The presenter's own setInformationCustom reads the flags back and
 * sends the checked ones to the server, inside the view's loading indicator.
 */
package com.xd.xunxun.view.findinformation.presenter;

import com.xd.xunxun.data.core.CoreCloudDs;
import com.xd.xunxun.data.core.entity.request.InformationCustomFollowRequest;
import com.xd.xunxun.data.core.entity.result.AllCategoryResultEntity;
import com.xd.xunxun.data.core.entity.result.EmptyResultEntity;
import com.xd.xunxun.data.core.entity.result.InformationCustomResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.view.findinformation.impl.InformationCoustomViewImpl;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;

public class InformationCoustomPresenter extends LoadDataPresenter<InformationCoustomViewImpl> {

    private CoreCloudDs coreCloudDs;
    /**
     * Category list shared by both requests: getCategorys fills it and getInformationCustom flags
     * its entries in place.
     */
    private List<AllCategoryResultEntity.AllCategoryResultEntityBody> categorys;

    @Inject
    public InformationCoustomPresenter(CoreCloudDs coreCloudDs) {
        this.coreCloudDs = coreCloudDs;
    }

    @Override
    public void initialize() {
        if (isNetCollection()) {
            getCategorys();
        }
    }

    private void getCategorys() {
        // On success, an empty or null body ends the chain, so the view never gets a list;
        // failures end it silently in the same way.
        coreCloudDs.queryDictionaryForType("information_type")
                .subscribe(new ApiCallbackSubscriber<>(new NetCallBack<AllCategoryResultEntity>() {
                    @Override
                    protected void onSuccess(AllCategoryResultEntity result) {
                        categorys = result.getBody();
                        if (CollectionUtils.isEmpty(categorys)) {
                            return;
                        }
                        // Runs only once categorys holds at least one entry, which the matching
                        // loop in getInformationCustom depends on.
                        getInformationCustom();
                    }

                    @Override
                    protected void onFail(String errorCode, String errorMessage) {

                    }

                    ;
                }));
    }


    private void getInformationCustom() {
        coreCloudDs.getInformationCustom()
                .subscribe(new ApiCallbackSubscriber<>(new NetCallBack<InformationCustomResultEntity>() {
                    @Override
                    protected void onSuccess(InformationCustomResultEntity result) {
                        List<InformationCustomResultEntity.InformationCustomResultEntityBody> body = result.getBody();
                        // A user who follows nothing still gets the full category list, with every
                        // flag left as it was.
                        if (CollectionUtils.isEmpty(body)) {
                            view.setInformationCustom(categorys);
                            return;
                        }
                        // Flags are only ever set to true here: categories A, B and C against
                        // followed codes B and C mark B and C and leave A untouched.
                        for (AllCategoryResultEntity.AllCategoryResultEntityBody category : categorys) {
                            for (InformationCustomResultEntity.InformationCustomResultEntityBody entity : body) {
                                if (category.getCode().equals(entity.getCode())) {
                                    category.setFollowCheck(true);
                                }
                            }
                        }
                        view.setInformationCustom(categorys);
                    }

                    @Override
                    protected void onFail(String errorCode, String errorMessage) {

                    }

                    ;
                }));
    }

    /**
     * Sends only the checked categories, copying just name and code; if none are checked, an empty
     * list is sent. The loading indicator is hidden on both success and failure.
     */
    public void setInformationCustom(List<AllCategoryResultEntity.AllCategoryResultEntityBody> data) {
        List<InformationCustomFollowRequest.Dictionary> dictionaries = new ArrayList<>();
        for (AllCategoryResultEntity.AllCategoryResultEntityBody category : data) {
            if (category.isFollowCheck()) {
                InformationCustomFollowRequest.Dictionary dictionary = new InformationCustomFollowRequest.Dictionary();
                dictionary.setCname(category.getCname());
                dictionary.setCode(category.getCode());
                dictionaries.add(dictionary);
            }
        }
        showViewLoading();
        coreCloudDs.setInformationCustom(dictionaries)
                .subscribe(new ApiCallbackSubscriber<>(new NetCallBack<EmptyResultEntity>() {
                    @Override
                    protected void onSuccess(EmptyResultEntity result) {
                        hideViewLoading();
                    }

                    @Override
                    protected void onFail(String errorCode, String errorMessage) {
                        hideViewLoading();
                    }

                    ;
                }));
    }
}
