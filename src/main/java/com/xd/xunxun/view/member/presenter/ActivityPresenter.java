/*
 * Loads the activity list once, when the presenter is initialized, and passes the body's content
 * list to the ActivityImpl view. The data source is supplied through the injecting constructor.
 */
package com.xd.xunxun.view.member.presenter;

import com.xd.xunxun.data.http.subscriber.LoadDataPresenter;
import com.xd.xunxun.data.member.MemberCloudDs;
import com.xd.xunxun.data.member.entity.result.ActivitiesResult;
import com.xd.xunxun.view.member.impl.ActivityImpl;

import java.util.List;

import javax.inject.Inject;

public class ActivityPresenter extends LoadDataPresenter<ActivityImpl> {

  private MemberCloudDs memberCloudDs;

  @Inject
  public ActivityPresenter(MemberCloudDs memberCloudDs) {
    this.memberCloudDs = memberCloudDs;
  }

  @Override public void initialize() {
    super.initialize();
    // Activities are requested only here, so they load once per initialize; nothing in this class
    // reloads them.
    getActivites();
  }

  public void getActivites() {
    memberCloudDs.getActivities().subscribe(new ApiCallbackSubscriber(new NetCallBack<ActivitiesResult>() {
      @Override protected void onSuccess(ActivitiesResult activitiesResult) {
        // Only the body's content list reaches the view; any other fields of the body stop here.
        List<ActivitiesResult.ActivitiesResultBody.ActivityContent> result1 = activitiesResult.getBody().getContent();
        view.setActiviites(result1);
      }

      @Override protected void onFail(String s, String s1) {

      }
    }));
  }
}
