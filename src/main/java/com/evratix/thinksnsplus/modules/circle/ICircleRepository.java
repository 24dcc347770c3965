package com.evratix.thinksnsplus.modules.circle;

import com.evratix.common.base.BaseJsonV2;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

import rx.Observable;

/**
 * 圈子
 * <p>
 * What the circle screens ask of the circle data: circles (lists, one circle with its creator and
 * members), their dynamics and members, making and changing a circle, and following one.
 */
public interface ICircleRepository {

    /**
     * Makes a circle; the reply's data is its id.
     */
    Observable<BaseJsonV2<Integer>> createCircle(String name, String desc, String logo, String bg, Integer follow_mode);

    /**
     * One circle, with its creator (creator_user) and its members (userList, the creator first).
     */
    Observable<CircleListBean> getCircleDetailBean(Long circleId);

    /**
     * A page of the circle's dynamics, newest first ("desc") by default.
     *
     * @param type  1 for video dynamics only, null for all
     * @param maxId the id of the last dynamic shown, null for the first page
     */
    Observable<List<DynamicDetailBean>> getCircleDynamicListBean(Long circleId, Integer type, String direction, Integer limit, Long maxId, boolean isLoadMore);

    /**
     * A page of the circle's members.
     */
    Observable<List<UserInfoBean>> getCircleFansList(Long id, Integer limit, Integer after);

    /**
     * The passed circles ("hot" for the hot ones), searched by a keyword.
     */
    Observable<List<CircleListBean>> getCircleListBean(String type, String userId, String orderType, Integer limit, Long after);

    /**
     * The circles of a user.
     */
    Observable<List<CircleListBean>> getCircleListBeanByUserId(long userId, String orderType, Integer limit, Long after, String follow);

    /**
     * The circles the current user follows.
     */
    Observable<List<CircleListBean>> getMineFollowedCircle(Integer limit, Long after);

    /**
     * Circles picked at random, with their creators.
     */
    Observable<List<CircleListBean>> getRandomCircleListBean(Integer limit, Integer moving);

    /**
     * Follows a circle, or leaves it (delete), in the background.
     */
    void handleCircleFollowState(Long circleId, boolean delete);

    /**
     * Changes a circle; empty values are left as they are.
     */
    Observable<Object> modifyCircle(String name, Long circleId, String desc, String logo, String bg, Integer follow_mode);
}
