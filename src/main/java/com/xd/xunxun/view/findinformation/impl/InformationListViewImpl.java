/*
 * Contract for a paged list view: setInformations delivers one page, says whether it is the last
 * page, and says whether earlier pages were already loaded.
 */
package com.xd.xunxun.view.findinformation.impl;

import com.xd.xunxun.data.http.subscriber.LoadDataView;
import com.xd.xunxun.data.information.entity.result.InformationInfosResult;

import java.util.List;

public interface InformationListViewImpl extends LoadDataView {


    void setInformations(boolean last, boolean hasLoaded, List<InformationInfosResult.InformationInfosResultBody.InformationsContent> contents);
}
