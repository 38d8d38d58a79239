/*
 * Callbacks the MemberPresenter uses to show user info, the membership plans for a given type, and
 * the outcome of exchanging for a membership.
 */
package com.xd.xunxun.view.member.impl;

import com.xd.xunxun.data.core.entity.result.UserInfoResultEntity;
import com.xd.xunxun.data.http.subscriber.LoadDataView;
import com.xd.xunxun.data.member.entity.result.MemberMealResult;

import java.util.List;

public interface MemberImpl extends LoadDataView {

  void setUserInfo(UserInfoResultEntity.UserInfoResultEntityBody userInfoResultEntityBody);

  void setMemberMeal(String type,List<MemberMealResult.MemberMealResultBody> memberMealResultBodies);

  void exchangeMemberSuccess();
}
