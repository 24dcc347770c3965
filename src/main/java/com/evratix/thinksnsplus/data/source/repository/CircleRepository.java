/*
 * Reads and writes circle data through the CircleClient taken from ServiceManager, and for circle
 * detail and random lists adds creator user records fetched through mUserInfoRepository. Most
 * calls are subscribed on the io scheduler. Only create, detail, fans and modify switch results to
 * the Android main thread, so the four circle list methods deliver on a background thread.
 * Following or leaving a circle is queued as a background request task, not sent directly. A
 * circle's feed list is handed to the inherited getDynamicList.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.text.TextUtils;

import com.evratix.common.base.BaseJsonV2;
import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig;
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.CircleRandomBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.remote.CircleClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.modules.circle.ICircleRepository;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CircleRepository extends BaseDynamicRepository implements ICircleRepository {

  private CircleClient circleClient;

  @Inject
  public CircleRepository(ServiceManager serviceManager) {
    super(serviceManager);
    // The client is fetched once here and reused by every method below.
    circleClient = serviceManager.getCircleClient();
  }

  // Loads the creator and participants; the creator is moved to the front of the user list.
  private Observable attachCreatorUserInfo(CircleListBean detailBean) {
    // The creator's id goes first, then all participant ids, and a null participant list sends the
    // creator alone. The creator id is not removed from the participants, so it can appear twice
    // in the request. The returned list is changed in place: the first bean matching the creator
    // is removed and put back at index 0, so users [7, 3, 9] with creator 3 become [3, 7, 9]. If
    // no bean matches, creator_user is left as it was and the order is kept.
    List<Long> idList = new ArrayList<>();
    idList.add(detailBean.getCreator_user_id());
    if (detailBean.getParticipants() != null) {
      idList.addAll(detailBean.getParticipants());
    }
    return mUserInfoRepository.getUserInfo(idList)
        .flatMap(userInfoBeans -> {
          UserInfoBean creatorBean = null;
          for (UserInfoBean bean : userInfoBeans) {
            if (bean.getUser_id().equals(detailBean.getCreator_user_id())) {
              detailBean.setCreator_user(creatorBean = bean);
              break;
            }
          }
          if (creatorBean != null) {
            userInfoBeans.remove(creatorBean);
            userInfoBeans.add(0, creatorBean);
          }
          detailBean.setUserList(userInfoBeans);
          return Observable.just(detailBean);
        });
  }

  private Observable attachCreatorUsersToList(List<CircleListBean> beans) {
    // Collects each circle's creator id, duplicates included, and fetches all of them in one
    // request. Results are indexed by user id, so a creator shared by several circles is set on
    // each of them, and a creator missing from the reply sets creator_user to null. The same list
    // and circle objects are emitted after being changed.
    List<Long> idList = new ArrayList<>();
    for (CircleListBean bean : beans) {
      idList.add(bean.getCreator_user_id());
    }
    return mUserInfoRepository.getUserInfo(idList)
        .flatMap(userInfoBeans -> {
          Map<Long, UserInfoBean> userBeanArrays = new HashMap<>();
          for (UserInfoBean bean : userInfoBeans) {
            userBeanArrays.put(bean.getUser_id(), bean);
          }
          for (CircleListBean bean : beans) {
            bean.setCreator_user(userBeanArrays.get(bean.getCreator_user_id()));
          }
          return Observable.just(beans);
        });
  }

  @Override
  public Observable<BaseJsonV2<Integer>> createCircle(String name, String desc, String logo, String bg, Integer follow_mode) {
    // Runs the request on the io scheduler and delivers the result on the main thread.
    return circleClient.createCircle(name, desc, logo, bg, follow_mode)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  @Override
  public Observable<CircleListBean> getCircleDetailBean(Long circleId) {
    // The detail request and the creator lookup run one after the other in a single chain
    // subscribed on io. The bean arrives on the main thread with its creator and user list
    // attached.
    return circleClient.getCircleDetailBean(circleId)
        .flatMap(detailBean -> attachCreatorUserInfo(detailBean))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  @Override
  public Observable<List<DynamicDetailBean>> getCircleDynamicListBean(Long circleId, Integer type, String direction, Integer limit, Long maxId, boolean isLoadMore) {
    // Passes null as the second argument of getDynamicList and leaves scheduling to that inherited
    // method.
    return getDynamicList(circleClient.getCircleDetialFeedsList(circleId, direction, limit, type, maxId), null, isLoadMore);
  }

  @Override
  public Observable<List<UserInfoBean>> getCircleFansList(Long id, Integer limit, Integer after) {
    return circleClient.getCircleFansList(id, limit, after)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  @Override
  public Observable<List<CircleListBean>> getCircleListBean(String type, String userId, String orderType, Integer limit, Long after) {
    // Only the exact string "hot" selects the hot endpoint, which ignores userId, orderType, limit
    // and after. Any other value, including null, calls the general list with "passed" as its last
    // argument. Neither branch moves results to the main thread.
    if (!"hot".equals(type)) {
      return circleClient.getCircleListBean(null, userId, orderType, limit, after, null, "passed")
          .subscribeOn(Schedulers.io());
    } else
      return circleClient.getHotCircleListBean()
          .subscribeOn(Schedulers.io());
  }

  @Override
  public Observable<List<CircleListBean>> getCircleListBeanByUserId(long userId, String orderType, Integer limit, Long after, String follow) {
    // Reuses the general list call with userId in its sixth position and follow as the last
    // argument instead of "passed". Its second argument stays null, unlike in getCircleListBean.
    return circleClient.getCircleListBean(null, null, orderType, limit, after, userId, follow)
        .subscribeOn(Schedulers.io());
  }

  @Override
  public Observable<List<CircleListBean>> getMineFollowedCircle(Integer limit, Long after) {
    return circleClient.getFollowedCircleListBean(limit, after)
        .subscribeOn(Schedulers.io());
  }

  @Override
  public Observable<List<CircleListBean>> getRandomCircleListBean(Integer limit, Integer moving) {
    // Unwraps the response to its data list, then attaches creators in one batched lookup. All of
    // this runs on io, and nothing is moved to the main thread.
    return circleClient.getRandomCircleListBean(limit, moving)
        .observeOn(Schedulers.io())
        .map(CircleRandomBean::getData)
        .flatMap(data -> attachCreatorUsersToList(data))
        .subscribeOn(Schedulers.io());
  }

  @Override
  public void handleCircleFollowState(Long circleId, boolean delete) {
    // Queues the change instead of sending it now, so this returns before the server is updated
    // and reports no errors. delete picks DELETE_V2 and anything else PUT, and circle 12 gives the
    // path api/v2/user/feed-topics/12.
    BackgroundRequestTaskBean task = new BackgroundRequestTaskBean();
    task.setMethodType(delete ? BackgroundTaskRequestMethodConfig.DELETE_V2 : BackgroundTaskRequestMethodConfig.PUT);
    task.setPath(String.format(Locale.getDefault(), "api/v2/user/feed-topics/%d", circleId));
    BackgroundTaskManager.getInstance(mContext).addBackgroundRequestTask(task);
  }

  @Override
  public Observable<Object> modifyCircle(String name, Long circleId, String desc, String logo, String bg, Integer follow_mode) {
    // TextUtils.isEmpty is true for null or zero-length text, so such fields are passed on as
    // null. circleId and follow_mode are passed unchanged.
    name = TextUtils.isEmpty(name)?null:name;
    desc = TextUtils.isEmpty(desc)?null:desc;
    logo = TextUtils.isEmpty(logo)?null:logo;
    bg = TextUtils.isEmpty(bg)?null:bg;
    return circleClient.modifyCircle(circleId, name, desc, logo, bg, follow_mode)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }
}
