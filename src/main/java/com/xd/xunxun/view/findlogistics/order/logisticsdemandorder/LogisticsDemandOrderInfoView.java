/*
 * Callbacks that LogisticsDemandOrderInfoPresenter drives: setData gets the order's detail body
 * list after a successful load, and setAuditSuccess runs after a successful audit.
 */
package com.xd.xunxun.view.findlogistics.order.logisticsdemandorder;

import com.xd.xunxun.data.core.entity.result.ViewLogisticsDemandOrderInfoEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataView;

import java.util.List;

public interface LogisticsDemandOrderInfoView extends LoadDataView {
    void setData(List<ViewLogisticsDemandOrderInfoEntity.ViewLogisticsDemandOrderInfoBody> body);
    void setAuditSuccess();
}
