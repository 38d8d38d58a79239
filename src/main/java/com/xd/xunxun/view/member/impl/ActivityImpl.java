/*
 * View contract for the member activity screen: the presenter hands the loaded activity list to
 * setActiviites.
 */
package com.xd.xunxun.view.member.impl;

import com.xd.xunxun.data.http.subscriber.LoadDataView;
import com.xd.xunxun.data.member.entity.result.ActivitiesResult;

import java.util.List;

/**
 * 会员活动
 */
public interface ActivityImpl extends LoadDataView {
  void setActiviites(List<ActivitiesResult.ActivitiesResultBody.ActivityContent> act);
}
